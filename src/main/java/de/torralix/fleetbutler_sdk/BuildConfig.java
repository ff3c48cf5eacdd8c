package de.torralix.fleetbutler_sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "de.torralix.fleetbutler_sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "velocity";
  public static final String BACKEND_DOMAIN_PRODUCTION = "portal.backend.example/api";
  public static final String BACKEND_SCHEME_PRODUCTION = "https";
  public static final String BACKEND_DOMAIN_STAGING = "prerelease.backend.example/api";
  public static final String BACKEND_SCHEME_STAGING = "https";
  public static final String WAF_APPLICATION_INTEGRATION_URL = "https://WAF_INTEGRATION_ID.eu-central-1.sdk.awswaf.com/WAF_INTEGRATION_ID/WAF_INTEGRATION_TOKEN/";
  public static final boolean ALLOW_SYSTEM_PROXY_USAGE = false;
  public static final boolean CERTIFICATE_PINNING = true;
  public static final boolean AWS_WAF = true;
}
