/*
 * Holds the pay module's shared state as mutable static fields, and groups its fixed values into
 * nested constant holders and enums. PayManager writes these static fields (app identity, tokens,
 * app type, pay params, router type) and reads them back later. For example, appType picks the
 * cashier intent action, so a later write replaces what earlier calls saw. The enums map between
 * names and the string or int codes the module passes around. PayType.valueOf(int) turns a numeric
 * code back into a constant.
 */
package com.app.pay;

public class BJPayConst {
    /**
     * Set through PayManager.setDebugMode and false until then.
     */
    public static boolean debugEnabled = false;    // 调试模式
    /**
     * Written by setAppType, setAppTypeWithParams and setAppTypeCode in PayManager.
     */
    public static String payParam = "";
    /**
     * Written only by PayManager.initWithAppId.
     */
    public static int appCode;
    /**
     * Stored by initWithAppId or initWithToken only when non-empty. PayManager's static block
     * resets it to "" when that class loads.
     */
    public static String appToken = "";
    public static String token = "";    // pay token from the pay login (appToken is the app's own)
    public static String userMobile = "";    // mobile the pay login returns
    public static String thirdParty = "";
    public static String payChannel = "";
    /**
     * Written by initWithToken. initWithAppId leaves it unchanged.
     */
    public static String appKey = "";
    /**
     * Holds an AppType code, not an ordinal. The default 0 matches no AppType, so
     * startCashierForResult then sets no intent action.
     */
    public static int appType;
    /**
     * Written only by initWithAppId. initWithToken leaves it unchanged.
     */
    public static long appId;
    /**
     * PayManager.setAppType overwrites this with "" because it passes an empty extra.
     */
    public static String payExtra = "";
    public static String payNote = "";
    /**
     * Holds RouterType.getType() as written by PayManager.setRouterType. The default 0 equals
     * DIRECT.
     */
    public static int routerType = 0;// 见 RouterType

    /**
     * Each constant carries a pay-type string read through getPay_type. PayManager passes
     * constants of this enum to payutil.ResourceIds.joinPayTypes to build the pay_type value.
     */
    public enum BJPayType {
        BALANCEPAY("balancepay"),
        WEIXINAPPPAY("weixinapppay"),
        APP_ALIAPPPAY("app aliapppay"),
        APP_BANKPAY("app bankpay"),
        UNIONAPPPAY(" unionapppay"),
        ALIAPPPAY("aliapppay"),
        FRIENDPAY("friendpay");


        String pay_type;

        private BJPayType(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getPay_type() {
            return pay_type;
        }
    }

    public static final String NOT_FIND_REFERRER = "not_find_referrer";
    public static final String SDK_UNDER_LOLLIPOP_MR1 = "sdk_under_lollipop_mr1";
    public static final String WECHAT_PACKAGE="com.tencent.mm";
    public static class StatusCodes {
        public static final int CODE_1003023900 = 1003023900;
        public static final int CODE_2003023900 = 2003023900;
        public static final int CODE_MINUS_1003023900 = -1003023900;
        public static final int CODE_1003023901 = 1003023901;
        public static final int CODE_2003023901 = 2003023901;
        public static final int CODE_MINUS_2003023900 = -2003023900;
        public static final int CODE_1003023902 = 1003023902;
        public static final int CODE_MINUS_1003023902 = -1003023902;
    }

    public static class PayProviders {
        public static final String ALIPAY = "alipay"; // 支付宝
        public static final String WEIXIN_PAY = "weixinpay"; // 微信
        public static final String DAIFU = "daifu";
    }
    public static class ResultStatus {
        public static final int CODE_0 = 0;
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 2;
    }

    public static class ErrorCodes {
        public static final int CODE_1003023002 = 1003023002;
        public static final int CODE_1003023008 = 1003023008;
        public static final int CODE_1003023009 = 1003023009;
        public static final int CODE_1003023010 = 1003023010;
        public static final int CODE_1003023013 = 1003023013;
        public static final int CODE_1003023014 = 1003023014;
        public static final int CODE_1003023015 = 1003023015;
        public static final int CODE_1003023016 = 1003023016;
        public static final int CODE_UNKNOWN = -1;
    }

    public static class PayMethodNames {
        public static final String ALIPAY = "alipay";
        public static final String BALANCEPAY = "balancepay";
        public static final String WEIXINPAY = "weixinpay";
        public static final String UNIONPAY = "unionpay";
        public static final String HUABAI = "huabai";
    }

    /**
     * Suffixes appended to the package name read from the PACKAGE_NAME_PAY meta-data to form the
     * cashier intent action. Each starts with a dot, so the action reads as packageName.SUFFIX.
     */
    public static class CashierActions {
        public static final String HK_CASHIER_ACTION = ".HK_CASHIER_ACTION"; // 学生端
        public static final String JY_CASHIER_ACTION = ".JY_CASHIER_ACTION"; // 园长端
        public static final String WS_CASHIER_ACTION = ".WS_CASHIER_ACTION";
    }

    /**
     * PAY_TYPE and ORDER_NUMBER are put on the cashier intent as extras. PACKAGE_NAME_PAY is
     * looked up as a meta-data key instead.
     */
    public static class ExtraKeys {
        public static final String PAY_TYPE = "pay_type";
        public static final String PRICE = "price";
        public static final String ORDER_NUMBER = "order_number";
        public static final String PURCHASE_ID = "purchase_id";
        public static final String PACKAGE_NAME_PAY = "PACKAGE_NAME_PAY";
    }

    //业务类型
    public enum AppType {
        APP_TEACHER(1 ),
        APP_STUDENT(2),
        APP_ORG(4),
        APP_POSTGRADUATE(9),
        APP_GARDEN(13),
        APP_GAOTU(19),
        APP_WEISHI(51),
        APP_FEIHUA(61),
        APP_KAOTU(68);

        /**
         * This code, not the ordinal, is what setAppTypeWithParams stores in BJPayConst.appType
         * and what startCashierForResult compares against.
         */
        private int code;

        /**
         * Returns the numeric code, so APP_GARDEN prints and concatenates as "13" instead of its
         * name.
         */
        @Override
        public String toString() {
            return String.valueOf(code);
        }

        AppType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Only getType is read, by PayManager.setRouterType, which stores the int in
     * BJPayConst.routerType.
     */
    public enum RouterType {
        DIRECT(0),
        ZHONGJIN(1);

        private int type;

        RouterType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * 环境类型
     */
    public enum EnvironmentType {
        /**
         * PayManager starts at TYPE_ONLINE and hands the chosen value to ApiConfig and ApiClient.
         */
        TYPE_TEST, // 测试环境
        TYPE_BETA, // 预发环境
        TYPE_ONLINE, // 正式环境
    }

    /**
     * 支付方式
     */
    public enum PayType {
        TYPE_UNDEFINE(-1),
        TYPE_ALIPAY(1),
        TYPE_WXPAY(2),
        TYPE_UNION(3),
        TYPE_HUABAI(4),
        TYPE_BALANCE(5);

        private int value;

        PayType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Maps a numeric code back to its constant. Any code outside 1 to 5, such as 0 or 7, falls
         * through to TYPE_UNDEFINE, the same result as -1.
         */
        public static PayType valueOf(int value) {
            switch (value) {
                case 1:
                    return TYPE_ALIPAY;
                case 2:
                    return TYPE_WXPAY;
                case 3:
                    return TYPE_UNION;
                case 4:
                    return TYPE_HUABAI;
                case 5:
                    return TYPE_BALANCE;
                case -1:
                    return TYPE_UNDEFINE;
            }
            return TYPE_UNDEFINE;
        }

        /**
         * Accepts the closed range from TYPE_ALIPAY's 1 to TYPE_HUABAI's 4. So 3 returns true,
         * while TYPE_BALANCE's 5 and TYPE_UNDEFINE's -1 return false.
         */
        public static boolean isSupport(int payType) {
            return payType >= PayType.TYPE_ALIPAY.getValue() && payType <= PayType.TYPE_HUABAI.getValue();
        }
    }
}
