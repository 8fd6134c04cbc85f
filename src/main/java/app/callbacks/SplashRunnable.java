package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;

import app.adapter.StudyAdapter;
import app.auth.StringListType;
import config.AppConfig;
import app.listeners.ScreenshotCheckFailureListener;
import app.listeners.ScreenshotCheckListener;
import com.tornevo.core.model.NotificationModel;
import app.quiz.QuizSessionHandler;
import app.ui.controls.ViewActionHandler;
import utils.AppUtils;
import app.widgets.ToggleView;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.TileType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import com.google.gson.Gson;

/**
 * Runs one of several actions picked by kind. target must be the type that case casts to, or a
 * ClassCastException is thrown.
 */
public final class SplashRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public SplashRunnable(final Object target,
                   final int kind
                  ) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void run() {
        switch(kind) {
            case 0: {
                final app.callbacks.TaskState self = (TaskState) target;
                final app.callbacks.TaskContext.Callback callback = self.handle;
                Collections.emptyList();
                callback.invoke();
            }
            break;
            case 1: {
                final SplashActivity t = (SplashActivity) target;

                Intent targetIntent;

                Timber.d("run: a");
                // With the flag set, startup goes on through the remote-config listeners;
                // otherwise continueStartup is called directly. In both cases the navigation below
                // runs at once, without waiting.
                if (t.sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
                    com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
                    remoteConfig.setConfigSettingsAsync(new com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build());
                    remoteConfig.fetchAndActivate()
                            .addOnSuccessListener(new ScreenshotCheckListener(t, remoteConfig)
                              )
                            .addOnFailureListener(new ScreenshotCheckFailureListener(t));
                } else {
                    t.continueStartup();
                }
                // Returning users go to MainActivity or to a notification target. New users go to
                // a sign-in or opening screen.
                if (!t.loginManager.isNewUser()) {
                    Timber.d("run: b");
                    // Only an itemid extra marks a notification launch. Without it, all the other
                    // extras are ignored.
                    if (t.getIntent() == null || !t.getIntent().hasExtra("itemid")) {
                        Timber.d("run: c");
                        Timber.d("run: e");
                        t.startActivity(new Intent(t, MainActivity.class));
                        Timber.d("run: f");
                    } else {
                        Timber.d("run: g");

                        NotificationModel notification = new NotificationModel();
                        if (t.getIntent().hasExtra("notification_id")) {
                            // The -1 fallback applies if the extra exists but is not stored as an
                            // int.
                            notification.notificationId = t.getIntent().getIntExtra("notification_id",-1);
                        }
                        if (t.getIntent().hasExtra("title")) {
                            notification.title = t.decodeText(t.getIntent().getStringExtra("title"));
                        }
                        if (t.getIntent().hasExtra("body")) {
                            notification.body = t.decodeText(t.getIntent().getStringExtra("body"));
                        }
                        // textmsg is read after body and replaces it when both are present; unlike
                        // body, it is not passed through decodeText.
                        if (t.getIntent().hasExtra("textmsg")) {
                            notification.body = t.getIntent().getStringExtra("textmsg");
                        }
                        if (t.getIntent().hasExtra("itemtype")) {
                            notification.itemType = t.getIntent().getStringExtra("itemtype");
                        }
                        if (t.getIntent().hasExtra("itemid")) {
                            notification.itemId = t.getIntent().getStringExtra("itemid");
                        }
                        if (t.getIntent().hasExtra("url")) {
                            notification.url = t.getIntent().getStringExtra("url");
                        }
                        if (t.getIntent().hasExtra("image")) {
                            notification.image = t.getIntent().getStringExtra("image");
                        }
                        if (t.getIntent().hasExtra("tile_type")) {
                            notification.tileType = t.getIntent().getStringExtra("tile_type");
                        }
                        if (t.getIntent().hasExtra("notification_title")) {
                            // A blank title becomes the notification title for type "0" and the
                            // fixed app name otherwise, as without an itemtype extra.
                            if (AppUtils.isBlank(t.getIntent().getStringExtra("notification_title"))) {
                                notification.notificationTitle = "0".equals(notification.itemType) ? notification.title : "Sample Academy";
                            } else {
                                notification.notificationTitle = t.decodeText(t.getIntent().getStringExtra("notification_title"));
                            }
                        }
                        if (t.getIntent().hasExtra("ongoing")) {
                            notification.ongoing = Objects.equals(t.getIntent().getStringExtra("ongoing"), "1");
                        }
                        if (t.getIntent().hasExtra("show_buy")) {
                            notification.showBuy = Objects.equals(t.getIntent().getStringExtra("show_buy"), "1");
                        }
                        if (t.getIntent().hasExtra("phone_number")) {
                            notification.phoneNumber = t.getIntent().getStringExtra("phone_number");
                        }
                        if (t.getIntent().hasExtra("topic_url")) {
                            notification.topicUrl = t.getIntent().getStringExtra("topic_url");
                        }
                        if (t.getIntent().hasExtra("dismiss_after")) {
                            // The value is parsed as a long and multiplied by 1000: "30" gives
                            // 30000. A non-numeric value leaves dismissAfter unset.
                            try {
                                notification.dismissAfter = (Long.parseLong(t.getIntent().getStringExtra("dismiss_after")) * 1000);
                            } catch (NumberFormatException e) {
                                Timber.e(e);
                            }
                        }
                        // Only a topic path with exactly two slashes is checked against
                        // subscriptions; every other notification is stored unconditionally.
                        if (AppUtils.isBlank(notification.topicUrl) || AppUtils.countOccurrences(notification.topicUrl, '/') != 2) {
                            t.notificationRepository.addNotifications(notification);
                        } else {
                            // topic notifications are kept only for subscribed slugs
                            String slug = notification.topicUrl.split("/")[2];
                            SharedPreferences preferences = AppUtils.getSharedPreferences(t);
                            Intrinsics.checkNotNullExpressionValue(preferences, "getAppPreferences(context)");
                            Type type = new StringListType().getType();
                            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<String>>() {}.type");
                            List list = (List) new Gson().fromJson(preferences.getString("FIREBASE_SLUGS", null), type);
                            // A null or empty stored list is replaced by a new one, so the add
                            // below always has a list to work on.
                            if (AppUtils.isNullOrEmpty(list)) {
                                list = new ArrayList();
                            }
                            Intrinsics.checkNotNull(list);
                            // The catch-all topic is added only to this local copy, so it always
                            // matches; the stored preference is not changed.
                            list.add("com.example.sample_academy-all");
                            if (list.contains(slug)) {
                                t.notificationRepository.addNotifications(notification);
                            }
                        }
                        // itemType must be a decimal number; a missing or non-numeric value falls
                        // back to MainActivity.
                        int itemType;
                        try {
                            itemType = Integer.parseInt(notification.itemType);
                        } catch (NumberFormatException e) {
                            itemType = 0;
                        }
                        // Types 1, 2, 3, 4, 7, 8 and 10 each open their own screen; any other
                        // number falls back to MainActivity.
                        if (itemType != 1) {
                            if (itemType == 2) {
                                targetIntent = new Intent(t, SliderTestSeriesActivity.class);
                                targetIntent.putExtra("type", notification.itemType);
                                targetIntent.putExtra("id", notification.itemId);
                                targetIntent.putExtra("is_notification", true);
                            } else if (itemType == 3) {
                                targetIntent = new Intent(t, YoutubePlayer2Activity.class);
                                targetIntent.putExtra("title", notification.title);
                                targetIntent.putExtra("url", notification.url);
                                targetIntent.putExtra("is_notification", true);
                            } else if (itemType == 7) {
                                targetIntent = new Intent(t, FolderNewCourseDetailActivity.class);
                                targetIntent.putExtra("type", notification.itemType);
                                targetIntent.putExtra("id", notification.itemId);
                                targetIntent.putExtra("is_notification", true);
                            } else if (itemType == 8) {
                                // The tile activity's intent comes from TileType as is; no
                                // is_notification extra is added here.
                                targetIntent = TileType.INSTANCE.getTileActivity(t, notification.tileType);
                            } else if (itemType != 10) {
                                if (itemType != 4) {
                                    targetIntent = new Intent(t, MainActivity.class);
                                } else {
                                    targetIntent = new Intent(t, WebViewActivity.class);
                                    targetIntent.putExtra("url", notification.url);
                                    targetIntent.putExtra("is_notification", true);
                                }
                            } else {
                                targetIntent = new Intent(t, TimeTableVideoActivity.class);
                                targetIntent.putExtra("is_notification", true);
                            }
                        } else {
                            targetIntent = new Intent(t, SliderCourseActivity.class);
                            targetIntent.putExtra("type", notification.itemType);
                            targetIntent.putExtra("id", notification.itemId);
                            targetIntent.putExtra("url", notification.url);
                            targetIntent.putExtra("is_notification", true);
                        }
                        t.startActivity(targetIntent);
                    }
                    // A new start time is written on every launch. If either stored value is
                    // missing, the previous session is not measured.
                    if (t.sharedPreferences.getString("USER_END_SESSION", null) == null || t.sharedPreferences.getString("USER_START_SESSION", null) == null) {
                        Timber.d("run: i");
                        t.sharedPreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis())).apply();
                        Timber.d("run: No End Session. Starting new session at %s", Long.valueOf(System.currentTimeMillis()));
                    } else {
                        Timber.d("run: h");
                        // Missing values default to "0". Duration is end minus start in ms: 5000
                        // and 2000 give 3000 ms, or 3 s.
                        long totalDuration = Long.parseLong(t.sharedPreferences.getString("USER_END_SESSION", "0")) - Long.parseLong(t.sharedPreferences.getString("USER_START_SESSION", "0"));
                        String.valueOf(TimeUnit.MILLISECONDS.toSeconds(totalDuration));
                        t.sharedPreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis())).apply();
                        Timber.d("run: Starting new session for existing user at %s", Long.valueOf(System.currentTimeMillis()));
                    }
                } else {
                    Timber.d("run: j");
                    t.sharedPreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis())).apply();
                    Timber.d("run: New User Session Starting at %s", System.currentTimeMillis());
                    Timber.d("run: n");
                    Intent intent;
                    // With sign-in disabled, new users go to OpeningActivity; with it enabled, the
                    // OTP flag picks the sign-in screen.
                    if (AppConfig.isSignInEnabled()) {
                        Timber.d("run: o");
                        if (AppConfig.isOtpSignInEnabled()) {
                            Timber.d("run: p");
                            intent = new Intent(t, OTPSignInActivity.class);
                            intent.putExtra("activity", "SignInActivity");
                        } else {
                            Timber.d("run: q");
                            intent = new Intent(t, SignInActivity.class);
                        }
                    } else {
                        intent = new Intent(t, OpeningActivity.class);
                    }
                    Timber.d("run: r");
                    t.startActivity(intent);
                }
                // The splash screen always finishes, whichever route was taken, so back does not
                // return to it.
                t.finish();
            }
            break;
            case 2: {
                final WebViewPlayerActivity t = (WebViewPlayerActivity) target;
                int h0 = WebViewPlayerActivity.initialTab;
                Intrinsics.checkNotNullParameter(t, "this$0");
                t.autoPlay = true;
            }
            break;
            case 3: {
                final StudyAdapter.StudyViewHolder t = (StudyAdapter.StudyViewHolder) target;
                ((Button) t.binding.module1).setEnabled(true);
            }
            break;
            case 4: {
                final QuizSessionHandler t = (QuizSessionHandler) target;
                t.completed = true;
                // completed is set first so that refresh already sees the finished state.
                t.refresh();
            }
            break;
            case 5: {
                final ViewActionHandler t = (ViewActionHandler) target;
                t.update();
            }
            break;
            default: {
                final ToggleView t = (ToggleView) target;
                t.setToggled(true);
            }
        }
    }
}
