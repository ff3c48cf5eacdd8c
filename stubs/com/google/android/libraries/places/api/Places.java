package com.google.android.libraries.places.api;

import android.content.Context;

/**
 * Stand-in for the Places SDK, which no registry here serves. Keeps the key it is given.
 */
public final class Places {
    private static String sApiKey;

    public static void initialize(Context context, String apiKey) {
        sApiKey = apiKey;
    }
}
