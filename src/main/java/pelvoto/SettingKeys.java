/*
 * Lists preference key names, most of them made from one shared prefix plus a letter and a digit,
 * along with a file key and a phone key. All of them are final except SettingKeyA1. The final ones
 * are compile-time constants inlined into callers, so changing a value needs those callers
 * recompiled. Stored data is found by these exact strings, so changing a value hides entries
 * written under the old one.
 */
package pelvoto;

/**
 * SDK设置键常量类
 */
public class SettingKeys {
    /**
     * SettingKeyA1 is the only non-final key here, so it can be pointed at another name at
     * runtime.
     */
    public static String SettingKeyA1 = "cl_jm_a1";
    public static final String SettingKeyA2 = "cl_jm_a2";
    public static final String SettingKeyA3 = "cl_jm_a3";
    public static final String SettingKeyA4 = "cl_jm_a4";
    public static final String SettingKeyA5 = "cl_jm_a5";
    public static final String SettingKeyA6 = "cl_jm_a6";
    public static final String SettingKeyA7 = "cl_jm_a7";
    public static final String SettingKeyA8 = "cl_jm_a8";
    public static final String SettingKeyA9 = "cl_jm_a9";
    /**
     * The letter groups skip some digits: there is no b3, c8, d1, d5 or d6. A key added in a gap
     * must not clash with a value used elsewhere.
     */
    public static final String SettingKeyB1 = "cl_jm_b1";
    public static final String SettingKeyB2 = "cl_jm_b2";
    public static final String SettingKeyB4 = "cl_jm_b4";
    public static final String SettingKeyB5 = "cl_jm_b5";
    public static final String SettingKeyB6 = "cl_jm_b6";
    public static final String SettingKeyB7 = "cl_jm_b7";
    public static final String SettingKeyB8 = "cl_jm_b8";
    public static final String SettingKeyB9 = "cl_jm_b9";
    public static final String SettingKeyE1 = "cl_jm_e1";
    public static final String SettingKeyE2 = "cl_jm_e2";
    public static final String SettingKeyE3 = "cl_jm_e3";
    public static final String SettingKeyE4 = "cl_jm_e4";
    public static final String SettingKeyE5 = "cl_jm_e5";
    public static final String SettingKeyE6 = "cl_jm_e6";
    public static final String SettingKeyE7 = "cl_jm_e7";
    public static final String SettingKeyE8 = "cl_jm_e8";
    public static final String SettingKeyE9 = "cl_jm_e9";
    public static final String SettingKeyC1 = "cl_jm_c1";
    public static final String SettingKeyC2 = "cl_jm_c2";
    public static final String SettingKeyC3 = "cl_jm_c3";
    public static final String SettingKeyC4 = "cl_jm_c4";
    public static final String SettingKeyC5 = "cl_jm_c5";
    public static final String SettingKeyC6 = "cl_jm_c6";
    public static final String SettingKeyC7 = "cl_jm_c7";
    public static final String SettingKeyC9 = "cl_jm_c9";
    public static final String SettingKeyD2 = "cl_jm_d2";
    public static final String SettingKeyD3 = "cl_jm_d3";
    public static final String SettingKeyD4 = "cl_jm_d4";
    public static final String SettingKeyD7 = "cl_jm_d7";
    public static final String SettingKeyD8 = "cl_jm_d8";
    public static final String SettingKeyD9 = "cl_jm_d9";
    public static final String SettingKeyF1 = "cl_jm_f1";
    public static final String SettingKeyF2 = "cl_jm_f2";
    public static final String SettingKeyF3 = "cl_jm_f3";
    public static final String SettingKeyF4 = "cl_jm_f4";
    public static final String SettingKeyF5 = "cl_jm_f5";
    public static final String SettingKeyF6 = "cl_jm_f6";
    public static final String SettingKeyF8 = "cl_jm_f8";
    public static final String SettingKeyF9 = "cl_jm_f9";
    /**
     * SettingKeyF7 is declared after F9. Declaration order has no effect on the values.
     */
    public static final String SettingKeyF7 = "cl_jm_f7";
    /**
     * Holds the same text as AuthConfig.BehaviorFileKey, so both names refer to the same stored
     * entry.
     */
    public static final String FileKey = "cl_jm_file";
    public static final String SettingKeyG1 = "cl_jm_g1";
    public static final String SettingKeyG2 = "cl_jm_g2";
    public static final String SettingKeyG3 = "cl_jm_g3";
    /**
     * The only key here without the shared prefix.
     */
    public static final String SecurityPhoneKey = "securityphone";
}
