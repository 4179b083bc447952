package co.belvodex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.yogavpn.free.unblock.ligher.proxy";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 29600;
  public static final String VERSION_NAME = "2.9.600";
  public static final String PACKAGE_NAME = "com.yogavpn.free.unblock.ligher.proxy";
  public static final String CHANNEL = "gp";
  public static final String BUILD_TIMESTAMP = "1562742641";
}
