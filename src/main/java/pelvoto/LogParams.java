/*
 * Collects the endpoints and short field names used to build and read logging and
 * account-initialization messages. Each full init URL is the matching base address joined to a
 * path constant further down. Nothing ties these together, so editing a URL or a path leaves the
 * other stale. Many names are mutable statics, while the final ones are compile-time constants
 * inlined into callers.
 */
package pelvoto;

/**
 * 日志参数常量类
 */
public class LogParams {
    /**
     * Mutable, so it can be replaced at runtime. Its starting text is BaseUrlSy followed by
     * AccountInitPath.
     */
    public static String AccountInitUrl = "https://sy.cl2m.cn/flash/accountInit/v4";
    /**
     * Its starting text is BaseUrlSy followed by ThinAccountInitPath.
     */
    public static String ThinAccountInitUrl = "https://sy.cl2m.cn/flash/thin/accountInit/v3";
    private static final String BaseUrlSy = "https://sy.cl2m.cn";
    private static final String BaseUrlLog = "https://sysdk.cl2009.com";
    public static final String version = "version";
    public static final String LogUrlV3 = "https://sysdk.cl2009.com/log/fdr/v3";
    /**
     * Only the short string value appears in the data, so matching a field depends on the value
     * alone. ParamR5 and ParamR5B both hold "r5".
     */
    public static final String ParamI1 = "i1";
    public static final String ParamI2 = "i2";
    public static final String ParamI3 = "i3";
    public static final String ParamI5 = "i5";
    public static final String ParamI6 = "i6";
    public static final String ParamI7 = "i7";
    public static final String ParamI8 = "i8";
    public static final String ParamI9 = "i9";
    public static final String ParamR1 = "r1";
    public static final String ParamR2 = "r2";
    public static final String ParamR3 = "r3";
    public static final String ParamR4 = "r4";
    public static final String ParamR5 = "r5";
    public static final String ParamR6 = "r6";
    public static final String ParamR7 = "r7";
    public static final String ParamR8 = "r8";
    public static final String ParamR9 = "r9";
    public static final String ParamS2 = "s2";
    public static final String ParamS4 = "s4";
    public static final String ParamS5 = "s5";
    public static final String ParamS6 = "s6";
    public static final String ParamCt = "ct";
    public static final String ParamCu = "cu";
    public static final String ParamCm = "cm";
    public static final String ParamA5 = "a5";
    public static final String ParamA7 = "a7";
    public static final String ParamA8 = "a8";
    public static final String ParamRm = "rm";
    public static final String ParamRc = "rc";
    public static final String ParamRi = "ri";
    public static final String ParamRj = "rj";
    public static final String ParamRk = "rk";
    public static final String ParamRn = "rn";
    public static final String ParamRz = "rz";
    public static final String ParamRp = "rp";
    public static final String ParamRq = "rq";
    public static final String ParamRy = "ry";
    public static final String ParamRw = "rw";
    public static final String ParamRh = "rh";
    public static final String ParamRd = "rd";
    public static final String ParamAb = "ab";
    public static final String ParamAc = "ac";

    /**
     * Unlike the final keys above, these are mutable. A reassignment is seen at runtime by every
     * reader, while changes to final keys only take effect in recompiled callers.
     */
    public static String ParamAp = "ap";
    public static String ParamAu = "au";
    public static String ParamAd = "ad";
    public static final String ParamRt = "rt";
    public static final String ParamRb = "rb";
    public static final String ParamRo = "ro";
    public static String ParamTp = "tp";
    /**
     * Has the same text as ParamR5, so the two work as one key.
     */
    public static final String ParamR5B = "r5";
    public static final String ParamRs = "rs";
    public static String ParamDd = "dd";
    public static String ParamUd = "ud";
    public static String ParamA = "A";
    public static String ParamVs = "vs";
    public static String ParamTk = "tk";
    public static String ParamNlt = "nlt";
    public static final String ParamSc = "sc";
    /**
     * These three values end with a comma, unlike every other key, so code that matches them must
     * include the comma.
     */
    public static String ParamTComma = "t,";
    public static String ParamMComma = "m,";
    public static String ParamUComma = "u,";
    public static String gwAuth = "gwAuth";
    public static final String ThinAccountInitPath = "/flash/thin/accountInit/v3";
    public static final String AccountInitPath = "/flash/accountInit/v4";
    public static final int ZeroValue = 0;
    /**
     * These numeric result codes are ints, so they are compared by value with ==, unlike the
     * string codes in AuthConfig.
     */
    public static final int SuccessCode200020 = 200020;
    public static final int SuccessCode103000 = 103000;
    public static String fakeMobile = "fakeMobile";
    /**
     * The names of response fields. resultCode, token and the following ones are mutable, except
     * randoms, packageName, packageSign and appId, which are final.
     */
    public static String resultCode = "resultCode";
    public static String number = "number";
    public static String token = "token";
    public static String seq = "seq";
    public static String desc = "desc";
    public static String data = "data";
    public static final String randoms = "randoms";
    public static String resultData = "resultData";
    public static final String packageName = "packageName";
    public static final String packageSign = "packageSign";
    public static final String appId = "appId";
    public static String reqId = "reqId";
    public static String traceId = "traceId";
    public static String result = "result";
    public static String resultMsg = "resultMsg";
    public static String accessCode = "accessCode";
    public static String innerCode = "innerCode";
    public static String innerDesc = "innerDesc";
    public static String msg = "msg";
    public static String message = "message";


    /**
     * Final keys for device and client sections; like the other final strings they are inlined at
     * compile time.
     */
    public static final String device = "device";
    public static final String ParamClient = "client";
}
