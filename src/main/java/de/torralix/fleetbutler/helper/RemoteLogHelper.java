package de.torralix.fleetbutler.helper;

import android.app.Application;
import android.util.Log;

/**
 * Writes the app's log lines to Logcat
 */
public final class RemoteLogHelper {
    /**
     * Readies the log: Logcat needs nothing, and posting to REMOTE_DEBUG_HOST_URL is off
     */
    public static void init(Application application) {
    }

    /**
     * Writes a line under tag, with the caller's instance hash to tell its objects apart
     */
    public static void log(int priority, String message, String tag, int hashCode) {
        Log.println(priority, tag, "[" + Integer.toHexString(hashCode) + "] " + message);
    }
}
