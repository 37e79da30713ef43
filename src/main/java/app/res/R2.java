/*
 * Holds integer resource identifiers grouped by resource kind, each kind in its own nested holder
 * class with a private constructor, so nothing here is instantiated and every member is a
 * constant. Callers read fields directly, for example R2.layout.first; because static final int
 * fields set from constant expressions are inlined into the calling class at compile time, editing
 * a value here does not change code already compiled against it. The styleable class links the
 * others: its arrays list attribute identifiers, several of which equal attr constants, and its
 * group_ordinal constants give positions inside those arrays.
 */
package app.res;

public final class R2 {
  private R2() {
  }

  /**
   * Ordinal names do not follow numeric order: first is 2130968620, far below second at
   * 2130968990, and the run from second to eleventh skips 2130968991, 2130968998 and 2130969000,
   * so no value can be derived from another by adding an offset.
   */
  public static final class attr {
    public static final int sixth = 2130968995;
    public static final int third = 2130968992;
    public static final int twelfth = 2130969707;
    public static final int ninth = 2130968999;
    public static final int tenth = 2130969001;
    public static final int fifth = 2130968994;
    public static final int first = 2130968620;
    public static final int seventh = 2130968996;
    public static final int fourth = 2130968993;
    public static final int second = 2130968990;
    public static final int eighth = 2130968997;
    public static final int eleventh = 2130969002;

    private attr() {
    }
  }

  /**
   * Only first and second are adjacent (2131099898, 2131099899); third and fourth lie further up,
   * so treat each value as a separate key.
   */
  public static final class color {
    public static final int third = 2131100025;
    public static final int first = 2131099898;
    public static final int fourth = 2131100035;
    public static final int second = 2131099899;

    private color() {
    }
  }

  /**
   * Two consecutive runs: first through seventh cover 2131165273 to 2131165279, and eighth through
   * twentySecond cover 2131165881 to 2131165895; fields are declared out of order, so go by the
   * value, not the position in the list.
   */
  public static final class dimen {
    public static final int sixth = 2131165278;
    public static final int third = 2131165275;
    public static final int thirteenth = 2131165886;
    public static final int twentyFirst = 2131165894;
    public static final int fourteenth = 2131165887;
    public static final int fifteenth = 2131165888;
    public static final int twelfth = 2131165885;
    public static final int ninth = 2131165882;
    public static final int twentieth = 2131165893;
    public static final int tenth = 2131165883;
    public static final int fifth = 2131165277;
    public static final int eighteenth = 2131165891;
    public static final int first = 2131165273;
    public static final int twentySecond = 2131165895;
    public static final int nineteenth = 2131165892;
    public static final int sixteenth = 2131165889;
    public static final int seventh = 2131165279;
    public static final int fourth = 2131165276;
    public static final int seventeenth = 2131165890;
    public static final int second = 2131165274;
    public static final int eighth = 2131165881;
    public static final int eleventh = 2131165884;

    private dimen() {
    }
  }

  /**
   * First through twelfth happen to be consecutive, 2131231012 to 2131231023.
   */
  public static final class drawable {
    public static final int sixth = 2131231017;
    public static final int third = 2131231014;
    public static final int twelfth = 2131231023;
    public static final int ninth = 2131231020;
    public static final int tenth = 2131231021;
    public static final int fifth = 2131231016;
    public static final int first = 2131231012;
    public static final int seventh = 2131231018;
    public static final int fourth = 2131231015;
    public static final int second = 2131231013;
    public static final int eighth = 2131231019;
    public static final int eleventh = 2131231022;

    private drawable() {
    }
  }

  /**
   * Twenty-eight ids spread unevenly, for example first 2131296330 and second 2131296332 but
   * seventh 2131296388 and eighth 2131296427; treat them as keys, not a range.
   */
  public static final class id {
    public static final int twentyFourth = 2131297008;
    public static final int sixth = 2131296353;
    public static final int twentySixth = 2131297016;
    public static final int third = 2131296333;
    public static final int thirteenth = 2131296571;
    public static final int twentyFirst = 2131296854;
    public static final int fourteenth = 2131296681;
    public static final int twentyFifth = 2131297015;
    public static final int twentySeventh = 2131297038;
    public static final int fifteenth = 2131296682;
    public static final int twelfth = 2131296568;
    public static final int ninth = 2131296528;
    public static final int twentieth = 2131296853;
    public static final int tenth = 2131296552;
    public static final int fifth = 2131296340;
    public static final int twentyThird = 2131297007;
    public static final int eighteenth = 2131296784;
    public static final int twentyEighth = 2131297040;
    public static final int first = 2131296330;
    public static final int twentySecond = 2131297006;
    public static final int nineteenth = 2131296785;
    public static final int sixteenth = 2131296781;
    public static final int seventh = 2131296388;
    public static final int fourth = 2131296339;
    public static final int seventeenth = 2131296783;
    public static final int second = 2131296332;
    public static final int eighth = 2131296427;
    public static final int eleventh = 2131296553;

    private id() {
    }
  }

  public static final class integer {
    public static final int first = 2131361813;

    private integer() {
    }
  }

  /**
   * Values come in adjacent pairs (first and second, third and fourth, fifth and sixth) with gaps
   * between the pairs.
   */
  public static final class layout {
    public static final int sixth = 2131493052;
    public static final int third = 2131493046;
    public static final int fifth = 2131493051;
    public static final int first = 2131493038;
    public static final int fourth = 2131493047;
    public static final int second = 2131493039;

    private layout() {
    }
  }

  public static final class string {
    public static final int first = 2131820967;

    private string() {
    }
  }

  public static final class style {
    public static final int sixth = 2131886709;
    public static final int third = 2131886469;
    public static final int fifth = 2131886474;
    public static final int first = 2131886466;
    public static final int seventh = 2131886710;
    public static final int fourth = 2131886472;
    public static final int second = 2131886467;

    private style() {
    }
  }

  /**
   * Each group_ordinal constant is the zero-based position in the array of the same group, so the
   * ordinal is one more than the value: thirdGroup_sixth is 5. Every position of every array has
   * exactly one such constant, each below its array's length (3, 7, 10, 12 and 2), and each array
   * is in ascending order; inserting or reordering an entry means renumbering the matching
   * constants.
   */
  public static final class styleable {
    public static final int secondGroup_first = 0;
    public static final int fourthGroup_second = 1;
    public static final int firstGroup_second = 1;
    public static final int fourthGroup_fifth = 4;
    public static final int thirdGroup_eighth = 7;
    public static final int thirdGroup_first = 0;
    public static final int fourthGroup_tenth = 9;
    public static final int fourthGroup_first = 0;
    public static final int fifthGroup_second = 1;
    public static final int fifthGroup_first = 0;
    public static final int fourthGroup_eighth = 7;
    public static final int fourthGroup_seventh = 6;
    public static final int fourthGroup_third = 2;
    public static final int thirdGroup_second = 1;
    public static final int secondGroup_seventh = 6;
    public static final int secondGroup_fourth = 3;
    public static final int thirdGroup_seventh = 6;
    public static final int fourthGroup_sixth = 5;
    public static final int secondGroup_fifth = 4;
    public static final int thirdGroup_tenth = 9;
    public static final int thirdGroup_fifth = 4;
    public static final int fourthGroup_eleventh = 10;
    public static final int fourthGroup_fourth = 3;
    public static final int thirdGroup_ninth = 8;
    public static final int thirdGroup_sixth = 5;
    public static final int thirdGroup_third = 2;
    public static final int secondGroup_second = 1;
    public static final int firstGroup_third = 2;
    public static final int thirdGroup_fourth = 3;
    public static final int firstGroup_first = 0;
    public static final int secondGroup_third = 2;
    public static final int secondGroup_sixth = 5;
    public static final int fourthGroup_ninth = 8;
    public static final int fourthGroup_twelfth = 11;
    /**
     * The last entry equals attr.first, and the first entry is the same value as fifthGroup[0].
     */
    public static final int[] firstGroup = {16843173, 16843551, 2130968620};
    /**
     * Entries 0 to 5 equal attr.third through attr.eighth, so secondGroup[secondGroup_fourth],
     * index 3, is attr.sixth (2130968995); entry 6, 2130968998, has no attr field.
     */
    public static final int[] secondGroup = {2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998};
    /**
     * Entries 5 to 9 are attr.second, ninth, tenth, eleventh and twelfth; for example
     * thirdGroup[thirdGroup_tenth] is thirdGroup[9], 2130969707, which equals attr.twelfth.
     */
    public static final int[] thirdGroup = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968990, 2130968999, 2130969001, 2130969002, 2130969707};
    /**
     * None of the twelve entries matches an attr field here; fourthGroup_twelfth, 11, is the last
     * position.
     */
    public static final int[] fourthGroup = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] fifthGroup = {16843173, 16844052};

    private styleable() {
    }
  }
}
