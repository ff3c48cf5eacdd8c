package de.torralix.fleetbutler.helper;

import android.app.Application;
import android.content.Context;
import android.os.UserManager;
import android.util.Log;

/**
 * Works around known memory leaks of the Android framework
 */
public final class MemoryLeakFixesHelper {
    /**
     * UserManager keeps the context it is first made with: make it with the application, never an activity
     */
    public static void fixUserManager(Application application) {
        try {
            UserManager.class.getMethod("get", Context.class).invoke(null, application);
        } catch (Exception e) {
            RemoteLogHelper.log(Log.WARN, "fixUserManager() failed: " + e, "MemoryLeakFixesHelper", application.hashCode());
        }
    }
}
