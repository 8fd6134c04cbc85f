package com.tornevo.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.tornevo.core.receiver.ReminderReceiver;

import java.util.Calendar;

import utils.AppUtils;

/**
 * The water reminder from Android 8 on: while it runs it sends the reminder every
 * WATER_REMINDER_INTERVAL minutes (60 by default), between the waking and sleeping hours that the
 * reminder screen saved (WAKE_UP_HOUR, SLEEP_HOUR).
 */
public class TimerService extends Service {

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
