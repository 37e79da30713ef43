/*
 * Holds resource identifiers as int constants, grouped by resource kind in nested holder classes,
 * plus styleable arrays of attribute identifiers and small index constants that pick positions in
 * those arrays. Every int field is static final with a literal initializer, so it is a
 * compile-time constant. That lets it appear in annotation values and switch case labels, and
 * javac inlines it at each use site. Nothing here holds state or runs logic: the classes exist
 * only to carry values, and a changed value reaches other classes only after they are recompiled.
 */
package resources;

public final class R2 {
  /**
   * The private constructor blocks instantiation, so the outer class serves only as a namespace
   * for the nested holders, which use the same pattern.
   */
  private R2() {
  }

  /**
   * Attribute identifiers. Several of these values reappear inside the styleable arrays below; for
   * example, attr13 equals the last entry of styleableArray01, so a value changed here no longer
   * matches its copy in those arrays. Field order follows the numbered names, not the values.
   */
  public static final class attr {
    public static final int attr01=0x7f0401a2;

    public static final int attr02=0x7f04019e;

    public static final int attr03=0x7f040204;

    public static final int attr04=0x7f04046b;

    public static final int attr05=0x7f04020d;

    public static final int attr06=0x7f04020e;

    public static final int attr07=0x7f0401aa;

    public static final int attr08=0x7f0401a5;

    public static final int attr09=0x7f0403cd;

    public static final int attr10=0x7f0401a7;

    public static final int attr11=0x7f0401a1;

    public static final int attr12=0x7f04024a;

    public static final int attr13=0x7f04002c;

    public static final int attr14=0x7f04024b;

    public static final int attr15=0x7f04020f;

    public static final int attr16=0x7f0401a3;

    public static final int attr17=0x7f0401a0;

    public static final int attr18=0x7f040240;

    public static final int attr19=0x7f040110;

    public static final int attr20=0x7f0401a4;

    public static final int attr21=0x7f0401a9;

    private attr() {
    }
  }

  /**
   * Boolean resource identifiers. Each value is only a key and says nothing about the boolean
   * itself, which is read through Resources.getBoolean.
   */
  public static final class bool {
    public static final int bool01=0x7f060179;

    public static final int bool02=0x7f0600fa;

    public static final int bool03=0x7f060183;

    public static final int bool04=0x7f0600fb;

    private bool() {
    }
  }

  /**
   * View identifiers, the largest holder here. As compile-time constants they can serve as case
   * labels in a switch over View.getId().
   */
  public static final class id {
    public static final int id01=0x7f090035;

    public static final int id02=0x7f090256;

    public static final int id03=0x7f09020f;

    public static final int id04=0x7f090023;

    public static final int id05=0x7f0901a9;

    public static final int id06=0x7f090037;

    public static final int id07=0x7f09013b;

    public static final int id08=0x7f090020;

    public static final int id09=0x7f09003a;

    public static final int id10=0x7f0902ec;

    public static final int id11=0x7f09002a;

    public static final int id12=0x7f0900ec;

    public static final int id13=0x7f0902ee;

    public static final int id14=0x7f090138;

    public static final int id15=0x7f0902ef;

    public static final int id16=0x7f090032;

    public static final int id17=0x7f09030e;

    public static final int id18=0x7f09002b;

    public static final int id19=0x7f090086;

    public static final int id20=0x7f09004a;

    public static final int id21=0x7f0901aa;

    public static final int id22=0x7f090036;

    public static final int id23=0x7f090061;

    public static final int id24=0x7f090054;

    public static final int id25=0x7f09003d;

    public static final int id26=0x7f090110;

    public static final int id27=0x7f090053;

    public static final int id28=0x7f09003c;

    public static final int id29=0x7f090310;

    public static final int id30=0x7f0901a5;

    public static final int id31=0x7f09020c;

    public static final int id32=0x7f090253;

    public static final int id33=0x7f090038;

    public static final int id34=0x7f09002c;

    public static final int id35=0x7f090029;

    public static final int id36=0x7f090026;

    public static final int id37=0x7f0900ab;

    public static final int id38=0x7f0902f0;

    public static final int id39=0x7f090031;

    public static final int id40=0x7f0902cb;

    public static final int id41=0x7f090084;

    public static final int id42=0x7f0902e8;

    public static final int id43=0x7f090210;

    public static final int id44=0x7f0902f8;

    public static final int id45=0x7f09003b;

    public static final int id46=0x7f090027;

    public static final int id47=0x7f090022;

    public static final int id48=0x7f0900d2;

    public static final int id49=0x7f090255;

    public static final int id50=0x7f090034;

    public static final int id51=0x7f09002f;

    public static final int id52=0x7f090129;

    public static final int id53=0x7f09004c;

    public static final int id54=0x7f090039;

    public static final int id55=0x7f09001e;

    public static final int id56=0x7f090033;

    public static final int id57=0x7f09020d;

    public static final int id58=0x7f090030;

    public static final int id59=0x7f09002d;

    public static final int id60=0x7f090024;

    public static final int id61=0x7f0902e6;

    public static final int id62=0x7f090021;

    public static final int id63=0x7f0902e7;

    public static final int id64=0x7f09002e;

    public static final int id65=0x7f09001f;

    public static final int id66=0x7f090025;

    public static final int id67=0x7f090211;

    public static final int id68=0x7f0902e5;

    public static final int id69=0x7f09031b;

    public static final int id70=0x7f090028;

    public static final int id71=0x7f0902f7;

    public static final int id72=0x7f090128;

    public static final int id73=0x7f09003e;

    public static final int id74=0x7f09004d;

    private id() {
    }
  }

  /**
   * Dimension identifiers. The int is a key, not a size, so it must go through Resources (for
   * example getDimensionPixelSize) before it can be used as pixels.
   */
  public static final class dimen {
    public static final int dimen01=0x7f07005e;

    public static final int dimen02=0x7f07005b;

    public static final int dimen03=0x7f0702be;

    public static final int dimen04=0x7f0702c6;

    public static final int dimen05=0x7f0702bf;

    public static final int dimen06=0x7f0702c0;

    public static final int dimen07=0x7f0702bd;

    public static final int dimen08=0x7f0702ba;

    public static final int dimen09=0x7f0702c5;

    public static final int dimen10=0x7f0702bb;

    public static final int dimen11=0x7f07005d;

    public static final int dimen12=0x7f0702c3;

    public static final int dimen13=0x7f070059;

    public static final int dimen14=0x7f0702c7;

    public static final int dimen15=0x7f0702c4;

    public static final int dimen16=0x7f0702c1;

    public static final int dimen17=0x7f07005f;

    public static final int dimen18=0x7f07005c;

    public static final int dimen19=0x7f0702c2;

    public static final int dimen20=0x7f07005a;

    public static final int dimen21=0x7f0702b9;

    public static final int dimen22=0x7f0702bc;

    private dimen() {
    }
  }

  /**
   * Drawable identifiers. Their values form one unbroken run from 0x7f080124 to 0x7f08012f, but
   * the fields are declared out of value order.
   */
  public static final class drawable {
    public static final int drawable01=0x7f080129;

    public static final int drawable02=0x7f080126;

    public static final int drawable03=0x7f08012f;

    public static final int drawable04=0x7f08012c;

    public static final int drawable05=0x7f08012d;

    public static final int drawable06=0x7f080128;

    public static final int drawable07=0x7f080124;

    public static final int drawable08=0x7f08012a;

    public static final int drawable09=0x7f080127;

    public static final int drawable10=0x7f080125;

    public static final int drawable11=0x7f08012b;

    public static final int drawable12=0x7f08012e;

    private drawable() {
    }
  }

  /**
   * A single integer resource identifier, resolved through Resources.getInteger.
   */
  public static final class integer {
    public static final int integer01=0x7f0a0015;

    private integer() {
    }
  }

  /**
   * Layout identifiers of the kind passed to LayoutInflater.inflate.
   */
  public static final class layout {
    public static final int layout01=0x7f0c00bb;

    public static final int layout02=0x7f0c00af;

    public static final int layout03=0x7f0c00b7;

    public static final int layout04=0x7f0c0042;

    public static final int layout05=0x7f0c00bc;

    public static final int layout06=0x7f0c00b6;

    public static final int layout07=0x7f0c00ae;

    private layout() {
    }
  }

  /**
   * String identifier. Resources.getString turns it into text.
   */
  public static final class string {
    public static final int string01=0x7f1101a7;

    private string() {
    }
  }

  /**
   * Style identifiers, passed where the platform expects a style or theme resource.
   */
  public static final class style {
    public static final int style01=0x7f120275;

    public static final int style02=0x7f120185;

    public static final int style03=0x7f12018a;

    public static final int style04=0x7f120182;

    public static final int style05=0x7f120276;

    public static final int style06=0x7f120188;

    public static final int style07=0x7f120183;

    public static final int style08=0x7f1202f4;

    private style() {
    }
  }

  /**
   * Attribute arrays paired with index constants. An index names a position within an array, so it
   * stays valid only while that array keeps its length and order. Index values here run from 0 to
   * 11. Values 8 and 9 fit only styleableArray05 and styleableArray06, the two arrays longer than
   * eight entries.
   */
  public static final class styleable {
    /**
     * Three entries in ascending order. Only the last matches an attr constant (attr13); the first
     * two are not defined in attr.
     */
    public static final int[] styleableArray01 = new int[]{
      0x010101a5, 0x0101031f, 0x7f04002c
    };

    /**
     * Indices are positions, not identifiers. Used with styleableArray01, 0 picks 0x010101a5, and
     * 1 picks 0x0101031f.
     */
    public static final int styleable01 = 0x00000000;

    public static final int styleable02 = 0x00000001;

    public static final int styleable03 = 0x00000000;

    /**
     * Exactly attr03 and attr09 in ascending value order, so index 0 selects attr03's value and
     * index 1 selects attr09's.
     */
    public static final int[] styleableArray02 = new int[]{
      0x7f040204, 0x7f0403cd
    };

    public static final int styleable04 = 0x00000001;

    public static final int styleable05 = 0x00000004;

    /**
     * Seven entries: one not defined in attr, then attr05, attr06, attr15, attr18, attr12 and
     * attr14 in ascending value order. For example, index 4 selects 0x7f040240, which is attr18.
     */
    public static final int[] styleableArray03 = new int[]{
      0x010100b3, 0x7f04020d, 0x7f04020e, 0x7f04020f, 0x7f040240, 0x7f04024a, 0x7f04024b
    };

    public static final int styleable06 = 0x00000004;

    public static final int styleable07 = 0x00000008;

    public static final int styleable08 = 0x00000004;

    public static final int styleable09 = 0x00000005;

    /**
     * Seven consecutive values from 0x7f0401a0 to 0x7f0401a6. The first six equal attr17, attr11,
     * attr01, attr16, attr20 and attr08, while the seventh has no constant in attr, so index 6
     * reaches a value this file names only here.
     */
    public static final int[] styleableArray04 = new int[]{
      0x7f0401a0, 0x7f0401a1, 0x7f0401a2, 0x7f0401a3, 0x7f0401a4, 0x7f0401a5, 0x7f0401a6
    };

    public static final int styleable10 = 0x00000005;

    public static final int styleable11 = 0x00000009;

    /**
     * Ten entries in ascending order: five not defined in attr, then attr02, attr10, attr21,
     * attr07 and attr04. With this array, index 5 selects attr02's value and index 9 selects
     * attr04's.
     */
    public static final int[] styleableArray05 = new int[]{
      0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f04019e, 0x7f0401a7, 0x7f0401a9, 0x7f0401aa, 0x7f04046b
    };

    public static final int styleable12 = 0x00000000;

    public static final int styleable13 = 0x00000003;

    public static final int styleable14 = 0x00000002;

    public static final int styleable15 = 0x00000007;

    public static final int styleable16 = 0x00000009;

    /**
     * Twelve entries in ascending order, none matching an attr constant. It is the only array long
     * enough for index values 10 and 11.
     */
    public static final int[] styleableArray06 = new int[]{
      0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513
    };

    public static final int styleable17 = 0x00000001;

    public static final int styleable18 = 0x00000006;

    public static final int styleable19 = 0x00000001;

    public static final int styleable20 = 0x00000002;

    public static final int styleable21 = 0x00000006;

    /**
     * Two entries, so only 0 and 1 are in range for it. Its first value equals the first entry of
     * styleableArray01.
     */
    public static final int[] styleableArray07 = new int[]{
      0x010101a5, 0x01010514
    };

    public static final int styleable22 = 0x00000003;

    public static final int styleable23 = 0x00000000;

    public static final int styleable24 = 0x00000006;

    public static final int styleable25 = 0x00000003;

    public static final int styleable26 = 0x00000004;

    public static final int styleable27 = 0x00000005;

    public static final int styleable28 = 0x00000001;

    public static final int styleable29 = 0x00000007;

    public static final int styleable30 = 0x00000006;

    public static final int styleable31 = 0x00000001;

    /**
     * Eleven is the last position of styleableArray06 and out of range for every other array, so
     * indexing a shorter Java array with it throws ArrayIndexOutOfBoundsException.
     */
    public static final int styleable32 = 0x0000000b;

    public static final int styleable33 = 0x00000003;

    public static final int styleable34 = 0x00000005;

    public static final int styleable35 = 0x00000002;

    public static final int styleable36 = 0x00000001;

    public static final int styleable37 = 0x00000002;

    public static final int styleable38 = 0x00000000;

    public static final int styleable39 = 0x00000000;

    public static final int styleable40 = 0x00000002;

    /**
     * Ten, like eleven, fits only styleableArray06. There it selects the second-to-last entry,
     * 0x01010512.
     */
    public static final int styleable41 = 0x0000000a;

    public static final int styleable42 = 0x00000008;

    public static final int styleable43 = 0x00000000;

    private styleable() {
    }
  }
}
