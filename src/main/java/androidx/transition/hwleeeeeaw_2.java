/*
 * Supplies fixed int values and int arrays, sorted into nested holder classes that have no methods
 * and are never instantiated. Eleven holders keep every value inside one 65536-wide block, from
 * 2130771968 (0x7F010000) in whehwlwaelh_2 up to the block starting at 2131886080 (0x7F120000) in
 * wwwelhhwwewlw_2, so subtracting a holder's block start gives a small offset. The same field name
 * gets unrelated values in different holders. The last holder, hwllahwwahl_2, has small int fields
 * from 0 to 126 alongside int arrays whose elements are either values of wwelhewhewhee_2 or small
 * values from 16842752 to 16844165, written out as literals. Inline-initialized fields are
 * compile-time constants copied into their readers, while the arrays, the ten late-assigned fields
 * of wlalwhlawh_2 and the empty array wewwwhw are only set when their holder is initialized.
 */
package androidx.transition;

/**
 * Outer holder with no members of its own beyond the private constructor, so every value is
 * reached through a nested class, as in hwleeeeeaw_2.dalderix_2.ellator. Being final with only a
 * private constructor, it can neither be subclassed nor instantiated, and nothing here carries
 * per-instance state.
 */
public final class hwleeeeeaw_2 {
    /**
     * Empty and private, so no code outside this class can create an instance; each nested holder
     * below repeats the same pattern for the same reason.
     */
    private hwleeeeeaw_2() {}

    /**
     * Thirteen constants whose values all lie between 2130771968 and 2130771998, that is
     * 0x7F010000 plus offsets 0 to 30. Twelve of them fill offsets 0 through 11 without a gap, and
     * the thirteenth, hehlwawa, sits at 30, leaving offsets 12 to 29 unused in this holder.
     * Because each field is a constant variable with an inline value, javac writes the number
     * itself into every class that reads it, so after changing a value every such class must be
     * recompiled or it keeps the old number.
     */
    public static final class whehwlwaelh_2 {
        private whehwlwaelh_2() {}

        /**
         * Offset 5 from 2130771968. The name ellator appears in ten holders with a different value
         * in each: offset 7 in wwelhewhewhee_2 (2130968583 minus 2130968576), offset 12 in
         * ellator_2 and plain 4 in hwllahwwahl_2. One holder's value therefore cannot be derived
         * from another's.
         */
        public static final int ellator = 2130771973;

        /**
         * Offset 2. Fields are not declared in value order: the first two declared, ellator and
         * this one, hold offsets 5 and 2. Nothing depends on declaration order, and readers find a
         * value only by its name.
         */
        public static final int heealllewhla = 2130771970;

        /**
         * At offset 30 (2130771998 minus 2130771968), this is the only field beyond offset 11 in
         * this holder. The same name sits at offset 12 in both waahllwe_2 and wehewaeh_2, so the
         * gap here belongs to this holder alone.
         */
        public static final int hehlwawa = 2130771998;

        /**
         * Offset 11, the last of the unbroken run 0 to 11. The twelve names in that run keep the
         * same offsets in waahllwe_2 and wehewaeh_2; for example, this name is 2131492875 in
         * waahllwe_2, again its block start plus 11. wlwhleall_2 keeps the match only up to offset
         * 4.
         */
        public static final int hwllahwwahl = 2130771979;

        public static final int waahllwe = 2130771976;

        public static final int wehewaeh = 2130771977;

        public static final int dalderix = 2130771972;

        /**
         * Exactly 2130771968, the lowest value in this holder and the block start from which the
         * offsets in these comments are measured.
         */
        public static final int whehwlwaelh = 2130771968;

        public static final int wlalwhlawh = 2130771974;

        public static final int wlwhleall = 2130771971;

        public static final int wwelhewhewhee = 2130771969;

        public static final int wwhahewllhhw = 2130771975;

        public static final int wwwelhhwwewlw = 2130771978;
    }

    /**
     * The second-largest holder of single constants, with 272 fields. Every value lies from
     * 2130968578 to 2130969757, inside the block starting at 2130968576 (0x7F040000), so offsets
     * run from 2 to 1181. Many of these values recur as elements of the arrays in hwllahwwahl_2.
     * Those arrays hold the numbers as literals rather than as references to these fields, so a
     * changed value here is not reflected in any array that still lists the old number.
     */
    public static final class wwelhewhewhee_2 {
        private wwelhewhewhee_2() {}

        public static final int haaalal = 2130968914;

        public static final int haaalaleellww = 2130969096;

        public static final int haaawlha = 2130969033;

        public static final int haahweleahlw = 2130969670;

        public static final int haahwhlww = 2130968814;

        public static final int haeeeeeaaa = 2130968602;

        public static final int haeewaewaeleh = 2130969617;

        public static final int haeleaeahha = 2130968991;

        public static final int haewhlhlel = 2130968833;

        public static final int haewwel = 2130969427;

        public static final int hahawwlweeehl = 2130969179;

        public static final int hahehawwe = 2130968701;

        public static final int hahwewahhh = 2130968658;

        public static final int haleallehahew = 2130969162;

        public static final int halhalhwawllh = 2130969152;

        public static final int hallllhllea = 2130969311;

        /**
         * The value 2130968943 is also the first element of the two-element array welwelwelewle in
         * hwllahwwahl_2.
         */
        public static final int ralranex = 2130968943;

        public static final int ellator = 2130968583;

        public static final int hawehwaah = 2130968651;

        public static final int hawheewhw = 2130969602;

        public static final int hawhhhhl = 2130969373;

        public static final int hawlhhhaa = 2130968918;

        public static final int hawwhaah = 2130968604;

        public static final int heaahllllh = 2130968640;

        /**
         * The array pelvoto in hwllahwwahl_2 lists 2130968905 through 2130968913 but skips exactly
         * this value, 2130968909. The array wlwwleellll does include it, as its fifth element.
         */
        public static final int healwhwellee = 2130968909;

        public static final int heaweelh = 2130969755;

        public static final int heealeeeeael = 2130969558;

        public static final int heealllewhla = 2130968580;

        public static final int heehwhhhw = 2130968896;

        public static final int heelhawwwweh = 2130969675;

        public static final int heewaehw = 2130969044;

        public static final int heewehahllww = 2130969243;

        public static final int hehaaeeaee = 2130969062;

        public static final int hehaawaea = 2130969366;

        /**
         * First of ten consecutive values, 2130969748 to 2130969757, each held by a field of this
         * holder. The array hawlhhhaa in hwllahwwahl_2 ends with all ten, in order.
         */
        public static final int hehaelaehe = 2130969748;

        public static final int hehaelhhhaw = 2130968608;

        public static final int hehelalh = 2130968711;

        public static final int hehlwawa = 2130968590;

        public static final int helaeele = 2130968635;

        public static final int heleaawhl = 2130969750;

        public static final int hellallhhha = 2130969005;

        public static final int hewawwhhhl = 2130968802;

        public static final int heweewahwaa = 2130969296;

        public static final int hewewelwl = 2130968715;

        public static final int hewhellhlell = 2130969666;

        public static final int hewhlaelhl = 2130969352;

        public static final int hewleee = 2130969428;

        public static final int hewwhew = 2130968805;

        public static final int hhaaehlwew = 2130969674;

        public static final int hhaeeehe = 2130968990;

        public static final int hhaeweeww = 2130968639;

        public static final int hhahhlew = 2130969101;

        public static final int hhalwal = 2130969339;

        public static final int hheaewl = 2130968894;

        public static final int hheeewwewlwl = 2130968716;

        public static final int hheehhhlaheh = 2130969448;

        public static final int hheelhhaewe = 2130968599;

        public static final int hheelllae = 2130968792;

        public static final int hhehehwlea = 2130969681;

        /**
         * Lies in the run 2130968578 to 2130968610 that the array hawlhhhaa in hwllahwwahl_2
         * copies almost whole. Yet this is the one value in that run the array skips, jumping from
         * 2130968590 to 2130968592. It does appear in whhahaelwllaa instead.
         */
        public static final int hheleehw = 2130968591;

        public static final int hhewehheeelw = 2130969622;

        public static final int hhewehlww = 2130969308;

        public static final int hhhaaehweaw = 2130969671;

        public static final int hhhawwllwawew = 2130969288;

        public static final int hhhhllaa = 2130968621;

        public static final int hhhwawwlaaewh = 2130969559;

        public static final int hhhwhehhhw = 2130968614;

        public static final int hhhwlaahelw = 2130969290;

        public static final int hhhwlalh = 2130969667;

        public static final int hhleeaaaa = 2130969183;

        public static final int hhlelawawe = 2130969654;

        public static final int hhllaall = 2130969370;

        public static final int hhllahlle = 2130969678;

        public static final int hhweehhh = 2130969543;

        public static final int hhweheewwheww = 2130969465;

        public static final int hhwhhla = 2130969740;

        public static final int hhwlewhhe = 2130969316;

        public static final int hhwlleeeae = 2130968997;

        public static final int hhwwehwlhhae = 2130968652;

        public static final int hlaeawelaw = 2130968603;

        public static final int hlaeealhlhawe = 2130969314;

        public static final int hlaeealle = 2130968619;

        public static final int hlaehaahhwea = 2130968618;

        public static final int hlaellwlhw = 2130969306;

        /**
         * Like hheleehw, 2130968611 is missing from hawlhhhaa, which goes from 2130968610 straight
         * to 2130968614, but is listed in whhahaelwllaa.
         */
        public static final int hlahele = 2130968611;

        public static final int hlalahl = 2130969287;

        public static final int hlaleleh = 2130969374;

        public static final int hleaeelewhah = 2130968993;

        public static final int hlehaewawwhha = 2130969186;

        public static final int hlehahwlh = 2130969315;

        public static final int hlelwlwwh = 2130968636;

        public static final int hlewwhlwwllwa = 2130969048;

        public static final int hlewwlhlhalw = 2130969665;

        public static final int hlhahhlhww = 2130969074;

        public static final int hlhaweleellww = 2130968999;

        public static final int hlhlweehhhlh = 2130968617;

        public static final int hllealwlhhwl = 2130969429;

        public static final int hllehwlhlee = 2130969345;

        public static final int hlllaewlaehew = 2130968898;

        public static final int hlllehhhlahl = 2130968610;

        public static final int hlwaaelwhll = 2130969034;

        public static final int hlwaahllale = 2130968895;

        public static final int hlwlalllhawe = 2130968793;

        public static final int hlwwllll = 2130969433;

        public static final int hlwwwwwawa = 2130969432;

        public static final int hwaalhlahh = 2130969685;

        public static final int hwahhlelhlh = 2130969001;

        public static final int hwahlelw = 2130969372;

        public static final int hwalllwehah = 2130968892;

        /**
         * First element of both whehwlwaelh and wwwwlllwwll in hwllahwwahl_2. Those two arrays
         * share five values: this one, 2130968651, 2130969020, 2130969560 and 2130969678.
         */
        public static final int hwawweewehw = 2130968644;

        public static final int hwehaaweel = 2130969682;

        public static final int hwehhlaalhahe = 2130969696;

        public static final int hwelehwwelw = 2130968835;

        public static final int hwellhewlae = 2130969163;

        public static final int hwelwhhhahleh = 2130969312;

        public static final int hwewlhwaa = 2130968653;

        public static final int hwhahwh = 2130968847;

        public static final int hwhelhww = 2130969673;

        public static final int hwhlehahaaw = 2130969556;

        public static final int hwhlhewleaaee = 2130968799;

        public static final int hwhlllhewweh = 2130968699;

        public static final int hwhwaheleahw = 2130969734;

        public static final int hwhweleleah = 2130969060;

        public static final int hwlaalhellel = 2130969669;

        public static final int hwlaleelhl = 2130969184;

        public static final int hwlawll = 2130969756;

        public static final int hwleeeeeaw = 2130968605;

        public static final int hwlhhlaale = 2130968592;

        public static final int hwlhwaheeelhh = 2130969646;

        public static final int hwllahwwahl = 2130968589;

        public static final int hwllehwl = 2130968821;

        public static final int hwlllahhw = 2130969680;

        public static final int hwwahellwhah = 2130968996;

        public static final int hwweehhheewh = 2130969751;

        public static final int hwwlehaleaeh = 2130969753;

        public static final int hwwwelwawheal = 2130968886;

        public static final int hwwwllhlllww = 2130969630;

        public static final int waaehwwahhw = 2130968820;

        public static final int waaheealwaah = 2130968800;

        public static final int waahllwe = 2130968586;

        public static final int waeaehhw = 2130969097;

        public static final int waeaehlw = 2130969195;

        public static final int waealhle = 2130969467;

        public static final int waeehhaee = 2130968891;

        public static final int waeellahaaal = 2130969045;

        public static final int waehaahhlw = 2130969020;

        public static final int waellheheh = 2130969564;

        public static final int waewaawhl = 2130968893;

        public static final int waewhalhw = 2130969697;

        /**
         * 2130969340 appears in three arrays of hwllahwwahl_2: whehwlwaelh, heealaaalah (as its
         * last element) and wllwellwwha. Any change to this number has three literal copies to
         * match.
         */
        public static final int wahahehae = 2130969340;

        public static final int wahalwhlhl = 2130968629;

        public static final int wahhehah = 2130969660;

        public static final int wahhlwhalhh = 2130969043;

        public static final int wahlelaeaalww = 2130969007;

        public static final int wahlhhaah = 2130968738;

        public static final int wahwwwwa = 2130969466;

        public static final int walahwweewll = 2130968848;

        public static final int walawwaelall = 2130969027;

        public static final int walhaaleelhl = 2130968598;

        public static final int walwwelalahwe = 2130969452;

        public static final int walwwhwlhlee = 2130969676;

        public static final int wawewlaewll = 2130969341;

        public static final int wawhhew = 2130969656;

        /**
         * Highest value in this holder, offset 1181. It is the final element, at position 126, of
         * hawlhhhaa in hwllahwwahl_2.
         */
        public static final int wawhllaweahe = 2130969757;

        public static final int wawwhleaewll = 2130969560;

        public static final int wawwlwhe = 2130969661;

        public static final int weaeaaaw = 2130969567;

        public static final int weaheeehwhl = 2130968702;

        public static final int weahleal = 2130969176;

        public static final int wealahwwle = 2130969615;

        public static final int wealwhwhaaa = 2130968919;

        public static final int weealellwl = 2130968620;

        public static final int weeelhweelwww = 2130968710;

        public static final int weeheaahaheal = 2130969662;

        public static final int weehelwe = 2130969192;

        public static final int weelawlelweeh = 2130968680;

        public static final int weellllaa = 2130969468;

        /**
         * The value 2130968785 is the lowest large element of the array hhewellweh in
         * hwllahwwahl_2, following that array's four small values.
         */
        public static final int ralsadex = 2130968785;

        public static final int weewwlealhah = 2130969565;

        public static final int zenvario = 2130968609;

        /**
         * The array named pelvoto in hwllahwwahl_2 does not contain this value. 2130968831 appears
         * instead in the arrays whehwlwaelh and wllwellwwha, which both hold the six consecutive
         * values 2130968831 to 2130968836. Sharing a name across holders does not link the values.
         */
        public static final int pelvoto = 2130968831;

        public static final int wehewaeh = 2130968587;

        public static final int gardalor = 2130968915;

        public static final int wehlehlwwl = 2130969092;

        public static final int welaaeh = 2130969555;

        public static final int weleaaaah = 2130969620;

        public static final int dalderix = 2130968582;

        public static final int wellaheh = 2130969672;

        public static final int welwelwelewle = 2130968630;

        public static final int welwhalewhl = 2130968700;

        public static final int welwllaaehl = 2130968601;

        public static final int wewahhhew = 2130969037;

        public static final int wewhaelhle = 2130969453;

        public static final int wewhalaaaeehl = 2130968595;

        public static final int wewllallle = 2130968638;

        public static final int wewwewhh = 2130969002;

        public static final int wewwwhw = 2130968615;

        public static final int whaaelelelha = 2130969689;

        public static final int whaahhehlh = 2130968801;

        public static final int whaelaleha = 2130968994;

        public static final int whallwwa = 2130969189;

        public static final int whehelehwa = 2130968606;

        /**
         * Lowest value in this holder, 2 above the block start 2130968576, so offsets 0 and 1 are
         * unused here. It is also the third element of hawlhhhaa in hwllahwwahl_2, right after
         * that array's two small values.
         */
        public static final int whehwlwaelh = 2130968578;

        public static final int whelhelhwhh = 2130968806;

        public static final int whelllwhhe = 2130969752;

        public static final int wheweaehhalha = 2130968875;

        public static final int whewwhwlhwe = 2130968830;

        public static final int whheaalew = 2130968600;

        public static final int whhhwahawh = 2130969648;

        public static final int whhlhwehwhe = 2130968654;

        public static final int whhwwhlhwwaw = 2130968834;

        public static final int whlallleh = 2130968832;

        public static final int whlheeaaehww = 2130968597;

        public static final int whlhhwlahe = 2130969754;

        public static final int whllehalwl = 2130969182;

        public static final int whllhelae = 2130969194;

        public static final int whllwllhele = 2130969475;

        public static final int whwhahhleee = 2130969054;

        public static final int whwhahwllea = 2130969102;

        public static final int whwhelal = 2130969430;

        public static final int whwhlehha = 2130969185;

        public static final int whwwlawewal = 2130968593;

        public static final int wlaaeeh = 2130969367;

        public static final int wlaaelwe = 2130968995;

        public static final int wlaheewwwwle = 2130969549;

        public static final int wlalwhlawh = 2130968584;

        public static final int wlealllaee = 2130969250;

        public static final int wleeweae = 2130968916;

        public static final int wlehaaaahhh = 2130968804;

        public static final int wlellhha = 2130969613;

        public static final int wlellhhwlaea = 2130969621;

        public static final int wlhlawwwhwla = 2130969286;

        public static final int wlhwalwh = 2130968708;

        public static final int wllawlh = 2130969445;

        public static final int wllhawh = 2130968836;

        /**
         * Last element of the array hhllhllwehh in hwllahwwahl_2. The int field dorvifen in that
         * holder is 61, a separate value that shares only the name.
         */
        public static final int dorvifen = 2130969304;

        public static final int wllhwwlaah = 2130968803;

        public static final int wlllaawe = 2130969353;

        public static final int wllwwweha = 2130968813;

        public static final int wlwhaelael = 2130968921;

        public static final int wlwhhwehhwl = 2130969619;

        public static final int wlwhleall = 2130968581;

        public static final int wlwlleahewha = 2130968967;

        public static final int wlwllllelae = 2130969456;

        public static final int wlwwaahehaw = 2130969616;

        public static final int wlwwleellll = 2130969707;

        public static final int wwaeaeew = 2130969631;

        public static final int wwaewelwh = 2130969566;

        public static final int wwahewlw = 2130968709;

        public static final int wwawhlhaw = 2130969103;

        public static final int wwawlhewalllw = 2130968594;

        public static final int wweelelee = 2130969187;

        public static final int wwelhawlw = 2130969557;

        public static final int wwelhewhewhee = 2130968579;

        public static final int wwhahewllhhw = 2130968585;

        public static final int wwhahlwwal = 2130969683;

        public static final int wwhhwewhwewl = 2130969749;

        public static final int wwhlallehwal = 2130968698;

        public static final int wwhwalhewah = 2130969188;

        public static final int wwhwwhehl = 2130968707;

        public static final int wwleaweaelaaa = 2130968794;

        public static final int wwlhaalalaawh = 2130969191;

        /**
         * Begins the six consecutive values 2130968992 to 2130968997, held by this field,
         * hleaeelewhah, whaelaleha, wlaaelwe, hwwahellwhah and hhwlleeeae. No field here carries
         * the next value, 2130968998.
         */
        public static final int wwlllhweeeelh = 2130968992;

        public static final int wwlwlwhwahwhe = 2130968920;

        public static final int wwwahalaw = 2130969568;

        public static final int wwwelhhwwewlw = 2130968588;

        public static final int wwwhalwlwlwl = 2130968897;

        public static final int wwwlaahhwe = 2130968747;

        public static final int wwwlhawhaawh = 2130968637;

        public static final int wwwlwllwhw = 2130968613;

        public static final int wwwwhhlwllhw = 2130969655;

        public static final int wwwwlllwwll = 2130968616;
    }

    /**
     * Two constants at consecutive values, 2131034112 and 2131034113, which are offsets 0 and 1
     * from the block start 0x7F050000. The offsets match those of the same names in whehwlwaelh_2,
     * but the absolute numbers are 262144 higher (2131034112 minus 2130771968), four blocks of
     * 65536.
     */
    public static final class heealllewhla_2 {
        private heealllewhla_2() {}

        public static final int whehwlwaelh = 2131034112;

        public static final int wwelhewhewhee = 2131034113;
    }

    /**
     * Constants from 2131099648 (0x7F060000, offset 0 for whehwlwaelh) up to 2131100083
     * (wllwwweha, offset 435). Offsets 0 to 4 belong to the same five names as in whehwlwaelh_2,
     * but ellator is at 7 here rather than 5 (2131099655 minus 2131099648), and no field here uses
     * offsets 5 or 6. Offsets learned in one holder therefore cannot be reused in another.
     */
    public static final class wlwhleall_2 {
        private wlwhleall_2() {}

        public static final int haeeeeeaaa = 2131099673;

        public static final int hahehawwe = 2131099898;

        public static final int hahwewahhh = 2131099821;

        public static final int ellator = 2131099655;

        public static final int hawehwaah = 2131099817;

        public static final int hawwhaah = 2131099677;

        public static final int heaahllllh = 2131099814;

        public static final int heealllewhla = 2131099650;

        public static final int hehaelhhhaw = 2131099680;

        public static final int hehelalh = 2131099975;

        public static final int hehlwawa = 2131099662;

        public static final int helaeele = 2131099791;

        public static final int hewawwhhhl = 2131100050;

        public static final int hewewelwl = 2131099976;

        public static final int hewwhew = 2131100053;

        public static final int hhaeweeww = 2131099813;

        public static final int hheeewwewlwl = 2131099977;

        public static final int hheelhhaewe = 2131099670;

        public static final int hheelllae = 2131100034;

        public static final int hheleehw = 2131099663;

        public static final int hhhhllaa = 2131099788;

        public static final int hhhwhehhhw = 2131099709;

        public static final int hhwwehwlhhae = 2131099818;

        public static final int hlaeawelaw = 2131099674;

        public static final int hlaeealle = 2131099786;

        public static final int hlaehaahhwea = 2131099785;

        public static final int hlahele = 2131099707;

        public static final int hlelwlwwh = 2131099792;

        public static final int hlhlweehhhlh = 2131099712;

        public static final int hlllehhhlahl = 2131099706;

        public static final int hlwlalllhawe = 2131100035;

        public static final int hwawweewehw = 2131099815;

        public static final int hwewlhwaa = 2131099819;

        public static final int hwhlhewleaaee = 2131100037;

        public static final int hwhlllhewweh = 2131099824;

        public static final int hwleeeeeaw = 2131099678;

        public static final int hwlhhlaale = 2131099664;

        public static final int hwllahwwahl = 2131099661;

        public static final int waaheealwaah = 2131100048;

        public static final int waahllwe = 2131099658;

        public static final int wahalwhlhl = 2131099789;

        public static final int wahlhhaah = 2131099978;

        public static final int walhaaleelhl = 2131099669;

        public static final int weaheeehwhl = 2131099899;

        public static final int weealellwl = 2131099787;

        public static final int weeelhweelwww = 2131099974;

        public static final int weelawlelweeh = 2131099822;

        public static final int ralsadex = 2131100025;

        public static final int zenvario = 2131099705;

        public static final int wehewaeh = 2131099659;

        public static final int dalderix = 2131099652;

        public static final int welwelwelewle = 2131099790;

        public static final int welwhalewhl = 2131099825;

        public static final int welwllaaehl = 2131099672;

        public static final int wewhalaaaeehl = 2131099667;

        public static final int wewllallle = 2131099811;

        public static final int wewwwhw = 2131099710;

        public static final int whaahhehlh = 2131100049;

        public static final int whehelehwa = 2131099679;

        public static final int whehwlwaelh = 2131099648;

        public static final int whelhelhwhh = 2131100082;

        public static final int whheaalew = 2131099671;

        public static final int whhlhwehwhe = 2131099820;

        public static final int whlheeaaehww = 2131099668;

        public static final int whwwlawewal = 2131099665;

        public static final int wlalwhlawh = 2131099656;

        public static final int wlehaaaahhh = 2131100052;

        public static final int wlhwalwh = 2131099972;

        public static final int wllhwwlaah = 2131100051;

        public static final int wllwwweha = 2131100083;

        public static final int wlwhleall = 2131099651;

        public static final int wwahewlw = 2131099973;

        public static final int wwawlhewalllw = 2131099666;

        public static final int wwelhewhewhee = 2131099649;

        public static final int wwhahewllhhw = 2131099657;

        public static final int wwhlallehwal = 2131099823;

        public static final int wwhwwhehl = 2131099971;

        public static final int wwleaweaelaaa = 2131100036;

        public static final int wwwelhhwwewlw = 2131099660;

        public static final int wwwlaahhwe = 2131100024;

        public static final int wwwlhawhaawh = 2131099810;

        public static final int wwwlwllwhw = 2131099708;

        public static final int wwwwlllwwll = 2131099711;
    }

    /**
     * Constants inside the block starting at 2131165184 (0x7F070000), from offset 0 (whehwlwaelh)
     * up to 748 (ralranex, 2131165932). Names such as haaalal and wealwhwhaaa occur here and in
     * wwelhewhewhee_2 but not in wlwhleall_2, so the holders do not share a single name list.
     */
    public static final class dalderix_2 {
        private dalderix_2() {}

        /**
         * Starts a run of eight consecutive values, 2131165925 to 2131165932, held by haaalal,
         * gardalor, wleeweae, hawlhhhaa, wealwhwhaaa, wwlwlwhwahwhe, wlwhaelael and ralranex;
         * these are the highest values in this holder. In wwelhewhewhee_2 the same names are not
         * consecutive: 2130968917 falls unused inside their span, and ralranex there is
         * 2130968943.
         */
        public static final int haaalal = 2131165925;

        public static final int haahwhlww = 2131165330;

        public static final int haeeeeeaaa = 2131165207;

        public static final int haewhlhlel = 2131165663;

        public static final int hahehawwe = 2131165249;

        public static final int hahwewahhh = 2131165241;

        public static final int ralranex = 2131165932;

        public static final int ellator = 2131165189;

        public static final int hawehwaah = 2131165237;

        public static final int hawlhhhaa = 2131165928;

        public static final int hawwhaah = 2131165209;

        public static final int heaahllllh = 2131165235;

        public static final int healwhwellee = 2131165895;

        public static final int heealllewhla = 2131165186;

        public static final int heehwhhhw = 2131165892;

        public static final int hehaelhhhaw = 2131165212;

        public static final int hehelalh = 2131165255;

        public static final int hehlwawa = 2131165196;

        public static final int helaeele = 2131165227;

        public static final int hewawwhhhl = 2131165275;

        public static final int hewewelwl = 2131165256;

        public static final int hewwhew = 2131165278;

        public static final int hhaeweeww = 2131165231;

        public static final int hheaewl = 2131165890;

        public static final int hheeewwewlwl = 2131165257;

        public static final int hheelhhaewe = 2131165204;

        public static final int hheelllae = 2131165261;

        public static final int hheleehw = 2131165197;

        public static final int hhhhllaa = 2131165224;

        public static final int hhhwhehhhw = 2131165217;

        public static final int hhwwehwlhhae = 2131165238;

        public static final int hlaeawelaw = 2131165208;

        public static final int hlaeealle = 2131165222;

        public static final int hlaehaahhwea = 2131165221;

        public static final int hlahele = 2131165215;

        public static final int hlelwlwwh = 2131165228;

        public static final int hlhlweehhhlh = 2131165220;

        public static final int hlllaewlaehew = 2131165894;

        public static final int hlllehhhlahl = 2131165214;

        public static final int hlwaahllale = 2131165891;

        public static final int hlwlalllhawe = 2131165262;

        public static final int hwalllwehah = 2131165888;

        public static final int hwawweewehw = 2131165236;

        /**
         * Starts fifteen consecutive values, 2131165881 to 2131165895, spread over fields declared
         * far apart in this list. This field is 2131165881, and healwhwellee at 2131165895 closes
         * the run.
         */
        public static final int hwelehwwelw = 2131165881;

        public static final int hwewlhwaa = 2131165239;

        public static final int hwhahwh = 2131165883;

        public static final int hwhlhewleaaee = 2131165264;

        public static final int hwhlllhewweh = 2131165247;

        public static final int hwleeeeeaw = 2131165210;

        public static final int hwlhhlaale = 2131165198;

        public static final int hwllahwwahl = 2131165195;

        public static final int hwllehwl = 2131165659;

        public static final int hwwwelwawheal = 2131165886;

        public static final int waaehwwahhw = 2131165658;

        public static final int waaheealwaah = 2131165273;

        public static final int waahllwe = 2131165192;

        public static final int waeehhaee = 2131165887;

        public static final int waewaawhl = 2131165889;

        public static final int wahalwhlhl = 2131165225;

        public static final int wahlhhaah = 2131165258;

        public static final int walahwweewll = 2131165884;

        public static final int walhaaleelhl = 2131165203;

        public static final int weaheeehwhl = 2131165250;

        public static final int wealwhwhaaa = 2131165929;

        public static final int weealellwl = 2131165223;

        public static final int weeelhweelwww = 2131165254;

        public static final int weelawlelweeh = 2131165242;

        public static final int ralsadex = 2131165260;

        public static final int zenvario = 2131165213;

        public static final int pelvoto = 2131165661;

        public static final int wehewaeh = 2131165193;

        public static final int gardalor = 2131165926;

        public static final int dalderix = 2131165188;

        public static final int welwelwelewle = 2131165226;

        public static final int welwhalewhl = 2131165248;

        public static final int welwllaaehl = 2131165206;

        public static final int wewhalaaaeehl = 2131165201;

        public static final int wewllallle = 2131165230;

        public static final int wewwwhw = 2131165218;

        public static final int whaahhehlh = 2131165274;

        public static final int whehelehwa = 2131165211;

        public static final int whehwlwaelh = 2131165184;

        public static final int whelhelhwhh = 2131165279;

        public static final int wheweaehhalha = 2131165885;

        public static final int whewwhwlhwe = 2131165660;

        public static final int whheaalew = 2131165205;

        public static final int whhlhwehwhe = 2131165240;

        public static final int whhwwhlhwwaw = 2131165664;

        public static final int whlallleh = 2131165662;

        public static final int whlheeaaehww = 2131165202;

        public static final int whwwlawewal = 2131165199;

        public static final int wlalwhlawh = 2131165190;

        public static final int wleeweae = 2131165927;

        public static final int wlehaaaahhh = 2131165277;

        public static final int wlhwalwh = 2131165252;

        public static final int wllhawh = 2131165882;

        public static final int wllhwwlaah = 2131165276;

        public static final int wllwwweha = 2131165329;

        public static final int wlwhaelael = 2131165931;

        public static final int wlwhleall = 2131165187;

        public static final int wwahewlw = 2131165253;

        public static final int wwawlhewalllw = 2131165200;

        public static final int wwelhewhewhee = 2131165185;

        public static final int wwhahewllhhw = 2131165191;

        public static final int wwhlallehwal = 2131165246;

        public static final int wwhwwhehl = 2131165251;

        public static final int wwleaweaelaaa = 2131165263;

        public static final int wwlwlwhwahwhe = 2131165930;

        public static final int wwwelhhwwewlw = 2131165194;

        public static final int wwwhalwlwlwl = 2131165893;

        public static final int wwwlaahhwe = 2131165259;

        public static final int wwwlhawhaawh = 2131165229;

        public static final int wwwlwllwhw = 2131165216;

        public static final int wwwwlllwwll = 2131165219;
    }

    /**
     * Values here lie in their own range. Field names mirror those in wlwhleall_2 and
     * dalderix_2, but each value is independent.
     */
    public static final class ellator_2 {
        private ellator_2() {}

        public static final int haahwhlww = 2131231023;

        public static final int haeeeeeaaa = 2131230751;

        public static final int hahehawwe = 2131230787;

        public static final int hahwewahhh = 2131230782;

        public static final int ellator = 2131230732;

        public static final int hawehwaah = 2131230778;

        public static final int hawwhaah = 2131230753;

        public static final int heaahllllh = 2131230776;

        public static final int heealllewhla = 2131230728;

        public static final int hehaelhhhaw = 2131230756;

        public static final int hehelalh = 2131230795;

        public static final int hehlwawa = 2131230740;

        public static final int helaeele = 2131230771;

        public static final int hewawwhhhl = 2131231017;

        public static final int hewewelwl = 2131230799;

        public static final int hewwhew = 2131231020;

        public static final int hhaeweeww = 2131230775;

        public static final int hheeewwewlwl = 2131230800;

        public static final int hheelhhaewe = 2131230748;

        public static final int hheelllae = 2131230804;

        public static final int hheleehw = 2131230741;

        public static final int hhhhllaa = 2131230768;

        public static final int hhhwhehhhw = 2131230761;

        public static final int hhwwehwlhhae = 2131230779;

        public static final int hlaeawelaw = 2131230752;

        public static final int hlaeealle = 2131230766;

        public static final int hlaehaahhwea = 2131230765;

        public static final int hlahele = 2131230759;

        public static final int hlelwlwwh = 2131230772;

        public static final int hlhlweehhhlh = 2131230764;

        public static final int hlllehhhlahl = 2131230758;

        public static final int hlwlalllhawe = 2131231012;

        public static final int hwawweewehw = 2131230777;

        public static final int hwewlhwaa = 2131230780;

        public static final int hwhlhewleaaee = 2131231014;

        public static final int hwhlllhewweh = 2131230785;

        public static final int hwleeeeeaw = 2131230754;

        public static final int hwlhhlaale = 2131230742;

        public static final int hwllahwwahl = 2131230739;

        /**
         * Highest value in this holder, offset 465, with waaehwwahhw just below at 464. Both sit
         * far above the rest; the next highest is haahwhlww at 2131231023, offset 303.
         */
        public static final int hwllehwl = 2131231185;

        public static final int waaehwwahhw = 2131231184;

        public static final int waaheealwaah = 2131231015;

        public static final int waahllwe = 2131230735;

        public static final int wahalwhlhl = 2131230769;

        public static final int wahlhhaah = 2131230801;

        public static final int walhaaleelhl = 2131230747;

        public static final int weaheeehwhl = 2131230788;

        public static final int weealellwl = 2131230767;

        public static final int weeelhweelwww = 2131230794;

        public static final int weelawlelweeh = 2131230783;

        public static final int ralsadex = 2131230803;

        public static final int zenvario = 2131230757;

        public static final int wehewaeh = 2131230737;

        public static final int dalderix = 2131230731;

        public static final int welwelwelewle = 2131230770;

        public static final int welwhalewhl = 2131230786;

        public static final int welwllaaehl = 2131230750;

        public static final int wewhalaaaeehl = 2131230745;

        public static final int wewllallle = 2131230774;

        public static final int wewwwhw = 2131230762;

        public static final int whaahhehlh = 2131231016;

        public static final int whehelehwa = 2131230755;

        /**
         * Lowest value in this holder, 6 above the block start 2131230720 (0x7F080000). In
         * wlwhleall_2 and dalderix_2 the same name sits at offset 0.
         */
        public static final int whehwlwaelh = 2131230726;

        public static final int whelhelhwhh = 2131231021;

        public static final int whheaalew = 2131230749;

        public static final int whhlhwehwhe = 2131230781;

        public static final int whlheeaaehww = 2131230746;

        public static final int whwwlawewal = 2131230743;

        public static final int wlalwhlawh = 2131230733;

        public static final int wlehaaaahhh = 2131231019;

        public static final int wlhwalwh = 2131230792;

        public static final int wllhwwlaah = 2131231018;

        public static final int wllwwweha = 2131231022;

        public static final int wlwhleall = 2131230729;

        public static final int wwahewlw = 2131230793;

        public static final int wwawlhewalllw = 2131230744;

        public static final int wwelhewhewhee = 2131230727;

        public static final int wwhahewllhhw = 2131230734;

        public static final int wwhlallehwal = 2131230784;

        public static final int wwhwwhehl = 2131230791;

        public static final int wwleaweaelaaa = 2131231013;

        public static final int wwwelhhwwewlw = 2131230738;

        public static final int wwwlaahhwe = 2131230802;

        public static final int wwwlhawhaawh = 2131230773;

        public static final int wwwlwllwhw = 2131230760;

        public static final int wwwwlllwwll = 2131230763;
    }

    /**
     * Mixes two ways of setting a final field. Most fields have an inline constant, but ten are
     * blank finals filled in by the static block at the end. Java treats only the inline ones as
     * constant variables, so those ten are read from this class at run time, after it is
     * initialized, and cannot serve as switch case labels or annotation values. Values span
     * 2131296286 (offset 30 from 0x7F090000) to 2131297211 (offset 955).
     */
    public static final class wlalwhlawh_2 {
        private wlalwhlawh_2() {}

        public static final int haaalal = 2131296895;

        public static final int haaalaleellww = 2131297040;

        public static final int haaawlha = 2131296998;

        public static final int haahwhlww = 2131296681;

        public static final int haeeeeeaaa = 2131296309;

        public static final int haeleaeahha = 2131296906;

        public static final int haewhlhlel = 2131296780;

        /**
         * No initializer here; the static block assigns 2131297062. A blank static final must be
         * assigned exactly once during class initialization, so deleting that assignment is a
         * compile error, and so is adding an inline value here while keeping it.
         */
        public static final int hahawwlweeehl;

        public static final int hahehawwe = 2131296427;

        public static final int hahwewahhh = 2131296353;

        public static final int haleallehahew;

        public static final int halhalhwawllh;

        /**
         * 2131296903, directly after wlwhaelael at 2131296902. This is the same neighbour order as
         * in dalderix_2 (2131165931 and 2131165932), though here 2131296897 has no field, so the
         * run of these names has a hole that dalderix_2 lacks.
         */
        public static final int ralranex = 2131296903;

        public static final int ellator = 2131296291;

        public static final int hawehwaah = 2131296340;

        public static final int hawlhhhaa = 2131296899;

        public static final int hawwhaah = 2131296311;

        public static final int heaahllllh = 2131296338;

        public static final int healwhwellee = 2131296894;

        public static final int heealllewhla = 2131296288;

        /**
         * Assigned 2131296866 in the static block, one below wwwhalwlwlwl (2131296867), which is
         * also assigned there.
         */
        public static final int heehwhhhw;

        public static final int heewaehw = 2131297006;

        public static final int hehaaeeaee = 2131297019;

        public static final int hehaelhhhaw = 2131296314;

        public static final int hehelalh = 2131296458;

        public static final int hehlwawa = 2131296298;

        public static final int helaeele = 2131296333;

        public static final int hellallhhha = 2131296991;

        public static final int hewawwhhhl = 2131296552;

        public static final int hewewelwl = 2131296466;

        public static final int hewwhew = 2131296568;

        public static final int hhaeeehe = 2131296905;

        public static final int hhaeweeww = 2131296337;

        public static final int hhahhlew = 2131297047;

        public static final int hheaewl = 2131296853;

        public static final int hheeewwewlwl = 2131296490;

        public static final int hheelhhaewe = 2131296306;

        public static final int hheelllae = 2131296528;

        public static final int hheleehw = 2131296299;

        public static final int hhhhllaa = 2131296330;

        public static final int hhhwhehhhw = 2131296323;

        public static final int hhleeaaaa = 2131297169;

        public static final int hhwlleeeae = 2131296966;

        public static final int hhwwehwlhhae = 2131296341;

        public static final int hlaeawelaw = 2131296310;

        public static final int hlaeealle = 2131296328;

        public static final int hlaehaahhwea = 2131296327;

        public static final int hlahele = 2131296317;

        public static final int hleaeelewhah = 2131296909;

        public static final int hlelwlwwh = 2131296334;

        public static final int hlewwhlwwllwa = 2131297008;

        public static final int hlhahhlhww = 2131297020;

        public static final int hlhaweleellww = 2131296967;

        public static final int hlhlweehhhlh = 2131296326;

        public static final int hlllaewlaehew = 2131296892;

        public static final int hlllehhhlahl = 2131296316;

        public static final int hlwaaelwhll = 2131296999;

        public static final int hlwaahllale = 2131296854;

        public static final int hlwlalllhawe = 2131296530;

        public static final int hwahhlelhlh = 2131296968;

        public static final int hwalllwehah = 2131296840;

        public static final int hwawweewehw = 2131296339;

        public static final int hwelehwwelw = 2131296783;

        public static final int hwellhewlae;

        public static final int hwewlhwaa = 2131296342;

        public static final int hwhahwh = 2131296785;

        /**
         * Set in the static block to 2131296535, directly after wwleaweaelaaa at 2131296534, the
         * other late-assigned pair with adjacent values.
         */
        public static final int hwhlhewleaaee;

        public static final int hwhlllhewweh = 2131296407;

        public static final int hwhweleleah = 2131297016;

        public static final int hwlaleelhl = 2131297203;

        public static final int hwleeeeeaw = 2131296312;

        public static final int hwlhhlaale = 2131296300;

        public static final int hwllahwwahl = 2131296297;

        public static final int hwllehwl = 2131296686;

        public static final int hwwahellwhah = 2131296961;

        public static final int hwwwelwawheal = 2131296822;

        public static final int waaehwwahhw = 2131296682;

        public static final int waaheealwaah = 2131296541;

        public static final int waahllwe = 2131296294;

        public static final int waeaehhw = 2131297042;

        public static final int waeehhaee = 2131296823;

        public static final int waeellahaaal = 2131297007;

        public static final int waehaahhlw = 2131296996;

        public static final int waewaawhl = 2131296851;

        public static final int wahalwhlhl = 2131296331;

        public static final int wahhlwhalhh = 2131297004;

        public static final int wahlelaeaalww = 2131296992;

        public static final int wahlhhaah = 2131296492;

        public static final int walahwweewll = 2131296799;

        public static final int walawwaelall = 2131296997;

        public static final int walhaaleelhl = 2131296305;

        public static final int weaheeehwhl = 2131296439;

        /**
         * Set late to 2131297061, inside the five consecutive late values 2131297058 to
         * 2131297062.
         */
        public static final int weahleal;

        public static final int wealwhwhaaa = 2131296900;

        public static final int weealellwl = 2131296329;

        public static final int weeelhweelwww = 2131296456;

        public static final int weelawlelweeh = 2131296388;

        public static final int ralsadex = 2131296507;

        public static final int zenvario = 2131296315;

        public static final int pelvoto = 2131296737;

        public static final int wehewaeh = 2131296295;

        public static final int gardalor = 2131296896;

        public static final int wehlehlwwl = 2131297038;

        public static final int dalderix = 2131296290;

        public static final int welwelwelewle = 2131296332;

        public static final int welwhalewhl = 2131296420;

        public static final int welwllaaehl = 2131296308;

        public static final int wewahhhew = 2131297000;

        public static final int wewhalaaaeehl = 2131296303;

        public static final int wewllallle = 2131296336;

        public static final int wewwewhh = 2131296971;

        public static final int wewwwhw = 2131296324;

        public static final int whaahhehlh = 2131296548;

        public static final int whaelaleha = 2131296937;

        public static final int whehelehwa = 2131296313;

        public static final int whehwlwaelh = 2131296286;

        public static final int whelhelhwhh = 2131296571;

        /**
         * The only one of the ten late-assigned fields with no adjacent value among the others.
         * Its 2131296801 stands alone, while the rest form one run of five and two pairs.
         */
        public static final int wheweaehhalha;

        public static final int whewwhwlhwe = 2131296687;

        public static final int whheaalew = 2131296307;

        public static final int whhlhwehwhe = 2131296343;

        public static final int whhwwhlhwwaw = 2131296781;

        public static final int whlallleh = 2131296771;

        public static final int whlheeaaehww = 2131296304;

        public static final int whllehalwl = 2131297163;

        public static final int whwhahhleee = 2131297015;

        public static final int whwhahwllea = 2131297051;

        public static final int whwhlehha = 2131297211;

        public static final int whwwlawewal = 2131296301;

        public static final int wlaaelwe = 2131296958;

        public static final int wlalwhlawh = 2131296292;

        public static final int wleeweae = 2131296898;

        public static final int wlehaaaahhh = 2131296557;

        public static final int wlhwalwh = 2131296449;

        public static final int wllhawh = 2131296784;

        public static final int wllhwwlaah = 2131296553;

        public static final int wllwwweha = 2131296677;

        public static final int wlwhaelael = 2131296902;

        public static final int wlwhleall = 2131296289;

        public static final int wlwlleahewha = 2131296904;

        public static final int wwahewlw = 2131296450;

        public static final int wwawhlhaw = 2131297052;

        public static final int wwawlhewalllw = 2131296302;

        public static final int wwelhewhewhee = 2131296287;

        public static final int wwhahewllhhw = 2131296293;

        public static final int wwhlallehwal = 2131296390;

        public static final int wwhwwhehl = 2131296440;

        public static final int wwleaweaelaaa;

        public static final int wwlllhweeeelh = 2131296907;

        public static final int wwlwlwhwahwhe = 2131296901;

        public static final int wwwelhhwwewlw = 2131296296;

        public static final int wwwhalwlwlwl;

        public static final int wwwlaahhwe = 2131296506;

        public static final int wwwlhawhaawh = 2131296335;

        public static final int wwwlwllwhw = 2131296318;

        public static final int wwwwlllwwll = 2131296325;

        static {
            // Runs once, when wlalwhlawh_2 is first initialized, for example on the first read of
            // one of these ten fields. Reading an inline constant of this holder from another
            // class does not trigger it, because javac has already copied that value. Five of the
            // assignments here are consecutive numbers, 2131297058 to 2131297062, for
            // halhalhwawllh, haleallehahew, hwellhewlae, weahleal and hahawwlweeehl.
            hahawwlweeehl = 2131297062;
            haleallehahew = 2131297059;
            halhalhwawllh = 2131297058;
            heehwhhhw = 2131296866;
            hwellhewlae = 2131297060;
            hwhlhewleaaee = 2131296535;
            weahleal = 2131297061;
            wheweaehhalha = 2131296801;
            wwleaweaelaaa = 2131296534;
            wwwhalwlwlwl = 2131296867;
        }
    }

    /**
     * Five constants at offsets 0, 1, 4, 5 and 21 from 2131361792 (0x7F0A0000); dalderix at
     * 2131361813 is the outlier.
     */
    public static final class wwhahewllhhw_2 {
        private wwhahewllhhw_2() {}

        public static final int heealllewhla = 2131361796;

        public static final int dalderix = 2131361813;

        public static final int whehwlwaelh = 2131361792;

        public static final int wlwhleall = 2131361797;

        public static final int wwelhewhewhee = 2131361793;
    }

    /**
     * Constants in the block starting at 2131492864 (0x7F0C0000). Offsets 0 to 27 are filled by 28
     * fields without a gap, and the remaining eleven fields sit between 66 (hehaelhhhaw) and 226
     * (hlaeealle). Offsets 0 to 26 go to the same names as in wehewaeh_2; for example, hwleeeeeaw
     * is at 26 in both.
     */
    public static final class waahllwe_2 {
        private waahllwe_2() {}

        public static final int haeeeeeaaa = 2131492887;

        public static final int ellator = 2131492869;

        public static final int hawwhaah = 2131492889;

        public static final int heealllewhla = 2131492866;

        /**
         * Offset 66 here (2131492930 minus 2131492864) but 423 in wehewaeh_2, so this name leaves
         * the shared pattern with that holder.
         */
        public static final int hehaelhhhaw = 2131492930;

        public static final int hehlwawa = 2131492876;

        public static final int hheelhhaewe = 2131492884;

        public static final int hheleehw = 2131492877;

        public static final int hhhwhehhhw = 2131493051;

        public static final int hlaeawelaw = 2131492888;

        public static final int hlaeealle = 2131493090;

        public static final int hlaehaahhwea = 2131493088;

        public static final int hlahele = 2131493046;

        public static final int hlhlweehhhlh = 2131493087;

        public static final int hlllehhhlahl = 2131493039;

        public static final int hwleeeeeaw = 2131492890;

        public static final int hwlhhlaale = 2131492878;

        public static final int hwllahwwahl = 2131492875;

        public static final int waahllwe = 2131492872;

        public static final int walhaaleelhl = 2131492883;

        public static final int zenvario = 2131493038;

        public static final int wehewaeh = 2131492873;

        public static final int dalderix = 2131492868;

        public static final int welwllaaehl = 2131492886;

        public static final int wewhalaaaeehl = 2131492881;

        public static final int wewwwhw = 2131493052;

        /**
         * Offset 27, the last field of the gap-free run. In wehewaeh_2 the same name jumps to 420.
         */
        public static final int whehelehwa = 2131492891;

        public static final int whehwlwaelh = 2131492864;

        public static final int whheaalew = 2131492885;

        public static final int whlheeaaehww = 2131492882;

        public static final int whwwlawewal = 2131492879;

        public static final int wlalwhlawh = 2131492870;

        public static final int wlwhleall = 2131492867;

        public static final int wwawlhewalllw = 2131492880;

        public static final int wwelhewhewhee = 2131492865;

        public static final int wwhahewllhhw = 2131492871;

        public static final int wwwelhhwwewlw = 2131492874;

        public static final int wwwlwllwhw = 2131493047;

        public static final int wwwwlllwwll = 2131493086;
    }

    /**
     * 29 constants starting at 2131820544 (0x7F110000). Offsets 0 to 26 are filled by 27 fields
     * without a gap; the other two, whehelehwa and hehaelhhhaw, jump to 420 and 423 (2131820964
     * and 2131820967 minus 2131820544). Every name here also appears in waahllwe_2.
     */
    public static final class wehewaeh_2 {
        private wehewaeh_2() {}

        public static final int haeeeeeaaa = 2131820567;

        public static final int ellator = 2131820549;

        public static final int hawwhaah = 2131820569;

        public static final int heealllewhla = 2131820546;

        /**
         * Offset 423, three past whehelehwa at 420. The same pair sits at 66 and 27 in waahllwe_2,
         * so even the distance between two names is not kept across holders.
         */
        public static final int hehaelhhhaw = 2131820967;

        public static final int hehlwawa = 2131820556;

        public static final int hheelhhaewe = 2131820564;

        public static final int hheleehw = 2131820557;

        public static final int hlaeawelaw = 2131820568;

        public static final int hwleeeeeaw = 2131820570;

        public static final int hwlhhlaale = 2131820558;

        public static final int hwllahwwahl = 2131820555;

        public static final int waahllwe = 2131820552;

        public static final int walhaaleelhl = 2131820563;

        public static final int wehewaeh = 2131820553;

        public static final int dalderix = 2131820548;

        public static final int welwllaaehl = 2131820566;

        public static final int wewhalaaaeehl = 2131820561;

        public static final int whehelehwa = 2131820964;

        public static final int whehwlwaelh = 2131820544;

        public static final int whheaalew = 2131820565;

        public static final int whlheeaaehww = 2131820562;

        public static final int whwwlawewal = 2131820559;

        public static final int wlalwhlawh = 2131820550;

        public static final int wlwhleall = 2131820547;

        public static final int wwawlhewalllw = 2131820560;

        public static final int wwelhewhewhee = 2131820545;

        public static final int wwhahewllhhw = 2131820551;

        public static final int wwwelhhwwewlw = 2131820554;
    }

    /**
     * 346 constants, more than any other holder of block-based values, from 2131886080
     * (0x7F120000, whehwlwaelh at offset 0) to 2131886836 (hewllawheh, offset 756). It declares
     * many names that no holder above it uses, such as haalhewahe and hewllawheh. Several of its
     * names match arrays in hwllahwwahl_2 (wwwhwewe, hllhehhhe, wlehhewl, hhahahlle), yet the
     * values here have nothing in common with those arrays' contents.
     */
    public static final class wwwelhhwwewlw_2 {
        private wwwelhhwwewlw_2() {}

        public static final int haaalal = 2131886239;

        public static final int haaalaleellww = 2131886275;

        public static final int haaawlha = 2131886263;

        public static final int haahweleahlw = 2131886585;

        public static final int haahwhlww = 2131886211;

        public static final int haalhewahe = 2131886657;

        public static final int haawllheaaw = 2131886678;

        public static final int haeeeeeaaa = 2131886111;

        public static final int haeewaewaeleh = 2131886455;

        public static final int haeleaeahha = 2131886254;

        public static final int haewhehew = 2131886689;

        public static final int haewhlhlel = 2131886222;

        public static final int haewwel = 2131886422;

        public static final int hahawwlweeehl = 2131886284;

        public static final int hahehawwe = 2131886151;

        public static final int hahwewahhh = 2131886142;

        public static final int haleallehahew = 2131886281;

        public static final int halhalhwawllh = 2131886280;

        public static final int hallllhllea = 2131886370;

        public static final int ralranex = 2131886246;

        public static final int ellator = 2131886089;

        public static final int hawehwaah = 2131886138;

        public static final int hawheewhw = 2131886451;

        public static final int hawhhhhl = 2131886420;

        public static final int hawlhhhaa = 2131886242;

        public static final int hawwhaah = 2131886113;

        public static final int hawwhalew = 2131886680;

        public static final int heaahllllh = 2131886136;

        public static final int healwhwellee = 2131886238;

        public static final int heaweelh = 2131886527;

        public static final int heealee = 2131886679;

        public static final int heealeeeeael = 2131886443;

        /**
         * Offset 3 here (2131886083 minus 2131886080). whehwlwaelh_2, wlwhleall_2, dalderix_2,
         * waahllwe_2 and wehewaeh_2 put this name at offset 2; here wlwhleall at 4 and dalderix at
         * 5 sit one higher than in those holders too.
         */
        public static final int heealllewhla = 2131886083;

        public static final int heeawhelaa = 2131886660;

        public static final int heehwhhhw = 2131886235;

        public static final int heelhawwwweh = 2131886592;

        public static final int heewaehw = 2131886267;

        public static final int heewehahllww = 2131886358;

        public static final int hehaaeeaee = 2131886272;

        public static final int hehaawaea = 2131886381;

        public static final int hehaelaehe = 2131886518;

        public static final int hehaelhhhaw = 2131886116;

        public static final int heheheewwhale = 2131886699;

        public static final int hehelalh = 2131886191;

        public static final int hehhlll = 2131886690;

        public static final int hehlehha = 2131886710;

        public static final int hehlwawa = 2131886100;

        public static final int hehwehhwhlah = 2131886676;

        public static final int helaeele = 2131886131;

        public static final int heleaawhl = 2131886522;

        public static final int hellallhhha = 2131886259;

        public static final int hewawwhhhl = 2131886165;

        public static final int heweewahwaa = 2131886366;

        public static final int hewewelwl = 2131886192;

        public static final int hewheahwaa = 2131886647;

        public static final int hewhellhlell = 2131886504;

        public static final int hewhlaelhl = 2131886378;

        public static final int hewhweweewhhe = 2131886682;

        public static final int hewleee = 2131886423;

        /**
         * Highest value in this holder, offset 756. The next highest is 2131886710 (hehlehha,
         * offset 630), so 126 values lie between them with no field here.
         */
        public static final int hewllawheh = 2131886836;

        public static final int hewwhew = 2131886164;

        public static final int hhaaehlwew = 2131886591;

        public static final int hhaeeehe = 2131886253;

        public static final int hhaeweeww = 2131886135;

        public static final int hhahahlle = 2131886659;

        public static final int hhahhlew = 2131886277;

        public static final int hhahlalalew = 2131886649;

        public static final int hhalwal = 2131886380;

        public static final int hheaewl = 2131886233;

        public static final int hheeewwewlwl = 2131886152;

        public static final int hheehhhlaheh = 2131886429;

        public static final int hheelhhaewe = 2131886108;

        public static final int hheelllae = 2131886155;

        public static final int hhehehwlea = 2131886509;

        public static final int hheleehw = 2131886101;

        public static final int hhewehheeelw = 2131886459;

        public static final int hhewehlww = 2131886369;

        public static final int hhhaaehweaw = 2131886586;

        public static final int hhhawwllwawew = 2131886362;

        public static final int hhheahwahl = 2131886671;

        public static final int hhhhllaa = 2131886128;

        public static final int hhhwawwlaaewh = 2131886444;

        public static final int hhhwhehhhw = 2131886121;

        public static final int hhhwlaahelw = 2131886363;

        public static final int hhhwlalh = 2131886505;

        public static final int hhleeaaaa = 2131886286;

        public static final int hhleeehwll = 2131886709;

        public static final int hhlelawawe = 2131886464;

        public static final int hhllaall = 2131886418;

        public static final int hhllahlle = 2131886507;

        public static final int hhweehhh = 2131886438;

        public static final int hhweheewwheww = 2131886433;

        public static final int hhwhhla = 2131886517;

        public static final int hhwlewhhe = 2131886374;

        public static final int hhwlleeeae = 2131886255;

        public static final int hhwwehwlhhae = 2131886139;

        public static final int hhwwlwhlehhhh = 2131886644;

        public static final int hlaaewhaahwee = 2131886666;

        public static final int hlaahwl = 2131886683;

        public static final int hlaeawelaw = 2131886112;

        public static final int hlaeealhlhawe = 2131886372;

        public static final int hlaeealle = 2131886126;

        public static final int hlaehaahhwea = 2131886125;

        public static final int hlaehewlwaaa = 2131886637;

        public static final int hlaellwlhw = 2131886368;

        public static final int hlahele = 2131886119;

        public static final int hlalaeele = 2131886708;

        public static final int hlalahl = 2131886361;

        public static final int hlaleleh = 2131886421;

        public static final int hleaeelewhah = 2131886249;

        public static final int hlehaewawwhha = 2131886289;

        public static final int hlehahwlh = 2131886373;

        public static final int hlelwlwwh = 2131886132;

        public static final int hlewwelahewl = 2131886667;

        public static final int hlewwhlwwllwa = 2131886269;

        public static final int hlewwlhlhalw = 2131886474;

        public static final int hlhahhlhww = 2131886273;

        public static final int hlhaweleellww = 2131886256;

        public static final int hlhlweehhhlh = 2131886124;

        public static final int hllealwlhhwl = 2131886424;

        public static final int hllehwlhlee = 2131886377;

        public static final int hllhehhhe = 2131886656;

        public static final int hlllaewlaehew = 2131886237;

        public static final int hlllehhhlahl = 2131886118;

        public static final int hllwehlwe = 2131886677;

        public static final int hlwaaelwhll = 2131886264;

        public static final int hlwaahhhhwwla = 2131886658;

        public static final int hlwaahllale = 2131886234;

        public static final int hlwahhwwwhaal = 2131886695;

        public static final int hlwalleleww = 2131886648;

        public static final int hlwhaaahl = 2131886642;

        public static final int hlwlalllhawe = 2131886156;

        public static final int hlwwllll = 2131886427;

        public static final int hlwwwehhe = 2131886688;

        public static final int hlwwwwwawa = 2131886426;

        public static final int hwaalhlahh = 2131886514;

        public static final int hwahhlelhlh = 2131886257;

        public static final int hwahlelw = 2131886419;

        public static final int hwalllwehah = 2131886230;

        public static final int hwallwleahala = 2131886654;

        public static final int hwawweewehw = 2131886137;

        public static final int hwehaaweel = 2131886510;

        public static final int hwehhlaalhahe = 2131886513;

        public static final int hwelehwwelw = 2131886224;

        public static final int hwellhewlae = 2131886282;

        public static final int hwelwhhhahleh = 2131886371;

        public static final int hwewlhwaa = 2131886140;

        public static final int hwhahwh = 2131886226;

        public static final int hwhelhww = 2131886588;

        public static final int hwhlehahaaw = 2131886441;

        public static final int hwhlewhawel = 2131886653;

        public static final int hwhlhewleaaee = 2131886159;

        public static final int hwhlhlehe = 2131886669;

        public static final int hwhlllhewweh = 2131886149;

        public static final int hwhwaheleahw = 2131886519;

        public static final int hwhweleleah = 2131886271;

        public static final int hwlaalhellel = 2131886506;

        public static final int hwlaleelhl = 2131886287;

        public static final int hwlawll = 2131886528;

        public static final int hwleeeeeaw = 2131886114;

        public static final int hwlhhlaale = 2131886102;

        public static final int hwlhwaheeelhh = 2131886462;

        public static final int hwllahwwahl = 2131886095;

        public static final int hwllehwl = 2131886213;

        public static final int hwlllahhw = 2131886508;

        public static final int hwwahellwhah = 2131886252;

        public static final int hwweehhheewh = 2131886523;

        public static final int hwwlehaleaeh = 2131886524;

        public static final int hwwlwwwhaah = 2131886687;

        public static final int hwwwelwawheal = 2131886228;

        public static final int hwwwllhlllww = 2131886460;

        public static final int waaehwwahhw = 2131886212;

        public static final int waaheealwaah = 2131886160;

        public static final int waahllwe = 2131886092;

        public static final int waawhlwahwl = 2131886697;

        public static final int waeaehhw = 2131886276;

        public static final int waeaehlw = 2131886357;

        public static final int waealhle = 2131886435;

        public static final int waeehhaee = 2131886229;

        public static final int waeellahaaal = 2131886268;

        public static final int waehaahhlw = 2131886261;

        public static final int waellheheh = 2131886446;

        public static final int waewaawhl = 2131886231;

        public static final int waewhalhw = 2131886515;

        public static final int wahahehae = 2131886375;

        public static final int wahalwhlhl = 2131886129;

        public static final int wahhehah = 2131886467;

        public static final int wahhlwhalhh = 2131886266;

        public static final int wahleewwwwwh = 2131886640;

        public static final int wahlelaeaalww = 2131886260;

        public static final int wahlhhaah = 2131886153;

        public static final int wahwwwwa = 2131886434;

        public static final int walahwweewll = 2131886227;

        public static final int walawwaelall = 2131886262;

        public static final int walhaaleelhl = 2131886107;

        public static final int walleaheeel = 2131886694;

        public static final int walwealwww = 2131886674;

        public static final int walwlhlle = 2131886703;

        public static final int walwwelalahwe = 2131886430;

        public static final int walwwhwlhlee = 2131886593;

        public static final int wawewlaewll = 2131886376;

        public static final int wawewwahe = 2131886686;

        public static final int wawhhew = 2131886466;

        public static final int wawhllaweahe = 2131886636;

        public static final int wawhllhhww = 2131886675;

        public static final int wawwhleaewll = 2131886445;

        public static final int wawwlwhe = 2131886469;

        public static final int weaaalwwhh = 2131886706;

        public static final int weaalehew = 2131886692;

        public static final int weaeaaaw = 2131886449;

        public static final int weaheeehwhl = 2131886186;

        public static final int weahleal = 2131886283;

        public static final int wealahwwle = 2131886453;

        public static final int wealwhwhaaa = 2131886243;

        public static final int weealellwl = 2131886127;

        public static final int weeelhweelwww = 2131886190;

        public static final int weeheaahaheal = 2131886472;

        public static final int weehelwe = 2131886351;

        public static final int weelawlelweeh = 2131886143;

        public static final int weellllaa = 2131886436;

        public static final int ralsadex = 2131886158;

        public static final int weewwlealhah = 2131886447;

        public static final int zenvario = 2131886117;

        public static final int wehallaeewwah = 2131886707;

        public static final int pelvoto = 2131886220;

        public static final int wehewaeh = 2131886093;

        public static final int gardalor = 2131886240;

        public static final int wehlehlwwl = 2131886274;

        public static final int wehwwwelh = 2131886673;

        public static final int welaaeh = 2131886440;

        public static final int welaeahhwew = 2131886663;

        public static final int weleaaaah = 2131886457;

        public static final int dalderix = 2131886085;

        public static final int welhhelewwwa = 2131886665;

        public static final int wellaheh = 2131886587;

        public static final int welwelwelewle = 2131886130;

        public static final int welwhalewhl = 2131886150;

        public static final int welwllaaehl = 2131886110;

        public static final int wewahhhew = 2131886265;

        public static final int weweelwwllh = 2131886645;

        public static final int wewhaelhle = 2131886431;

        public static final int wewhalaaaeehl = 2131886105;

        public static final int wewhwlea = 2131886664;

        public static final int wewllallle = 2131886134;

        public static final int wewwewhh = 2131886258;

        public static final int wewwwhw = 2131886122;

        public static final int whaaelelelha = 2131886512;

        public static final int whaahhehlh = 2131886161;

        public static final int whaelaleha = 2131886250;

        public static final int whaellhhlew = 2131886693;

        public static final int whaleaaa = 2131886652;

        public static final int whallwwa = 2131886293;

        public static final int whawahlwlaw = 2131886655;

        public static final int whehelehwa = 2131886115;

        public static final int whehllhe = 2131886639;

        public static final int whehwlwaelh = 2131886080;

        public static final int whelhelhwhh = 2131886218;

        public static final int whelllwhhe = 2131886526;

        public static final int wheweaehhalha = 2131886232;

        public static final int whewwhwlhwe = 2131886219;

        public static final int whhahaelwllaa = 2131886700;

        public static final int whhaweeahhaee = 2131886638;

        public static final int whheaalew = 2131886109;

        public static final int whhhwahawh = 2131886463;

        public static final int whhlhwehwhe = 2131886141;

        public static final int whhwalllla = 2131886672;

        public static final int whhwhlweawl = 2131886668;

        public static final int whhwwhlhwwaw = 2131886223;

        public static final int whlallleh = 2131886221;

        public static final int whlawal = 2131886643;

        public static final int whlheeaaehww = 2131886106;

        public static final int whlhhwlahe = 2131886525;

        public static final int whllehalwl = 2131886285;

        public static final int whllhelae = 2131886356;

        public static final int whllwllhele = 2131886437;

        public static final int whwaelaeh = 2131886696;

        public static final int whwhahhleee = 2131886270;

        public static final int whwhahwllea = 2131886278;

        public static final int whwhelal = 2131886425;

        public static final int whwhlehha = 2131886288;

        public static final int whwwlawewal = 2131886103;

        public static final int wlaaeeh = 2131886382;

        public static final int wlaaelwe = 2131886251;

        public static final int wlaelelwaha = 2131886661;

        public static final int wlaheewwwwle = 2131886439;

        public static final int wlalwhlawh = 2131886090;

        public static final int wlealllaee = 2131886359;

        public static final int wleeweae = 2131886241;

        public static final int wlehaaaahhh = 2131886163;

        public static final int wlehhewl = 2131886650;

        public static final int wlellhha = 2131886452;

        public static final int wlellhhwlaea = 2131886458;

        public static final int wlhaaeehhhah = 2131886684;

        public static final int wlhehlawal = 2131886646;

        public static final int wlhhllalewllh = 2131886681;

        public static final int wlhlawwwhwla = 2131886360;

        public static final int wlhwalwh = 2131886188;

        public static final int wllallhaa = 2131886691;

        public static final int wllawlh = 2131886428;

        public static final int wllhawh = 2131886225;

        public static final int dorvifen = 2131886367;

        public static final int wllhwwlaah = 2131886162;

        public static final int wlllaawe = 2131886379;

        public static final int wllllaaw = 2131886702;

        public static final int wlllwwlwwhh = 2131886701;

        public static final int wllwwweha = 2131886210;

        public static final int wlwahhhweh = 2131886651;

        public static final int wlwhaelael = 2131886245;

        public static final int wlwhhwehhwl = 2131886456;

        public static final int wlwhleall = 2131886084;

        public static final int wlwlleahewha = 2131886247;

        public static final int wlwllllelae = 2131886432;

        public static final int wlwwaahehaw = 2131886454;

        public static final int wlwwleellll = 2131886516;

        public static final int wwaeaeew = 2131886461;

        public static final int wwaewelwh = 2131886448;

        public static final int wwahewlw = 2131886189;

        public static final int wwawhlhaw = 2131886279;

        public static final int wwawlhewalllw = 2131886104;

        public static final int wweaelellhlew = 2131886698;

        public static final int wweelelee = 2131886291;

        public static final int wwehalalalw = 2131886685;

        public static final int wwelhawlw = 2131886442;

        public static final int wwelhewhewhee = 2131886081;

        public static final int wwhahewllhhw = 2131886091;

        public static final int wwhahlwwal = 2131886511;

        public static final int wwhhahllwl = 2131886704;

        public static final int wwhhwewhwewl = 2131886521;

        public static final int wwhlallehwal = 2131886144;

        public static final int wwhwalhewah = 2131886292;

        public static final int wwhwwhehl = 2131886187;

        public static final int wwleaweaelaaa = 2131886157;

        public static final int wwlhaalalaawh = 2131886350;

        public static final int wwlllhweeeelh = 2131886248;

        public static final int wwlwlwhwahwhe = 2131886244;

        public static final int wwwahalaw = 2131886450;

        public static final int wwwelhhwwewlw = 2131886096;

        public static final int wwwewlahlheha = 2131886662;

        public static final int wwwhaehel = 2131886670;

        public static final int wwwhalwlwlwl = 2131886236;

        public static final int wwwhwewe = 2131886641;

        public static final int wwwlaahhwe = 2131886154;

        public static final int wwwlhawhaawh = 2131886133;

        public static final int wwwlwllwhw = 2131886120;

        public static final int wwwwhhlwllhw = 2131886465;

        public static final int wwwwlllwwll = 2131886123;
    }

    /**
     * Unlike the other holders, its int fields are small, from 0 to 126, and many share a value;
     * haalhewahe, haeahwhaawaa and hawahaaehawwa are all 0, so a value here cannot be mapped back
     * to a single name. The rest of the holder is int arrays. The longest, hawlhhhaa, has 127
     * elements, so 126 is also the highest position in any array here. The arrays are built in
     * declaration order while the holder is initialized, with wewwwhw set last by the static
     * block.
     */
    public static final class hwllahwwahl_2 {
        private hwllahwwahl_2() {}

        public static final int haaalal = 18;

        public static final int haaalaleellww = 32;

        public static final int haaawlha = 20;

        public static final int haaeaellaa = 14;

        public static final int haahwhlww = 3;

        /**
         * 0, a value shared with dozens of fields in this holder, including haeahwhaawaa, hehelalh
         * and wwelhewhewhee.
         */
        public static final int haalhewahe = 0;

        public static final int haawewlllwwa = 7;

        public static final int haawllheaaw = 2;

        public static final int haeahwhaawaa = 0;

        public static final int haeeeeeaaa = 22;

        public static final int haeewaewaeleh = 114;

        public static final int haehhhlhlh = 11;

        public static final int haeleaeahha = 6;

        public static final int haewaaaeel = 1;

        public static final int haewhehew = 3;

        public static final int haewhlhlel = 1;

        public static final int haewweel = 10;

        public static final int haewwel = 81;

        public static final int hahawwlweeehl = 41;

        public static final int hahehawwaw = 7;

        public static final int hahehawwe = 4;

        public static final int hahelaallw = 14;

        public static final int hahwhahaleah = 17;

        public static final int hahwheeeeh = 4;

        public static final int hahwwhwlle = 3;

        public static final int haleallehahew = 38;

        public static final int halhalhwawllh = 37;

        public static final int hallllhllea = 64;

        public static final int ralranex = 3;

        public static final int hawahaaehawwa = 0;

        /**
         * 4 here, against 2130771973 in whehwlwaelh_2. Besides the block-based holders, this name
         * recurs among the small values, with a number unrelated to any of them.
         */
        public static final int ellator = 4;

        public static final int hawehwaah = 4;

        public static final int hawewlaa = 2;

        public static final int hawheewhw = 110;

        public static final int hawhhaeaeaahw = 14;

        public static final int hawhhhhl = 79;

        public static final int hawlehweawa = 2;

        public static final int hawlhhlh = 6;

        public static final int hawwelw = 29;

        public static final int hawwhaah = 24;

        public static final int hawwhalew = 4;

        public static final int heaahllllh = 2;

        public static final int healwhwellee = 17;

        public static final int heaweelh = 0;

        public static final int heeahaahel = 5;

        public static final int heealee = 3;

        public static final int heealeeeeael = 102;

        public static final int heealllewhla = 1;

        public static final int heeawhelaa = 0;

        public static final int heeealeawhaa = 6;

        public static final int heehlalhhlww = 13;

        public static final int heehwhhhw = 14;

        public static final int heelhwehwa = 2;

        public static final int heewaehw = 24;

        public static final int heewehahllww = 54;

        public static final int hehaaeeaee = 29;

        public static final int hehaawaea = 75;

        public static final int hehaelaehe = 2;

        public static final int hehaelhhhaw = 27;

        public static final int hehawhaawlhw = 0;

        public static final int heheheewwhale = 5;

        public static final int hehelalh = 0;

        public static final int hehhhwa = 4;

        public static final int hehlehha = 8;

        public static final int hehllhhewlhae = 24;

        public static final int hehlwawa = 11;

        public static final int hehwehhwhlah = 0;

        public static final int hehwlwaaew = 13;

        public static final int helaeele = 0;

        public static final int helahwehehhla = 4;

        public static final int heleaawhl = 4;

        public static final int hellallhhha = 16;

        public static final int helleleweahha = 12;

        public static final int hewahealaea = 0;

        public static final int hewawwhhhl = 2;

        public static final int heweewahwaa = 60;

        public static final int hewewelwl = 1;

        public static final int hewhawhw = 12;

        public static final int hewheahwaa = 5;

        public static final int hewhellhlell = 0;

        public static final int hewhlaelhl = 73;

        public static final int hewhweweewhhe = 6;

        public static final int hewleee = 82;

        public static final int hewllawheh = 9;

        public static final int hewwhew = 0;

        public static final int hewwhheeahhe = 2;

        public static final int hhaaehlwew = 3;

        public static final int hhaalaahehe = 2;

        public static final int hhaeeehe = 5;

        public static final int hhaeweeww = 1;

        public static final int hhahhlew = 34;

        public static final int hhahlalalew = 9;

        public static final int hhahllhwwaea = 1;

        public static final int hhalwal = 69;

        public static final int hheaaaw = 2;

        public static final int hheaewl = 12;

        public static final int hheeahha = 3;

        public static final int hheeewwewlwl = 2;

        public static final int hheehhhlaheh = 88;

        public static final int hheelhhaewe = 19;

        public static final int hheelllae = 1;

        public static final int hhehalwla = 16;

        public static final int hhehehwlea = 0;

        public static final int hheleehw = 12;

        public static final int hhewehheeelw = 118;

        public static final int hhewehlww = 63;

        public static final int hhhaaehweaw = 0;

        public static final int hhhahwllwh = 5;

        public static final int hhhawwllwawew = 58;

        public static final int hhheahwahl = 11;

        public static final int hhheleleeah = 1;

        public static final int hhhhaaewaw = 7;

        public static final int hhhhllaa = 4;

        public static final int hhhwaewhhwla = 3;

        public static final int hhhwawwlaaewh = 103;

        public static final int hhhwhehhhw = 0;

        public static final int hhhwlaahelw = 59;

        public static final int hhhwlalh = 1;

        public static final int hhhwwwehaawa = 20;

        public static final int hhleeaaaa = 43;

        public static final int hhleeehwll = 7;

        public static final int hhlelawawe = 123;

        public static final int hhllaall = 77;

        public static final int hhllahlle = 1;

        public static final int hhlleewwl = 11;

        public static final int hhlwelhaaaaw = 4;

        public static final int hhweaaawwha = 8;

        public static final int hhweehhh = 97;

        public static final int hhweheewwheww = 92;

        public static final int hhwhhla = 1;

        public static final int hhwlewhhe = 68;

        public static final int hhwlleeeae = 12;

        public static final int hhwwehwlhhae = 5;

        public static final int hhwwlwhlehhhh = 2;

        public static final int hlaaewhaahwee = 6;

        public static final int hlaahwl = 7;

        public static final int hlaeawelaw = 23;

        public static final int hlaeawwwwhhal = 18;

        public static final int hlaeealhlhawe = 66;

        public static final int hlaeealle = 2;

        public static final int hlaehaahhwea = 1;

        public static final int hlaehewlwaaa = 3;

        public static final int hlaellwlhw = 62;

        public static final int hlaewwaawlw = 14;

        public static final int hlahele = 0;

        public static final int hlahwlhawhwwe = 23;

        public static final int hlalaeele = 6;

        public static final int hlalahl = 57;

        public static final int hlalealehwaa = 9;

        public static final int hlaleleh = 80;

        public static final int hlawwaehwwa = 0;

        public static final int hleaeelewhah = 8;

        public static final int hlehaewawwhha = 46;

        public static final int hlehahwlh = 67;

        public static final int hlehwaeheaawa = 0;

        public static final int hlelwlwwh = 1;

        public static final int hlewwelahewl = 7;

        public static final int hlewwhlwwllwa = 26;

        public static final int hlhahawhhlw = 13;

        public static final int hlhahhlhww = 30;

        public static final int hlhawehe = 5;

        public static final int hlhaweleellww = 13;

        public static final int hlhhwlee = 1;

        public static final int hlhhwlwwhal = 0;

        public static final int hlhlweehhhlh = 0;

        public static final int hlhlwle = 1;

        public static final int hllaaalalhlh = 16;

        public static final int hllealwlhhwl = 83;

        public static final int hllehwlhlee = 72;

        public static final int hllhhaelahwl = 12;

        public static final int hllhllllea = 0;

        public static final int hllhlwhweal = 6;

        public static final int hlllaewlaehew = 16;

        public static final int hlllewaleah = 19;

        public static final int hlllewewwll = 13;

        public static final int hlllewhhl = 16;

        public static final int hllwehlwe = 1;

        public static final int hlwaaelwhll = 21;

        public static final int hlwaahhhhwwla = 1;

        public static final int hlwaahllale = 13;

        public static final int hlwahhwwwhaal = 1;

        public static final int hlwalleleww = 8;

        public static final int hlwhaaahl = 0;

        public static final int hlwlalllhawe = 2;

        public static final int hlwwllll = 86;

        public static final int hlwwwehhe = 2;

        public static final int hlwwwwwawa = 85;

        public static final int hwaaewaa = 9;

        public static final int hwaalhlahh = 3;

        public static final int hwahhlelhlh = 14;

        public static final int hwahlelw = 78;

        public static final int hwalahae = 26;

        public static final int hwalhhweae = 15;

        public static final int hwalllwehah = 10;

        public static final int hwallwleahala = 7;

        public static final int hwawehle = 4;

        public static final int hwawweewehw = 3;

        public static final int hweaelhlaw = 5;

        public static final int hwealhwh = 4;

        public static final int hwehaaweel = 1;

        public static final int hwehhlaalhahe = 5;

        public static final int hwelehwwelw = 3;

        public static final int hwellhewlae = 39;

        public static final int hwelwhhhahleh = 65;

        public static final int hwewlhwaa = 6;

        public static final int hwhahwh = 5;

        public static final int hwhelhww = 2;

        public static final int hwhhehlwwah = 22;

        public static final int hwhlehahaaw = 100;

        public static final int hwhlewhawel = 6;

        public static final int hwhlhlehe = 9;

        public static final int hwhlllhewweh = 2;

        public static final int hwhlwwaeea = 20;

        public static final int hwhlwwlaha = 2;

        public static final int hwhwaheleahw = 0;

        public static final int hwhweleleah = 28;

        public static final int hwlaalhellel = 2;

        public static final int hwlaleelhl = 44;

        public static final int hwlawll = 1;

        public static final int hwleeeeeaw = 25;

        public static final int hwlhhlaale = 13;

        public static final int hwlhlehhlw = 11;

        public static final int hwlhwaheeelhh = 121;

        public static final int hwllahwwahl = 10;

        public static final int hwllehwl = 5;

        public static final int hwlwhawlawh = 19;

        public static final int hwlwwle = 0;

        public static final int hwwahellwhah = 11;

        public static final int hwwaleelwlw = 10;

        public static final int hwweehhheewh = 5;

        public static final int hwwlehaleaeh = 7;

        public static final int hwwlwwwhaah = 1;

        public static final int hwwwelwawheal = 8;

        public static final int hwwwllhlllww = 119;

        public static final int hwwwwwelall = 7;

        public static final int waaehwwahhw = 4;

        public static final int waaheaaahh = 3;

        public static final int waaheealwaah = 0;

        public static final int waahheheelw = 17;

        public static final int waahllwe = 7;

        public static final int waawhlwahwl = 3;

        public static final int waawlhhlh = 0;

        public static final int waeaehhw = 33;

        public static final int waeaehlw = 53;

        public static final int waealhle = 94;

        public static final int waeehhaee = 9;

        public static final int waeellahaaal = 25;

        public static final int waehaahhlw = 18;

        public static final int waehhlwea = 11;

        public static final int waelhwwhew = 18;

        public static final int waellheheh = 105;

        public static final int waewaawhl = 11;

        public static final int waewhalhw = 6;

        public static final int wahahehae = 70;

        public static final int wahalwhlhl = 5;

        public static final int wahehwhwhlah = 11;

        /**
         * 126, the highest small int in this holder, one above wawhhew (125) and two above
         * wwwwhhlwllhw (124); it equals the last index of the 127-element hawlhhhaa.
         */
        public static final int wahhehah = 126;

        public static final int wahhlweeela = 1;

        public static final int wahhlwhalhh = 23;

        public static final int wahleewwwwwh = 6;

        public static final int wahlelaeaalww = 17;

        public static final int wahlhhaah = 3;

        public static final int wahwahlhlehaw = 15;

        public static final int wahwwwwa = 93;

        public static final int walahlwll = 13;

        public static final int walahwweewll = 6;

        public static final int walawwaelall = 19;

        public static final int walehaeaawh = 12;

        public static final int walhaaleelhl = 18;

        public static final int walleaheeel = 0;

        public static final int walwealwww = 1;

        public static final int walwhllewe = 27;

        public static final int walwlhlle = 2;

        public static final int walwlhwllaaae = 5;

        public static final int walwwelalahwe = 89;

        public static final int walwwhwlhlee = 0;

        public static final int wawaaalhhae = 8;

        public static final int wawewlaewll = 71;

        public static final int wawewwahe = 0;

        public static final int wawhhew = 125;

        public static final int wawhlaaahehh = 10;

        public static final int wawhllaweahe = 2;

        public static final int wawlealal = 6;

        public static final int wawlwhlel = 1;

        public static final int wawwhleaewll = 104;

        public static final int weaaalwwhh = 4;

        public static final int weaalehew = 1;

        public static final int weaeaaaw = 108;

        public static final int weaeahelaw = 1;

        public static final int weaeealawaahl = 1;

        public static final int weaheeehwhl = 5;

        public static final int weahleal = 40;

        public static final int wealahwwle = 112;

        public static final int wealwhwhaaa = 0;

        public static final int weeahwwwh = 2;

        public static final int weealellwl = 3;

        public static final int weeheaahaheal = 0;

        public static final int weehelwe = 51;

        public static final int weelawlelweeh = 0;

        public static final int weellllaa = 95;

        public static final int ralsadex = 0;

        public static final int weewwlealhah = 106;

        /**
         * 28, shared with hwhweleleah and welwhhlehwell, so even nonzero values repeat here.
         */
        public static final int zenvario = 28;

        public static final int wehallaeewwah = 5;

        public static final int wehewaeh = 8;

        public static final int wehhaahhehl = 5;

        public static final int gardalor = 19;

        public static final int wehlehlwwl = 31;

        public static final int wehwwwelh = 0;

        public static final int welaaeh = 99;

        public static final int welaeahhwew = 3;

        public static final int welahlhe = 2;

        public static final int welahwhhlla = 0;

        public static final int welawweeheal = 1;

        public static final int weleaaaah = 116;

        public static final int dalderix = 3;

        public static final int welhahhe = 0;

        public static final int welhhelewwwa = 5;

        public static final int wellaheh = 1;

        public static final int welwhalewhl = 3;

        public static final int welwhhlehwell = 28;

        public static final int welwlaeahlw = 25;

        public static final int welwllaaehl = 21;

        public static final int wewahhhew = 22;

        public static final int weweelwwllh = 3;

        public static final int wewhaelhle = 90;

        public static final int wewhalaaaeehl = 16;

        public static final int wewhhwhwll = 1;

        public static final int wewhwlea = 4;

        public static final int wewllallle = 0;

        public static final int wewwewhh = 15;

        public static final int whaaelelelha = 4;

        public static final int whaahhehlh = 1;

        public static final int whaelaleha = 9;

        public static final int whaleaaa = 1;

        public static final int whallwwa = 49;

        public static final int whawahlwlaw = 2;

        public static final int whehelehwa = 26;

        public static final int whehllhe = 5;

        public static final int whelhelhwhh = 1;

        public static final int whelllwhhe = 6;

        public static final int whelwwhaehwa = 0;

        public static final int wheweaehhalha = 7;

        public static final int whewwhwlhwe = 6;

        public static final int whhaweeahhaee = 4;

        public static final int whheaalew = 20;

        public static final int whhehllwa = 15;

        public static final int whhhelhlwhwl = 4;

        public static final int whhhwahawh = 122;

        public static final int whhlhwehwhe = 7;

        public static final int whhwaleh = 8;

        public static final int whhwhlweawl = 8;

        public static final int whhwwhlhwwaw = 2;

        public static final int whlaaelehhwh = 0;

        public static final int whlallleh = 0;

        public static final int whlawal = 1;

        public static final int whlheeaaehww = 17;

        public static final int whllehalwl = 42;

        public static final int whllhelae = 52;

        public static final int whllwllhele = 96;

        public static final int whlwllawleha = 10;

        public static final int whwaelaeh = 2;

        public static final int whwawaele = 9;

        public static final int whwhahhleee = 27;

        public static final int whwhahwllea = 35;

        public static final int whwhelal = 84;

        public static final int whwhlehha = 45;

        public static final int whwwlawewal = 14;

        public static final int wlaaeeh = 76;

        public static final int wlaaelwe = 10;

        public static final int wlaawwewaweha = 8;

        public static final int wlaelelwaha = 1;

        public static final int wlaheewwwwle = 98;

        public static final int wlalwhlawh = 5;

        public static final int wlealllaee = 55;

        public static final int wleeweae = 20;

        public static final int wleheeeehll = 3;

        public static final int wlellhha = 111;

        public static final int wlellhhwlaea = 117;

        public static final int wlewaea = 10;

        public static final int wlhaaeehhhah = 8;

        public static final int wlhehlawal = 4;

        public static final int wlhhllalewllh = 5;

        public static final int wlhlawwwhwla = 56;

        public static final int wlhwaeelw = 9;

        public static final int wlhwalwh = 0;

        public static final int wllallhaa = 0;

        public static final int wllawlh = 87;

        public static final int wllhawh = 4;

        public static final int dorvifen = 61;

        public static final int wllhwwlaah = 3;

        public static final int wlllaawe = 74;

        public static final int wlllahha = 12;

        public static final int wllllaaw = 1;

        public static final int wlllwwlwwhh = 0;

        public static final int wllwleea = 6;

        public static final int wllwwweha = 2;

        public static final int wlwahhhweh = 0;

        public static final int wlweeala = 8;

        public static final int wlwhaelael = 2;

        public static final int wlwhhwehelewl = 21;

        public static final int wlwhhwehhwl = 115;

        public static final int wlwhleall = 2;

        public static final int wlwleeeehww = 3;

        public static final int wlwlleahewha = 4;

        public static final int wlwllllelae = 91;

        public static final int wlwwaahehaw = 113;

        public static final int wwaeaeew = 120;

        public static final int wwaewelwh = 107;

        public static final int wwahewlw = 1;

        public static final int wwahwhaeelwlw = 1;

        public static final int wwawhlhaw = 36;

        public static final int wwawlhewalllw = 15;

        public static final int wweaealhe = 2;

        public static final int wweaelellhlew = 4;

        public static final int wweahhhl = 2;

        public static final int wweawhwe = 22;

        public static final int wweelelee = 47;

        public static final int wwelhawlw = 101;

        public static final int wwelhewhewhee = 0;

        public static final int wwewheea = 15;

        public static final int wwewhhhae = 3;

        public static final int wwhahewllhhw = 6;

        public static final int wwhahlwwal = 2;

        public static final int wwhhahllwl = 3;

        public static final int wwhhwewhwewl = 3;

        public static final int wwhlallehwal = 1;

        public static final int wwhwalhewah = 48;

        public static final int wwleahww = 7;

        public static final int wwleaweaelaaa = 3;

        public static final int wwlhaalalaawh = 50;

        public static final int wwlhlwlhhlah = 21;

        public static final int wwlllhweeeelh = 7;

        public static final int wwlwlwhwahwhe = 1;

        public static final int wwwahalaw = 109;

        public static final int wwwelhhwwewlw = 9;

        public static final int wwwewlahlheha = 2;

        public static final int wwwhaehel = 10;

        public static final int wwwhalwlwlwl = 15;

        public static final int wwwheewlwelww = 4;

        public static final int wwwwawwhaae = 3;

        public static final int wwwwhhlwllhw = 124;

        /**
         * 29 elements, all fields of wwelhewhewhee_2 and in ascending order. Two runs of
         * consecutive values stand out: 2130968831 to 2130968836, six values also held by
         * wllwellwwha, and the pair 2130969352 and 2130969353. An array initializer allocates a
         * new array when hwllahwwahl_2 is initialized, so unlike the int fields, this is a
         * run-time object that readers fetch from this class.
         */
        public static final int[] whehwlwaelh = { 2130968644, 2130968651, 2130968652, 2130968831, 2130968832, 2130968833,
                                                  2130968834, 2130968835, 2130968836, 2130968875, 2130968894, 2130968895,
                                                  2130968921, 2130969020, 2130969027, 2130969033, 2130969034, 2130969037,
                                                  2130969054, 2130969074, 2130969194, 2130969290, 2130969340, 2130969352,
                                                  2130969353, 2130969557, 2130969560, 2130969667, 2130969678 };

        /**
         * A single element, 16842931, which also opens hwlllahhw and wwehalalalw. The three arrays
         * are separate objects, so == between them is false even where contents agree, and
         * Arrays.equals is the way to compare contents.
         */
        public static final int[] hlllehhhlahl = { 16842931 };

        /**
         * One element, 16843071, a value no other array here contains.
         */
        public static final int[] wwwlwllwhw = { 16843071 };

        /**
         * Declared without an initializer and set by the static block at the end of this holder to
         * a new zero-length array. Its length is therefore 0: any index read throws
         * ArrayIndexOutOfBoundsException, and a loop over it runs no iterations.
         */
        public static final int[] wewwwhw;

        /**
         * Six values, all fields of wwelhewhewhee_2 in ascending order: hwawweewehw, hawehwaah,
         * hheelllae, waehaahhlw, wawwhleaewll and hhllahlle. Only 2130968792 (hheelllae) is
         * missing from whehwlwaelh above.
         */
        public static final int[] wwwwlllwwll = {
            2130968644,
            2130968651,
            2130968792,
            2130969020,
            2130969560,
            2130969678
        };

        /**
         * Two elements, ralranex and hwhweleleah of wwelhewhewhee_2. The int fields named
         * welwelwelewle in wwelhewhewhee_2, wlwhleall_2 and other holders are unrelated to this
         * array despite the name.
         */
        public static final int[] welwelwelewle = { 2130968943, 2130969060 };

        /**
         * Eight elements: one small value, 16842994, followed by seven ascending values that all
         * match fields of wwelhewhewhee_2. Among them are two adjacent pairs, 2130968708 and
         * 2130968709, and 2130969183 and 2130969184.
         */
        public static final int[] wwwlhawhaawh = { 16842994, 2130968708, 2130968709, 2130969183, 2130969184,
                                                   2130969286, 2130969453, 2130969456 };

        /**
         * Same six values, in the same order, as hhaahawwwh further down. They are two distinct
         * arrays, so Arrays.equals on them is true while == is false. None of the six is shared
         * with wwelhewhewhee_2.
         */
        public static final int[] hahwewahhh = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };

        /**
         * 16842960 also appears in wlehhewl, whaellhhlew, whhahaelwllaa and hehheee, and 16843161
         * appears in weeelhweelwww and wlhalwwehhle.
         */
        public static final int[] wwhwwhehl = { 16842960, 16843161 };

        /**
         * Four elements; after 16843161 come three consecutive values, 16843849 to 16843851.
         */
        public static final int[] weeelhweelwww = { 16843161, 16843849, 16843850, 16843851 };

        /**
         * One small value, 16843033, then three fields of wwelhewhewhee_2: whllwllhele
         * (2130969475), hlewwlhlhalw (2130969665) and hewhellhlell (2130969666).
         */
        public static final int[] wwwlaahhwe = {
            16843033,
            2130969475,
            2130969665,
            2130969666
        };

        /**
         * One small value, then wahhehah, wawwlwhe and weeheaahaheal of wwelhewhewhee_2, the three
         * consecutive values 2130969660 to 2130969662. The int field hwhlhewleaaee in
         * wlalwhlawh_2, set in its static block, has no tie to this array.
         */
        public static final int[] hwhlhewleaaee = {
            16843074,
            2130969660,
            2130969661,
            2130969662
        };

        /**
         * The first element 16842804 also leads pelvoto. Order within each array is independent,
         * so keep each one ascending on its own.
         */
        public static final int[] wlehaaaahhh = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };

        /**
         * 21 elements in ascending order. Eight of its large values, 2130968905 to 2130968908 and
         * 2130968910 to 2130968913, match no field of wwelhewhewhee_2. Its last four values,
         * 2130968991, 2130969001, 2130969602 and 2130969636, are also the last four of wlhwaaahh,
         * so the two arrays overlap only at the ends.
         */
        public static final int[] pelvoto = { 16842804, 2130968636, 2130968637, 2130968638, 2130968639, 2130968640,
                                               2130968905, 2130968906, 2130968907, 2130968908, 2130968910, 2130968911,
                                               2130968912, 2130968913, 2130968967, 2130968991, 2130969001, 2130969096,
                                               2130969176, 2130969602, 2130969636 };

        /**
         * 127 elements in ascending order: two small values, then 125 large ones. Long runs of
         * consecutive values make up most of it, for example 2130968578 to 2130968610 with only
         * 2130968591 missing, and 2130969748 to 2130969757 at the end; position 126 holds
         * 2130969757. Some elements, such as 2130968596 and 2130969180, have no field of that
         * value in wwelhewhewhee_2.
         */
        public static final int[] hawlhhhaa = { 16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581,
                                                2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587,
                                                2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594,
                                                2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
                                                2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
                                                2130968607, 2130968608, 2130968609, 2130968610, 2130968614, 2130968615,
                                                2130968616, 2130968617, 2130968618, 2130968635, 2130968680, 2130968698,
                                                2130968699, 2130968700, 2130968701, 2130968702, 2130968710, 2130968711,
                                                2130968738, 2130968747, 2130968800, 2130968801, 2130968802, 2130968803,
                                                2130968804, 2130968805, 2130968806, 2130968813, 2130968814, 2130968820,
                                                2130968847, 2130968891, 2130968892, 2130968893, 2130968896, 2130968898,
                                                2130968915, 2130968916, 2130968918, 2130968919, 2130968920, 2130969033,
                                                2130969048, 2130969179, 2130969180, 2130969181, 2130969182, 2130969185,
                                                2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191,
                                                2130969192, 2130969193, 2130969314, 2130969315, 2130969316, 2130969339,
                                                2130969341, 2130969370, 2130969372, 2130969373, 2130969374, 2130969429,
                                                2130969430, 2130969432, 2130969433, 2130969466, 2130969467, 2130969567,
                                                2130969613, 2130969615, 2130969616, 2130969617, 2130969619, 2130969620,
                                                2130969621, 2130969622, 2130969630, 2130969631, 2130969680, 2130969681,
                                                2130969682, 2130969683, 2130969734, 2130969748, 2130969749, 2130969750,
                                                2130969751, 2130969752, 2130969753, 2130969754, 2130969755, 2130969756,
                                                2130969757 };

        /**
         * One element, hlaeealle of wwelhewhewhee_2 (2130968619). It differs from
         * wwelhewhewhee_2.wawwlwhe (2130969661), which appears in hwhlhewleaaee instead.
         */
        public static final int[] wawwlwhe = { 2130968619 };

        /**
         * Two small values, then weealellwl (2130968620), which is one above the single element of
         * wawwlwhe just before.
         */
        public static final int[] hlewwlhlhalw = { 16843173, 16843551, 2130968620 };

        /**
         * 16843015, then 2130968706, for which wwelhewhewhee_2 has no field, then hewewelwl and
         * hheeewwewlwl at 2130968715 and 2130968716.
         */
        public static final int[] haahweleahlw = { 16843015, 2130968706, 2130968715, 2130968716 };

        /**
         * Holds only two large values, wehlehlwwl (2130969092) and wlaheewwwwle (2130969549), with
         * no small ones.
         */
        public static final int[] heelhawwwweh = { 2130969092, 2130969549 };

        /**
         * Seven elements. The last three, 2130969152, 2130969162 and 2130969163, are
         * halhalhwawllh, haleallehahew and hwellhewlae of wwelhewhewhee_2, names that wlalwhlawh_2
         * fills in only in its static block.
         */
        public static final int[] hwlllahhw = {
            16842931, 2130969101, 2130969102, 2130969103,
            2130969152, 2130969162, 2130969163
        };

        /**
         * Eight large values and no small ones, each matching a field of wwelhewhewhee_2, from
         * wahalwhlhl (2130968629) to whhhwahawh (2130969648); the first two are consecutive.
         */
        public static final int[] wlwwleellll = {
            2130968629, 2130968630, 2130968658, 2130968799,
            2130968909, 2130969005, 2130969465, 2130969648
        };

        /**
         * Seven consecutive values, 2130968992 to 2130968998, so element i equals 2130968992 plus
         * i. The first six belong to fields of wwelhewhewhee_2, and the seventh has no field
         * there.
         */
        public static final int[] whlhhwlahe = { 2130968992, 2130968993, 2130968994, 2130968995,
                                                 2130968996, 2130968997, 2130968998 };

        /**
         * Ten elements split evenly: five small values from 16844082 to 16844144, then five large.
         * 2130969001 also appears in pelvoto and wlhwaaahh, and 2130968999 matches hlhaweleellww
         * of wwelhewhewhee_2.
         */
        public static final int[] wwwhwewe = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968990, 2130968999,
                                               2130969001, 2130969002, 2130969707 };

        /**
         * Holds both elements of hllhehhhe below, with 16842960 between them, keeping ascending
         * order.
         */
        public static final int[] wlehhewl = { 16842755, 16842960, 16842961 };

        /**
         * Its two values are the first and last elements of wlehhewl.
         */
        public static final int[] hllhehhhe = { 16842755, 16842961 };

        /**
         * Twelve elements, all small. The last four are consecutive, 16844048 to 16844051, and the
         * next value, 16844052, is the second element of whhwalllla.
         */
        public static final int[] hhahahlle = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                                                16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

        /**
         * Its first value, 16843173, is also the first element of hlewwlhlhalw.
         */
        public static final int[] whhwalllla = { 16843173, 16844052 };

        /**
         * Nine elements: five small ones, ending with the three consecutive values 16843046 to
         * 16843048, and four large. 2130968895 (hlwaahllale) is also in whehwlwaelh; 2130968897
         * (wwwhalwlwlwl) is not.
         */
        public static final int[] wawhllhhww = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968895,
                                                 2130968897, 2130969250, 2130969448 };

        /**
         * Four small values. 16842996 and 16842997 are consecutive; together with 16842994 and
         * 16842995, which appear in wwwlhawhaawh and hehheee, they form a range split over three
         * arrays.
         */
        public static final int[] wwehalalalw = { 16842931, 16842996, 16842997, 16843137 };

        /**
         * Two consecutive small values, 16843436 and 16843437.
         */
        public static final int[] hehhlll = { 16843436, 16843437 };

        /**
         * Six small values. Five of them, all but 16843232, are also in whhahaelwllaa below, which
         * has 16843233 instead.
         */
        public static final int[] whaellhhlew = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };

        /**
         * 23 elements: 13 small values, then 10 large ones, each large one matching a field of
         * wwelhewhewhee_2; for example, 2130968591 is hheleehw and 2130969685 is hwaalhlahh.
         */
        public static final int[] whhahaelwllaa = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235,
            16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968621, 2130968830, 2130969043,
            2130969044, 2130969296, 2130969445, 2130969685
        };

        /**
         * Nine elements: seven small ones, including the six consecutive values 16843052 to
         * 16843057, then hllehwlhlee (2130969345) and welaaeh (2130969555). No field named
         * wllewlwae appears in any other holder.
         */
        public static final int[] wllewlwae = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
                                                2130969345, 2130969555 };

        /**
         * The small value 16843126 is shared with heealaaalah; the large one is dorvifen of
         * wwelhewhewhee_2.
         */
        public static final int[] hhllhllwehh = { 16843126, 16843465, 2130969304 };

        /**
         * One element, hhweehhh of wwelhewhewhee_2 (2130969543).
         */
        public static final int[] hahlahheawwll = { 2130969543 };

        /**
         * Two elements, hlaellwlhw (2130969306) and hwelwhhhahleh (2130969312) of wwelhewhewhee_2.
         */
        public static final int[] walwllhahewlh = { 2130969306, 2130969312 };

        /**
         * 17 elements: four small values, then thirteen large ones from ralsadex (2130968785) to
         * hhwhhla (2130969740). Four of the large values form two adjacent pairs, 2130969366 and
         * 2130969367, and 2130969427 and 2130969428.
         */
        public static final int[] hhewellweh = {
            16842970, 16843039, 16843296, 16843364, 2130968785,
            2130968821, 2130968886, 2130969007, 2130969045, 2130969097,
            2130969366, 2130969367, 2130969427, 2130969428, 2130969556,
            2130969564, 2130969740
        };

        /**
         * Four small values, then wahahehae of wwelhewhewhee_2 (2130969340) as the fifth and last
         * element.
         */
        public static final int[] heealaaalah = { 16842930, 16843126, 16843131, 16843362, 2130969340 };

        /**
         * Duplicate contents of hahwewahhh above, held in a separate array object.
         */
        public static final int[] hhaahawwwh = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };

        /**
         * One element, 16843161, which also opens weeelhweelwww.
         */
        public static final int[] wlhalwwehhle = { 16843161 };

        /**
         * 14 elements: three small values, then eleven large ones ending with the adjacent pair
         * 2130969696 and 2130969697. Its 16843074 is shared with hwhlhewleaaee.
         */
        public static final int[] hahwlehwhew = {
            16843044, 16843045, 16843074, 2130969452, 2130969468,
            2130969565, 2130969566, 2130969568, 2130969654, 2130969655,
            2130969656, 2130969689, 2130969696, 2130969697
        };

        /**
         * 16 elements: twelve small values, including the runs 16842901 to 16842904 and 16843105
         * to 16843108, then four large ones identical to the last four of pelvoto.
         */
        public static final int[] wlhwaaahh = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
                                                16843106, 16843107, 16843108, 16843692, 16844165, 2130968991, 2130969001,
                                                2130969602, 2130969636 };

        /**
         * 30 elements: two small values and 28 large. The large ones include 2130969667 and then
         * 2130969669 to 2130969676, skipping 2130969668, and also 2130969251, which has no field
         * in wwelhewhewhee_2.
         */
        public static final int[] wllwellwwha = { 16842927, 16843072, 2130968707, 2130968793, 2130968794,
                                                  2130968831, 2130968832, 2130968833, 2130968834, 2130968835,
                                                  2130968836, 2130969194, 2130969195, 2130969243, 2130969251,
                                                  2130969287, 2130969288, 2130969340, 2130969557, 2130969558,
                                                  2130969559, 2130969667, 2130969669, 2130969670, 2130969671,
                                                  2130969672, 2130969673, 2130969674, 2130969675, 2130969676 };

        /**
         * Its first element, 16842752, is the smallest value in any array here; the three large
         * ones are hhewehlww, hallllhllea and hwlhwaheeelhh of wwelhewhewhee_2.
         */
        public static final int[] hwealheweaw = { 16842752, 16842970, 2130969308, 2130969311, 2130969646 };

        /**
         * One small value, then the adjacent pair hwewlhwaa (2130968653) and whhlhwehwhe
         * (2130968654).
         */
        public static final int[] hhahllewel = { 16842964, 2130968653, 2130968654 };

        /**
         * Three small values; 16842994 and 16842995 are consecutive, and 16842960 is shared with
         * wwhwwhehl.
         */
        public static final int[] hehheee = { 16842960, 16842994, 16842995 };

        static {
            // Runs during hwllahwwahl_2 initialization, after the array initializers above it in
            // textual order, so until this line wewwwhw still holds null. It is the only
            // assignment of that blank final, as Java requires for a static final declared without
            // an initializer.
            wewwwhw = new int[0];
        }
    }
}
