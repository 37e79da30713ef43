package resources;

// Fields are named after their resource id in hexadecimal.
public final class ResourceIds {
    /**
     * The class only groups constants and is never instantiated.
     */
    private ResourceIds() {}

    /**
     * Each value equals the hexadecimal in the field name. For example 0x7F040095 is 0x7F040000
     * (2130968576) plus 0x95 (149), giving 2130968725. Renaming a field without changing its value
     * breaks that mapping.
     */
    public static final class Attr {
        public static final int ATTR_7F040095 = 2130968725;
        public static final int ATTR_7F040091 = 2130968721;
        public static final int ATTR_7F04010C = 2130968844;
        public static final int ATTR_7F040107 = 2130968839;
        public static final int ATTR_7F040109 = 2130968841;
        public static final int ATTR_7F040094 = 2130968724;
        public static final int ATTR_7F04008F = 2130968719;
        /**
         * Fields assigned in the static block below are not compile-time constants. Callers read
         * them at run time instead of inlining them, and they cannot serve as switch case labels.
         */
        public static final int ATTR_7F040096;
        public static final int ATTR_7F040093 = 2130968723;
        public static final int ATTR_7F040090 = 2130968720;
        public static final int ATTR_7F040106 = 2130968838;
        public static final int ATTR_7F04010A = 2130968842;

        static {
            ATTR_7F040096 = 2130968726;
        }

        private Attr() {}
    }

    /**
     * All four colours are set in the static block. None of them can be used where a constant
     * expression is required.
     */
    public static final class Color {
        public static final int COLOR_7F060043;
        public static final int COLOR_7F060041;
        public static final int COLOR_7F060044;
        public static final int COLOR_7F060042;

        static {
            COLOR_7F060043 = 2131099715;
            COLOR_7F060041 = 2131099713;
            COLOR_7F060044 = 2131099716;
            COLOR_7F060042 = 2131099714;
        }

        private Color() {}
    }

    /**
     * The ids here run consecutively from 0x7F070055 to 0x7F070057.
     */
    public static final class Dimen {
        public static final int DIMEN_7F070057 = 2131165271;
        public static final int DIMEN_7F070055;
        public static final int DIMEN_7F070056 = 2131165270;

        static {
            DIMEN_7F070055 = 2131165269;
        }

        private Dimen() {}
    }

    /**
     * Ids 0x7F1200E4 to 0x7F1200E6 are consecutive. STRING_7F12000E sits apart from them.
     */
    public static final class String {
        public static final int STRING_7F1200E5 = 2131886309;
        public static final int STRING_7F12000E = 2131886094;
        public static final int STRING_7F1200E6 = 2131886310;
        public static final int STRING_7F1200E4;

        static {
            STRING_7F1200E4 = 2131886308;
        }

        private String() {}
    }

    // Index constants are named after their array and the attribute at that index.
    public static final class Styleable {
        /**
         * Each index names a position in ATTRS_0101013F. The attribute in that index's name must
         * be the id stored at that position.
         */
        public static final int ATTRS_0101013F_7F040091;
        public static final int ATTRS_0101013F_01010140;
        public static final int ATTRS_0101013F_7F04010A;
        public static final int ATTRS_0101013F_7F04010C;
        public static final int ATTRS_0101013F_7F040109;
        public static final int ATTRS_0101013F_7F040095;
        public static final int ATTRS_0101013F_7F040106;
        public static final int ATTRS_0101013F_7F040090;
        public static final int ATTRS_0101013F_7F040093;
        public static final int ATTRS_0101013F_7F04008F;
        public static final int ATTRS_0101013F_0101013F;
        public static final int ATTRS_0101013F_7F040094;
        public static final int ATTRS_0101013F_7F040107;
        public static final int[] ATTRS_0101013F;

        static {
            ATTRS_0101013F_7F040091 = 4;
            ATTRS_0101013F_01010140 = 1;
            ATTRS_0101013F_7F04010A = 11;
            ATTRS_0101013F_7F04010C = 12;
            ATTRS_0101013F_7F040109 = 10;
            ATTRS_0101013F_7F040095 = 7;
            ATTRS_0101013F_7F040106 = 8;
            ATTRS_0101013F_7F040090 = 3;
            ATTRS_0101013F_7F040093 = 5;
            ATTRS_0101013F_7F04008F = 2;
            // Indices 0 to 12 cover every slot of the 13-element array exactly once.
            ATTRS_0101013F_0101013F = 0;
            ATTRS_0101013F_7F040094 = 6;
            ATTRS_0101013F_7F040107 = 9;
            // Entries are in ascending id order, and the index constants above follow that order.
            // Inserting an attribute shifts every later index, so each constant after it must be
            // renumbered.
            ATTRS_0101013F = new int[]{16843071, 16843072, 2130968719, 2130968720, 2130968721, 2130968723, 2130968724,
                    2130968725, 2130968838, 2130968839, 2130968841, 2130968842, 2130968844};
        }

        private Styleable() {}
    }
}
