/*
 * Lets the user choose waking and sleeping times and start the water reminder. onCreate wires the
 * two time buttons and the set and cancel buttons, then shows the stored hours. The picker
 * listeners write the chosen times into alarmTime and selectedTime, and refreshAlarms later reads
 * them. refreshAlarms stores both hours in the activity's preferences, marks the reminder as on,
 * and schedules it. showHours shows whatever hours are stored, whether or not a reminder is
 * running.
 */
package com.tornevo.core.activity;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.tornevo.core.receiver.ReminderReceiver;
import com.tornevo.core.service.TimerService;
import com.tornevo.mahesh_guruji.R;

import java.util.Calendar;

import app.listeners.ClickActionHandler;
import app.listeners.ClickDispatchListener;
import app.listeners.ClickDispatcher6;
import app.listeners.DispatchingClickListener;
import app.listeners.PurchaseActivity;

/**
 * The water reminder: the user picks when they wake up (alarmTime) and go to sleep
 * (selectedTime), and the reminder then repeats every hour in between, through an AlarmManager
 * broadcast below Android 8 and TimerService from 8 on. WATER_REMINDER_ENABLED tells whether it
 * is on.
 */
public class AlarmSetActivity extends PurchaseActivity {

    public static final int defaultValue = 0;

    /** The chosen sleeping time. */
    public Calendar selectedTime;
    /** The chosen waking up time. */
    public Calendar alarmTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_set);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.water_reminder_title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Each listener gets this activity and an action number; which action a number starts is
        // decided inside that listener class.
        findViewById(R.id.wake_up_time).setOnClickListener(new ClickDispatchListener(this, 0));
        findViewById(R.id.sleep_time).setOnClickListener(new ClickActionHandler(this, 0));
        findViewById(R.id.set_reminder).setOnClickListener(new ClickDispatcher6(this, 0));
        findViewById(R.id.cancel_reminder).setOnClickListener(new DispatchingClickListener(this, 1));
        showHours();
    }

    /**
     * Before any hour is stored, the text shows 0 and 24, the whole day.
     */
    private void showHours() {
        ((TextView) findViewById(R.id.reminder_hours)).setText(getString(R.string.water_reminder_hours,
                preferences.getInt("WAKE_UP_HOUR", 0), preferences.getInt("SLEEP_HOUR", 24)));
    }

    /**
     * Compares class names against the running services, and on Android 8 and later the system
     * lists only the app's own services. Without an ActivityManager the answer is false.
     */
    public boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Saves the chosen hours and (re)starts the reminder. */
    public static void refreshAlarms(AlarmSetActivity activity) {
        android.content.SharedPreferences.Editor editor = activity.preferences.edit();
        if (activity.alarmTime != null) {
            editor.putInt("WAKE_UP_HOUR", activity.alarmTime.get(Calendar.HOUR_OF_DAY));
        }
        if (activity.selectedTime != null) {
            editor.putInt("SLEEP_HOUR", activity.selectedTime.get(Calendar.HOUR_OF_DAY));
        }
        editor.putBoolean("WATER_REMINDER_ENABLED", true).apply();
        // The first alarm is due an hour from now and then every hour, though since Android 4.4
        // the system may shift repeating alarms.
        if (Build.VERSION.SDK_INT < 26) {
            Intent intent = new Intent(activity.getBaseContext(), ReminderReceiver.class);
            // The same request code and intent give back the same PendingIntent, so calling this
            // again replaces the hourly alarm instead of adding a second one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(activity.getBaseContext(), 5001, intent,
                    Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
            ((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + AlarmManager.INTERVAL_HOUR, AlarmManager.INTERVAL_HOUR, pendingIntent);
        } else {
            // Starting a service that is already running makes no second instance; the running one
            // only gets the new start command.
            activity.startService(new Intent(activity.getApplicationContext(), TimerService.class));
        }
        activity.showHours();
        Toast.makeText(activity, R.string.water_reminder_started, Toast.LENGTH_SHORT).show();
    }

    /** Takes the sleeping time from the picker. */
    public static final class TimeListener implements TimePickerDialog.OnTimeSetListener {
        public final AlarmSetActivity activity;

        public TimeListener(AlarmSetActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // selectedTime must be set before the picker reports, or this throws; only the hour
            // and minute change, while the date and seconds stay.
            activity.selectedTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
            activity.selectedTime.set(Calendar.MINUTE, minute);
        }
    }

    /** Takes the waking up time from the picker. */
    public static final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
        public final AlarmSetActivity activity;

        public TimeSetListener(AlarmSetActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // The same rule holds for alarmTime, which holds the waking time.
            activity.alarmTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
            activity.alarmTime.set(Calendar.MINUTE, minute);
        }
    }
}
