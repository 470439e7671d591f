package com.raltedex.live;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.yg_jm.yuetang";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yuetang";
  public static final int VERSION_CODE = 2020110501;
  public static final String VERSION_NAME = "3.2.9";
  public static final String SERVER_URL = "http://live-server.example";
}
