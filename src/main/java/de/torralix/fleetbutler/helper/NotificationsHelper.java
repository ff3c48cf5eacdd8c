/*
 * Registers one notification channel at default importance under the fixed CHANNEL_ID, so other
 * code can post to it by that id.
 */
package de.torralix.fleetbutler.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import de.torralix.fleetbutler.R;

/**
 * Creates the app's notification channels
 */
public final class NotificationsHelper {
    public static final String CHANNEL_ID = "fleetbutler";

    public static void createNotificationChannels(Context context) {
        // The visible channel name comes from string resources; creating a channel whose id
        // already exists only updates its name.
        context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                CHANNEL_ID, context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
    }
}
