package com.tornevo.core.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.tornevo.core.receiver.ReminderReceiver;
import com.tornevo.mahesh_guruji.R;

import java.util.Calendar;

import utils.AppUtils;

/**
 * The water reminder from Android 8 on: while it runs it sends the reminder every
 * WATER_REMINDER_INTERVAL minutes (60 by default), between the waking and sleeping hours that the
 * reminder screen saved (WAKE_UP_HOUR, SLEEP_HOUR). It runs in the foreground, with a notification
 * of its own on the reminder's channel, so that the system keeps it once the app is left.
 */
public class TimerService extends Service {

    /** The service's own notification; the reminder itself is ReminderReceiver.NOTIFICATION_ID. */
    public static final int NOTIFICATION_ID = 5002;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable reminder = new Runnable() {
        @Override
        public void run() {
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            int wake = AppUtils.getSharedPreferences(TimerService.this).getInt("WAKE_UP_HOUR", 0);
            int sleep = AppUtils.getSharedPreferences(TimerService.this).getInt("SLEEP_HOUR", 24);
            if (hour >= wake && hour < sleep) {
                sendBroadcast(new Intent(TimerService.this, ReminderReceiver.class));
            }
            handler.postDelayed(this, intervalMillis());
        }
    };

    private long intervalMillis() {
        return AppUtils.getSharedPreferences(this).getInt("WATER_REMINDER_INTERVAL", 60) * 60_000L;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    ReminderReceiver.CHANNEL_ID, getString(R.string.water_reminder_title), NotificationManager.IMPORTANCE_DEFAULT));
        }
        startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, ReminderReceiver.CHANNEL_ID)
                .setSmallIcon(R.drawable.app_logo)
                .setContentTitle(getString(R.string.water_reminder_title))
                .setContentText(getString(R.string.water_reminder_started))
                .build());
        handler.removeCallbacks(reminder);
        handler.postDelayed(reminder, intervalMillis());
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(reminder);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
