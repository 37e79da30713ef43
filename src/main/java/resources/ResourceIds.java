/*
 * Collects resource ids as int constants in nested holder classes. The first five holders follow
 * the hexadecimal naming of their siblings elsewhere, with one Styleable attribute array. The
 * holders ending in Ids instead name each field res_ plus its own decimal value, as in
 * res_2130771968 = 2130771968. id and layout copy their values from fields of R rather than
 * literals. StyleableIds pairs bare attrIndex numbers with attrsN arrays without recording which
 * index goes with which array, so callers must keep that pairing themselves.
 */
package resources;

// Fields are named after their resource id in hexadecimal.
public final class ResourceIds {
    /**
     * Private constructor: the outer class is only a namespace, and none of its holders carries
     * instance state.
     */
    private ResourceIds() {}

    /**
     * Attribute ids in the 0x7F04 block. Eleven of the twelve values are also entries of
     * Styleable.ATTRS_0101013F; ATTR_7F040096 is the exception.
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
         * Blank final, assigned in the static block below. Unlike its literal-initialized siblings
         * it is not a constant variable, so other classes read it at run time and it cannot be a
         * switch case label.
         */
        public static final int ATTR_7F040096;
        public static final int ATTR_7F040093 = 2130968723;
        public static final int ATTR_7F040090 = 2130968720;
        public static final int ATTR_7F040106 = 2130968838;
        public static final int ATTR_7F04010A = 2130968842;

        static {
            // 2130968726 = 0x7F040000 (2130968576) + 0x96 (150), matching the field name.
            ATTR_7F040096 = 2130968726;
        }

        private Attr() {}
    }

    /**
     * All four color ids are blank finals assigned in the static block, so none is a compile-time
     * constant. They form the consecutive run 0x7F060041 to 0x7F060044, i.e. 2131099713 to
     * 2131099716.
     */
    public static final class Color {
        public static final int COLOR_7F060043;
        public static final int COLOR_7F060041;
        public static final int COLOR_7F060044;
        public static final int COLOR_7F060042;

        static {
            // Executed on first initialization of Color; 2131099715 = 0x7F060000 (2131099648) +
            // 0x43 (67).
            COLOR_7F060043 = 2131099715;
            COLOR_7F060041 = 2131099713;
            COLOR_7F060044 = 2131099716;
            COLOR_7F060042 = 2131099714;
        }

        private Color() {}
    }

    /**
     * Dimension ids 0x7F070055 to 0x7F070057, one blank final and two literals.
     */
    public static final class Dimen {
        public static final int DIMEN_7F070057 = 2131165271;
        public static final int DIMEN_7F070055;
        public static final int DIMEN_7F070056 = 2131165270;

        static {
            // 2131165269 = 0x7F070000 (2131165184) + 0x55 (85), matching DIMEN_7F070055.
            DIMEN_7F070055 = 2131165269;
        }

        private Dimen() {}
    }

    /**
     * This nested String hides java.lang.String by simple name inside ResourceIds, so text-typed
     * members added to the outer class must spell java.lang.String.
     */
    public static final class String {
        public static final int STRING_7F1200E5 = 2131886309;
        /**
         * 2131886094 = 0x7F120000 (2131886080) + 0x0E (14).
         */
        public static final int STRING_7F12000E = 2131886094;
        public static final int STRING_7F1200E6 = 2131886310;
        public static final int STRING_7F1200E4;

        static {
            // 2131886308 = 0x7F120000 + 0xE4 (228); because this is set in a static block,
            // STRING_7F1200E4 is read at run time, not inlined.
            STRING_7F1200E4 = 2131886308;
        }

        private String() {}
    }

    // Index constants are named after their array and the attribute at that index.
    public static final class Styleable {
        /**
         * Every index constant in this holder is a blank final assigned in the static block.
         * Together they number 0 to 12, one per entry of ATTRS_0101013F.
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
        /**
         * Thirteen ids in ascending order: two framework-range ids followed by eleven from Attr.
         */
        public static final int[] ATTRS_0101013F;

        static {
            // Runs on first initialization of Styleable. It assigns all thirteen positions and
            // then builds the array; the positions match the array only while both are edited
            // together.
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
            ATTRS_0101013F_0101013F = 0;
            ATTRS_0101013F_7F040094 = 6;
            ATTRS_0101013F_7F040107 = 9;
            // Worked check: index 2 holds 2130968719 = 0x7F04008F, matching
            // ATTRS_0101013F_7F04008F = 2. Index 12, the last, holds 2130968844 = 0x7F04010C,
            // matching ATTRS_0101013F_7F04010C = 12.
            ATTRS_0101013F = new int[]{16843071, 16843072, 2130968719, 2130968720, 2130968721, 2130968723, 2130968724,
                    2130968725, 2130968838, 2130968839, 2130968841, 2130968842, 2130968844};
        }

        /**
         * Private constructor; Styleable is used only through its static members.
         */
        private Styleable() {}
    }

    /**
     * Literal ids in the 0x7F01 block, named res_ plus their own decimal value. The 25 fields
     * cover 0x7F010000 to 0x7F01001E except 0x7F010014, 0x7F010015 and 0x7F01001A to 0x7F01001D.
     */
    public static final class AttrIds {
        public static final int res_2130771993 = 2130771993;
        public static final int res_2130771973 = 2130771973;
        public static final int res_2130771970 = 2130771970;
        public static final int res_2130771982 = 2130771982;
        public static final int res_2130771990 = 2130771990;
        public static final int res_2130771983 = 2130771983;
        public static final int res_2130771998 = 2130771998;
        public static final int res_2130771984 = 2130771984;
        public static final int res_2130771979 = 2130771979;
        public static final int res_2130771976 = 2130771976;
        public static final int res_2130771989 = 2130771989;
        public static final int res_2130771977 = 2130771977;
        public static final int res_2130771972 = 2130771972;
        public static final int res_2130771992 = 2130771992;
        public static final int res_2130771987 = 2130771987;
        /**
         * 2130771968 is exactly 0x7F010000, the lowest id in this holder.
         */
        public static final int res_2130771968 = 2130771968;
        public static final int res_2130771991 = 2130771991;
        public static final int res_2130771988 = 2130771988;
        public static final int res_2130771985 = 2130771985;
        public static final int res_2130771974 = 2130771974;
        public static final int res_2130771971 = 2130771971;
        public static final int res_2130771986 = 2130771986;
        public static final int res_2130771969 = 2130771969;
        public static final int res_2130771975 = 2130771975;
        public static final int res_2130771978 = 2130771978;

        /**
         * Private constructor keeps the holder from being instantiated, as in the hex-named
         * holders.
         */
        private AttrIds() {
        }
    }

    /**
     * Six consecutive ids 2130837507 to 2130837512, i.e. 0x7F020003 to 0x7F020008, declared out of
     * order.
     */
    public static final class DrawableIds {
        public static final int res_2130837512 = 2130837512;
        public static final int res_2130837509 = 2130837509;
        public static final int res_2130837511 = 2130837511;
        public static final int res_2130837507 = 2130837507;
        public static final int res_2130837510 = 2130837510;
        public static final int res_2130837508 = 2130837508;

        private DrawableIds() {
        }
    }

    /**
     * Every value here lies in the 0x7F04 block, the same block AppResourceIds.Attr uses, and many
     * values are entries of the StyleableIds arrays. Because each name repeats its value, renaming
     * a field means changing the value too, or the naming scheme breaks.
     */
    public static final class ColorIds {
        public static final int res_2130968898 = 2130968898;
        public static final int res_2130969034 = 2130969034;
        /**
         * Equals AppResourceIds.Attr.ATTR_7F0401A3, and 2130968995 is also element 3 of
         * StyleableIds.attrs20.
         */
        public static final int res_2130968995 = 2130968995;
        public static final int res_2130969655 = 2130969655;
        public static final int res_2130968601 = 2130968601;
        public static final int res_2130969565 = 2130969565;
        public static final int res_2130968830 = 2130968830;
        public static final int res_2130969345 = 2130969345;
        public static final int res_2130969074 = 2130969074;
        public static final int res_2130968699 = 2130968699;
        public static final int res_2130968653 = 2130968653;
        public static final int res_2130969054 = 2130969054;
        public static final int res_2130969251 = 2130969251;
        public static final int res_2130968911 = 2130968911;
        public static final int res_2130968640 = 2130968640;
        public static final int res_2130969558 = 2130969558;
        public static final int res_2130969340 = 2130969340;
        public static final int res_2130968907 = 2130968907;
        public static final int res_2130968603 = 2130968603;
        public static final int res_2130968638 = 2130968638;
        public static final int res_2130968897 = 2130968897;
        public static final int res_2130969734 = 2130969734;
        public static final int res_2130969466 = 2130969466;
        public static final int res_2130968894 = 2130968894;
        public static final int res_2130969665 = 2130969665;
        public static final int res_2130968999 = 2130968999;
        public static final int res_2130969188 = 2130969188;
        public static final int res_2130969020 = 2130969020;
        public static final int res_2130969314 = 2130969314;
        public static final int res_2130969682 = 2130969682;
        public static final int res_2130968708 = 2130968708;
        public static final int res_2130968629 = 2130968629;
        public static final int res_2130969685 = 2130969685;
        public static final int res_2130968991 = 2130968991;
        public static final int res_2130968799 = 2130968799;
        public static final int res_2130969194 = 2130969194;
        public static final int res_2130968709 = 2130968709;
        public static final int res_2130969646 = 2130969646;
        public static final int res_2130969311 = 2130969311;
        public static final int res_2130969352 = 2130969352;
        public static final int res_2130969662 = 2130969662;
        public static final int res_2130968913 = 2130968913;
        public static final int res_2130968637 = 2130968637;
        public static final int res_2130969043 = 2130969043;
        public static final int res_2130969296 = 2130969296;
        public static final int res_2130968892 = 2130968892;
        public static final int res_2130969373 = 2130969373;
        public static final int res_2130968598 = 2130968598;
        public static final int res_2130969670 = 2130969670;
        public static final int res_2130968591 = 2130968591;
        public static final int res_2130969602 = 2130969602;
        public static final int res_2130969250 = 2130969250;
        public static final int res_2130969656 = 2130969656;
        public static final int res_2130969192 = 2130969192;
        /**
         * 2130968619 is the only element of StyleableIds.attrs16.
         */
        public static final int res_2130968619 = 2130968619;
        public static final int res_2130968611 = 2130968611;
        public static final int res_2130969193 = 2130969193;
        public static final int res_2130969648 = 2130969648;
        public static final int res_2130969097 = 2130969097;
        public static final int res_2130969619 = 2130969619;
        public static final int res_2130969316 = 2130969316;
        public static final int res_2130969667 = 2130969667;
        public static final int res_2130969448 = 2130969448;
        public static final int res_2130969290 = 2130969290;
        public static final int res_2130968921 = 2130968921;
        /**
         * 2130968644 is element 0 of both StyleableIds.attrs1 and attrs5.
         */
        public static final int res_2130968644 = 2130968644;
        public static final int res_2130969756 = 2130969756;
        public static final int res_2130969287 = 2130969287;
        public static final int res_2130969749 = 2130969749;
        public static final int res_2130969243 = 2130969243;
        public static final int res_2130969191 = 2130969191;
        public static final int res_2130969341 = 2130969341;
        public static final int res_2130968916 = 2130968916;
        public static final int res_2130969180 = 2130969180;
        public static final int res_2130969288 = 2130969288;
        public static final int res_2130968630 = 2130968630;
        public static final int res_2130969002 = 2130969002;
        public static final int res_2130969636 = 2130969636;
        public static final int res_2130969027 = 2130969027;
        public static final int res_2130968943 = 2130968943;
        public static final int res_2130968615 = 2130968615;
        public static final int res_2130969353 = 2130969353;
        public static final int res_2130969308 = 2130969308;
        public static final int res_2130968896 = 2130968896;
        public static final int res_2130968608 = 2130968608;
        public static final int res_2130968996 = 2130968996;
        public static final int res_2130969754 = 2130969754;
        public static final int res_2130968747 = 2130968747;
        public static final int res_2130969367 = 2130969367;
        public static final int res_2130969673 = 2130969673;
        public static final int res_2130968967 = 2130968967;
        public static final int res_2130968886 = 2130968886;
        public static final int res_2130968639 = 2130968639;
        public static final int res_2130969671 = 2130969671;
        public static final int res_2130969675 = 2130969675;
        public static final int res_2130968832 = 2130968832;
        public static final int res_2130969060 = 2130969060;
        public static final int res_2130969286 = 2130969286;
        public static final int res_2130968651 = 2130968651;
        public static final int res_2130968834 = 2130968834;
        public static final int res_2130969661 = 2130969661;
        public static final int res_2130969456 = 2130969456;
        public static final int res_2130968792 = 2130968792;
        public static final int res_2130968680 = 2130968680;
        public static final int res_2130969007 = 2130969007;
        public static final int res_2130969654 = 2130969654;
        public static final int res_2130969176 = 2130969176;
        public static final int res_2130969740 = 2130969740;
        public static final int res_2130968592 = 2130968592;
        public static final int res_2130969616 = 2130969616;
        public static final int res_2130968589 = 2130968589;
        public static final int res_2130969669 = 2130969669;
        public static final int res_2130969689 = 2130969689;
        public static final int res_2130969697 = 2130969697;
        public static final int res_2130968847 = 2130968847;
        public static final int res_2130969613 = 2130969613;
        public static final int res_2130968806 = 2130968806;
        public static final int res_2130968793 = 2130968793;
        public static final int res_2130969037 = 2130969037;
        public static final int res_2130969187 = 2130969187;
        public static final int res_2130969432 = 2130969432;
        public static final int res_2130968875 = 2130968875;
        public static final int res_2130969001 = 2130969001;
        public static final int res_2130968993 = 2130968993;
        public static final int res_2130969475 = 2130969475;
        public static final int res_2130968891 = 2130968891;
        public static final int res_2130969676 = 2130969676;
        public static final int res_2130969304 = 2130969304;
        /**
         * Equals AppResourceIds.Attr.ATTR_7F04002C and sits at index 2 of StyleableIds.attrs17.
         */
        public static final int res_2130968620 = 2130968620;
        public static final int res_2130969622 = 2130969622;
        public static final int res_2130968998 = 2130968998;
        public static final int res_2130969752 = 2130969752;
        public static final int res_2130968992 = 2130968992;
        public static final int res_2130968711 = 2130968711;
        public static final int res_2130968835 = 2130968835;
        public static final int res_2130968994 = 2130968994;
        public static final int res_2130968597 = 2130968597;
        public static final int res_2130969374 = 2130969374;
        public static final int res_2130969666 = 2130969666;
        public static final int res_2130969306 = 2130969306;
        public static final int res_2130969621 = 2130969621;
        public static final int res_2130969748 = 2130969748;
        public static final int res_2130969468 = 2130969468;
        public static final int res_2130969630 = 2130969630;
        public static final int res_2130969556 = 2130969556;
        public static final int res_2130968700 = 2130968700;
        public static final int res_2130969062 = 2130969062;
        public static final int res_2130969560 = 2130969560;
        public static final int res_2130968908 = 2130968908;
        public static final int res_2130968707 = 2130968707;
        public static final int res_2130968654 = 2130968654;
        public static final int res_2130969433 = 2130969433;
        public static final int res_2130968716 = 2130968716;
        /**
         * 2130969543 is the single element of StyleableIds.attrs33.
         */
        public static final int res_2130969543 = 2130969543;
        public static final int res_2130968607 = 2130968607;
        public static final int res_2130968905 = 2130968905;
        public static final int res_2130969453 = 2130969453;
        public static final int res_2130968582 = 2130968582;
        public static final int res_2130969660 = 2130969660;
        public static final int res_2130968621 = 2130968621;
        public static final int res_2130968698 = 2130968698;
        public static final int res_2130968600 = 2130968600;
        public static final int res_2130968997 = 2130968997;
        public static final int res_2130969757 = 2130969757;
        public static final int res_2130969427 = 2130969427;
        public static final int res_2130968595 = 2130968595;
        public static final int res_2130968636 = 2130968636;
        /**
         * 2130968990 = 0x7F04019E equals AppResourceIds.Attr.ATTR_7F04019E and is element 5 of
         * StyleableIds.attrs21.
         */
        public static final int res_2130968990 = 2130968990;
        public static final int res_2130968613 = 2130968613;
        public static final int res_2130969674 = 2130969674;
        public static final int res_2130968794 = 2130968794;
        public static final int res_2130968918 = 2130968918;
        public static final int res_2130969183 = 2130969183;
        public static final int res_2130968605 = 2130968605;
        public static final int res_2130969751 = 2130969751;
        public static final int res_2130968578 = 2130968578;
        public static final int res_2130969696 = 2130969696;
        public static final int res_2130968836 = 2130968836;
        public static final int res_2130968814 = 2130968814;
        public static final int res_2130969750 = 2130969750;
        public static final int res_2130968599 = 2130968599;
        public static final int res_2130969617 = 2130969617;
        public static final int res_2130968652 = 2130968652;
        public static final int res_2130968831 = 2130968831;
        public static final int res_2130968821 = 2130968821;
        public static final int res_2130969755 = 2130969755;
        public static final int res_2130968596 = 2130968596;
        /**
         * Equals AppResourceIds.Attr.ATTR_7F04046B and is the last element, index 9, of
         * StyleableIds.attrs21.
         */
        public static final int res_2130969707 = 2130969707;
        public static final int res_2130969096 = 2130969096;
        public static final int res_2130969445 = 2130969445;
        public static final int res_2130969005 = 2130969005;
        public static final int res_2130969044 = 2130969044;
        public static final int res_2130969366 = 2130969366;
        public static final int res_2130969179 = 2130969179;
        public static final int res_2130968593 = 2130968593;
        public static final int res_2130968919 = 2130968919;
        public static final int res_2130969452 = 2130969452;
        public static final int res_2130969189 = 2130969189;
        public static final int res_2130968906 = 2130968906;
        public static final int res_2130968801 = 2130968801;
        public static final int res_2130969559 = 2130969559;
        public static final int res_2130969568 = 2130969568;
        public static final int res_2130969190 = 2130969190;
        public static final int res_2130968702 = 2130968702;
        public static final int res_2130968833 = 2130968833;
        public static final int res_2130969195 = 2130969195;
        public static final int res_2130969312 = 2130969312;
        public static final int res_2130968910 = 2130968910;
        public static final int res_2130969566 = 2130969566;
        public static final int res_2130968912 = 2130968912;
        public static final int res_2130969428 = 2130969428;
        public static final int res_2130969564 = 2130969564;
        public static final int res_2130969678 = 2130969678;
        public static final int res_2130969615 = 2130969615;
        public static final int res_2130969555 = 2130969555;
        public static final int res_2130968706 = 2130968706;
        public static final int res_2130969045 = 2130969045;
        public static final int res_2130968594 = 2130968594;
        public static final int res_2130969181 = 2130969181;
        public static final int res_2130969465 = 2130969465;
        public static final int res_2130968579 = 2130968579;
        public static final int res_2130969672 = 2130969672;
        public static final int res_2130969683 = 2130969683;
        public static final int res_2130968658 = 2130968658;
        public static final int res_2130969182 = 2130969182;
        public static final int res_2130968701 = 2130968701;
        public static final int res_2130968785 = 2130968785;
        public static final int res_2130969184 = 2130969184;
        public static final int res_2130968909 = 2130968909;
        public static final int res_2130969557 = 2130969557;
        public static final int res_2130968895 = 2130968895;
        public static final int res_2130969753 = 2130969753;
        public static final int res_2130968715 = 2130968715;
        public static final int res_2130969620 = 2130969620;
        public static final int res_2130968614 = 2130968614;
        public static final int res_2130968805 = 2130968805;
        public static final int res_2130968914 = 2130968914;
        public static final int res_2130969048 = 2130969048;
        public static final int res_2130968583 = 2130968583;
        public static final int res_2130968580 = 2130968580;
        public static final int res_2130968606 = 2130968606;
        public static final int res_2130968590 = 2130968590;
        public static final int res_2130968802 = 2130968802;
        public static final int res_2130968710 = 2130968710;
        public static final int res_2130968738 = 2130968738;
        public static final int res_2130969467 = 2130969467;
        public static final int res_2130969429 = 2130969429;
        public static final int res_2130969681 = 2130969681;
        public static final int res_2130968602 = 2130968602;
        public static final int res_2130968617 = 2130968617;
        public static final int res_2130968616 = 2130968616;
        public static final int res_2130968609 = 2130968609;
        public static final int res_2130968893 = 2130968893;
        public static final int res_2130969370 = 2130969370;
        public static final int res_2130969339 = 2130969339;
        public static final int res_2130969680 = 2130969680;
        public static final int res_2130968604 = 2130968604;
        public static final int res_2130968813 = 2130968813;
        public static final int res_2130968920 = 2130968920;
        public static final int res_2130968586 = 2130968586;
        public static final int res_2130969430 = 2130969430;
        public static final int res_2130968618 = 2130968618;
        public static final int res_2130969631 = 2130969631;
        public static final int res_2130969185 = 2130969185;
        public static final int res_2130968820 = 2130968820;
        public static final int res_2130968587 = 2130968587;
        public static final int res_2130969033 = 2130969033;
        public static final int res_2130969567 = 2130969567;
        public static final int res_2130968803 = 2130968803;
        public static final int res_2130969186 = 2130969186;
        public static final int res_2130969315 = 2130969315;
        public static final int res_2130968584 = 2130968584;
        public static final int res_2130969372 = 2130969372;
        public static final int res_2130968800 = 2130968800;
        public static final int res_2130968804 = 2130968804;
        public static final int res_2130968581 = 2130968581;
        public static final int res_2130968585 = 2130968585;
        public static final int res_2130968915 = 2130968915;
        public static final int res_2130968588 = 2130968588;
        public static final int res_2130968635 = 2130968635;
        public static final int res_2130968610 = 2130968610;

        private ColorIds() {
        }
    }

    public static final class DimenIds {
        public static final int res_2131034113 = 2131034113;
        public static final int res_2131034112 = 2131034112;

        private DimenIds() {
        }
    }

    /**
     * Every value lies in the 0x7F06 block, the block AppResourceIds.Color draws from. All four of
     * that holder's values appear here, e.g. res_2131100025 equals COLOR_7F060179.
     */
    public static final class ViewIds {
        public static final int res_2131100052 = 2131100052;
        public static final int res_2131099822 = 2131099822;
        public static final int res_2131099817 = 2131099817;
        public static final int res_2131099811 = 2131099811;
        public static final int res_2131099673 = 2131099673;
        public static final int res_2131099792 = 2131099792;
        /**
         * 2131099650 = 0x7F060002; the holder's lowest value, res_2131099648, is exactly
         * 0x7F060000.
         */
        public static final int res_2131099650 = 2131099650;
        public static final int res_2131099676 = 2131099676;
        public static final int res_2131099971 = 2131099971;
        public static final int res_2131099660 = 2131099660;
        public static final int res_2131099787 = 2131099787;
        public static final int res_2131100036 = 2131100036;
        public static final int res_2131099972 = 2131099972;
        public static final int res_2131100049 = 2131100049;
        public static final int res_2131099791 = 2131099791;
        public static final int res_2131099973 = 2131099973;
        public static final int res_2131099977 = 2131099977;
        public static final int res_2131099661 = 2131099661;
        public static final int res_2131099712 = 2131099712;
        public static final int res_2131099705 = 2131099705;
        public static final int res_2131099813 = 2131099813;
        public static final int res_2131099710 = 2131099710;
        public static final int res_2131099709 = 2131099709;
        public static final int res_2131099679 = 2131099679;
        public static final int res_2131099788 = 2131099788;
        public static final int res_2131099708 = 2131099708;
        public static final int res_2131099678 = 2131099678;
        public static final int res_2131099978 = 2131099978;
        public static final int res_2131099810 = 2131099810;
        public static final int res_2131099814 = 2131099814;
        /**
         * Same value as AppResourceIds.Color.COLOR_7F060179; 2131100025 = 0x7F060000 + 0x179
         * (377).
         */
        public static final int res_2131100025 = 2131100025;
        public static final int res_2131099820 = 2131099820;
        public static final int res_2131099674 = 2131099674;
        public static final int res_2131099662 = 2131099662;
        public static final int res_2131099659 = 2131099659;
        public static final int res_2131100082 = 2131100082;
        public static final int res_2131100053 = 2131100053;
        public static final int res_2131100034 = 2131100034;
        public static final int res_2131099656 = 2131099656;
        public static final int res_2131099785 = 2131099785;
        public static final int res_2131099974 = 2131099974;
        public static final int res_2131099823 = 2131099823;
        public static final int res_2131099711 = 2131099711;
        public static final int res_2131099899 = 2131099899;
        public static final int res_2131099818 = 2131099818;
        public static final int res_2131099976 = 2131099976;
        public static final int res_2131099677 = 2131099677;
        public static final int res_2131099657 = 2131099657;
        public static final int res_2131099652 = 2131099652;
        public static final int res_2131099786 = 2131099786;
        public static final int res_2131099821 = 2131099821;
        public static final int res_2131099665 = 2131099665;
        public static final int res_2131099790 = 2131099790;
        public static final int res_2131099706 = 2131099706;
        public static final int res_2131100035 = 2131100035;
        public static final int res_2131099675 = 2131099675;
        public static final int res_2131099648 = 2131099648;
        public static final int res_2131100050 = 2131100050;
        public static final int res_2131100083 = 2131100083;
        public static final int res_2131099815 = 2131099815;
        public static final int res_2131099666 = 2131099666;
        public static final int res_2131099663 = 2131099663;
        public static final int res_2131100048 = 2131100048;
        public static final int res_2131099825 = 2131099825;
        public static final int res_2131100037 = 2131100037;
        public static final int res_2131100051 = 2131100051;
        public static final int res_2131099651 = 2131099651;
        /**
         * Same value as AppResourceIds.Color.COLOR_7F0600FA (0x7F0600FA).
         */
        public static final int res_2131099898 = 2131099898;
        public static final int res_2131099664 = 2131099664;
        public static final int res_2131099649 = 2131099649;
        public static final int res_2131099655 = 2131099655;
        public static final int res_2131099819 = 2131099819;
        public static final int res_2131099824 = 2131099824;
        public static final int res_2131100024 = 2131100024;
        public static final int res_2131099658 = 2131099658;
        public static final int res_2131099975 = 2131099975;
        public static final int res_2131099789 = 2131099789;
        public static final int res_2131099680 = 2131099680;
        public static final int res_2131099707 = 2131099707;
        public static final int res_2131099671 = 2131099671;
        public static final int res_2131099653 = 2131099653;
        public static final int res_2131099668 = 2131099668;
        public static final int res_2131099672 = 2131099672;
        public static final int res_2131099667 = 2131099667;
        public static final int res_2131099670 = 2131099670;
        public static final int res_2131099669 = 2131099669;
        public static final int res_2131099654 = 2131099654;

        private ViewIds() {
        }
    }

    /**
     * Every value lies in the 0x7F07 block, the block AppResourceIds.Dimen uses. All 22 of that
     * holder's values appear here, e.g. res_2131165890 equals DIMEN_7F0702C2.
     */
    public static final class StyleIds {
        public static final int res_2131165890 = 2131165890;
        public static final int res_2131165275 = 2131165275;
        public static final int res_2131165330 = 2131165330;
        public static final int res_2131165926 = 2131165926;
        public static final int res_2131165189 = 2131165189;
        public static final int res_2131165234 = 2131165234;
        public static final int res_2131165893 = 2131165893;
        public static final int res_2131165209 = 2131165209;
        public static final int res_2131165232 = 2131165232;
        public static final int res_2131165889 = 2131165889;
        public static final int res_2131165186 = 2131165186;
        public static final int res_2131165886 = 2131165886;
        public static final int res_2131165212 = 2131165212;
        public static final int res_2131165249 = 2131165249;
        public static final int res_2131165196 = 2131165196;
        public static final int res_2131165227 = 2131165227;
        public static final int res_2131165261 = 2131165261;
        public static final int res_2131165250 = 2131165250;
        public static final int res_2131165264 = 2131165264;
        public static final int res_2131165231 = 2131165231;
        public static final int res_2131165884 = 2131165884;
        public static final int res_2131165251 = 2131165251;
        public static final int res_2131165204 = 2131165204;
        public static final int res_2131165255 = 2131165255;
        public static final int res_2131165197 = 2131165197;
        public static final int res_2131165224 = 2131165224;
        public static final int res_2131165217 = 2131165217;
        public static final int res_2131165235 = 2131165235;
        public static final int res_2131165208 = 2131165208;
        public static final int res_2131165222 = 2131165222;
        public static final int res_2131165221 = 2131165221;
        public static final int res_2131165215 = 2131165215;
        public static final int res_2131165228 = 2131165228;
        public static final int res_2131165220 = 2131165220;
        public static final int res_2131165888 = 2131165888;
        public static final int res_2131165214 = 2131165214;
        public static final int res_2131165885 = 2131165885;
        public static final int res_2131165256 = 2131165256;
        public static final int res_2131165882 = 2131165882;
        public static final int res_2131165233 = 2131165233;
        public static final int res_2131165659 = 2131165659;
        public static final int res_2131165236 = 2131165236;
        public static final int res_2131165661 = 2131165661;
        public static final int res_2131165258 = 2131165258;
        public static final int res_2131165241 = 2131165241;
        public static final int res_2131165210 = 2131165210;
        public static final int res_2131165198 = 2131165198;
        public static final int res_2131165195 = 2131165195;
        public static final int res_2131165277 = 2131165277;
        public static final int res_2131165664 = 2131165664;
        public static final int res_2131165276 = 2131165276;
        public static final int res_2131165259 = 2131165259;
        public static final int res_2131165192 = 2131165192;
        public static final int res_2131165881 = 2131165881;
        public static final int res_2131165883 = 2131165883;
        public static final int res_2131165252 = 2131165252;
        public static final int res_2131165662 = 2131165662;
        public static final int res_2131165203 = 2131165203;
        public static final int res_2131165894 = 2131165894;
        public static final int res_2131165223 = 2131165223;
        public static final int res_2131165248 = 2131165248;
        public static final int res_2131165254 = 2131165254;
        public static final int res_2131165213 = 2131165213;
        public static final int res_2131165279 = 2131165279;
        public static final int res_2131165891 = 2131165891;
        public static final int res_2131165188 = 2131165188;
        public static final int res_2131165242 = 2131165242;
        public static final int res_2131165201 = 2131165201;
        public static final int res_2131165230 = 2131165230;
        public static final int res_2131165218 = 2131165218;
        public static final int res_2131165260 = 2131165260;
        public static final int res_2131165211 = 2131165211;
        /**
         * 2131165184 is exactly 0x7F070000, the lowest value in this holder.
         */
        public static final int res_2131165184 = 2131165184;
        public static final int res_2131165273 = 2131165273;
        public static final int res_2131165663 = 2131165663;
        public static final int res_2131165278 = 2131165278;
        public static final int res_2131165205 = 2131165205;
        public static final int res_2131165237 = 2131165237;
        public static final int res_2131165658 = 2131165658;
        public static final int res_2131165329 = 2131165329;
        public static final int res_2131165202 = 2131165202;
        public static final int res_2131165199 = 2131165199;
        public static final int res_2131165190 = 2131165190;
        public static final int res_2131165892 = 2131165892;
        public static final int res_2131165263 = 2131165263;
        public static final int res_2131165246 = 2131165246;
        public static final int res_2131165660 = 2131165660;
        public static final int res_2131165262 = 2131165262;
        public static final int res_2131165274 = 2131165274;
        public static final int res_2131165925 = 2131165925;
        public static final int res_2131165187 = 2131165187;
        public static final int res_2131165927 = 2131165927;
        public static final int res_2131165247 = 2131165247;
        public static final int res_2131165200 = 2131165200;
        public static final int res_2131165185 = 2131165185;
        public static final int res_2131165191 = 2131165191;
        public static final int res_2131165240 = 2131165240;
        public static final int res_2131165257 = 2131165257;
        public static final int res_2131165930 = 2131165930;
        public static final int res_2131165895 = 2131165895;
        public static final int res_2131165887 = 2131165887;
        public static final int res_2131165253 = 2131165253;
        public static final int res_2131165229 = 2131165229;
        public static final int res_2131165216 = 2131165216;
        public static final int res_2131165219 = 2131165219;
        public static final int res_2131165207 = 2131165207;
        public static final int res_2131165929 = 2131165929;
        public static final int res_2131165243 = 2131165243;
        public static final int res_2131165238 = 2131165238;
        public static final int res_2131165928 = 2131165928;
        public static final int res_2131165931 = 2131165931;
        public static final int res_2131165225 = 2131165225;
        public static final int res_2131165244 = 2131165244;
        public static final int res_2131165239 = 2131165239;
        public static final int res_2131165193 = 2131165193;
        public static final int res_2131165226 = 2131165226;
        public static final int res_2131165206 = 2131165206;
        public static final int res_2131165932 = 2131165932;
        public static final int res_2131165245 = 2131165245;
        public static final int res_2131165194 = 2131165194;

        private StyleIds() {
        }
    }

    /**
     * Every value lies in the 0x7F08 block, and all 13 AppResourceIds.Drawable values appear here,
     * e.g. res_2131231014 equals DRAWABLE_7F080126.
     */
    public static final class IntegerIds {
        public static final int res_2131230920 = 2131230920;
        public static final int res_2131230749 = 2131230749;
        public static final int res_2131231014 = 2131231014;
        public static final int res_2131230780 = 2131230780;
        public static final int res_2131230731 = 2131230731;
        public static final int res_2131230751 = 2131230751;
        public static final int res_2131230754 = 2131230754;
        public static final int res_2131230738 = 2131230738;
        public static final int res_2131230769 = 2131230769;
        public static final int res_2131230917 = 2131230917;
        public static final int res_2131230773 = 2131230773;
        public static final int res_2131231185 = 2131231185;
        public static final int res_2131230739 = 2131230739;
        public static final int res_2131230766 = 2131230766;
        public static final int res_2131230759 = 2131230759;
        public static final int res_2131230764 = 2131230764;
        public static final int res_2131230770 = 2131230770;
        public static final int res_2131230762 = 2131230762;
        public static final int res_2131231023 = 2131231023;
        public static final int res_2131231016 = 2131231016;
        public static final int res_2131231018 = 2131231018;
        public static final int res_2131230783 = 2131230783;
        public static final int res_2131230740 = 2131230740;
        public static final int res_2131230737 = 2131230737;
        public static final int res_2131230922 = 2131230922;
        public static final int res_2131231021 = 2131231021;
        public static final int res_2131230921 = 2131230921;
        public static final int res_2131231022 = 2131231022;
        public static final int res_2131231184 = 2131231184;
        public static final int res_2131230767 = 2131230767;
        public static final int res_2131230794 = 2131230794;
        public static final int res_2131231019 = 2131231019;
        public static final int res_2131230765 = 2131230765;
        public static final int res_2131230781 = 2131230781;
        public static final int res_2131231012 = 2131231012;
        public static final int res_2131230768 = 2131230768;
        public static final int res_2131230748 = 2131230748;
        public static final int res_2131230772 = 2131230772;
        public static final int res_2131230760 = 2131230760;
        public static final int res_2131230918 = 2131230918;
        public static final int res_2131231020 = 2131231020;
        public static final int res_2131230923 = 2131230923;
        public static final int res_2131230779 = 2131230779;
        public static final int res_2131231015 = 2131231015;
        public static final int res_2131231013 = 2131231013;
        public static final int res_2131230744 = 2131230744;
        public static final int res_2131230732 = 2131230732;
        public static final int res_2131230916 = 2131230916;
        public static final int res_2131231017 = 2131231017;
        /**
         * Equals AppResourceIds.Drawable.DRAWABLE_7F080054. Here it is a literal constant that
         * callers inline, whereas that field is assigned in a static block.
         */
        public static final int res_2131230804 = 2131230804;
        public static final int res_2131230919 = 2131230919;
        public static final int res_2131230727 = 2131230727;
        public static final int res_2131230782 = 2131230782;
        public static final int res_2131230771 = 2131230771;
        public static final int res_2131230758 = 2131230758;
        public static final int res_2131230761 = 2131230761;
        public static final int res_2131230785 = 2131230785;
        public static final int res_2131230776 = 2131230776;
        public static final int res_2131230774 = 2131230774;
        public static final int res_2131230728 = 2131230728;
        public static final int res_2131230791 = 2131230791;
        public static final int res_2131230803 = 2131230803;
        public static final int res_2131230792 = 2131230792;
        public static final int res_2131230793 = 2131230793;
        public static final int res_2131230746 = 2131230746;
        public static final int res_2131230797 = 2131230797;
        public static final int res_2131230777 = 2131230777;
        public static final int res_2131230750 = 2131230750;
        public static final int res_2131230763 = 2131230763;
        public static final int res_2131230757 = 2131230757;
        public static final int res_2131230756 = 2131230756;
        public static final int res_2131230798 = 2131230798;
        public static final int res_2131230775 = 2131230775;
        public static final int res_2131230778 = 2131230778;
        public static final int res_2131230800 = 2131230800;
        public static final int res_2131230752 = 2131230752;
        public static final int res_2131230801 = 2131230801;
        public static final int res_2131230734 = 2131230734;
        public static final int res_2131230745 = 2131230745;
        public static final int res_2131230786 = 2131230786;
        public static final int res_2131230790 = 2131230790;
        public static final int res_2131230796 = 2131230796;
        public static final int res_2131230755 = 2131230755;
        public static final int res_2131230735 = 2131230735;
        public static final int res_2131230730 = 2131230730;
        public static final int res_2131230784 = 2131230784;
        public static final int res_2131230743 = 2131230743;
        public static final int res_2131230802 = 2131230802;
        public static final int res_2131230753 = 2131230753;
        public static final int res_2131230726 = 2131230726;
        public static final int res_2131230747 = 2131230747;
        public static final int res_2131230741 = 2131230741;
        public static final int res_2131230788 = 2131230788;
        public static final int res_2131230729 = 2131230729;
        public static final int res_2131230789 = 2131230789;
        public static final int res_2131230742 = 2131230742;
        public static final int res_2131230733 = 2131230733;
        public static final int res_2131230787 = 2131230787;
        public static final int res_2131230799 = 2131230799;
        public static final int res_2131230736 = 2131230736;
        public static final int res_2131230795 = 2131230795;

        private IntegerIds() {
        }
    }

    /**
     * Literal values lie in the 0x7F09 block that AppResourceIds.Id uses; for example
     * res_2131297004 equals ID_7F0902EC. The last field breaks the res_ pattern by copying from R.
     */
    public static final class LayoutIds {
        public static final int res_2131297004 = 2131297004;
        public static final int res_2131296309 = 2131296309;
        public static final int res_2131296785 = 2131296785;
        public static final int res_2131297203 = 2131297203;
        public static final int res_2131296427 = 2131296427;
        public static final int res_2131296353 = 2131296353;
        public static final int res_2131297198 = 2131297198;
        public static final int res_2131297169 = 2131297169;
        public static final int res_2131296291 = 2131296291;
        public static final int res_2131296340 = 2131296340;
        public static final int res_2131296311 = 2131296311;
        public static final int res_2131296288 = 2131296288;
        public static final int res_2131296898 = 2131296898;
        public static final int res_2131297008 = 2131297008;
        public static final int res_2131296314 = 2131296314;
        public static final int res_2131296298 = 2131296298;
        public static final int res_2131296333 = 2131296333;
        public static final int res_2131297000 = 2131297000;
        public static final int res_2131296568 = 2131296568;
        public static final int res_2131296466 = 2131296466;
        public static final int res_2131296682 = 2131296682;
        public static final int res_2131296959 = 2131296959;
        public static final int res_2131296306 = 2131296306;
        public static final int res_2131296530 = 2131296530;
        public static final int res_2131296299 = 2131296299;
        public static final int res_2131296330 = 2131296330;
        public static final int res_2131296996 = 2131296996;
        public static final int res_2131296310 = 2131296310;
        public static final int res_2131296327 = 2131296327;
        public static final int res_2131296317 = 2131296317;
        public static final int res_2131296967 = 2131296967;
        public static final int res_2131296334 = 2131296334;
        public static final int res_2131297015 = 2131297015;
        public static final int res_2131297038 = 2131297038;
        public static final int res_2131296997 = 2131296997;
        public static final int res_2131296326 = 2131296326;
        public static final int res_2131296316 = 2131296316;
        public static final int res_2131297005 = 2131297005;
        public static final int res_2131296998 = 2131296998;
        public static final int res_2131296892 = 2131296892;
        public static final int res_2131296339 = 2131296339;
        public static final int res_2131296789 = 2131296789;
        public static final int res_2131297199 = 2131297199;
        public static final int res_2131296342 = 2131296342;
        public static final int res_2131296822 = 2131296822;
        public static final int res_2131296420 = 2131296420;
        public static final int res_2131296312 = 2131296312;
        public static final int res_2131296300 = 2131296300;
        public static final int res_2131296297 = 2131296297;
        public static final int res_2131296780 = 2131296780;
        public static final int res_2131296853 = 2131296853;
        public static final int res_2131296771 = 2131296771;
        public static final int res_2131296553 = 2131296553;
        public static final int res_2131296294 = 2131296294;
        public static final int res_2131296854 = 2131296854;
        public static final int res_2131297009 = 2131297009;
        public static final int res_2131297002 = 2131297002;
        public static final int res_2131297007 = 2131297007;
        public static final int res_2131297001 = 2131297001;
        public static final int res_2131296823 = 2131296823;
        public static final int res_2131297003 = 2131297003;
        public static final int res_2131296305 = 2131296305;
        public static final int res_2131297200 = 2131297200;
        public static final int res_2131296388 = 2131296388;
        public static final int res_2131296528 = 2131296528;
        public static final int res_2131296315 = 2131296315;
        public static final int res_2131296783 = 2131296783;
        public static final int res_2131296295 = 2131296295;
        public static final int res_2131296290 = 2131296290;
        public static final int res_2131296332 = 2131296332;
        public static final int res_2131296421 = 2131296421;
        public static final int res_2131296308 = 2131296308;
        public static final int res_2131297006 = 2131297006;
        public static final int res_2131296303 = 2131296303;
        public static final int res_2131296336 = 2131296336;
        public static final int res_2131296999 = 2131296999;
        public static final int res_2131296968 = 2131296968;
        public static final int res_2131296313 = 2131296313;
        /**
         * 2131296286 = 0x7F09001E, equal to AppResourceIds.Id.ID_7F09001E.
         */
        public static final int res_2131296286 = 2131296286;
        public static final int res_2131296686 = 2131296686;
        public static final int res_2131296840 = 2131296840;
        public static final int res_2131296781 = 2131296781;
        public static final int res_2131296307 = 2131296307;
        public static final int res_2131296788 = 2131296788;
        public static final int res_2131296784 = 2131296784;
        public static final int res_2131296304 = 2131296304;
        public static final int res_2131297211 = 2131297211;
        public static final int res_2131297016 = 2131297016;
        public static final int res_2131297162 = 2131297162;
        public static final int res_2131296301 = 2131296301;
        public static final int res_2131296292 = 2131296292;
        public static final int res_2131296681 = 2131296681;
        public static final int res_2131296571 = 2131296571;
        public static final int res_2131296909 = 2131296909;
        public static final int res_2131296289 = 2131296289;
        public static final int res_2131297163 = 2131297163;
        public static final int res_2131296302 = 2131296302;
        public static final int res_2131296287 = 2131296287;
        public static final int res_2131296293 = 2131296293;
        public static final int res_2131296548 = 2131296548;
        public static final int res_2131296966 = 2131296966;
        public static final int res_2131296296 = 2131296296;
        public static final int res_2131296899 = 2131296899;
        public static final int res_2131296507 = 2131296507;
        public static final int res_2131296318 = 2131296318;
        public static final int res_2131296902 = 2131296902;
        public static final int res_2131297042 = 2131297042;
        public static final int res_2131296737 = 2131296737;
        public static final int res_2131296961 = 2131296961;
        public static final int res_2131296937 = 2131296937;
        public static final int res_2131296905 = 2131296905;
        public static final int res_2131296338 = 2131296338;
        public static final int res_2131296901 = 2131296901;
        public static final int res_2131297020 = 2131297020;
        public static final int res_2131296458 = 2131296458;
        public static final int res_2131296337 = 2131296337;
        public static final int res_2131297052 = 2131297052;
        public static final int res_2131296895 = 2131296895;
        public static final int res_2131296490 = 2131296490;
        public static final int res_2131296323 = 2131296323;
        public static final int res_2131296341 = 2131296341;
        public static final int res_2131296328 = 2131296328;
        public static final int res_2131296900 = 2131296900;
        public static final int res_2131296896 = 2131296896;
        public static final int res_2131296541 = 2131296541;
        public static final int res_2131296552 = 2131296552;
        public static final int res_2131297019 = 2131297019;
        public static final int res_2131296992 = 2131296992;
        public static final int res_2131297047 = 2131297047;
        public static final int res_2131296894 = 2131296894;
        public static final int res_2131296331 = 2131296331;
        public static final int res_2131296506 = 2131296506;
        public static final int res_2131296439 = 2131296439;
        public static final int res_2131296906 = 2131296906;
        public static final int res_2131296329 = 2131296329;
        public static final int res_2131296456 = 2131296456;
        public static final int res_2131296903 = 2131296903;
        public static final int res_2131297040 = 2131297040;
        public static final int res_2131296324 = 2131296324;
        public static final int res_2131296557 = 2131296557;
        public static final int res_2131296343 = 2131296343;
        public static final int res_2131296991 = 2131296991;
        public static final int res_2131296904 = 2131296904;
        public static final int res_2131296449 = 2131296449;
        public static final int res_2131296799 = 2131296799;
        public static final int res_2131296687 = 2131296687;
        public static final int res_2131296958 = 2131296958;
        public static final int res_2131296450 = 2131296450;
        public static final int res_2131296407 = 2131296407;
        public static final int res_2131296440 = 2131296440;
        public static final int res_2131296907 = 2131296907;
        public static final int res_2131296335 = 2131296335;
        public static final int res_2131296325 = 2131296325;
        /**
         * Takes its value from R.layout.activity_launch_web instead of a literal, so it always
         * follows that field, and its name does not restate a number.
         */
        public static final int activity_launch_web = R.layout.activity_launch_web;

        private LayoutIds() {
        }
    }

    /**
     * A lower-case holder whose fields copy R.id values under plain names. It declares no
     * constructor, so Java supplies a public no-argument one, unlike the private constructors of
     * the other holders.
     */
    public static final class id {
        /**
         * Mirrors R.id.titleBar under the same name, so code can refer to it through
         * ResourceIds.id.
         */
        public static final int titleBar = R.id.titleBar;
        public static final int webView = R.id.webView;
    }

    /**
     * Lower-case holder, like id, with no declared constructor. Its one field copies an R.layout
     * value.
     */
    public static final class layout {
        /**
         * Copies R.layout.activitySimpleWeb; any change to that field shows up here without
         * editing this file.
         */
        public static final int activitySimpleWeb = R.layout.activitySimpleWeb;
    }

    /**
     * Ids in the 0x7F0A block: res_2131361792 is exactly 0x7F0A0000, and res_2131361813 equals
     * AppResourceIds.Integer.INTEGER_7F0A0015.
     */
    public static final class MenuIds {
        public static final int res_2131361796 = 2131361796;
        public static final int res_2131361813 = 2131361813;
        public static final int res_2131361792 = 2131361792;
        public static final int res_2131361797 = 2131361797;
        public static final int res_2131361793 = 2131361793;

        private MenuIds() {
        }
    }

    /**
     * Seven consecutive ids 2131427328 to 2131427334, i.e. 0x7F0B0000 to 0x7F0B0006, with none
     * missing.
     */
    public static final class StringIds {
        public static final int res_2131427333 = 2131427333;
        public static final int res_2131427330 = 2131427330;
        public static final int res_2131427332 = 2131427332;
        public static final int res_2131427328 = 2131427328;
        public static final int res_2131427334 = 2131427334;
        public static final int res_2131427331 = 2131427331;
        public static final int res_2131427329 = 2131427329;

        private StringIds() {
        }
    }

    /**
     * Every value lies in the 0x7F0C block. All seven AppResourceIds.Layout values appear here,
     * e.g. res_2131492930 equals LAYOUT_7F0C0042.
     */
    public static final class ArrayIds {
        public static final int res_2131492930 = 2131492930;
        public static final int res_2131492884 = 2131492884;
        public static final int res_2131493051 = 2131493051;
        public static final int res_2131493088 = 2131493088;
        public static final int res_2131493046 = 2131493046;
        public static final int res_2131493087 = 2131493087;
        public static final int res_2131493039 = 2131493039;
        public static final int res_2131492890 = 2131492890;
        public static final int res_2131492872 = 2131492872;
        public static final int res_2131493038 = 2131493038;
        public static final int res_2131492873 = 2131492873;
        public static final int res_2131492868 = 2131492868;
        public static final int res_2131493052 = 2131493052;
        public static final int res_2131492865 = 2131492865;
        public static final int res_2131492874 = 2131492874;
        public static final int res_2131493047 = 2131493047;
        public static final int res_2131493086 = 2131493086;
        public static final int res_2131492887 = 2131492887;
        public static final int res_2131492869 = 2131492869;
        public static final int res_2131492889 = 2131492889;
        public static final int res_2131492866 = 2131492866;
        public static final int res_2131492876 = 2131492876;
        public static final int res_2131492877 = 2131492877;
        public static final int res_2131492888 = 2131492888;
        public static final int res_2131493090 = 2131493090;
        public static final int res_2131492878 = 2131492878;
        public static final int res_2131492875 = 2131492875;
        public static final int res_2131492883 = 2131492883;
        public static final int res_2131492886 = 2131492886;
        public static final int res_2131492881 = 2131492881;
        public static final int res_2131492891 = 2131492891;
        public static final int res_2131492864 = 2131492864;
        public static final int res_2131492885 = 2131492885;
        public static final int res_2131492882 = 2131492882;
        public static final int res_2131492879 = 2131492879;
        public static final int res_2131492870 = 2131492870;
        public static final int res_2131492867 = 2131492867;
        public static final int res_2131492880 = 2131492880;
        public static final int res_2131492871 = 2131492871;

        private ArrayIds() {
        }
    }

    /**
     * 29 ids in the 0x7F11 block: the unbroken run 0x7F110000 to 0x7F11001A (2131820544 to
     * 2131820570) plus 0x7F1101A4 and 0x7F1101A7.
     */
    public static final class BoolIds {
        public static final int res_2131820567 = 2131820567;
        public static final int res_2131820546 = 2131820546;
        /**
         * 2131820967 = 0x7F1101A7, the same value as AppResourceIds.Plurals.PLURALS_7F1101A7.
         */
        public static final int res_2131820967 = 2131820967;
        public static final int res_2131820564 = 2131820564;
        public static final int res_2131820570 = 2131820570;
        public static final int res_2131820563 = 2131820563;
        public static final int res_2131820566 = 2131820566;
        /**
         * 2131820964 = 0x7F110000 (2131820544) + 0x1A4 (420), one of two values outside the low
         * run.
         */
        public static final int res_2131820964 = 2131820964;
        public static final int res_2131820544 = 2131820544;
        public static final int res_2131820562 = 2131820562;
        public static final int res_2131820547 = 2131820547;
        public static final int res_2131820549 = 2131820549;
        public static final int res_2131820569 = 2131820569;
        public static final int res_2131820556 = 2131820556;
        public static final int res_2131820557 = 2131820557;
        public static final int res_2131820568 = 2131820568;
        public static final int res_2131820558 = 2131820558;
        public static final int res_2131820555 = 2131820555;
        public static final int res_2131820552 = 2131820552;
        public static final int res_2131820553 = 2131820553;
        public static final int res_2131820548 = 2131820548;
        public static final int res_2131820561 = 2131820561;
        public static final int res_2131820565 = 2131820565;
        public static final int res_2131820559 = 2131820559;
        public static final int res_2131820550 = 2131820550;
        public static final int res_2131820560 = 2131820560;
        public static final int res_2131820545 = 2131820545;
        public static final int res_2131820551 = 2131820551;
        public static final int res_2131820554 = 2131820554;

        private BoolIds() {
        }
    }

    /**
     * Every value lies in the 0x7F12 block, the block AppResourceIds.String uses. All seven of
     * that holder's values appear here, e.g. res_2131886709 equals STRING_7F120275.
     */
    public static final class AnimIds {
        public static final int res_2131886239 = 2131886239;
        public static final int res_2131886275 = 2131886275;
        public static final int res_2131886263 = 2131886263;
        public static final int res_2131886506 = 2131886506;
        public static final int res_2131886211 = 2131886211;
        public static final int res_2131886651 = 2131886651;
        public static final int res_2131886674 = 2131886674;
        public static final int res_2131886111 = 2131886111;
        public static final int res_2131886454 = 2131886454;
        public static final int res_2131886254 = 2131886254;
        public static final int res_2131886685 = 2131886685;
        public static final int res_2131886222 = 2131886222;
        public static final int res_2131886421 = 2131886421;
        public static final int res_2131886284 = 2131886284;
        public static final int res_2131886151 = 2131886151;
        public static final int res_2131886142 = 2131886142;
        public static final int res_2131886281 = 2131886281;
        public static final int res_2131886280 = 2131886280;
        public static final int res_2131886369 = 2131886369;
        public static final int res_2131886246 = 2131886246;
        public static final int res_2131886089 = 2131886089;
        public static final int res_2131886138 = 2131886138;
        public static final int res_2131886419 = 2131886419;
        public static final int res_2131886242 = 2131886242;
        public static final int res_2131886113 = 2131886113;
        public static final int res_2131886676 = 2131886676;
        public static final int res_2131886136 = 2131886136;
        public static final int res_2131886238 = 2131886238;
        public static final int res_2131886523 = 2131886523;
        public static final int res_2131886675 = 2131886675;
        public static final int res_2131886442 = 2131886442;
        public static final int res_2131886083 = 2131886083;
        public static final int res_2131886656 = 2131886656;
        public static final int res_2131886235 = 2131886235;
        public static final int res_2131886589 = 2131886589;
        public static final int res_2131886267 = 2131886267;
        public static final int res_2131886357 = 2131886357;
        public static final int res_2131886272 = 2131886272;
        public static final int res_2131886379 = 2131886379;
        public static final int res_2131886516 = 2131886516;
        public static final int res_2131886116 = 2131886116;
        public static final int res_2131886695 = 2131886695;
        public static final int res_2131886191 = 2131886191;
        public static final int res_2131886686 = 2131886686;
        public static final int res_2131886705 = 2131886705;
        public static final int res_2131886100 = 2131886100;
        public static final int res_2131886672 = 2131886672;
        public static final int res_2131886710 = 2131886710;
        public static final int res_2131886131 = 2131886131;
        public static final int res_2131886517 = 2131886517;
        public static final int res_2131886259 = 2131886259;
        public static final int res_2131886165 = 2131886165;
        public static final int res_2131886363 = 2131886363;
        public static final int res_2131886192 = 2131886192;
        public static final int res_2131886709 = 2131886709;
        public static final int res_2131886643 = 2131886643;
        public static final int res_2131886474 = 2131886474;
        public static final int res_2131886377 = 2131886377;
        public static final int res_2131886678 = 2131886678;
        public static final int res_2131886422 = 2131886422;
        public static final int res_2131886706 = 2131886706;
        public static final int res_2131886164 = 2131886164;
        public static final int res_2131886588 = 2131886588;
        public static final int res_2131886253 = 2131886253;
        public static final int res_2131886135 = 2131886135;
        public static final int res_2131886655 = 2131886655;
        public static final int res_2131886277 = 2131886277;
        public static final int res_2131886647 = 2131886647;
        public static final int res_2131886374 = 2131886374;
        public static final int res_2131886233 = 2131886233;
        public static final int res_2131886152 = 2131886152;
        public static final int res_2131886428 = 2131886428;
        public static final int res_2131886108 = 2131886108;
        public static final int res_2131886155 = 2131886155;
        public static final int res_2131886593 = 2131886593;
        public static final int res_2131886101 = 2131886101;
        public static final int res_2131886458 = 2131886458;
        public static final int res_2131886368 = 2131886368;
        public static final int res_2131886585 = 2131886585;
        public static final int res_2131886361 = 2131886361;
        public static final int res_2131886667 = 2131886667;
        public static final int res_2131886128 = 2131886128;
        public static final int res_2131886443 = 2131886443;
        public static final int res_2131886121 = 2131886121;
        public static final int res_2131886362 = 2131886362;
        public static final int res_2131886504 = 2131886504;
        public static final int res_2131886286 = 2131886286;
        public static final int res_2131886704 = 2131886704;
        public static final int res_2131886463 = 2131886463;
        public static final int res_2131886382 = 2131886382;
        public static final int res_2131886591 = 2131886591;
        public static final int res_2131886437 = 2131886437;
        public static final int res_2131886432 = 2131886432;
        public static final int res_2131886515 = 2131886515;
        public static final int res_2131886373 = 2131886373;
        public static final int res_2131886255 = 2131886255;
        public static final int res_2131886139 = 2131886139;
        public static final int res_2131886640 = 2131886640;
        public static final int res_2131886662 = 2131886662;
        public static final int res_2131886679 = 2131886679;
        public static final int res_2131886112 = 2131886112;
        public static final int res_2131886371 = 2131886371;
        public static final int res_2131886126 = 2131886126;
        public static final int res_2131886125 = 2131886125;
        public static final int res_2131886525 = 2131886525;
        public static final int res_2131886367 = 2131886367;
        public static final int res_2131886119 = 2131886119;
        public static final int res_2131886703 = 2131886703;
        public static final int res_2131886360 = 2131886360;
        public static final int res_2131886420 = 2131886420;
        public static final int res_2131886249 = 2131886249;
        public static final int res_2131886289 = 2131886289;
        public static final int res_2131886372 = 2131886372;
        public static final int res_2131886132 = 2131886132;
        public static final int res_2131886663 = 2131886663;
        public static final int res_2131886269 = 2131886269;
        public static final int res_2131886472 = 2131886472;
        public static final int res_2131886273 = 2131886273;
        public static final int res_2131886256 = 2131886256;
        public static final int res_2131886124 = 2131886124;
        public static final int res_2131886423 = 2131886423;
        public static final int res_2131886376 = 2131886376;
        public static final int res_2131886650 = 2131886650;
        public static final int res_2131886237 = 2131886237;
        public static final int res_2131886118 = 2131886118;
        public static final int res_2131886673 = 2131886673;
        public static final int res_2131886264 = 2131886264;
        public static final int res_2131886652 = 2131886652;
        public static final int res_2131886234 = 2131886234;
        public static final int res_2131886691 = 2131886691;
        public static final int res_2131886646 = 2131886646;
        public static final int res_2131886638 = 2131886638;
        public static final int res_2131886156 = 2131886156;
        public static final int res_2131886426 = 2131886426;
        public static final int res_2131886684 = 2131886684;
        public static final int res_2131886425 = 2131886425;
        public static final int res_2131886509 = 2131886509;
        public static final int res_2131886257 = 2131886257;
        public static final int res_2131886418 = 2131886418;
        public static final int res_2131886230 = 2131886230;
        public static final int res_2131886645 = 2131886645;
        public static final int res_2131886137 = 2131886137;
        public static final int res_2131886507 = 2131886507;
        public static final int res_2131886511 = 2131886511;
        public static final int res_2131886224 = 2131886224;
        public static final int res_2131886282 = 2131886282;
        public static final int res_2131886370 = 2131886370;
        public static final int res_2131886140 = 2131886140;
        public static final int res_2131886226 = 2131886226;
        public static final int res_2131886587 = 2131886587;
        public static final int res_2131886440 = 2131886440;
        public static final int res_2131886644 = 2131886644;
        public static final int res_2131886159 = 2131886159;
        public static final int res_2131886665 = 2131886665;
        public static final int res_2131886149 = 2131886149;
        public static final int res_2131886513 = 2131886513;
        public static final int res_2131886271 = 2131886271;
        public static final int res_2131886505 = 2131886505;
        public static final int res_2131886287 = 2131886287;
        public static final int res_2131886526 = 2131886526;
        public static final int res_2131886114 = 2131886114;
        public static final int res_2131886102 = 2131886102;
        public static final int res_2131886708 = 2131886708;
        public static final int res_2131886461 = 2131886461;
        public static final int res_2131886095 = 2131886095;
        public static final int res_2131886213 = 2131886213;
        public static final int res_2131886592 = 2131886592;
        public static final int res_2131886252 = 2131886252;
        public static final int res_2131886518 = 2131886518;
        public static final int res_2131886683 = 2131886683;
        public static final int res_2131886228 = 2131886228;
        public static final int res_2131886459 = 2131886459;
        public static final int res_2131886212 = 2131886212;
        public static final int res_2131886160 = 2131886160;
        public static final int res_2131886092 = 2131886092;
        public static final int res_2131886693 = 2131886693;
        public static final int res_2131886276 = 2131886276;
        public static final int res_2131886356 = 2131886356;
        public static final int res_2131886434 = 2131886434;
        public static final int res_2131886229 = 2131886229;
        public static final int res_2131886268 = 2131886268;
        public static final int res_2131886261 = 2131886261;
        public static final int res_2131886445 = 2131886445;
        public static final int res_2131886231 = 2131886231;
        public static final int res_2131886514 = 2131886514;
        public static final int res_2131886380 = 2131886380;
        public static final int res_2131886129 = 2131886129;
        public static final int res_2131886466 = 2131886466;
        public static final int res_2131886266 = 2131886266;
        public static final int res_2131886636 = 2131886636;
        public static final int res_2131886260 = 2131886260;
        public static final int res_2131886153 = 2131886153;
        public static final int res_2131886433 = 2131886433;
        public static final int res_2131886227 = 2131886227;
        public static final int res_2131886262 = 2131886262;
        public static final int res_2131886107 = 2131886107;
        public static final int res_2131886690 = 2131886690;
        public static final int res_2131886670 = 2131886670;
        public static final int res_2131886699 = 2131886699;
        public static final int res_2131886429 = 2131886429;
        public static final int res_2131886590 = 2131886590;
        public static final int res_2131886375 = 2131886375;
        public static final int res_2131886682 = 2131886682;
        public static final int res_2131886465 = 2131886465;
        public static final int res_2131886524 = 2131886524;
        public static final int res_2131886671 = 2131886671;
        public static final int res_2131886444 = 2131886444;
        public static final int res_2131886467 = 2131886467;
        public static final int res_2131886701 = 2131886701;
        public static final int res_2131886688 = 2131886688;
        public static final int res_2131886448 = 2131886448;
        public static final int res_2131886186 = 2131886186;
        public static final int res_2131886283 = 2131886283;
        public static final int res_2131886452 = 2131886452;
        public static final int res_2131886243 = 2131886243;
        public static final int res_2131886127 = 2131886127;
        public static final int res_2131886190 = 2131886190;
        public static final int res_2131886469 = 2131886469;
        public static final int res_2131886350 = 2131886350;
        public static final int res_2131886143 = 2131886143;
        public static final int res_2131886435 = 2131886435;
        public static final int res_2131886158 = 2131886158;
        public static final int res_2131886446 = 2131886446;
        public static final int res_2131886117 = 2131886117;
        public static final int res_2131886702 = 2131886702;
        public static final int res_2131886220 = 2131886220;
        public static final int res_2131886093 = 2131886093;
        public static final int res_2131886240 = 2131886240;
        public static final int res_2131886274 = 2131886274;
        public static final int res_2131886669 = 2131886669;
        public static final int res_2131886439 = 2131886439;
        public static final int res_2131886659 = 2131886659;
        public static final int res_2131886456 = 2131886456;
        public static final int res_2131886661 = 2131886661;
        public static final int res_2131886586 = 2131886586;
        public static final int res_2131886130 = 2131886130;
        public static final int res_2131886150 = 2131886150;
        public static final int res_2131886110 = 2131886110;
        public static final int res_2131886265 = 2131886265;
        public static final int res_2131886641 = 2131886641;
        public static final int res_2131886430 = 2131886430;
        public static final int res_2131886105 = 2131886105;
        public static final int res_2131886660 = 2131886660;
        public static final int res_2131886134 = 2131886134;
        public static final int res_2131886122 = 2131886122;
        public static final int res_2131886510 = 2131886510;
        public static final int res_2131886161 = 2131886161;
        public static final int res_2131886250 = 2131886250;
        public static final int res_2131886689 = 2131886689;
        public static final int res_2131886648 = 2131886648;
        public static final int res_2131886292 = 2131886292;
        public static final int res_2131886649 = 2131886649;
        public static final int res_2131886115 = 2131886115;
        public static final int res_2131886528 = 2131886528;
        /**
         * 2131886080 is exactly 0x7F120000, the lowest value in this holder.
         */
        public static final int res_2131886080 = 2131886080;
        public static final int res_2131886218 = 2131886218;
        public static final int res_2131886232 = 2131886232;
        public static final int res_2131886219 = 2131886219;
        public static final int res_2131886696 = 2131886696;
        public static final int res_2131886527 = 2131886527;
        public static final int res_2131886109 = 2131886109;
        public static final int res_2131886462 = 2131886462;
        public static final int res_2131886141 = 2131886141;
        public static final int res_2131886668 = 2131886668;
        public static final int res_2131886664 = 2131886664;
        public static final int res_2131886223 = 2131886223;
        public static final int res_2131886221 = 2131886221;
        public static final int res_2131886639 = 2131886639;
        public static final int res_2131886106 = 2131886106;
        public static final int res_2131886522 = 2131886522;
        public static final int res_2131886285 = 2131886285;
        public static final int res_2131886351 = 2131886351;
        public static final int res_2131886436 = 2131886436;
        public static final int res_2131886707 = 2131886707;
        public static final int res_2131886692 = 2131886692;
        public static final int res_2131886270 = 2131886270;
        public static final int res_2131886278 = 2131886278;
        public static final int res_2131886424 = 2131886424;
        public static final int res_2131886288 = 2131886288;
        public static final int res_2131886103 = 2131886103;
        public static final int res_2131886381 = 2131886381;
        public static final int res_2131886251 = 2131886251;
        public static final int res_2131886657 = 2131886657;
        public static final int res_2131886438 = 2131886438;
        public static final int res_2131886090 = 2131886090;
        public static final int res_2131886358 = 2131886358;
        public static final int res_2131886241 = 2131886241;
        public static final int res_2131886163 = 2131886163;
        public static final int res_2131886653 = 2131886653;
        public static final int res_2131886451 = 2131886451;
        public static final int res_2131886457 = 2131886457;
        public static final int res_2131886680 = 2131886680;
        public static final int res_2131886642 = 2131886642;
        public static final int res_2131886677 = 2131886677;
        public static final int res_2131886359 = 2131886359;
        public static final int res_2131886188 = 2131886188;
        public static final int res_2131886687 = 2131886687;
        public static final int res_2131886427 = 2131886427;
        public static final int res_2131886225 = 2131886225;
        public static final int res_2131886366 = 2131886366;
        public static final int res_2131886162 = 2131886162;
        public static final int res_2131886378 = 2131886378;
        public static final int res_2131886698 = 2131886698;
        public static final int res_2131886697 = 2131886697;
        public static final int res_2131886210 = 2131886210;
        public static final int res_2131886654 = 2131886654;
        public static final int res_2131886245 = 2131886245;
        public static final int res_2131886455 = 2131886455;
        public static final int res_2131886084 = 2131886084;
        public static final int res_2131886247 = 2131886247;
        public static final int res_2131886431 = 2131886431;
        public static final int res_2131886453 = 2131886453;
        public static final int res_2131886512 = 2131886512;
        public static final int res_2131886460 = 2131886460;
        public static final int res_2131886447 = 2131886447;
        public static final int res_2131886189 = 2131886189;
        public static final int res_2131886279 = 2131886279;
        public static final int res_2131886104 = 2131886104;
        public static final int res_2131886694 = 2131886694;
        public static final int res_2131886290 = 2131886290;
        public static final int res_2131886681 = 2131886681;
        public static final int res_2131886441 = 2131886441;
        public static final int res_2131886081 = 2131886081;
        public static final int res_2131886091 = 2131886091;
        public static final int res_2131886700 = 2131886700;
        public static final int res_2131886519 = 2131886519;
        public static final int res_2131886144 = 2131886144;
        public static final int res_2131886291 = 2131886291;
        public static final int res_2131886187 = 2131886187;
        public static final int res_2131886157 = 2131886157;
        public static final int res_2131886293 = 2131886293;
        public static final int res_2131886248 = 2131886248;
        public static final int res_2131886244 = 2131886244;
        public static final int res_2131886449 = 2131886449;
        public static final int res_2131886096 = 2131886096;
        public static final int res_2131886658 = 2131886658;
        public static final int res_2131886666 = 2131886666;
        public static final int res_2131886236 = 2131886236;
        public static final int res_2131886637 = 2131886637;
        public static final int res_2131886154 = 2131886154;
        public static final int res_2131886133 = 2131886133;
        public static final int res_2131886120 = 2131886120;
        public static final int res_2131886464 = 2131886464;
        public static final int res_2131886123 = 2131886123;
        public static final int res_2131886450 = 2131886450;
        public static final int res_2131886521 = 2131886521;
        public static final int res_2131886085 = 2131886085;
        public static final int res_2131886258 = 2131886258;
        public static final int res_2131886520 = 2131886520;
        public static final int res_2131886508 = 2131886508;

        private AnimIds() {
        }
    }

    /**
     * Index constants and attribute arrays kept apart: the attrIndex names carry no array, so the
     * caller must pair each index with the attrsN array it was made for. Indices run from 0 to
     * 126, and the arrays range from empty (attrs4) to 127 entries (attrs15). The largest array
     * after attrs15 is attrs41 with 30 entries, so any index of 30 or more is in range only for
     * attrs15.
     */
    public static final class StyleableIds {
        /**
         * 32 is in range only for attrs15, whose element 32 is 2130968609.
         */
        public static final int attrIndex1 = 32;
        public static final int attrIndex2 = 20;
        public static final int attrIndex3 = 8;
        public static final int attrIndex4 = 3;
        /**
         * 114 fits only attrs15; attrs15[114] is 2130969682.
         */
        public static final int attrIndex5 = 114;
        /**
         * attrIndex6 and attrIndex7 are both 6, so the value alone cannot tell them apart. Only
         * the array each is read against separates their meaning.
         */
        public static final int attrIndex6 = 6;
        public static final int attrIndex7 = 6;
        public static final int attrIndex8 = 81;
        public static final int attrIndex9 = 41;
        public static final int attrIndex10 = 4;
        public static final int attrIndex11 = 1;
        public static final int attrIndex12 = 38;
        public static final int attrIndex13 = 37;
        public static final int attrIndex14 = 64;
        public static final int attrIndex15 = 3;
        public static final int attrIndex16 = 5;
        public static final int attrIndex17 = 4;
        public static final int attrIndex18 = 110;
        public static final int attrIndex19 = 79;
        public static final int attrIndex20 = 24;
        public static final int attrIndex21 = 3;
        public static final int attrIndex22 = 4;
        public static final int attrIndex23 = 102;
        public static final int attrIndex24 = 11;
        /**
         * Index 0 is in range for every array here except attrs4, which is empty.
         */
        public static final int attrIndex25 = 0;
        public static final int attrIndex26 = 24;
        /**
         * 54 is in range only for attrs15, where element 54 is 2130968804.
         */
        public static final int attrIndex27 = 54;
        /**
         * 29 is in range for exactly two arrays: attrs41, whose last element is 2130969676, and
         * attrs15, where index 29 holds 2130968606.
         */
        public static final int attrIndex28 = 29;
        public static final int attrIndex29 = 75;
        public static final int attrIndex30 = 4;
        public static final int attrIndex31 = 0;
        public static final int attrIndex32 = 11;
        public static final int attrIndex33 = 1;
        public static final int attrIndex34 = 0;
        public static final int attrIndex35 = 6;
        public static final int attrIndex36 = 16;
        public static final int attrIndex37 = 8;
        public static final int attrIndex38 = 60;
        public static final int attrIndex39 = 1;
        public static final int attrIndex40 = 1;
        public static final int attrIndex41 = 0;
        public static final int attrIndex42 = 73;
        public static final int attrIndex43 = 82;
        public static final int attrIndex44 = 0;
        public static final int attrIndex45 = 5;
        public static final int attrIndex46 = 10;
        public static final int attrIndex47 = 34;
        public static final int attrIndex48 = 2;
        public static final int attrIndex49 = 69;
        public static final int attrIndex50 = 2;
        public static final int attrIndex51 = 88;
        public static final int attrIndex52 = 19;
        public static final int attrIndex53 = 3;
        public static final int attrIndex54 = 63;
        public static final int attrIndex55 = 58;
        public static final int attrIndex56 = 0;
        public static final int attrIndex57 = 103;
        public static final int attrIndex58 = 59;
        public static final int attrIndex59 = 1;
        public static final int attrIndex60 = 43;
        public static final int attrIndex61 = 77;
        public static final int attrIndex62 = 97;
        public static final int attrIndex63 = 92;
        public static final int attrIndex64 = 3;
        public static final int attrIndex65 = 68;
        public static final int attrIndex66 = 12;
        public static final int attrIndex67 = 2;
        public static final int attrIndex68 = 23;
        public static final int attrIndex69 = 66;
        public static final int attrIndex70 = 1;
        public static final int attrIndex71 = 6;
        public static final int attrIndex72 = 62;
        public static final int attrIndex73 = 3;
        public static final int attrIndex74 = 57;
        public static final int attrIndex75 = 80;
        public static final int attrIndex76 = 8;
        public static final int attrIndex77 = 46;
        public static final int attrIndex78 = 67;
        public static final int attrIndex79 = 26;
        public static final int attrIndex80 = 30;
        public static final int attrIndex81 = 13;
        public static final int attrIndex82 = 3;
        public static final int attrIndex83 = 83;
        public static final int attrIndex84 = 72;
        public static final int attrIndex85 = 7;
        public static final int attrIndex86 = 16;
        public static final int attrIndex87 = 9;
        public static final int attrIndex88 = 2;
        public static final int attrIndex89 = 21;
        public static final int attrIndex90 = 9;
        public static final int attrIndex91 = 1;
        public static final int attrIndex92 = 0;
        public static final int attrIndex93 = 85;
        public static final int attrIndex94 = 14;
        public static final int attrIndex95 = 78;
        public static final int attrIndex96 = 2;
        public static final int attrIndex97 = 0;
        public static final int attrIndex98 = 39;
        public static final int attrIndex99 = 65;
        public static final int attrIndex100 = 2;
        public static final int attrIndex101 = 100;
        public static final int attrIndex102 = 2;
        public static final int attrIndex103 = 2;
        public static final int attrIndex104 = 28;
        public static final int attrIndex105 = 2;
        public static final int attrIndex106 = 44;
        public static final int attrIndex107 = 4;
        public static final int attrIndex108 = 6;
        public static final int attrIndex109 = 11;
        public static final int attrIndex110 = 1;
        public static final int attrIndex111 = 4;
        public static final int attrIndex112 = 33;
        public static final int attrIndex113 = 53;
        public static final int attrIndex114 = 94;
        public static final int attrIndex115 = 25;
        public static final int attrIndex116 = 18;
        public static final int attrIndex117 = 7;
        public static final int attrIndex118 = 105;
        public static final int attrIndex119 = 0;
        public static final int attrIndex120 = 70;
        public static final int attrIndex121 = 23;
        public static final int attrIndex122 = 9;
        public static final int attrIndex123 = 17;
        public static final int attrIndex124 = 3;
        public static final int attrIndex125 = 93;
        public static final int attrIndex126 = 19;
        public static final int attrIndex127 = 18;
        public static final int attrIndex128 = 89;
        public static final int attrIndex129 = 71;
        public static final int attrIndex130 = 5;
        public static final int attrIndex131 = 0;
        public static final int attrIndex132 = 104;
        public static final int attrIndex133 = 108;
        public static final int attrIndex134 = 5;
        public static final int attrIndex135 = 40;
        public static final int attrIndex136 = 112;
        public static final int attrIndex137 = 51;
        public static final int attrIndex138 = 0;
        public static final int attrIndex139 = 95;
        public static final int attrIndex140 = 0;
        public static final int attrIndex141 = 106;
        public static final int attrIndex142 = 8;
        public static final int attrIndex143 = 19;
        public static final int attrIndex144 = 31;
        public static final int attrIndex145 = 99;
        public static final int attrIndex146 = 1;
        public static final int attrIndex147 = 1;
        public static final int attrIndex148 = 3;
        public static final int attrIndex149 = 21;
        public static final int attrIndex150 = 22;
        public static final int attrIndex151 = 90;
        public static final int attrIndex152 = 16;
        public static final int attrIndex153 = 15;
        public static final int attrIndex154 = 9;
        public static final int attrIndex155 = 5;
        public static final int attrIndex156 = 49;
        public static final int attrIndex157 = 6;
        public static final int attrIndex158 = 8;
        public static final int attrIndex159 = 0;
        public static final int attrIndex160 = 7;
        public static final int attrIndex161 = 2;
        public static final int attrIndex162 = 0;
        public static final int attrIndex163 = 1;
        public static final int attrIndex164 = 2;
        public static final int attrIndex165 = 42;
        public static final int attrIndex166 = 52;
        public static final int attrIndex167 = 96;
        public static final int attrIndex168 = 27;
        public static final int attrIndex169 = 35;
        public static final int attrIndex170 = 84;
        public static final int attrIndex171 = 45;
        public static final int attrIndex172 = 76;
        public static final int attrIndex173 = 10;
        public static final int attrIndex174 = 98;
        public static final int attrIndex175 = 5;
        public static final int attrIndex176 = 55;
        public static final int attrIndex177 = 20;
        public static final int attrIndex178 = 3;
        public static final int attrIndex179 = 111;
        public static final int attrIndex180 = 0;
        public static final int attrIndex181 = 56;
        public static final int attrIndex182 = 0;
        public static final int attrIndex183 = 87;
        public static final int attrIndex184 = 61;
        public static final int attrIndex185 = 74;
        public static final int attrIndex186 = 4;
        public static final int attrIndex187 = 2;
        public static final int attrIndex188 = 115;
        public static final int attrIndex189 = 4;
        public static final int attrIndex190 = 91;
        public static final int attrIndex191 = 113;
        public static final int attrIndex192 = 1;
        public static final int attrIndex193 = 107;
        public static final int attrIndex194 = 1;
        public static final int attrIndex195 = 36;
        public static final int attrIndex196 = 47;
        public static final int attrIndex197 = 101;
        public static final int attrIndex198 = 6;
        public static final int attrIndex199 = 5;
        public static final int attrIndex200 = 1;
        public static final int attrIndex201 = 48;
        public static final int attrIndex202 = 1;
        public static final int attrIndex203 = 50;
        public static final int attrIndex204 = 1;
        public static final int attrIndex205 = 7;
        public static final int attrIndex206 = 109;
        public static final int attrIndex207 = 0;
        public static final int attrIndex208 = 15;
        public static final int attrIndex209 = 18;
        public static final int attrIndex210 = 8;
        public static final int attrIndex211 = 3;
        public static final int attrIndex212 = 18;
        public static final int attrIndex213 = 11;
        public static final int attrIndex214 = 22;
        public static final int attrIndex215 = 5;
        public static final int attrIndex216 = 2;
        public static final int attrIndex217 = 1;
        public static final int attrIndex218 = 5;
        public static final int attrIndex219 = 28;
        public static final int attrIndex220 = 15;
        public static final int attrIndex221 = 10;
        public static final int attrIndex222 = 14;
        public static final int attrIndex223 = 4;
        public static final int attrIndex224 = 1;
        public static final int attrIndex225 = 13;
        public static final int attrIndex226 = 0;
        public static final int attrIndex227 = 2;
        public static final int attrIndex228 = 17;
        public static final int attrIndex229 = 1;
        public static final int attrIndex230 = 17;
        public static final int attrIndex231 = 14;
        public static final int attrIndex232 = 4;
        public static final int attrIndex233 = 27;
        public static final int attrIndex234 = 2;
        public static final int attrIndex235 = 9;
        public static final int attrIndex236 = 0;
        public static final int attrIndex237 = 0;
        public static final int attrIndex238 = 19;
        public static final int attrIndex239 = 4;
        public static final int attrIndex240 = 0;
        public static final int attrIndex241 = 0;
        public static final int attrIndex242 = 1;
        public static final int attrIndex243 = 2;
        public static final int attrIndex244 = 20;
        public static final int attrIndex245 = 0;
        public static final int attrIndex246 = 3;
        public static final int attrIndex247 = 1;
        public static final int attrIndex248 = 1;
        public static final int attrIndex249 = 13;
        public static final int attrIndex250 = 12;
        public static final int attrIndex251 = 14;
        public static final int attrIndex252 = 1;
        public static final int attrIndex253 = 3;
        public static final int attrIndex254 = 12;
        /**
         * 118 fits only attrs15; attrs15[118] is 2130969749.
         */
        public static final int attrIndex255 = 118;
        public static final int attrIndex256 = 10;
        public static final int attrIndex257 = 0;
        public static final int attrIndex258 = 0;
        public static final int attrIndex259 = 6;
        public static final int attrIndex260 = 12;
        public static final int attrIndex261 = 3;
        public static final int attrIndex262 = 4;
        public static final int attrIndex263 = 0;
        public static final int attrIndex264 = 7;
        public static final int attrIndex265 = 18;
        /**
         * 123 fits only attrs15; attrs15[123] is 2130969754.
         */
        public static final int attrIndex266 = 123;
        public static final int attrIndex267 = 1;
        public static final int attrIndex268 = 4;
        public static final int attrIndex269 = 1;
        public static final int attrIndex270 = 15;
        public static final int attrIndex271 = 19;
        public static final int attrIndex272 = 5;
        public static final int attrIndex273 = 1;
        public static final int attrIndex274 = 0;
        public static final int attrIndex275 = 29;
        public static final int attrIndex276 = 2;
        public static final int attrIndex277 = 25;
        public static final int attrIndex278 = 0;
        public static final int attrIndex279 = 17;
        public static final int attrIndex280 = 3;
        public static final int attrIndex281 = 11;
        public static final int attrIndex282 = 1;
        public static final int attrIndex283 = 2;
        public static final int attrIndex284 = 24;
        public static final int attrIndex285 = 16;
        public static final int attrIndex286 = 2;
        public static final int attrIndex287 = 2;
        public static final int attrIndex288 = 0;
        public static final int attrIndex289 = 12;
        public static final int attrIndex290 = 11;
        public static final int attrIndex291 = 0;
        /**
         * 27 is in range for attrs1 (29 entries), attrs41 (30) and attrs15 (127), and it names a
         * different id in each.
         */
        public static final int attrIndex292 = 27;
        public static final int attrIndex293 = 13;
        public static final int attrIndex294 = 5;
        public static final int attrIndex295 = 2;
        public static final int attrIndex296 = 86;
        public static final int attrIndex297 = 5;
        public static final int attrIndex298 = 20;
        public static final int attrIndex299 = 6;
        public static final int attrIndex300 = 0;
        public static final int attrIndex301 = 10;
        public static final int attrIndex302 = 3;
        public static final int attrIndex303 = 16;
        public static final int attrIndex304 = 0;
        public static final int attrIndex305 = 15;
        public static final int attrIndex306 = 4;
        public static final int attrIndex307 = 3;
        public static final int attrIndex308 = 6;
        public static final int attrIndex309 = 5;
        public static final int attrIndex310 = 2;
        public static final int attrIndex311 = 4;
        public static final int attrIndex312 = 0;
        public static final int attrIndex313 = 13;
        public static final int attrIndex314 = 25;
        public static final int attrIndex315 = 13;
        public static final int attrIndex316 = 22;
        public static final int attrIndex317 = 121;
        public static final int attrIndex318 = 10;
        public static final int attrIndex319 = 5;
        public static final int attrIndex320 = 2;
        public static final int attrIndex321 = 9;
        public static final int attrIndex322 = 4;
        public static final int attrIndex323 = 4;
        public static final int attrIndex324 = 8;
        public static final int attrIndex325 = 119;
        public static final int attrIndex326 = 0;
        public static final int attrIndex327 = 4;
        public static final int attrIndex328 = 5;
        public static final int attrIndex329 = 0;
        public static final int attrIndex330 = 7;
        public static final int attrIndex331 = 7;
        public static final int attrIndex332 = 6;
        public static final int attrIndex333 = 9;
        public static final int attrIndex334 = 5;
        public static final int attrIndex335 = 11;
        public static final int attrIndex336 = 5;
        public static final int attrIndex337 = 22;
        /**
         * 126 is the largest index here and the last valid position of attrs15, whose element 126
         * is 2130969757. One more would throw ArrayIndexOutOfBoundsException.
         */
        public static final int attrIndex338 = 126;
        public static final int attrIndex339 = 9;
        public static final int attrIndex340 = 9;
        public static final int attrIndex341 = 7;
        public static final int attrIndex342 = 6;
        public static final int attrIndex343 = 6;
        public static final int attrIndex344 = 4;
        public static final int attrIndex345 = 1;
        public static final int attrIndex346 = 13;
        public static final int attrIndex347 = 7;
        public static final int attrIndex348 = 7;
        public static final int attrIndex349 = 0;
        public static final int attrIndex350 = 4;
        public static final int attrIndex351 = 3;
        public static final int attrIndex352 = 125;
        public static final int attrIndex353 = 21;
        public static final int attrIndex354 = 2;
        public static final int attrIndex355 = 12;
        public static final int attrIndex356 = 15;
        public static final int attrIndex357 = 2;
        public static final int attrIndex358 = 3;
        public static final int attrIndex359 = 12;
        public static final int attrIndex360 = 0;
        public static final int attrIndex361 = 3;
        public static final int attrIndex362 = 0;
        public static final int attrIndex363 = 28;
        public static final int attrIndex364 = 16;
        public static final int attrIndex365 = 1;
        public static final int attrIndex366 = 8;
        public static final int attrIndex367 = 13;
        public static final int attrIndex368 = 3;
        public static final int attrIndex369 = 116;
        public static final int attrIndex370 = 3;
        public static final int attrIndex371 = 0;
        public static final int attrIndex372 = 1;
        public static final int attrIndex373 = 2;
        public static final int attrIndex374 = 0;
        public static final int attrIndex375 = 7;
        public static final int attrIndex376 = 1;
        public static final int attrIndex377 = 3;
        public static final int attrIndex378 = 26;
        public static final int attrIndex379 = 1;
        public static final int attrIndex380 = 8;
        public static final int attrIndex381 = 7;
        public static final int attrIndex382 = 6;
        public static final int attrIndex383 = 10;
        public static final int attrIndex384 = 20;
        public static final int attrIndex385 = 122;
        public static final int attrIndex386 = 7;
        public static final int attrIndex387 = 1;
        public static final int attrIndex388 = 7;
        public static final int attrIndex389 = 3;
        public static final int attrIndex390 = 2;
        public static final int attrIndex391 = 11;
        public static final int attrIndex392 = 17;
        public static final int attrIndex393 = 21;
        public static final int attrIndex394 = 6;
        public static final int attrIndex395 = 2;
        public static final int attrIndex396 = 14;
        public static final int attrIndex397 = 2;
        public static final int attrIndex398 = 117;
        public static final int attrIndex399 = 3;
        public static final int attrIndex400 = 1;
        public static final int attrIndex401 = 8;
        public static final int attrIndex402 = 1;
        public static final int attrIndex403 = 10;
        public static final int attrIndex404 = 5;
        public static final int attrIndex405 = 1;
        public static final int attrIndex406 = 0;
        public static final int attrIndex407 = 4;
        public static final int attrIndex408 = 3;
        public static final int attrIndex409 = 23;
        public static final int attrIndex410 = 12;
        public static final int attrIndex411 = 11;
        public static final int attrIndex412 = 10;
        public static final int attrIndex413 = 1;
        public static final int attrIndex414 = 2;
        public static final int attrIndex415 = 0;
        public static final int attrIndex416 = 8;
        public static final int attrIndex417 = 2;
        public static final int attrIndex418 = 14;
        public static final int attrIndex419 = 120;
        public static final int attrIndex420 = 15;
        public static final int attrIndex421 = 4;
        public static final int attrIndex422 = 8;
        public static final int attrIndex423 = 2;
        public static final int attrIndex424 = 0;
        public static final int attrIndex425 = 26;
        public static final int attrIndex426 = 5;
        public static final int attrIndex427 = 14;
        public static final int attrIndex428 = 3;
        public static final int attrIndex429 = 1;
        public static final int attrIndex430 = 9;
        public static final int attrIndex431 = 5;
        public static final int attrIndex432 = 6;
        public static final int attrIndex433 = 124;
        /**
         * 29 ascending ids, all in the 0x7F04 block. Five of attrs5's six ids also appear here at
         * other positions: 2130969020 is index 13 here but index 3 in attrs5.
         */
        public static final int[] attrs1 = {2130968644, 2130968651, 2130968652, 2130968831, 2130968832, 2130968833,
                2130968834, 2130968835, 2130968836, 2130968875, 2130968894, 2130968895, 2130968921, 2130969020,
                2130969027, 2130969033, 2130969034, 2130969037, 2130969054, 2130969074, 2130969194, 2130969290,
                2130969340, 2130969352, 2130969353, 2130969557, 2130969560, 2130969667, 2130969678};
        /**
         * A single framework-range id, 16842931, which is also element 0 of attrs27.
         */
        public static final int[] attrs2 = {16842931};
        /**
         * A single id, 16843071, which is also element 0 of ResourceIds.Styleable.ATTRS_0101013F.
         */
        public static final int[] attrs3 = {16843071};
        /**
         * Empty array: its length is 0, so every attrIndex value is out of range for it, and a
         * loop over it runs zero times.
         */
        public static final int[] attrs4 = new int[0];
        /**
         * Six ids; element 3 is 2130969020, which sits at index 13 in attrs1. This shows why an
         * index belongs to one array only.
         */
        public static final int[] attrs5 = {2130968644, 2130968651, 2130968792, 2130969020, 2130969560, 2130969678};
        public static final int[] attrs6 = {2130968943, 2130969060};
        /**
         * One framework-range id followed by seven 0x7F04 ids, eight in total; 16842994 also opens
         * attrs44 at index 1, not 0.
         */
        public static final int[] attrs7 = {16842994, 2130968708, 2130968709, 2130969183, 2130969184, 2130969286,
                2130969453, 2130969456};
        /**
         * Same six ids as AppResourceIds.Styleable.ATTRS_0101011C and as attrs37, but each is its
         * own array object, so == between them is false.
         */
        public static final int[] attrs8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        /**
         * Same contents as AppResourceIds.Styleable.ATTRS_010100D0: 16842960 at index 0 and
         * 16843161 at index 1.
         */
        public static final int[] attrs9 = {16842960, 16843161};
        /**
         * Same contents as AppResourceIds.Styleable.ATTRS_01010199; four entries, indices 0 to 3.
         */
        public static final int[] attrs10 = {16843161, 16843849, 16843850, 16843851};
        public static final int[] attrs11 = {16843033, 2130969475, 2130969665, 2130969666};
        public static final int[] attrs12 = {16843074, 2130969660, 2130969661, 2130969662};
        /**
         * Seven ids, all below 0x7F000000, so none comes from the 0x7F blocks of the holders
         * above.
         */
        public static final int[] attrs13 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        /**
         * 21 entries, one framework-range id first and then twenty 0x7F04 ids in ascending order.
         */
        public static final int[] attrs14 = {16842804, 2130968636, 2130968637, 2130968638, 2130968639, 2130968640,
                2130968905, 2130968906, 2130968907, 2130968908, 2130968910, 2130968911, 2130968912, 2130968913,
                2130968967, 2130968991, 2130969001, 2130969096, 2130969176, 2130969602, 2130969636};
        /**
         * The largest array, 127 entries: two framework-range ids, then 125 ascending 0x7F04 ids.
         * It is the only array long enough for the attrIndex values of 30 and above; its element 2
         * is 2130968578 and its element 126 is 2130969757.
         */
        public static final int[] attrs15 = {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581,
                2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589,
                2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
                2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
                2130968607, 2130968608, 2130968609, 2130968610, 2130968614, 2130968615, 2130968616, 2130968617,
                2130968618, 2130968635, 2130968680, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702,
                2130968710, 2130968711, 2130968738, 2130968747, 2130968800, 2130968801, 2130968802, 2130968803,
                2130968804, 2130968805, 2130968806, 2130968813, 2130968814, 2130968820, 2130968847, 2130968891,
                2130968892, 2130968893, 2130968896, 2130968898, 2130968915, 2130968916, 2130968918, 2130968919,
                2130968920, 2130969033, 2130969048, 2130969179, 2130969180, 2130969181, 2130969182, 2130969185,
                2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193,
                2130969314, 2130969315, 2130969316, 2130969339, 2130969341, 2130969370, 2130969372, 2130969373,
                2130969374, 2130969429, 2130969430, 2130969432, 2130969433, 2130969466, 2130969467, 2130969567,
                2130969613, 2130969615, 2130969616, 2130969617, 2130969619, 2130969620, 2130969621, 2130969622,
                2130969630, 2130969631, 2130969680, 2130969681, 2130969682, 2130969683, 2130969734, 2130969748,
                2130969749, 2130969750, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755, 2130969756,
                2130969757};
        /**
         * A single id, 2130968619, the same as ColorIds.res_2130968619.
         */
        public static final int[] attrs16 = {2130968619};
        /**
         * Same contents as AppResourceIds.Styleable.ATTRS_010101A5; index 2 holds 2130968620.
         */
        public static final int[] attrs17 = {16843173, 16843551, 2130968620};
        public static final int[] attrs18 = {16843015, 2130968706, 2130968715, 2130968716};
        public static final int[] attrs19 = {2130968629, 2130968630, 2130968658, 2130968799, 2130968909, 2130969005,
                2130969465, 2130969648};
        /**
         * Same seven consecutive ids as AppResourceIds.Styleable.ATTRS_7F0401A0, 0x7F0401A0 to
         * 0x7F0401A6, so each index equals the low byte minus 0xA0.
         */
        public static final int[] attrs20 = {2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997,
                2130968998};
        /**
         * Same ten ids as AppResourceIds.Styleable.ATTRS_01010532; indices 5 to 9 hold the 0x7F04
         * ids.
         */
        public static final int[] attrs21 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968990, 2130968999,
                2130969001, 2130969002, 2130969707};
        /**
         * attrs23 below is this array without its middle entry. 16842961 sits at index 2 here but
         * at index 1 there, so an index computed for one array gives the wrong attribute in the
         * other.
         */
        public static final int[] attrs22 = {16842755, 16842960, 16842961};
        public static final int[] attrs23 = {16842755, 16842961};
        /**
         * Same twelve ids as AppResourceIds.Styleable.ATTRS_0101019D; its valid indices are 0 to
         * 11.
         */
        public static final int[] attrs24 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Same two ids as AppResourceIds.Styleable.ATTRS_010101A5_PAIR. It shares element 0 with
         * attrs17, but the two differ at index 1.
         */
        public static final int[] attrs25 = {16843173, 16844052};
        /**
         * Nine ids: five framework-range ids, then four 0x7F04 ids. It shares its first id,
         * 16842927, with attrs41.
         */
        public static final int[] attrs26 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968895, 2130968897,
                2130969250, 2130969448};
        public static final int[] attrs27 = {16842931, 16842996, 16842997, 16843137};
        public static final int[] attrs28 = {16843436, 16843437};
        public static final int[] attrs29 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        /**
         * 23 entries: thirteen framework-range ids followed by ten 0x7F04 ids. 16842960 sits at
         * index 2 here, against index 1 in attrs29.
         */
        public static final int[] attrs30 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
                16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613,
                2130968621, 2130968830, 2130969043, 2130969044, 2130969296, 2130969445, 2130969685};
        /**
         * Nine entries; element 0, 16842926, is also element 1 of attrs15.
         */
        public static final int[] attrs31 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
                2130969345, 2130969555};
        /**
         * Three ids; 16843126 is index 0 here and index 1 in attrs36.
         */
        public static final int[] attrs32 = {16843126, 16843465, 2130969304};
        /**
         * A single id, 2130969543, the same as ColorIds.res_2130969543.
         */
        public static final int[] attrs33 = {2130969543};
        public static final int[] attrs34 = {2130969306, 2130969312};
        public static final int[] attrs35 = {16842970, 16843039, 16843296, 16843364, 2130968785, 2130968821,
                2130968886, 2130969007, 2130969045, 2130969097, 2130969366, 2130969367, 2130969427, 2130969428,
                2130969556, 2130969564, 2130969740};
        /**
         * Five ids; the last, 2130969340, also appears in attrs1 and attrs41 at different
         * positions.
         */
        public static final int[] attrs36 = {16842930, 16843126, 16843131, 16843362, 2130969340};
        /**
         * Same contents as attrs8, but a distinct array object.
         */
        public static final int[] attrs37 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        /**
         * Same single id as AppResourceIds.Styleable.ATTRS_01010199_ONLY; only index 0 is valid.
         */
        public static final int[] attrs38 = {16843161};
        public static final int[] attrs39 = {16843044, 16843045, 16843074, 2130969452, 2130969468, 2130969565,
                2130969566, 2130969568, 2130969654, 2130969655, 2130969656, 2130969689, 2130969696, 2130969697};
        /**
         * Sixteen entries: twelve framework-range ids, then four 0x7F04 ids that attrs14 also
         * contains.
         */
        public static final int[] attrs40 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
                16843106, 16843107, 16843108, 16843692, 16844165, 2130968991, 2130969001, 2130969602, 2130969636};
        /**
         * Thirty entries, the second largest array; index 29, its last, holds 2130969676.
         */
        public static final int[] attrs41 = {16842927, 16843072, 2130968707, 2130968793, 2130968794, 2130968831,
                2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130969194, 2130969195, 2130969243,
                2130969251, 2130969287, 2130969288, 2130969340, 2130969557, 2130969558, 2130969559, 2130969667,
                2130969669, 2130969670, 2130969671, 2130969672, 2130969673, 2130969674, 2130969675, 2130969676};
        public static final int[] attrs42 = {16842752, 16842970, 2130969308, 2130969311, 2130969646};
        public static final int[] attrs43 = {16842964, 2130968653, 2130968654};
        /**
         * 16842960 appears at index 0 here and in attrs9, at index 1 in attrs22 and attrs29, and
         * at index 2 in attrs30.
         */
        public static final int[] attrs44 = {16842960, 16842994, 16842995};

        /**
         * Private constructor; all members are static.
         */
        private StyleableIds() {
        }
    }
}
