package de.torralix.fleetbutler.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import de.torralix.fleetbutler_sdk.Api;

/**
 * Connects the app's settings with the SDK's Api
 */
public final class ApiHelper {
    public static final String PREF_CUSTOM_BACKEND_SCHEME = "custom_backend_scheme";
    public static final String PREF_CUSTOM_BACKEND_DOMAIN = "custom_backend_domain";

    /**
     * Hands the custom backend saved by a tester to the Api, or none if no domain is saved
     */
    public static void loadCustomBackend(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String domain = preferences.getString(PREF_CUSTOM_BACKEND_DOMAIN, "");
        boolean saved = !domain.isEmpty();
        Api.getInstance().setCustomBackend(saved ? preferences.getString(PREF_CUSTOM_BACKEND_SCHEME, "https") : null,
                saved ? domain : null);
    }
}
