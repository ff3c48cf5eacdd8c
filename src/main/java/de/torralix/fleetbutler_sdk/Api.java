package de.torralix.fleetbutler_sdk;

import android.content.Context;

/**
 * Entry point of the SDK: the backend and the values sent with each request
 */
public final class Api {
    private static final Api sInstance = new Api();

    private String mCustomScheme;
    private String mCustomDomain;
    private String mBaseUrl;
    private String mUserAgent;
    private String mDeviceFingerprint;

    private Api() {
    }

    public static Api getInstance() {
        return sInstance;
    }

    /**
     * Sets the backend used on init instead of the SDK's own, null for none
     */
    public void setCustomBackend(String scheme, String domain) {
        mCustomScheme = scheme;
        mCustomDomain = domain;
    }

    /**
     * Sets the base url; a null scheme or domain takes the custom backend's, else production's or staging's
     */
    public void init(Context context, boolean production, String scheme, String domain) {
        mBaseUrl = (scheme != null ? scheme : mCustomScheme != null ? mCustomScheme
                : production ? BuildConfig.BACKEND_SCHEME_PRODUCTION : BuildConfig.BACKEND_SCHEME_STAGING) + "://"
                + (domain != null ? domain : mCustomDomain != null ? mCustomDomain
                : production ? BuildConfig.BACKEND_DOMAIN_PRODUCTION : BuildConfig.BACKEND_DOMAIN_STAGING);
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public String getUserAgent() {
        return mUserAgent;
    }

    public void setUserAgent(String userAgent) {
        mUserAgent = userAgent;
    }

    public void setDeviceFingerprint(String deviceFingerprint) {
        mDeviceFingerprint = deviceFingerprint;
    }
}
