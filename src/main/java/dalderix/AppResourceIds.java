/*
 * Groups fixed integer resource ids into nested holder classes, one per kind of resource, so code
 * can name a resource by a constant instead of a bare number. Each field name spells its own value
 * in hexadecimal: ATTR_7F0401A3 holds 2130968995, which is 0x7F0401A3. Styleable adds int arrays
 * of attribute ids, each named after its element 0, plus index constants that give an attribute's
 * position inside one array. The only work done at run time is the static blocks, which Java runs
 * the first time their holder class is initialized.
 */
package dalderix;

// Fields are named after their resource id in hexadecimal.
public final class AppResourceIds {
    /**
     * The private constructor stops instantiation, because the outer class only serves as a
     * namespace for the nested holders; each holder repeats the same pattern.
     */
    private AppResourceIds() {}

    /**
     * Attribute ids, all in the 0x7F04 block. Their decimal values reappear as entries of the
     * Styleable arrays: ATTR_7F0401A0 = 2130968992 is element 0 of ATTRS_7F0401A0.
     */
    public static final class Attr {
        public static final int ATTR_7F0401A3 = 2130968995;
        public static final int ATTR_7F0401A0 = 2130968992;
        /**
         * 2130969707 = 0x7F04046B is the last entry of Styleable.ATTRS_01010532, at index 9,
         * matching ATTRS_01010532_7F04046B = 9.
         */
        public static final int ATTR_7F04046B = 2130969707;
        public static final int ATTR_7F0401A7 = 2130968999;
        public static final int ATTR_7F0401A9 = 2130969001;
        public static final int ATTR_7F0401A2 = 2130968994;
        /**
         * 2130968620 = 0x7F04002C is the third entry, index 2, of Styleable.ATTRS_010101A5, which
         * matches ATTRS_010101A5_7F04002C = 2.
         */
        public static final int ATTR_7F04002C = 2130968620;
        public static final int ATTR_7F0401A4 = 2130968996;
        public static final int ATTR_7F0401A1 = 2130968993;
        public static final int ATTR_7F04019E = 2130968990;
        public static final int ATTR_7F0401A5 = 2130968997;
        public static final int ATTR_7F0401AA = 2130969002;

        private Attr() {}
    }

    /**
     * Color ids in the 0x7F06 block. These are literal static finals, so javac copies the values
     * into any class that reads them, and a changed value here only takes effect in those classes
     * after they are recompiled.
     */
    public static final class Color {
        public static final int COLOR_7F060179 = 2131100025;
        public static final int COLOR_7F0600FA = 2131099898;
        public static final int COLOR_7F060183 = 2131100035;
        public static final int COLOR_7F0600FB = 2131099899;

        private Color() {}
    }

    /**
     * Dimension ids in the 0x7F07 block, declared out of numeric order. Together they fill two
     * unbroken runs: 0x7F070059 to 0x7F07005F (seven ids) and 0x7F0702B9 to 0x7F0702C7 (fifteen
     * ids).
     */
    public static final class Dimen {
        public static final int DIMEN_7F07005E = 2131165278;
        public static final int DIMEN_7F07005B = 2131165275;
        public static final int DIMEN_7F0702BE = 2131165886;
        public static final int DIMEN_7F0702C6 = 2131165894;
        public static final int DIMEN_7F0702BF = 2131165887;
        public static final int DIMEN_7F0702C0 = 2131165888;
        public static final int DIMEN_7F0702BD = 2131165885;
        public static final int DIMEN_7F0702BA = 2131165882;
        public static final int DIMEN_7F0702C5 = 2131165893;
        public static final int DIMEN_7F0702BB = 2131165883;
        public static final int DIMEN_7F07005D = 2131165277;
        public static final int DIMEN_7F0702C3 = 2131165891;
        public static final int DIMEN_7F070059 = 2131165273;
        public static final int DIMEN_7F0702C7 = 2131165895;
        public static final int DIMEN_7F0702C4 = 2131165892;
        public static final int DIMEN_7F0702C1 = 2131165889;
        public static final int DIMEN_7F07005F = 2131165279;
        public static final int DIMEN_7F07005C = 2131165276;
        public static final int DIMEN_7F0702C2 = 2131165890;
        public static final int DIMEN_7F07005A = 2131165274;
        public static final int DIMEN_7F0702B9 = 2131165881;
        public static final int DIMEN_7F0702BC = 2131165884;

        private Dimen() {}
    }

    /**
     * Drawable ids in the 0x7F08 block. Twelve take literal initializers and DRAWABLE_7F080054 is
     * set in the static block, so it behaves differently at compile time from its siblings.
     */
    public static final class Drawable {
        public static final int DRAWABLE_7F080128 = 2131231016;
        public static final int DRAWABLE_7F080125 = 2131231013;
        public static final int DRAWABLE_7F08012F = 2131231023;
        public static final int DRAWABLE_7F08012E = 2131231022;
        public static final int DRAWABLE_7F08012B = 2131231019;
        public static final int DRAWABLE_7F08012C = 2131231020;
        public static final int DRAWABLE_7F080127 = 2131231015;
        /**
         * A blank final: the static block below must assign it exactly once, or javac rejects the
         * class. Because the declaration has no initializer it is not a constant variable. Readers
         * fetch it at run time instead of inlining it, and it cannot serve as a switch case label.
         */
        public static final int DRAWABLE_7F080054;
        public static final int DRAWABLE_7F080129 = 2131231017;
        public static final int DRAWABLE_7F080126 = 2131231014;
        public static final int DRAWABLE_7F080124 = 2131231012;
        public static final int DRAWABLE_7F08012A = 2131231018;
        public static final int DRAWABLE_7F08012D = 2131231021;

        static {
            // Runs once, when Drawable is first initialized; 2131230804 is 0x7F080000 (2131230720)
            // plus 0x54 (84), matching the field name.
            DRAWABLE_7F080054 = 2131230804;
        }

        private Drawable() {}
    }

    /**
     * View ids in the 0x7F09 block, 67 in all. Their values recur in ResourceIds.LayoutIds; for
     * example ID_7F0902EC = 2131297004 also appears as LayoutIds.res_2131297004.
     */
    public static final class Id {
        public static final int ID_7F090035 = 2131296309;
        public static final int ID_7F0902EC = 2131297004;
        public static final int ID_7F090256 = 2131296854;
        public static final int ID_7F090023 = 2131296291;
        public static final int ID_7F09020F = 2131296783;
        public static final int ID_7F090037 = 2131296311;
        public static final int ID_7F0901AA = 2131296682;
        public static final int ID_7F090020 = 2131296288;
        public static final int ID_7F09003A = 2131296314;
        public static final int ID_7F09030E = 2131297038;
        public static final int ID_7F09002A = 2131296298;
        public static final int ID_7F090128 = 2131296552;
        public static final int ID_7F090310 = 2131297040;
        public static final int ID_7F0901A9 = 2131296681;
        public static final int ID_7F090032 = 2131296306;
        public static final int ID_7F09002B = 2131296299;
        public static final int ID_7F0900AB = 2131296427;
        public static final int ID_7F09004A = 2131296330;
        public static final int ID_7F090210 = 2131296784;
        public static final int ID_7F090036 = 2131296310;
        public static final int ID_7F090061 = 2131296353;
        public static final int ID_7F090054 = 2131296340;
        public static final int ID_7F09003D = 2131296317;
        public static final int ID_7F090129 = 2131296553;
        public static final int ID_7F090053 = 2131296339;
        public static final int ID_7F09003C = 2131296316;
        public static final int ID_7F09020D = 2131296781;
        public static final int ID_7F090211 = 2131296785;
        public static final int ID_7F0902E7 = 2131296999;
        public static final int ID_7F090038 = 2131296312;
        public static final int ID_7F09002C = 2131296300;
        public static final int ID_7F090029 = 2131296297;
        public static final int ID_7F090026 = 2131296294;
        public static final int ID_7F0900D2 = 2131296466;
        public static final int ID_7F090031 = 2131296305;
        public static final int ID_7F0902EE = 2131297006;
        public static final int ID_7F090084 = 2131296388;
        public static final int ID_7F0902F8 = 2131297016;
        public static final int ID_7F0902E5 = 2131296997;
        public static final int ID_7F09003B = 2131296315;
        public static final int ID_7F090027 = 2131296295;
        public static final int ID_7F090022 = 2131296290;
        public static final int ID_7F090110 = 2131296528;
        public static final int ID_7F0902E8 = 2131297000;
        public static final int ID_7F090034 = 2131296308;
        public static final int ID_7F09002F = 2131296303;
        public static final int ID_7F09013B = 2131296571;
        public static final int ID_7F09004C = 2131296332;
        public static final int ID_7F090039 = 2131296313;
        public static final int ID_7F09001E = 2131296286;
        public static final int ID_7F090033 = 2131296307;
        public static final int ID_7F090255 = 2131296853;
        public static final int ID_7F090030 = 2131296304;
        public static final int ID_7F09002D = 2131296301;
        public static final int ID_7F090024 = 2131296292;
        public static final int ID_7F0902F0 = 2131297008;
        public static final int ID_7F090021 = 2131296289;
        public static final int ID_7F0902F7 = 2131297015;
        public static final int ID_7F09002E = 2131296302;
        public static final int ID_7F09001F = 2131296287;
        public static final int ID_7F090025 = 2131296293;
        public static final int ID_7F0902E6 = 2131296998;
        public static final int ID_7F0902EF = 2131297007;
        public static final int ID_7F090028 = 2131296296;
        public static final int ID_7F090138 = 2131296568;
        public static final int ID_7F09003E = 2131296318;
        public static final int ID_7F09004D = 2131296333;

        private Id() {}
    }

    /**
     * A nested class named Integer hides java.lang.Integer by simple name everywhere inside
     * AppResourceIds, so code added to this outer class must write java.lang.Integer to reach the
     * library type. The value 2131361813 also appears in ResourceIds.MenuIds.
     */
    public static final class Integer {
        public static final int INTEGER_7F0A0015 = 2131361813;

        private Integer() {}
    }

    /**
     * Layout ids in the 0x7F0C block. Each of the seven values also appears in
     * ResourceIds.ArrayIds, for example LAYOUT_7F0C0042 = 2131492930 as res_2131492930.
     */
    public static final class Layout {
        public static final int LAYOUT_7F0C00BB = 2131493051;
        public static final int LAYOUT_7F0C00AF = 2131493039;
        public static final int LAYOUT_7F0C00B7 = 2131493047;
        public static final int LAYOUT_7F0C0042 = 2131492930;
        public static final int LAYOUT_7F0C00BC = 2131493052;
        public static final int LAYOUT_7F0C00B6 = 2131493046;
        public static final int LAYOUT_7F0C00AE = 2131493038;

        private Layout() {}
    }

    /**
     * 2131820967 = 0x7F1101A7; the two ids just below it, 0x7F1101A5 and 0x7F1101A6, are held in
     * LibraryResources.Plurals.
     */
    public static final class Plurals {
        public static final int PLURALS_7F1101A7 = 2131820967;

        private Plurals() {}
    }

    /**
     * Like Integer, this nested String hides java.lang.String by simple name throughout
     * AppResourceIds, so any text-typed member added to the outer class must spell
     * java.lang.String. Each of the seven values also appears in ResourceIds.AnimIds.
     */
    public static final class String {
        public static final int STRING_7F120275 = 2131886709;
        public static final int STRING_7F120185 = 2131886469;
        public static final int STRING_7F12018A = 2131886474;
        public static final int STRING_7F120182 = 2131886466;
        public static final int STRING_7F120276 = 2131886710;
        public static final int STRING_7F120188 = 2131886472;
        public static final int STRING_7F120183 = 2131886467;

        private String() {}
    }

    // Index constants are named after their array and the attribute at that index.
    public static final class Styleable {
        /**
         * An index constant only means something against its own array:
         * ATTRS_7F0401A0[ATTRS_7F0401A0_7F0401A3] is ATTRS_7F0401A0[3], which is 2130968995 =
         * 0x7F0401A3. Using it with another array would return an unrelated id or throw
         * ArrayIndexOutOfBoundsException.
         */
        public static final int ATTRS_7F0401A0_7F0401A3 = 3;
        /**
         * Blank final, set to 4 in the static block. That is the position of 16843532 (0x0101030C)
         * in ATTRS_0101011C_DUPLICATE.
         */
        public static final int ATTRS_0101011C_DUPLICATE_0101030C;
        public static final int ATTRS_0101011C_0101030C;
        /**
         * 11 is the last valid position in the twelve-entry ATTRS_0101019D; element 11 is
         * 16844051, which is 0x01010513.
         */
        public static final int ATTRS_0101019D_01010513 = 11;
        public static final int ATTRS_7F0401A0_7F0401A5 = 5;
        public static final int ATTRS_0101019D_01010511 = 9;
        public static final int ATTRS_0101011C_01010194;
        /**
         * 0 because every array puts the attribute it is named after at element 0; here that is
         * 16844082 in ATTRS_01010532.
         */
        public static final int ATTRS_01010532_01010532 = 0;
        public static final int ATTRS_01010199_01010449;
        public static final int ATTRS_0101019D_010101A3 = 4;
        public static final int ATTRS_0101019D_01010510 = 8;
        public static final int ATTRS_7F0401A0_7F0401A0 = 0;
        public static final int ATTRS_01010199_0101044A;
        public static final int ATTRS_0101019D_0101019E = 1;
        public static final int ATTRS_01010532_7F04019E = 5;
        public static final int ATTRS_7F0401A0_7F0401A4 = 4;
        public static final int ATTRS_01010532_7F04046B = 9;
        public static final int ATTRS_01010532_0101056F = 3;
        public static final int ATTRS_0101019D_010101A4 = 5;
        public static final int ATTRS_01010532_7F0401AA = 8;
        public static final int ATTRS_01010532_0101053F = 2;
        public static final int ATTRS_0101019D_01010512 = 10;
        /**
         * Two arrays begin with 16843173 (0x010101A5), and the PAIR suffix tells them apart. Both
         * hold that id at index 0 but differ after it: index 1 is 16844052 in ATTRS_010101A5_PAIR
         * and 16843551 in ATTRS_010101A5.
         */
        public static final int ATTRS_010101A5_PAIR_010101A5 = 0;
        public static final int ATTRS_0101011C_DUPLICATE_01010195;
        public static final int ATTRS_7F0401A0_7F0401A6 = 6;
        public static final int ATTRS_01010199_0101044B;
        public static final int ATTRS_01010199_01010199;
        public static final int ATTRS_010100D0_010100D0;
        public static final int ATTRS_0101019D_010101A1 = 2;
        public static final int ATTRS_0101011C_DUPLICATE_0101030D;
        public static final int ATTRS_0101019D_0101019D = 0;
        public static final int ATTRS_0101011C_DUPLICATE_0101011C;
        public static final int ATTRS_01010532_01010533 = 1;
        public static final int ATTRS_010100D0_01010199;
        public static final int ATTRS_0101011C_01010196;
        public static final int ATTRS_0101019D_010101A2 = 3;
        public static final int ATTRS_0101011C_DUPLICATE_01010196;
        public static final int ATTRS_7F0401A0_7F0401A2 = 2;
        public static final int ATTRS_010101A5_0101031F = 1;
        public static final int ATTRS_0101019D_0101020B = 7;
        public static final int ATTRS_01010532_7F0401A7 = 6;
        public static final int ATTRS_7F0401A0_7F0401A1 = 1;
        public static final int ATTRS_010101A5_PAIR_01010514 = 1;
        public static final int ATTRS_010101A5_7F04002C = 2;
        public static final int ATTRS_0101011C_0101030D;
        public static final int ATTRS_01010199_ONLY_01010199;
        public static final int ATTRS_0101011C_01010195;
        public static final int ATTRS_010101A5_010101A5 = 0;
        public static final int ATTRS_0101011C_0101011C;
        public static final int ATTRS_0101011C_DUPLICATE_01010194;
        public static final int ATTRS_0101019D_01010201 = 6;
        public static final int ATTRS_01010532_01010570 = 4;
        public static final int ATTRS_01010532_7F0401A9 = 7;
        /**
         * final fixes only the array reference; the elements can still be written. A write would
         * change what every matching index constant resolves to for all readers, so callers must
         * treat the contents as read-only.
         */
        public static final int[] ATTRS_0101011C;
        public static final int[] ATTRS_010100D0;
        public static final int[] ATTRS_01010199;
        public static final int[] ATTRS_010101A5;
        public static final int[] ATTRS_7F0401A0;
        public static final int[] ATTRS_01010532;
        public static final int[] ATTRS_0101019D;
        public static final int[] ATTRS_010101A5_PAIR;
        public static final int[] ATTRS_0101011C_DUPLICATE;
        public static final int[] ATTRS_01010199_ONLY;

        static {
            // Runs the first time Styleable is initialized. It sets the blank-final index
            // constants first and then builds the arrays; each statement only stores a literal, so
            // the order of the statements does not affect any value.
            ATTRS_0101011C_DUPLICATE_0101030C = 4;
            ATTRS_0101011C_0101030C = 4;
            ATTRS_0101011C_01010194 = 1;
            ATTRS_01010199_01010449 = 1;
            ATTRS_01010199_0101044A = 2;
            ATTRS_0101011C_DUPLICATE_01010195 = 2;
            ATTRS_01010199_0101044B = 3;
            ATTRS_01010199_01010199 = 0;
            ATTRS_010100D0_010100D0 = 0;
            ATTRS_0101011C_DUPLICATE_0101030D = 5;
            ATTRS_0101011C_DUPLICATE_0101011C = 0;
            ATTRS_010100D0_01010199 = 1;
            ATTRS_0101011C_01010196 = 3;
            ATTRS_0101011C_DUPLICATE_01010196 = 3;
            ATTRS_0101011C_0101030D = 5;
            ATTRS_01010199_ONLY_01010199 = 0;
            ATTRS_0101011C_01010195 = 2;
            ATTRS_0101011C_0101011C = 0;
            ATTRS_0101011C_DUPLICATE_01010194 = 1;
            // Six entries at indices 0 to 5, matching the six ATTRS_0101011C_ constants; for
            // example index 4 holds 16843532 = 0x0101030C.
            ATTRS_0101011C = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            ATTRS_010100D0 = new int[]{16842960, 16843161};
            ATTRS_01010199 = new int[]{16843161, 16843849, 16843850, 16843851};
            ATTRS_010101A5 = new int[]{16843173, 16843551, 2130968620};
            // Seven consecutive ids 0x7F0401A0 to 0x7F0401A6, so each index equals the low byte
            // minus 0xA0: 0x7F0401A4 sits at index 4.
            ATTRS_7F0401A0 = new int[]{2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998};
            // Ten ids in ascending order, with the five 0x0101 framework-range ids before the five
            // 0x7F04 ids. Indices 5 to 9 match the ATTRS_01010532_7F04 constants.
            ATTRS_01010532 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968990, 2130968999, 2130969001,
                    2130969002, 2130969707};
            ATTRS_0101019D = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                    16844048, 16844049, 16844050, 16844051};
            ATTRS_010101A5_PAIR = new int[]{16843173, 16844052};
            // Holds the same six ids in the same order as ATTRS_0101011C, but as a separate array
            // object. == between the two is false while Arrays.equals is true, and the _DUPLICATE_
            // index constants carry the same positions 0 to 5.
            ATTRS_0101011C_DUPLICATE = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            // A single entry, 16843161. The same id is element 0 of ATTRS_01010199 and element 1
            // of ATTRS_010100D0, so the index for one attribute depends on which array it is read
            // from.
            ATTRS_01010199_ONLY = new int[]{16843161};
        }

        private Styleable() {}
    }
}
