package com.vellalor.driver;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.qilincsdjsjd.driver";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "qldjsjd";
  public static final int VERSION_CODE = 142;
  public static final String VERSION_NAME = "7.2.4";
  public static final String BASE_URL = "http://app.dev.example/";
  public static final String BASE_APP_ID = "YOUR_APP_ID";
  public static final String BASE_SYNC_URL = "wss://ws-dev.example";
  public static final String BUCKET = "example-bucket";
  public static final String DISTRIBUTOR_ID = "1";
  public static final String ENDPOINT = "https://oss-cn-shanghai.aliyuncs.com";
  public static final boolean LOG_DEBUG = false;
  public static final String COMPANY = "示例公司";
}
