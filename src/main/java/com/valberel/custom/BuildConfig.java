package com.valberel.custom;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.adm777.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR_PRODUCT_VERSION = "productFinalVersion";
  public static final String PRODUCT_KEY = "product";
  public static final String FINAL_VERSION_KEY = "finalVersion";
  public static final int VERSION_CODE = 107;
  public static final String VERSION_NAME = "1.1.0";
  public static final String ADJUST_APP_TOKEN = "YOUR_ADJUST_APP_TOKEN";
  public static final String CHECK_APP_VERSION_URL = "YUhSMGNITTZMeTlyWVhWcmRISnBjR1V1Ym1WMEwyNXZkR2xtZVE9PQ==";
  public static final String ANALYTICS_URL = "YUhSMGNITTZMeTloWkcxcGNtRnNMVzltWm1samFXRnNMbU5zZFdJdg==";
  public static final String ANALYTICS_EVENTS_URL = "YUhSMGNITTZMeTloWkcxcGNtRnNMVzltWm1samFXRnNMbU5zZFdJdlkyRndkR05vWVM5cGJXRm5aUzg9";
  public static final String PRODUCT_PARAM = "Y0hKdlpIVmpkQT09";
  public static final String AUTH_URL = "YUhSMGNITTZMeTloWkcxcGNtRnNMVzltWm1samFXRnNMbU5zZFdJdllYQnBMV2RoZEdWM1lYa3ZaM0poY0doeGJBPT0=";
  public static final String CONFIG_URL = "WVdSdGFYSmhiQzF2Wm1acFkybGhiQzVqYkhWaQ==";
  public static final String SECRET_KEY = "T0XMSP9OjeRVqjt9VIynAQ8WMRNUejLeGNhDIB9vSKQFRStbSor7YJ==";
  public static final String PUSH_URL = "VEVkT1NsWkdTWEpuYW1SdmQzQmxiM0pwT1RBeloyczVaWFU0TXpRPQ==";
  public static final String TRACKING_URL = "YUhSMGNITTZMeTlzYjJkcGJqUndiR0Y1TG1OdmJTOWhjR2t2YzI5amFXRnNMMkYxZEdnPQ==";
  public static final String MARKET_NAME = "market";
  public static final String PRODUCT_NAME = "product";
  public static final String CONFIG_AFF_PATH = "WTI5dExtRmljbUZ1WkM1amRYTjBiMjA9";
  public static final String CONFIG_AFF_URL = "TmpWbE5UTXpOak13TW1WaFl6UTBaV1k1T1dZeU9USXlZemcxTVdJME5ERT0=";
  public static final String SETTINGS_URL = "YUhSMGNEb3ZMMnRwWTJ0NWNtOXZiR1V1WTI5dEwyTm9aV05yTFdGd2NHeHBZMkYwYVc5dUxYWmxjbk5wYjI0PQ==";
  public static final String USER_SETTINGS_URL = "ZDNOek9pOHZZV1J0YVhKaGJDMXZabVpwWTJsaGJDNWpiSFZpTDJGd2FTMW5ZWFJsZDJGNUwzZGxZbk52WTJ0bGRBPT0=";
}
