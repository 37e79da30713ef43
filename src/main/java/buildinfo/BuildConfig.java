package buildinfo;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String VERSION_NAME = "2.5.0";

  public static final int VERSION_CODE = 2005000;

  public static final String APPLICATION_ID = "com.example.whale";

  public static final String BUILD_TYPE = "release";

  public static final String BUILD_TIME = "20250212_1704";
}
