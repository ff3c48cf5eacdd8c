/*
 * Robolectric tests check four things: that starting the application sets up the Api singleton and
 * the notification channel, that the foreground lasts until the last activity stops, that a saved
 * custom backend overrides production, and that crashes are logged and then passed on. The Api
 * singleton and the default uncaught handler are process-wide, so tests put them back as they
 * found them.
 */
package de.torralix.fleetbutler;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.NotificationManager;
import android.preference.PreferenceManager;
import android.util.Log;

import de.torralix.fleetbutler.helper.ApiHelper;
import de.torralix.fleetbutler.helper.ErrorTrackingHelper;
import de.torralix.fleetbutler.helper.NotificationsHelper;
import de.torralix.fleetbutler_sdk.Api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FleetbutlerApplicationTest {
    /**
     * Robolectric has already created this application and run its onCreate before each test.
     */
    private final FleetbutlerApplication mApp = (FleetbutlerApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startInitialisesApiAndChannel() {
        // Only the prefix is checked, because the rest of the user agent is not fixed here.
        assertTrue(Api.getInstance().getUserAgent().startsWith("Android 15; v3.5.4; Build 995; velocity; "));
        assertEquals("https://portal.backend.example/api", Api.getInstance().getBaseUrl());
        assertNotNull(mApp.getSystemService(NotificationManager.class).getNotificationChannel(NotificationsHelper.CHANNEL_ID));
        // The helper logs under this tag only when its reflective call fails.
        assertTrue(ShadowLog.getLogsForTag("MemoryLeakFixesHelper").isEmpty());
    }

    @Test
    public void foregroundLastsUntilLastActivityStops() {
        // first is paused but not yet stopped when second starts, so their visible spans overlap.
        var first = Robolectric.buildActivity(Activity.class).setup().pause();
        var second = Robolectric.buildActivity(Activity.class).setup();
        first.stop();
        assertTrue(mApp.isApplicationInForeground());
        // At this point only the user agent line has been logged under this tag.
        assertEquals(1, ShadowLog.getLogsForTag("FleetbutlerApplication").size());
        second.pause().stop();
        assertFalse(mApp.isApplicationInForeground());
        // RemoteLogHelper.log prefixes each line with the caller's hash in hex inside brackets.
        var hash = "[" + Integer.toHexString(mApp.hashCode()) + "] ";
        var logs = ShadowLog.getLogsForTag("FleetbutlerApplication");
        assertEquals(2, logs.size());
        assertEquals(hash + "\uD83D\uDCF1 User Agent: " + Api.getInstance().getUserAgent(), logs.get(0).msg);
        assertEquals(hash + "appEnteredBackground()", logs.get(1).msg);
    }

    @Test
    public void savedCustomBackendReplacesProduction() {
        var preferences = PreferenceManager.getDefaultSharedPreferences(mApp);
        preferences.edit().putString(ApiHelper.PREF_CUSTOM_BACKEND_SCHEME, "http")
                .putString(ApiHelper.PREF_CUSTOM_BACKEND_DOMAIN, "localhost").commit();
        ApiHelper.loadCustomBackend(mApp);
        // A null scheme and domain let init fall back to the custom backend before production.
        Api.getInstance().init(mApp, true, null, null);
        assertEquals("http://localhost", Api.getInstance().getBaseUrl());
        // Once the preferences are cleared, the domain is empty, so loading passes null and resets
        // the singleton's custom backend.
        preferences.edit().clear().commit();
        ApiHelper.loadCustomBackend(mApp);
        Api.getInstance().init(mApp, true, null, null);
        assertEquals("https://portal.backend.example/api", Api.getInstance().getBaseUrl());
    }

    @Test
    public void crashIsLoggedThenHandedOn() throws InterruptedException {
        var appHandler = Thread.getDefaultUncaughtExceptionHandler();
        Throwable[] handedOn = new Throwable[1];
        // Lambdas can capture only effectively final locals, so an array element carries the
        // result out.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handedOn[0] = throwable);
        // init wraps the recorder, which is the current handler, as its previous handler.
        ErrorTrackingHelper.init(mApp);
        Thread thread = new Thread(() -> { throw new IllegalStateException("crash"); });
        thread.start();
        // The uncaught handler runs on the dying thread, so it has finished once join returns.
        thread.join();
        // Restored before the asserts, so a failing assert cannot leave the test's handler
        // installed.
        Thread.setDefaultUncaughtExceptionHandler(appHandler);
        assertEquals("crash", handedOn[0].getMessage());
        var log = ShadowLog.getLogsForTag("ErrorTrackingHelper").get(0);
        assertEquals(Log.ERROR, log.type);
        // contains is used because the message also holds the thread name and the full stack
        // trace.
        assertTrue(log.msg.contains("IllegalStateException: crash"));
    }
}
