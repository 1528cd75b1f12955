package com.evsatro.runfast;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.laida.merchant";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "laida";
  public static final int VERSION_CODE = 741;
  public static final String VERSION_NAME = "7.4.1";
}
