package com.app.comm;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorraria.comm";
  public static final String BUILD_TYPE = "release";
}
