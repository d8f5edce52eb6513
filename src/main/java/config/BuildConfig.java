package config;

/**
 * Build constants of the config module: the API base, the same setting as
 * {@link com.syrenor.upskill.BuildConfig#BASE_URL}.
 */
public final class BuildConfig {
  public static final String BASE_URL = com.syrenor.upskill.BuildConfig.BASE_URL;
}
