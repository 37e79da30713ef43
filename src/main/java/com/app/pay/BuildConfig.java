package com.app.pay;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dorraria.pay";
  public static final String BUILD_TYPE = "release";
}
