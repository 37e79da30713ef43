/*
 * Holds the library package's resource ids in nested holders, each field named after its value in
 * hexadecimal. The holders cover attributes, a few view ids, two plurals and one string. Styleable
 * pairs two attribute arrays with index constants that give each attribute's position. Fields
 * assigned in static blocks are read at run time when their holder initializes, while
 * literal-initialized ones are inlined by javac into calling classes.
 */
package smartrefresh.kernel;

// Fields are named after their resource id in hexadecimal.
public final class LibraryResources {
    /**
     * The private constructor stops instantiation; the class is only a namespace.
     */
    private LibraryResources() {}

    /**
     * 58 attribute ids: 56 in the range 0x7F040384 to 0x7F0403BF, plus 0x7F040250 and 0x7F040251,
     * which make up Styleable.ATTRS_7F040250.
     */
    public static final class Attr {
        public static final int ATTR_7F040399 = 2130969497;
        public static final int ATTR_7F0403BC = 2130969532;
        public static final int ATTR_7F040387 = 2130969479;
        public static final int ATTR_7F0403B8 = 2130969528;
        public static final int ATTR_7F04039B = 2130969499;
        public static final int ATTR_7F0403B6 = 2130969526;
        public static final int ATTR_7F040384 = 2130969476;
        public static final int ATTR_7F04039E = 2130969502;
        public static final int ATTR_7F04038E = 2130969486;
        public static final int ATTR_7F0403AD = 2130969517;
        public static final int ATTR_7F0403B5 = 2130969525;
        public static final int ATTR_7F040396 = 2130969494;
        public static final int ATTR_7F04038F = 2130969487;
        public static final int ATTR_7F0403AA = 2130969514;
        public static final int ATTR_7F0403A3 = 2130969507;
        public static final int ATTR_7F0403B9 = 2130969529;
        public static final int ATTR_7F04039A = 2130969498;
        public static final int ATTR_7F0403A8 = 2130969512;
        public static final int ATTR_7F0403A7 = 2130969511;
        public static final int ATTR_7F0403A1 = 2130969505;
        public static final int ATTR_7F0403AE = 2130969518;
        public static final int ATTR_7F0403A6 = 2130969510;
        public static final int ATTR_7F0403A0 = 2130969504;
        public static final int ATTR_7F0403B7 = 2130969527;
        public static final int ATTR_7F0403BA = 2130969530;
        public static final int ATTR_7F0403BF = 2130969535;
        public static final int ATTR_7F04039C = 2130969500;
        public static final int ATTR_7F040390 = 2130969488;
        public static final int ATTR_7F04038D = 2130969485;
        public static final int ATTR_7F04038A = 2130969482;
        public static final int ATTR_7F0403AB = 2130969515;
        public static final int ATTR_7F040395 = 2130969493;
        public static final int ATTR_7F0403A9 = 2130969513;
        public static final int ATTR_7F0403BD = 2130969533;
        public static final int ATTR_7F04039F = 2130969503;
        public static final int ATTR_7F04038B = 2130969483;
        public static final int ATTR_7F040386 = 2130969478;
        public static final int ATTR_7F0403AC = 2130969516;
        public static final int ATTR_7F040398 = 2130969496;
        public static final int ATTR_7F040393 = 2130969491;
        public static final int ATTR_7F0403B4 = 2130969524;
        public static final int ATTR_7F0403A4 = 2130969508;
        public static final int ATTR_7F04039D = 2130969501;
        public static final int ATTR_7F040250 = 2130969168;
        public static final int ATTR_7F040397 = 2130969495;
        public static final int ATTR_7F0403BB = 2130969531;
        public static final int ATTR_7F040394 = 2130969492;
        public static final int ATTR_7F040391 = 2130969489;
        public static final int ATTR_7F040388 = 2130969480;
        public static final int ATTR_7F040385 = 2130969477;
        public static final int ATTR_7F040392 = 2130969490;
        public static final int ATTR_7F040251 = 2130969169;
        public static final int ATTR_7F040389 = 2130969481;
        public static final int ATTR_7F0403BE = 2130969534;
        public static final int ATTR_7F04038C = 2130969484;
        public static final int ATTR_7F0403AF = 2130969519;
        public static final int ATTR_7F0403A2 = 2130969506;
        public static final int ATTR_7F0403A5 = 2130969509;

        private Attr() {}
    }

    /**
     * View ids in the 0x7F09 block; one is a blank final and five are literals.
     */
    public static final class Id {
        /**
         * A blank final set in the static block, so it is not a compile-time constant and cannot
         * serve as a switch case label.
         */
        public static final int ID_7F0902C9;
        public static final int ID_7F090010 = 2131296272;
        public static final int ID_7F09001C = 2131296284;
        public static final int ID_7F09000D = 2131296269;
        public static final int ID_7F090019 = 2131296281;
        public static final int ID_7F09000E = 2131296270;

        static {
            // 2131296969 = 0x7F090000 (2131296256) + 0x2C9 (713).
            ID_7F0902C9 = 2131296969;
        }

        private Id() {}
    }

    /**
     * Two consecutive ids, 0x7F1101A5 and 0x7F1101A6; AppResourceIds.Plurals holds 0x7F1101A7.
     */
    public static final class Plurals {
        public static final int PLURALS_7F1101A5 = 2131820965;
        public static final int PLURALS_7F1101A6;

        static {
            // 2131820966 = 0x7F110000 (2131820544) + 0x1A6 (422).
            PLURALS_7F1101A6 = 2131820966;
        }

        private Plurals() {}
    }

    /**
     * This nested String hides java.lang.String by simple name inside LibraryResources. Its one
     * value is 2131886405 = 0x7F120145.
     */
    public static final class String {
        public static final int STRING_7F120145 = 2131886405;

        private String() {}
    }

    // Index constants are named after their array and the attribute at that index.
    public static final class Styleable {
        /**
         * Every index constant here is a blank final assigned in the static block. ATTRS_010100EA_
         * positions run 0 to 36, one per entry of the 37-element ATTRS_010100EA.
         */
        public static final int ATTRS_010100EA_7F0403A0;
        public static final int ATTRS_010100EA_7F040387;
        public static final int ATTRS_010100EA_7F0403A3;
        public static final int ATTRS_010100EA_010100EB;
        public static final int ATTRS_010100EA_7F0403A6;
        public static final int ATTRS_010100EA_7F040394;
        public static final int ATTRS_010100EA_7F04039D;
        public static final int ATTRS_010100EA_7F040395;
        public static final int ATTRS_7F040250_7F040251;
        public static final int ATTRS_010100EA_7F0403AB;
        public static final int ATTRS_010100EA_7F0403A2;
        public static final int ATTRS_010100EA_7F0403AF;
        public static final int ATTRS_010100EA_7F0403A9;
        public static final int ATTRS_010100EA_7F0403AE;
        public static final int ATTRS_010100EA_7F0403A8;
        public static final int ATTRS_010100EA_7F0403A4;
        public static final int ATTRS_010100EA_7F040397;
        public static final int ATTRS_010100EA_7F040393;
        public static final int ATTRS_010100EA_7F040390;
        public static final int ATTRS_010100EA_7F04039C;
        public static final int ATTRS_7F040250_7F040250;
        public static final int ATTRS_010100EA_7F0403A7;
        public static final int ATTRS_010100EA_7F040391;
        public static final int ATTRS_010100EA_7F040386;
        public static final int ATTRS_010100EA_7F04039F;
        public static final int ATTRS_010100EA_7F04039A;
        public static final int ATTRS_010100EA_7F0403AC;
        public static final int ATTRS_010100EA_7F0403A5;
        public static final int ATTRS_010100EA_7F04039E;
        public static final int ATTRS_010100EA_7F04039B;
        public static final int ATTRS_010100EA_7F040398;
        public static final int ATTRS_010100EA_7F040388;
        public static final int ATTRS_010100EA_7F040384;
        public static final int ATTRS_010100EA_7F040399;
        public static final int ATTRS_010100EA_010100EA;
        public static final int ATTRS_010100EA_7F04038F;
        public static final int ATTRS_010100EA_7F040392;
        public static final int ATTRS_010100EA_7F0403AA;
        public static final int ATTRS_010100EA_7F0403AD;
        /**
         * Both arrays are filled in the static block. Their elements stay writable despite final,
         * so callers must not change them.
         */
        public static final int[] ATTRS_010100EA;
        public static final int[] ATTRS_7F040250;

        static {
            // Runs on first initialization of Styleable, assigning positions before arrays. Each
            // position must keep matching its array entry after any edit.
            ATTRS_010100EA_7F0403A0 = 22;
            ATTRS_010100EA_7F040387 = 4;
            ATTRS_010100EA_7F0403A3 = 24;
            ATTRS_010100EA_010100EB = 1;
            ATTRS_010100EA_7F0403A6 = 27;
            ATTRS_010100EA_7F040394 = 11;
            ATTRS_010100EA_7F04039D = 19;
            ATTRS_010100EA_7F040395 = 12;
            ATTRS_7F040250_7F040251 = 1;
            ATTRS_010100EA_7F0403AB = 32;
            ATTRS_010100EA_7F0403A2 = 23;
            ATTRS_010100EA_7F0403AF = 36;
            ATTRS_010100EA_7F0403A9 = 30;
            ATTRS_010100EA_7F0403AE = 35;
            ATTRS_010100EA_7F0403A8 = 29;
            ATTRS_010100EA_7F0403A4 = 25;
            ATTRS_010100EA_7F040397 = 13;
            ATTRS_010100EA_7F040393 = 10;
            ATTRS_010100EA_7F040390 = 7;
            ATTRS_010100EA_7F04039C = 18;
            ATTRS_7F040250_7F040250 = 0;
            ATTRS_010100EA_7F0403A7 = 28;
            ATTRS_010100EA_7F040391 = 8;
            ATTRS_010100EA_7F040386 = 3;
            ATTRS_010100EA_7F04039F = 21;
            ATTRS_010100EA_7F04039A = 16;
            ATTRS_010100EA_7F0403AC = 33;
            ATTRS_010100EA_7F0403A5 = 26;
            ATTRS_010100EA_7F04039E = 20;
            ATTRS_010100EA_7F04039B = 17;
            ATTRS_010100EA_7F040398 = 14;
            ATTRS_010100EA_7F040388 = 5;
            ATTRS_010100EA_7F040384 = 2;
            ATTRS_010100EA_7F040399 = 15;
            ATTRS_010100EA_010100EA = 0;
            ATTRS_010100EA_7F04038F = 6;
            ATTRS_010100EA_7F040392 = 9;
            ATTRS_010100EA_7F0403AA = 31;
            ATTRS_010100EA_7F0403AD = 34;
            // Worked check: index 2 holds 2130969476 = 0x7F040384, matching
            // ATTRS_010100EA_7F040384 = 2. Index 36 holds 2130969519 = 0x7F0403AF, matching
            // ATTRS_010100EA_7F0403AF = 36.
            ATTRS_010100EA = new int[]{16842986, 16842987, 2130969476, 2130969478, 2130969479, 2130969480, 2130969487,
                    2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969495, 2130969496,
                    2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504,
                    2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513,
                    2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519};
            // Two consecutive ids equal to Attr.ATTR_7F040250 and ATTR_7F040251, at indices 0 and
            // 1.
            ATTRS_7F040250 = new int[]{2130969168, 2130969169};
        }

        private Styleable() {}
    }

}
