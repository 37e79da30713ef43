/*
 * Holds process-wide settings for an authentication flow. Final strings and numbers serve as
 * preference key prefixes, operator labels, agreement titles and page addresses. Mutable statics
 * hold listener references, feature switches, a pending-token list and four atomic counters. Every
 * field is static, so all code in the process reads and writes the same values. Several constants
 * share one value under different names, so editing one leaves its twins unchanged.
 */
package pelvoto;

import com.chuanglan.shanyan_sdk.listener.AuthPageActionListener;
import com.chuanglan.shanyan_sdk.listener.LoginActivityStatusListener;
import com.chuanglan.shanyan_sdk.listener.OnClickPrivacyListener;
import com.chuanglan.shanyan_sdk.listener.PricacyOnClickListener;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 认证配置常量类
 */
public class AuthConfig {
    /**
     * These final strings are compile-time constants, so Java inlines them into each class that
     * reads them, and callers must be recompiled after a change. They also act as storage keys, so
     * renaming a value stops earlier stored entries from being found.
     */
    public static final String DatabaseKeyPrefix = "cl_jm_database";
    public static final String BehaviorKeyPrefix = "cl_jm_behavior";// 行为键前缀
    public static final String DatabaseName = "database";// 数据库名称
    public static final String DeviceKeyPrefix = "cl_jm_device";
    public static final String UnknownOperatorName = "Unknown_Operator";// 未知运营商名称
    /**
     * Unlike UnknownOperatorName on the line above, this field is not final, so it starts with the
     * same text but can be reassigned at runtime.
     */
    public static String UnknownOperatorCode = "Unknown_Operator";// 未知运营商名称
    public static final int ProtocolIndexThree = 3;
    public static final int ProtocolTypeFour = 4;
    /**
     * ProtocolTypeOne and ProtocolTypeOneB both equal 1, so a comparison against either one
     * matches the other.
     */
    public static final int ProtocolTypeOne = 1;
    public static final int ProtocolTypeOneB = 1;
    public static final int RequestCodeValue = 2367;

    /**
     * Display labels and agreement titles, one per operator. Code that picks a label by operator
     * must keep these in step with the operator names below.
     */
    public static final String ChinaMobileServiceName = "中国移动提供认证服务";
    public static final String ChinaUnicomServiceName = "中国联通提供认证服务";
    public static final String TianyiServiceName = "天翼账号提供认证服务";
    public static final String ProtocolPageUrl = "https://auth.wosms.cn/html/oauth/protocol2.html";  //协议相关
    public static final String ChinaMobileAgreementTitle = "中国移动认证服务条款";
    public static final String ChinaUnicomAgreementName = "中国联通认证服务协议";
    public static final String TianyiAgreementName = "天翼账号服务与隐私协议";
    public static final String TianyiAgreementUrl = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";
    public static String CmccAgreementName = "中国移动认证服务条款";
    /**
     * A Base64 text constant. Because it is final it is inlined at compile time, like the other
     * final strings.
     */
    public static final String RsaPublicKey = "0MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAJaqWkyQhbQ6EbYBFaxhfblDc3wmzSV27D/CncV6b1dG9DW/9rPqKLP9TvpcxA8OTgQR/WZ1YKwtcHJurR83spkCAwEAAQ==";
    public static final String SdkVersion = "2.3.6.7";
    /**
     * These codes are strings, not ints, so they must be compared with equals. Four names hold
     * "1", two hold "2" and two hold "3", so the names do not separate the values.
     */
    public static final String AuthTypeCode0 = "0";
    public static final String AuthTypeCode1 = "1";
    public static final String AuthTypeCode1B = "1";
    public static final String AuthTypeCode1C = "1";
    public static final String AuthTypeCode1D = "1";
    public static final String AuthTypeCode2 = "2";
    public static final String AuthTypeCode2B = "2";
    public static final String AuthTypeCode3 = "3";
    public static final String AuthTypeCode3B = "3";
    public static final String AuthTypeCode5 = "5";
    public static final String AuthTypeCode6 = "6";
    public static final String AuthTypeCode7 = "7";
    public static final String ZeroCode = "0";
    public static final String CmccOperatorName = "CMCC";// 中国移动
    public static final String CucOperatorName = "CUCC";// 中国联通
    public static final String TelecomOperatorName = "telecom";//中国电信
    public static final String CtccOperatorName = "CTCC";//中国电信
    public static final String CountryCodeJc = "JC";
    public static final String EmptyUuid = "00000000-0000-0000-0000-000000000000";
    /**
     * Starts at 0 and seeds the four counters at the bottom of this class when the class loads.
     * Changing it afterwards does not reset them.
     */
    public static int OperatorNumberState = 0;
    public static int RequestCodeNone = -1;
    public static int LoginStateFlag = 0;
    /**
     * The listener fields start as null until something assigns them, so readers must check for
     * null before calling them.
     */
    public static AuthPageActionListener authPageListener;
    public static int AbTestFlag = 0;
    public static String AuthTypeCodeTwo = "2";
    public static OnClickPrivacyListener privacyClickListener;
    public static PricacyOnClickListener privacyOnClickListener;
    public static LoginActivityStatusListener loginStatusListener;
    /**
     * These five switches default to true. They are neither final nor volatile, so a write made on
     * one thread is not guaranteed to be seen on another.
     */
    public static boolean preFetchEnabled = true;
    public static boolean cacheEnabled = true;
    public static boolean networkEnabled = true;
    public static boolean dnsEnabled = true;
    public static boolean traceEnabled = true;
    /**
     * ArrayList is not thread-safe, so concurrent adds and removes on this shared list need
     * outside locking.
     */
    public static ArrayList<String> PendingTokens = new ArrayList<String>();
    public static int RetryIndex = 0;
    public static int ProtocolTypeDefault = 1;
    public static int CarrierCodeMode = 1;
    public static int ProtocolSessionCount = 2;
    public static boolean loginEnabled = true;
    public static boolean debugFlag = false;
    /**
     * Copies the value of CmccOperatorName once at class init. Reassigning this field later does
     * not change the constant.
     */
    public static String DefaultOperatorCmcc = CmccOperatorName;
    public static final String ContractPageUrl = "https://wap.cmpassport.com/resources/html/contract.html";
    /**
     * Starts equal to ContractPageUrl but is mutable, so its current value can differ from the
     * constant.
     */
    public static String ContractHtmlUrl = ContractPageUrl;
    /**
     * Starts as true. AtomicBoolean allows compareAndSet, so only one thread can win a
     * true-to-false switch.
     */
    public static AtomicBoolean pendingFlagP = new AtomicBoolean(true);
    /**
     * A masked sample with 11 characters, which matches PhoneNumberLength.
     */
    public static String MaskedTestNumber = "133****5201";
    public static final int PhoneNumberLength = 11;
    public static final int PhoneNumberLengthB = 11;
    /**
     * The retry constants hold 4 under five names, 3 under one name and 2 under two names.
     */
    public static final int RetryCountMax = 4;
    public static final int RetryCountQuad = 4;
    public static final int RetryCountDefault = 4;
    public static final int RetryCountSmall = 3;
    public static final int RetryCountFour = 4;
    public static final int RetryCountTwo = 2;
    public static final int RetryCountDouble = 2;
    public static final String AgreementCheckHint = "请勾选协议";
    /**
     * Map or JSON key names; the string value, not the Java name, is what has to match.
     */
    public static final String ProtocolUrlKey = "protocolUrl";
    public static final String ProtocolNameKey = "protocolName";
    public static final String BehaviorFileKey = "cl_jm_file";
    public static final String NumberFieldName = "number";
    /**
     * All four counters start at OperatorNumberState, which is 0 at class load. AtomicInteger lets
     * several threads increment them without a lock.
     */
    public static AtomicInteger ReqCounterA = new AtomicInteger(AuthConfig.OperatorNumberState);
    public static AtomicInteger ReqCounterB = new AtomicInteger(AuthConfig.OperatorNumberState);
    public static AtomicInteger ReqCounterC = new AtomicInteger(AuthConfig.OperatorNumberState);
    public static AtomicInteger ReqCounterD = new AtomicInteger(AuthConfig.OperatorNumberState);
}
