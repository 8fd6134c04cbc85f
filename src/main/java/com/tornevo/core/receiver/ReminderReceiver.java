/*
 * Builds and posts the water reminder notification each time a broadcast reaches this receiver;
 * TimerService also sends that broadcast on its interval.
 */
package com.tornevo.core.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.tornevo.mahesh_guruji.R;

/** Shows the water reminder notification; the alarm set on the reminder screen fires it. */
public class ReminderReceiver extends BroadcastReceiver {

    /**
     * Shared with TimerService, whose foreground notification uses the same channel.
     */
    public static final String CHANNEL_ID = "water_reminder";
    /**
     * A fixed id, so a new reminder replaces the previous one instead of stacking; it differs from
     * TimerService's 5002.
     */
    public static final int NOTIFICATION_ID = 5001;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // From Android 8 a notification needs its channel to exist first; creating a channel that
        // already exists again does no harm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.water_reminder_title), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Auto-cancel removes the reminder once the user taps it.
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.app_logo)
                .setContentTitle(context.getString(R.string.water_reminder_title))
                .setContentText(context.getString(R.string.water_reminder_text))
                .setAutoCancel(true)
                .build());
    }
}
