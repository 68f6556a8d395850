package kg.o.nurtelecom;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "kg.o.nurtelecom";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product";
  public static final int VERSION_CODE = 202312201;
  public static final String VERSION_NAME = "3.55.5";
  public static final Integer APP_DB_VERSION = 19;
  public static final String AUCTION_URL = "https://auction.example";
  public static final String DL_OTV_APP = "otv://";
  public static final String OTV_APP_MARKET_URL = "https://play.google.com/store/apps/details?id=kg.o.tv&hl=ru&gl=US";
}
