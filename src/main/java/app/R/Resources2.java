/*
 * Holds resource ids as int constants, grouped in one nested holder class per resource type, with
 * every member static. Each constant gets its value either in its declaration or in its class's
 * static block. Only the first kind are compile-time constants that javac copies into calling
 * code. The Styleable class pairs arrays of attribute ids with index constants that give a
 * position inside those arrays.
 */
package app.R;

// Resource ids of the module, named after their entry number within each type.
public final class Resources2 {

    /**
     * The private constructor keeps the outer holder from being instantiated, so it only serves as
     * a namespace for the nested classes.
     */
    private Resources2() {
    }

    /**
     * Dimension ids. The hex suffix of each name equals the low 16 bits of its value, e.g.
     * dimen005b = 2131165275 = 0x7F07005B, so ordering by suffix also orders by value.
     */
    public static final class Dimen {
        /**
         * Blank final that is set only in the static block below. It is therefore not a
         * compile-time constant: it cannot be a switch case label, and other classes read it at
         * run time instead of inlining it.
         */
        public static final int dimen005e;
        /**
         * Set in its declaration, so this is a compile-time constant that callers compile into
         * their own bytecode; changing its value means recompiling those callers.
         */
        public static final int dimen005b = 2131165275;
        public static final int dimen02be;
        public static final int dimen02c6;
        public static final int dimen02bf = 2131165887;
        public static final int dimen02c0 = 2131165888;
        public static final int dimen02bd = 2131165885;
        public static final int dimen02ba = 2131165882;
        public static final int dimen02c5;
        public static final int dimen02bb;
        public static final int dimen005d = 2131165277;
        public static final int dimen02c3;
        public static final int dimen0059 = 2131165273;
        public static final int dimen02c7;
        public static final int dimen02c4;
        public static final int dimen02c1;
        public static final int dimen005f;
        public static final int dimen005c = 2131165276;
        public static final int dimen02c2 = 2131165890;
        public static final int dimen005a = 2131165274;
        public static final int dimen02b9 = 2131165881;
        public static final int dimen02bc = 2131165884;

        static {
            // Runs once when Dimen is initialized and assigns all ten blank finals above. Each
            // must be assigned exactly once here, or compilation fails.
            dimen005e = 2131165278;
            dimen02be = 2131165886;
            dimen02c6 = 2131165894;
            dimen02c5 = 2131165893;
            dimen02bb = 2131165883;
            dimen02c3 = 2131165891;
            dimen02c7 = 2131165895;
            dimen02c4 = 2131165892;
            dimen02c1 = 2131165889;
            dimen005f = 2131165279;
        }

        private Dimen() {
        }
    }

    /**
     * Drawable ids. The twelve entries run without gaps from suffix 0x124 to 0x12f, that is from
     * 2131231012 to 2131231023.
     */
    public static final class Drawable {

        public static final int drawable0129 = 2131231017;
        public static final int drawable0126;
        public static final int drawable012f = 2131231023;
        public static final int drawable012c;
        public static final int drawable012d;
        public static final int drawable0128 = 2131231016;
        public static final int drawable0124 = 2131231012;
        public static final int drawable012a = 2131231018;
        public static final int drawable0127 = 2131231015;
        public static final int drawable0125;
        public static final int drawable012b;
        public static final int drawable012e = 2131231022;

        static {
            // Static initializers run in textual order, but each value is a literal, so reordering
            // these assignments changes no result.
            drawable0126 = 2131231014;
            drawable012c = 2131231020;
            drawable012d = 2131231021;
            drawable0125 = 2131231013;
            drawable012b = 2131231019;
        }

        private Drawable() {
        }
    }

    /**
     * View ids. The suffixes span 0x01e to 0x310, so values run from 2131296286 to 2131297040
     * (0x2F2 apart), with gaps.
     */
    public static final class Id {

        public static final int id0035;
        public static final int id02e9;
        public static final int id0256;
        public static final int id0023;
        public static final int id020f;
        public static final int id0037;
        public static final int id01aa;
        public static final int id0020;
        public static final int id003a;
        public static final int id02ef;
        public static final int id002a;
        public static final int id0128;
        public static final int id02f0;
        public static final int id01a9;
        public static final int id02f1;
        public static final int id0032;
        public static final int id0310;
        public static final int id002b;
        public static final int id00ab;
        public static final int id004a;
        public static final int id0210;
        public static final int id0036;
        /**
         * Among the view ids, only id0061, id0129, id020d, id00d2, id0084, id0110 and id013b are
         * compile-time constants; the other 65 are assigned in the static block.
         */
        public static final int id0061 = 2131296353;
        public static final int id0054;
        public static final int id003d;
        public static final int id0129 = 2131296553;
        public static final int id0053;
        public static final int id003c;
        public static final int id020d = 2131296781;
        public static final int id0211;
        public static final int id02e7;
        public static final int id0038;
        public static final int id002c;
        public static final int id0029;
        public static final int id0026;
        public static final int id00d2 = 2131296466;
        public static final int id02f7;
        public static final int id0031;
        public static final int id02ea;
        public static final int id0084 = 2131296388;
        public static final int id02ee;
        public static final int id02e5;
        public static final int id030e;
        public static final int id003b;
        public static final int id0027;
        public static final int id0022;
        public static final int id0110 = 2131296528;
        public static final int id02e8;
        public static final int id0034;
        public static final int id002f;
        public static final int id013b = 2131296571;
        public static final int id004c;
        public static final int id0039;
        public static final int id001e;
        public static final int id0033;
        public static final int id0255;
        public static final int id0030;
        public static final int id002d;
        public static final int id0024;
        public static final int id02ec;
        public static final int id0021;
        public static final int id02ed;
        public static final int id002e;
        public static final int id001f;
        public static final int id0025;
        public static final int id02e6;
        public static final int id02eb;
        public static final int id0028;
        public static final int id02f8;
        public static final int id0138;
        public static final int id003e;
        public static final int id004d;

        static {
            // These 65 values exist only after Id is initialized, so the first read of any of them
            // from another class triggers that initialization.
            id0035 = 2131296309;
            id02e9 = 2131297001;
            id0256 = 2131296854;
            id0023 = 2131296291;
            id020f = 2131296783;
            id0037 = 2131296311;
            id01aa = 2131296682;
            id0020 = 2131296288;
            id003a = 2131296314;
            id02ef = 2131297007;
            id002a = 2131296298;
            id0128 = 2131296552;
            id02f0 = 2131297008;
            id01a9 = 2131296681;
            id02f1 = 2131297009;
            id0032 = 2131296306;
            id0310 = 2131297040;
            id002b = 2131296299;
            id00ab = 2131296427;
            id004a = 2131296330;
            id0210 = 2131296784;
            id0036 = 2131296310;
            id0054 = 2131296340;
            id003d = 2131296317;
            id0053 = 2131296339;
            id003c = 2131296316;
            id0211 = 2131296785;
            id02e7 = 2131296999;
            id0038 = 2131296312;
            id002c = 2131296300;
            id0029 = 2131296297;
            id0026 = 2131296294;
            id02f7 = 2131297015;
            id0031 = 2131296305;
            id02ea = 2131297002;
            id02ee = 2131297006;
            id02e5 = 2131296997;
            id030e = 2131297038;
            id003b = 2131296315;
            id0027 = 2131296295;
            id0022 = 2131296290;
            id02e8 = 2131297000;
            id0034 = 2131296308;
            id002f = 2131296303;
            id004c = 2131296332;
            id0039 = 2131296313;
            id001e = 2131296286;
            id0033 = 2131296307;
            id0255 = 2131296853;
            id0030 = 2131296304;
            id002d = 2131296301;
            id0024 = 2131296292;
            id02ec = 2131297004;
            id0021 = 2131296289;
            id02ed = 2131297005;
            id002e = 2131296302;
            id001f = 2131296287;
            id0025 = 2131296293;
            id02e6 = 2131296998;
            id02eb = 2131297003;
            id0028 = 2131296296;
            id02f8 = 2131297016;
            id0138 = 2131296568;
            id003e = 2131296318;
            id004d = 2131296333;
        }

        private Id() {
        }
    }

    /**
     * Because this nested class is named Integer, it shadows java.lang.Integer inside Resources2,
     * and code in this file that needs the boxed type must write java.lang.Integer.
     */
    public static final class Integer {

        /**
         * The only integer id. 2131361813 is 0x7F0A0015, and its low part 0x0015 matches the name.
         */
        public static final int integer0015;

        static {
            integer0015 = 2131361813;
        }

        private Integer() {
        }
    }

    /**
     * Boolean ids forming two adjacent pairs, 2131099675 to 2131099676 and 2131099898 to
     * 2131099899.
     */
    public static final class Bool {

        public static final int bool00fa;
        public static final int bool001b = 2131099675;
        public static final int bool00fb = 2131099899;
        public static final int bool001c = 2131099676;

        static {
            bool00fa = 2131099898;
        }

        private Bool() {
        }
    }

    /**
     * Animation ids share the type prefix 2131492864 (0x7F0C0000); for example, anim0042 =
     * 2131492864 + 0x42 = 2131492930.
     */
    public static final class Anim {

        public static final int anim00bb = 2131493051;
        public static final int anim00af;
        public static final int anim00b7 = 2131493047;
        public static final int anim0042 = 2131492930;
        public static final int anim00bc = 2131493052;
        public static final int anim00b6;
        public static final int anim00ae;

        static {
            anim00af = 2131493039;
            anim00b6 = 2131493046;
            anim00ae = 2131493038;
        }

        private Anim() {
        }
    }

    /**
     * Holds a single XML id, set in the static block, so it is not a compile-time constant.
     */
    public static final class Xml {

        public static final int xml01a7;

        static {
            xml01a7 = 2131820967;
        }

        private Xml() {
        }
    }

    /**
     * Attribute ids. Every one except attr02cd also appears as an element of a Styleable array
     * below, e.g. attr0318 and attr0362 make up twoAppAttrs.
     */
    public static final class Attr {
        public static final int attr01a3 = 2130968995;
        public static final int attr01a0 = 2130968992;
        public static final int attr02cd;
        public static final int attr0318 = 2130969368;
        public static final int attr0362 = 2130969442;
        public static final int attr01aa = 2130969002;
        public static final int attr01a6 = 2130968998;
        public static final int attr01a7 = 2130968999;
        public static final int attr01a2 = 2130968994;
        public static final int attr002c;
        public static final int attr046b = 2130969707;
        public static final int attr01a4 = 2130968996;
        public static final int attr01a1 = 2130968993;
        public static final int attr019e = 2130968990;
        public static final int attr01a5 = 2130968997;
        public static final int attr01a9 = 2130969001;

        static {
            attr02cd = 2130969293;
            attr002c = 2130968620;
        }

        private Attr() {
        }
    }

    /**
     * Style ids. All seven are set in their declarations, so all are compile-time constants and
     * the class needs no static block.
     */
    public static final class Style {

        public static final int style0275 = 2131886709;
        public static final int style0185 = 2131886469;
        public static final int style018a = 2131886474;
        public static final int style0182 = 2131886466;
        public static final int style0276 = 2131886710;
        public static final int style0188 = 2131886472;
        public static final int style0183 = 2131886467;

        private Style() {
        }
    }

    // Attribute arrays and the index constants that point into them.
    public static final class Styleable {

        /**
         * Each index constant is a position in one of the arrays below. Several share a value
         * (index4a, index4b and index4c are all 4), so the value alone does not show which array
         * an index belongs to.
         */
        public static final int index7a;
        public static final int index1a;
        public static final int index9a;
        /**
         * index1b and index0f are the only indexes set in their declarations, so only these two
         * are compile-time constants.
         */
        public static final int index1b = 1;
        public static final int index1c;
        public static final int index4a;
        public static final int index4b;
        public static final int index5a;
        public static final int index0a;
        public static final int index6a;
        public static final int index8a;
        public static final int index11;
        public static final int index10;
        public static final int index4c;
        public static final int index9b;
        public static final int index3a;
        public static final int index6b;
        public static final int index3b;
        public static final int index0b;
        public static final int index1d;
        public static final int index3c;
        public static final int index2a;
        public static final int index1e;
        public static final int index0c;
        public static final int index6c;
        public static final int index1f;
        public static final int index7b;
        public static final int index0d;
        public static final int index5b;
        public static final int index2b;
        public static final int index2c;
        public static final int index0e;
        public static final int index0f = 0;
        public static final int index2d;
        public static final int index5c;
        public static final int index8b;
        /**
         * Each array lists attribute ids in ascending numeric order. An index is valid only below
         * its array's length: index10 and index11 fit only twelveFrameworkAttrs, and index7a
         * through index9b fit only tenMixedAttrs or twelveFrameworkAttrs.
         */
        public static final int[] twoAppAttrs;
        public static final int[] threeMixedAttrs;
        public static final int[] sevenAppAttrs;
        public static final int[] tenMixedAttrs;
        public static final int[] twelveFrameworkAttrs;
        public static final int[] twoFrameworkAttrs;

        static {
            index7a = 7;
            index1a = 1;
            index9a = 9;
            index1c = 1;
            index4a = 4;
            index4b = 4;
            index5a = 5;
            index0a = 0;
            index6a = 6;
            index8a = 8;
            index11 = 11;
            index10 = 10;
            index4c = 4;
            index9b = 9;
            index3a = 3;
            index6b = 6;
            index3b = 3;
            index0b = 0;
            index1d = 1;
            index3c = 3;
            index2a = 2;
            index1e = 1;
            index0c = 0;
            index6c = 6;
            index1f = 1;
            index7b = 7;
            index0d = 0;
            index5b = 5;
            index2b = 2;
            index2c = 2;
            index0e = 0;
            index2d = 2;
            index5c = 5;
            index8b = 8;
            // Both elements are app attributes, attr0318 then attr0362.
            twoAppAttrs = new int[]{2130969368, 2130969442};
            // Two small framework ids come first, and attr002c sorts last as the larger app id.
            threeMixedAttrs = new int[]{16843173, 16843551, 2130968620};
            // attr01a0 through attr01a6 in order, so position n reads attr01a0 + n; e.g. position
            // 3 gives 2130968995 (attr01a3).
            sevenAppAttrs = new int[]{2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998};
            // Five framework ids, then attr019e, attr01a7, attr01a9, attr01aa and attr046b. The
            // app ids are not contiguous, so position 6 is attr01a7 but position 7 is attr01a9.
            tenMixedAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968990, 2130968999,
                    2130969001, 2130969002, 2130969707};
            // Holds only framework ids, and it is the one array long enough for index10 and
            // index11.
            twelveFrameworkAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                    16844048, 16844049, 16844050, 16844051};
            // 16843173 is also the first element of threeMixedAttrs, so the same attribute sits at
            // position 0 in both arrays.
            twoFrameworkAttrs = new int[]{16843173, 16844052};
        }

        private Styleable() {
        }
    }
}
