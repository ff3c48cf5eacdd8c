package com.google.android.libraries.places.api;

import android.content.Context;

/**
 * Stand-in for the Places SDK, whose served versions lack initialize. Keeps the key it is given.
 */
public final class Places {
    private static String sApiKey;

    public static void initialize(Context context, String apiKey) {
        sApiKey = apiKey;
    }
}
