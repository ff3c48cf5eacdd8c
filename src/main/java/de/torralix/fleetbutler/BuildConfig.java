package de.torralix.fleetbutler;

/**
 * Automatic field values for the Velocity variant of the Fleetbutler app.
 */
public final class BuildConfig {
  // Fixed fields available in all variants:-----------------------------------------------------------------------------------------------------------
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "de.velocity_aachen.velocity";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "velocityProduction";

  // Special values for the Velocity variant of the Fleetbutler app:-----------------------------------------------------------------------------------
  public static final int VERSION_CODE = 995;
  public static final String VERSION_NAME = "3.5.4";
  public static final String HOST_URL = "https://portal.fleet.example";
  public static final String REMOTE_DEBUG_HOST_URL = "https://api.remotelog.fleet.example";

  public static final boolean USE_PRODUCTION_BACKEND = true;

  public static final int AUTHENTICATION_INVALIDATION_MINUTES = 15;
  public static final int PIN_INVALIDATION_MINUTES = 15;
  public static final int ALLOWED_INCORRECT_PIN_ATTEMPTS = 5;

  // List of the different product flavor dimensions with the corresponding flavor
  public static final String FLAVOR_customer = "velocity";
  public static final String FLAVOR_endpoint = "production";
}
