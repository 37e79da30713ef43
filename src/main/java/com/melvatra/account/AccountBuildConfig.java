/*
 * Constants for the account library: release build, debug off, package name.
 */
package com.melvatra.account;

public final class AccountBuildConfig {
   public static final boolean DEBUG = false;
   public static final String LIBRARY_PACKAGE_NAME = "com.melvatra.account";
   public static final String BUILD_TYPE = "release";
}
