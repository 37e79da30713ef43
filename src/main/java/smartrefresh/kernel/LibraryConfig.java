/*
 * Fixed build constants for this library package; every field is a literal static final, so javac
 * inlines the values into callers.
 */
package smartrefresh.kernel;

public final class LibraryConfig {
    public static final String VERSION_NAME = "1.0";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String LIBRARY_PACKAGE_NAME = "com.scwang.smart.refresh.layout.kernel";
}
