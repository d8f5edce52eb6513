package com.syrenor.upskill;

/**
 * The app's build constants, with the fields Android's generated BuildConfig carries. The server
 * addresses are read once, at class load, from system properties, so a run or a test can point the
 * app at another server: {@code upskill.base_url} (the API base, ending in "/") and
 * {@code upskill.upload_url} (the log upload service, ending in "/").
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.syrenor.upskill";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 316;
  public static final String VERSION_NAME = "5.9.316";
  public static final String BASE_URL =
      System.getProperty("upskill.base_url", "https://lms-api.example/api/");
  public static final String UPLOAD_URL =
      System.getProperty("upskill.upload_url", "https://uploads.example/api/FileUpload/");
}
