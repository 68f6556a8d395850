package kg.o.nurtelecom.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "kg.o.nurtelecom.core";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.55.5";
  public static final String DL_WEB_HOST = "web.example";
  public static final String DL_WEB_PREFIX = "/l";
  public static final String DL_HTTPS_SCHEMA = "https";
  public static final String DL_WALLET_SCHEMA = "owallet";
  public static final String DL_MY_O_FIREBASE = "deeplinks.example";
  public static final String DL_HOST_PAYMENT = "payment";
  public static final String DL_HOST_EMVQR = "emv.example";
  public static final String DL_HOST_API_WALLET_QR = "qr-service.example";
  public static final String FLAVOR = "product";
}
