/*
 * Sets up the app process once at start: the maps renderer, notification channels, the backend API
 * client with its user agent and device fingerprint, Places, error tracking and remote logging. It
 * also registers itself for activity lifecycle callbacks and keeps a count of started activities.
 * It uses that count to notice when the app moves between foreground and background. The custom
 * backend config is loaded before the API client is initialized.
 */
package de.torralix.fleetbutler;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.maps.MapsInitializer;
import com.google.android.libraries.places.api.Places;

import dagger.hilt.android.HiltAndroidApp;

import de.torralix.fleetbutler.helper.ApiHelper;
import de.torralix.fleetbutler.helper.ErrorTrackingHelper;
import de.torralix.fleetbutler.helper.MemoryLeakFixesHelper;
import de.torralix.fleetbutler.helper.NotificationsHelper;
import de.torralix.fleetbutler.helper.RemoteLogHelper;
import de.torralix.fleetbutler_sdk.Api;

/**
 * Entry point of everything
 * - initializes the maps, the api and the helpers
 * - tracks whether the app is in the foreground
 */
@HiltAndroidApp(Application.class)
public class FleetbutlerApplication extends Hilt_FleetbutlerApplication implements Application.ActivityLifecycleCallbacks{
    static {
        // Allow vector drawables to be loaded from resources
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Number of activities started but not yet stopped; 0 means no activity is visible. Example: A
     * starts (0→1, foreground), B starts (1→2), A stops (2→1), B stops (1→0, background).
     */
    private int mActivityReferences = 0;

    @Override
    public void onCreate() {
        super.onCreate();

        // Asks for the latest map renderer; the null callback means the chosen renderer is not
        // reported back.
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, null);

        // Without this registration the start and stop callbacks never run, so the counter stays 0
        // and the app always counts as background.
        registerActivityLifecycleCallbacks(this);

        MemoryLeakFixesHelper.fixUserManager(this);
        NotificationsHelper.createNotificationChannels(this);

        // Load the custom backend config
        ApiHelper.loadCustomBackend(this);
        // Runs after the custom backend config is loaded, so the API client is set up with it in
        // place.
        Api.getInstance().init(this, true, null, null);
        // Set the user agent
        Api.getInstance().setUserAgent("Android " + Build.VERSION.RELEASE + "; v" + BuildConfig.VERSION_NAME + "; Build " +
            BuildConfig.VERSION_CODE + "; " + BuildConfig.FLAVOR_customer + "; " + Build.MANUFACTURER + " " + Build.MODEL);
        // Use the android_id as the device fingerprint
        Api.getInstance().setDeviceFingerprint(Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID));

        Places.initialize(getApplicationContext(), getString(R.string.google_maps_key));

        ErrorTrackingHelper.init(this);
        RemoteLogHelper.init(this);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Checked before the increment, so only the first start from zero counts as entering the
        // foreground.
        if (mActivityReferences == 0) {
            // App enters foreground
            appEnteredForeground();
        }
        mActivityReferences++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Checked before the decrement, so the stop of the last started activity triggers the
        // background case.
        if (mActivityReferences == 1) {
            // App enters background
            appEnteredBackground();
        }
        mActivityReferences--;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    /**
     * @return true if the app is currently moved to foreground (seen on the screen),
     * online or offline is irrelevant
     */
    public boolean isApplicationInForeground() {
        return mActivityReferences > 0;
    }

    private void appEnteredForeground() {
        // Logs the user agent built in onCreate each time the app returns to the foreground.
        log("\uD83D\uDCF1 User Agent: " + Api.getInstance().getUserAgent());
    }

    private void appEnteredBackground() {
        log("appEnteredBackground()");
    }

    // Logger helper
    private void log(String message) {
        // Logs at debug level, tagged with the class's simple name and this instance's hash code.
        RemoteLogHelper.log(Log.DEBUG, message, getClass().getSimpleName(), hashCode());
    }
}
