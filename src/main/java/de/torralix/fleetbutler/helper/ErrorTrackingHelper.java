package de.torralix.fleetbutler.helper;

import android.app.Application;
import android.util.Log;

/**
 * Reports crashes
 */
public final class ErrorTrackingHelper {
    /**
     * Logs each uncaught exception, then hands it to the handler that was set before
     */
    public static void init(Application application) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            RemoteLogHelper.log(Log.ERROR, "Crash in " + thread.getName() + ": "
                    + Log.getStackTraceString(throwable), "ErrorTrackingHelper", application.hashCode());
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
