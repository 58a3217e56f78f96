package com.ixdelin.GGBondAdventureFourJD.egame;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.hgqn.ssjgzlongxingtianxia.egame.mi";
  public static final String BUILD_TYPE = "\u5c0f\u7c73";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 118;
  public static final String VERSION_NAME = "1.1.8";
}
