/*
 * Runs one of seven actions, chosen by kind, on a single target cast in run. Kind 1 carries the
 * splash screen's startup. It may start a Remote Config screenshot check, then sends a returning
 * user to MainActivity or to the screen a notification's extras point at, and records session
 * start times in preferences. A new user goes instead to a sign-in or opening screen, and in every
 * case the splash activity is then finished. The other kinds invoke a task callback, set autoPlay,
 * enable a study button, complete and refresh a quiz session, update a view handler, or switch a
 * toggle on.
 */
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
                // handle is read when run executes and must not be null.
                final app.callbacks.TaskState self = (TaskState) target;
                final app.callbacks.TaskContext.Callback callback = self.handle;
                Collections.emptyList();
                callback.invoke();
            }
            break;
            case 1: {
                final SplashActivity splashActivity = (SplashActivity) target;

                Intent targetIntent;

                Timber.d("run: a");
                // With the flag off or unset, continueStartup runs at once. With it on, Remote
                // Config is fetched from the server at most once per 3600 seconds, cached values
                // serve otherwise, and the screenshot listeners run when the fetch settles. Either
                // way the routing below carries on without waiting for them.
                if (splashActivity.sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
                    com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
                    remoteConfig.setConfigSettingsAsync(new com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build());
                    remoteConfig.fetchAndActivate()
                            .addOnSuccessListener(new ScreenshotCheckListener(splashActivity, remoteConfig)
                              )
                            .addOnFailureListener(new ScreenshotCheckFailureListener(splashActivity));
                } else {
                    splashActivity.continueStartup();
                }
                // Returning users are routed here; a new user takes the sign-in branch at the end.
                if (!splashActivity.loginManager.isNewUser()) {
                    Timber.d("run: b");
                    // With no launch intent, or no itemid extra, MainActivity opens and no
                    // notification is recorded.
                    if (splashActivity.getIntent() == null || !splashActivity.getIntent().hasExtra("itemid")) {
                        Timber.d("run: c");
                        Timber.d("run: e");
                        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                        Timber.d("run: f");
                    } else {
                        Timber.d("run: g");

                        // Each field is filled only when its extra is present; absent ones keep
                        // NotificationModel's defaults.
                        NotificationModel notification = new NotificationModel();
                        if (splashActivity.getIntent().hasExtra("notification_id")) {
                            // getIntExtra needs an int extra, so a string notification_id leaves
                            // -1.
                            notification.notificationId = splashActivity.getIntent().getIntExtra("notification_id",-1);
                        }
                        if (splashActivity.getIntent().hasExtra("title")) {
                            notification.title = splashActivity.decodeText(splashActivity.getIntent().getStringExtra("title"));
                        }
                        if (splashActivity.getIntent().hasExtra("body")) {
                            notification.body = splashActivity.decodeText(splashActivity.getIntent().getStringExtra("body"));
                        }
                        if (splashActivity.getIntent().hasExtra("textmsg")) {
                            // textmsg replaces any decoded body and is stored as is, without
                            // decodeText.
                            notification.body = splashActivity.getIntent().getStringExtra("textmsg");
                        }
                        if (splashActivity.getIntent().hasExtra("itemtype")) {
                            notification.itemType = splashActivity.getIntent().getStringExtra("itemtype");
                        }
                        // Always true in this branch, since reaching it requires itemid.
                        if (splashActivity.getIntent().hasExtra("itemid")) {
                            notification.itemId = splashActivity.getIntent().getStringExtra("itemid");
                        }
                        if (splashActivity.getIntent().hasExtra("url")) {
                            notification.url = splashActivity.getIntent().getStringExtra("url");
                        }
                        if (splashActivity.getIntent().hasExtra("image")) {
                            notification.image = splashActivity.getIntent().getStringExtra("image");
                        }
                        if (splashActivity.getIntent().hasExtra("tile_type")) {
                            notification.tileType = splashActivity.getIntent().getStringExtra("tile_type");
                        }
                        if (splashActivity.getIntent().hasExtra("notification_title")) {
                            // A blank title becomes the notification title for type "0" and the
                            // fixed app name otherwise, as without an itemtype extra.
                            if (AppUtils.isBlank(splashActivity.getIntent().getStringExtra("notification_title"))) {
                                notification.notificationTitle = "0".equals(notification.itemType) ? notification.title : "Sample Academy";
                            } else {
                                notification.notificationTitle = splashActivity.decodeText(splashActivity.getIntent().getStringExtra("notification_title"));
                            }
                        }
                        if (splashActivity.getIntent().hasExtra("ongoing")) {
                            // True only for the string "1"; an absent extra, a non-string extra or
                            // any other string gives false.
                            notification.ongoing = Objects.equals(splashActivity.getIntent().getStringExtra("ongoing"), "1");
                        }
                        if (splashActivity.getIntent().hasExtra("show_buy")) {
                            notification.showBuy = Objects.equals(splashActivity.getIntent().getStringExtra("show_buy"), "1");
                        }
                        if (splashActivity.getIntent().hasExtra("phone_number")) {
                            notification.phoneNumber = splashActivity.getIntent().getStringExtra("phone_number");
                        }
                        if (splashActivity.getIntent().hasExtra("topic_url")) {
                            notification.topicUrl = splashActivity.getIntent().getStringExtra("topic_url");
                        }
                        if (splashActivity.getIntent().hasExtra("dismiss_after")) {
                            // The value is parsed as a long and multiplied by 1000: "30" gives
                            // 30000. A non-numeric value leaves dismissAfter unset.
                            try {
                                notification.dismissAfter = (Long.parseLong(splashActivity.getIntent().getStringExtra("dismiss_after")) * 1000);
                            } catch (NumberFormatException e) {
                                Timber.e(e);
                            }
                        }
                        // A blank topicUrl, or one without exactly two '/' characters, is stored
                        // without any check; only two-slash topic URLs are filtered. For example,
                        // "/topics/algebra" splits into "", "topics" and "algebra", so index 2
                        // gives the slug "algebra".
                        if (AppUtils.isBlank(notification.topicUrl) || AppUtils.countOccurrences(notification.topicUrl, '/') != 2) {
                            splashActivity.notificationRepository.addNotifications(notification);
                        } else {
                            // topic notifications are kept only for subscribed slugs
                            String slug = notification.topicUrl.split("/")[2];
                            SharedPreferences preferences = AppUtils.getSharedPreferences(splashActivity);
                            // Throws NullPointerException if no preferences are returned.
                            Intrinsics.checkNotNullExpressionValue(preferences, "getAppPreferences(context)");
                            Type type = new StringListType().getType();
                            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<String>>() {}.type");
                            // FIREBASE_SLUGS holds a JSON string array. When the key is missing,
                            // Gson returns null for the null string and the check below
                            // substitutes an empty list.
                            List list = (List) new Gson().fromJson(preferences.getString("FIREBASE_SLUGS", null), type);
                            // A stored empty list is also replaced, so the add below then works on
                            // a new ArrayList.
                            if (AppUtils.isNullOrEmpty(list)) {
                                list = new ArrayList();
                            }
                            Intrinsics.checkNotNull(list);
                            // The fixed all-subscribers slug is added only to this local list and
                            // never saved back, so a slug equal to it is always accepted.
                            list.add("com.example.sample_academy-all");
                            // An unsubscribed slug only skips storing the notification; the screen
                            // it points at still opens below.
                            if (list.contains(slug)) {
                                splashActivity.notificationRepository.addNotifications(notification);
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
                        // Maps itemType to a screen: 1 SliderCourseActivity, 2
                        // SliderTestSeriesActivity, 3 YoutubePlayer2Activity, 4 WebViewActivity, 7
                        // FolderNewCourseDetailActivity, 8 the activity TileType gives for
                        // tileType, and 10 TimeTableVideoActivity. 0, 5, 6, 9 and every other
                        // value open MainActivity. All but MainActivity and the tile case get
                        // is_notification set to true.
                        if (itemType != 1) {
                            if (itemType == 2) {
                                targetIntent = new Intent(splashActivity, SliderTestSeriesActivity.class);
                                // type carries the raw itemType string, "2" here, not the parsed
                                // int.
                                targetIntent.putExtra("type", notification.itemType);
                                targetIntent.putExtra("id", notification.itemId);
                                targetIntent.putExtra("is_notification", true);
                            } else if (itemType == 3) {
                                targetIntent = new Intent(splashActivity, YoutubePlayer2Activity.class);
                                targetIntent.putExtra("title", notification.title);
                                targetIntent.putExtra("url", notification.url);
                                targetIntent.putExtra("is_notification", true);
                            } else if (itemType == 7) {
                                targetIntent = new Intent(splashActivity, FolderNewCourseDetailActivity.class);
                                targetIntent.putExtra("type", notification.itemType);
                                targetIntent.putExtra("id", notification.itemId);
                                targetIntent.putExtra("is_notification", true);
                            } else if (itemType == 8) {
                                // Only tileType decides the destination, and no extras are added
                                // here.
                                targetIntent = TileType.INSTANCE.getTileActivity(splashActivity, notification.tileType);
                            } else if (itemType != 10) {
                                if (itemType != 4) {
                                    targetIntent = new Intent(splashActivity, MainActivity.class);
                                } else {
                                    targetIntent = new Intent(splashActivity, WebViewActivity.class);
                                    targetIntent.putExtra("url", notification.url);
                                    targetIntent.putExtra("is_notification", true);
                                }
                            } else {
                                targetIntent = new Intent(splashActivity, TimeTableVideoActivity.class);
                                targetIntent.putExtra("is_notification", true);
                            }
                        } else {
                            targetIntent = new Intent(splashActivity, SliderCourseActivity.class);
                            targetIntent.putExtra("type", notification.itemType);
                            targetIntent.putExtra("id", notification.itemId);
                            targetIntent.putExtra("url", notification.url);
                            targetIntent.putExtra("is_notification", true);
                        }
                        // The target screen starts before the session timestamps below are
                        // written.
                        splashActivity.startActivity(targetIntent);
                    }
                    // If either stored timestamp is missing, only a new start time is written.
                    // With both present, the last session's length is computed first.
                    if (splashActivity.sharedPreferences.getString("USER_END_SESSION", null) == null || splashActivity.sharedPreferences.getString("USER_START_SESSION", null) == null) {
                        Timber.d("run: i");
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background.
                        splashActivity.sharedPreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis())).apply();
                        Timber.d("run: No End Session. Starting new session at %s", Long.valueOf(System.currentTimeMillis()));
                    } else {
                        Timber.d("run: h");
                        // Both values are millisecond strings from System.currentTimeMillis. END
                        // "95000" and START "5000" give 90000 ms, which is 90 seconds below.
                        long totalDuration = Long.parseLong(splashActivity.sharedPreferences.getString("USER_END_SESSION", "0")) - Long.parseLong(splashActivity.sharedPreferences.getString("USER_START_SESSION", "0"));
                        String.valueOf(TimeUnit.MILLISECONDS.toSeconds(totalDuration));
                        // START is overwritten with now, and END is left as it was.
                        splashActivity.sharedPreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis())).apply();
                        Timber.d("run: Starting new session for existing user at %s", Long.valueOf(System.currentTimeMillis()));
                    }
                } else {
                    Timber.d("run: j");
                    // New users always get a fresh start time, and no duration is computed.
                    splashActivity.sharedPreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis())).apply();
                    Timber.d("run: New User Session Starting at %s", System.currentTimeMillis());
                    Timber.d("run: n");
                    Intent intent;
                    // OTP sign-in needs both flags on and passes activity "SignInActivity".
                    // Sign-in alone opens SignInActivity, and with sign-in off OpeningActivity
                    // opens.
                    if (AppConfig.isSignInEnabled()) {
                        Timber.d("run: o");
                        if (AppConfig.isOtpSignInEnabled()) {
                            Timber.d("run: p");
                            intent = new Intent(splashActivity, OTPSignInActivity.class);
                            intent.putExtra("activity", "SignInActivity");
                        } else {
                            Timber.d("run: q");
                            intent = new Intent(splashActivity, SignInActivity.class);
                        }
                    } else {
                        intent = new Intent(splashActivity, OpeningActivity.class);
                    }
                    Timber.d("run: r");
                    splashActivity.startActivity(intent);
                }
                // Runs on every kind 1 path, after the next activity has been started.
                splashActivity.finish();
            }
            break;
            case 2: {
                final WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) target;
                int h0 = WebViewPlayerActivity.initialTab;
                // Throws NullPointerException for a null target before autoPlay is set.
                Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                webViewPlayerActivity.autoPlay = true;
            }
            break;
            case 3: {
                final StudyAdapter.StudyViewHolder studyViewHolder = (StudyAdapter.StudyViewHolder) target;
                ((Button) studyViewHolder.binding.module1).setEnabled(true);
            }
            break;
            case 4: {
                final QuizSessionHandler quizSessionHandler = (QuizSessionHandler) target;
                // completed is set first, so it is already true when refresh runs.
                quizSessionHandler.completed = true;
                quizSessionHandler.refresh();
            }
            break;
            case 5: {
                final ViewActionHandler viewActionHandler = (ViewActionHandler) target;
                viewActionHandler.update();
            }
            break;
            default: {
                // Every kind other than 0 to 5 reaches this branch and turns the toggle on.
                final ToggleView toggleView = (ToggleView) target;
                toggleView.setToggled(true);
            }
        }
    }
}
