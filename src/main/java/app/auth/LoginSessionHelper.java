package app.auth;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.receiver.MarketingNotificationReceiver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import config.AppConfig;
import utils.AppUtils;

/**
 * The signed-in user's marketing reminders: an item the user looked at without buying is kept
 * under MARKETING_NOTIFICATIONS, and an alarm wakes MarketingNotificationReceiver when the next
 * reminder is due. The delay before the first reminder and the time between reminders come from
 * the server's configuration (minutes).
 */
public class LoginSessionHelper {
    public static final String NOTIFICATIONS_KEY = "MARKETING_NOTIFICATIONS";
    private static final long MINUTE = 60_000L;
    private static final long DEFAULT_DELAY_MINUTES = 60;

    private final Context context;
    private final SharedPreferences preferences;

    public LoginSessionHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.preferences = AppUtils.getSharedPreferences(this.context);
    }

    private static long minutes(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            return DEFAULT_DELAY_MINUTES;
        }
    }

    /** A new session: the reminders and referral credits of the previous user are dropped. */
    public void startSession() {
        preferences.edit().remove(NOTIFICATIONS_KEY).apply();
        clearReferralData();
    }

    public void clearReferralData() {
        preferences.edit().remove("CURRENT_REFERRAL_CREDITS").remove("AVAILABLE_REFERRAL_CREDITS").apply();
    }

    public List<MarketingNotification> getNotifications() {
        String json = preferences.getString(NOTIFICATIONS_KEY, null);
        List<MarketingNotification> list = AppUtils.isBlank(json) ? null
                : new Gson().fromJson(json, new TypeToken<List<MarketingNotification>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private void store(List<MarketingNotification> list) {
        preferences.edit().putString(NOTIFICATIONS_KEY, new Gson().toJson(list)).apply();
    }

    /** When the first reminder of an item seen now is due: now plus the configured delay. */
    public long getTimestamp(long offset) {
        ConfigurationModel config = AppConfig.getConfig();
        long delay = config == null || config.getBasic() == null ? DEFAULT_DELAY_MINUTES
                : minutes(config.getBasic().getMARKETING_NOTIFICATIONS_DELAY_IN_MINS());
        return System.currentTimeMillis() + offset + delay * MINUTE;
    }

    /** When the reminder after one due at notifyWhen is due: the configured frequency later. */
    public long getNextNotifyWhen(long notifyWhen) {
        ConfigurationModel config = AppConfig.getConfig();
        long frequency = config == null || config.getBasic() == null ? DEFAULT_DELAY_MINUTES
                : minutes(config.getBasic().getMARKETING_NOTIFICATIONS_FREQUENCY());
        return Math.max(notifyWhen, System.currentTimeMillis()) + frequency * MINUTE;
    }

    /** Keeps the reminder (one per item: it replaces an earlier one) and schedules the next. */
    public void saveNotification(MarketingNotification notification) {
        List<MarketingNotification> list = getNotifications();
        Iterator<MarketingNotification> it = list.iterator();
        while (it.hasNext()) {
            if (String.valueOf(it.next().getId()).equals(String.valueOf(notification.getId()))) {
                it.remove();
            }
        }
        list.add(notification);
        store(list);
        scheduleNotifications();
    }

    /** The item was bought: its reminder goes. */
    public void removeMarketingNotification(String id) {
        List<MarketingNotification> list = getNotifications();
        Iterator<MarketingNotification> it = list.iterator();
        while (it.hasNext()) {
            if (String.valueOf(it.next().getId()).equals(id)) {
                it.remove();
            }
        }
        store(list);
        scheduleNotifications();
    }

    private static long when(MarketingNotification notification) {
        try {
            return Long.parseLong(String.valueOf(notification.getNotifyWhen()));
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }

    /** Sets the alarm for the reminder that is due first. */
    public void scheduleNotifications() {
        MarketingNotification next = null;
        for (MarketingNotification notification : getNotifications()) {
            if (next == null || when(notification) < when(next)) {
                next = notification;
            }
        }
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, MarketingNotificationReceiver.class);
        if (next == null || alarms == null) {
            if (alarms != null) {
                alarms.cancel(PendingIntent.getBroadcast(context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            }
            return;
        }
        intent.putExtra("notification", (java.io.Serializable) next);
        alarms.set(AlarmManager.RTC_WAKEUP, when(next), PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }
}
