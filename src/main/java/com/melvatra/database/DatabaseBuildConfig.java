/*
 * Constants for the database library: release build, debug off, package name.
 */
package com.melvatra.database;

public final class DatabaseBuildConfig {
   public static final boolean DEBUG = false;
   public static final String LIBRARY_PACKAGE_NAME = "com.melvatra.database";
   public static final String BUILD_TYPE = "release";
}
