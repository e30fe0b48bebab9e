package com.garrirex;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.garrirex";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 225;

  public static final String VERSION_NAME = "6.0.5.5";

  public static final boolean lazyLoad = false;
}
