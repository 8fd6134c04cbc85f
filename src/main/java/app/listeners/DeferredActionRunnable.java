/*
 * Runs one of five deferred actions chosen by the branch code, casting target to the type that
 * action needs. Branch 0 routes a DynamicLinksActivity at launch. It records the session start in
 * shared preferences, logs the previous session length for existing users, picks the next activity
 * from the deep-link data and then finishes. Branch 1 brings up the soft keyboard for a dialog's
 * EditText, branch 2 re-enables a blog row's layout, and branch 3 clears a seek bar's label. Any
 * other code sends an event through an AnalyticsCollector and then releases its listeners.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.view.YouTubePlayerSeekBar;

import app.adapter.CaBlogAdapter;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import kotlin.jvm.internal.Intrinsics;
import config.AppConfig;
import events.IndexedEventAction;
import logging.Logger;

import java.util.concurrent.TimeUnit;

public final class DeferredActionRunnable implements Runnable {
    // Selects which of the actions below this instance runs.
    public final int branch;
    /**
     * Must be an instance of the type the chosen branch casts to, or run throws
     * ClassCastException.
     */
    public final Object target;

    public DeferredActionRunnable(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (branch) {
            case 0: {
                DynamicLinksActivity activity = (DynamicLinksActivity) target;

                int ignored = DynamicLinksActivity.INIT_FLAG;
                // Only existing users get session logging and deep-link routing; new users take
                // the else branch at the bottom, which always opens OpeningActivity.
                if (!activity.userSession.isNewUser()) {
                    // Both stored timestamps must exist before a duration is computed; if either
                    // is missing, only a new start time is written.
                    if (activity.sharedPreferences.getString("USER_END_SESSION", null) != null
                            && activity.sharedPreferences.getString("USER_START_SESSION", null) != null) {
                        // The values are epoch milliseconds stored as strings. For example, a
                        // start of "1000" and an end of "61000" give 60000 ms, which becomes "60"
                        // seconds below. A stored value that is not a number makes parseLong throw
                        // NumberFormatException.
                        long sessionMillis = Long.parseLong(activity.sharedPreferences.getString("USER_END_SESSION","0")) - Long.parseLong(activity.sharedPreferences.getString("USER_START_SESSION","0"));
                        String sessionDuration = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(sessionMillis));
                        Logger.log("run: Existing User Session starting at " + activity.sharedPreferences.getString("USER_START_SESSION", "0") + "\n Ending at " +
                                activity.sharedPreferences.getString("USER_END_SESSION", "0") + "\n Total Duration is " + sessionDuration);
                        // The start key is overwritten only after its old value has been read and
                        // logged above; doing it first would log the new start as the old one.
                        activity.sharedPreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis())).apply();
                        Logger.log("run: Starting new session for existing user at %s", System.currentTimeMillis());
                    } else {
                        activity.sharedPreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis())).apply();
                        Logger.log("run: No End Session. Starting new session at %s", System.currentTimeMillis());
                    }

                    // A missing isdeeplink key defaults to "false" and goes to MainActivity. Any
                    // other value, compared without case, uses the type routing below.
                    if ("false".equalsIgnoreCase(activity.deepLinkData.getString("isdeeplink", "false"))) {
                        Intent homeIntent = new Intent(activity, MainActivity.class);
                        activity.startActivity(homeIntent);
                    } else {
                        // An unknown or missing type (default "") falls through to the final
                        // MainActivity branch.
                        String type = activity.deepLinkData.getString("type", "");
                        if ("courses".equalsIgnoreCase(type)) {
                            Intent courseIntent;
                            // A config switch decides which course screen a "courses" link opens;
                            // either way the isdeeplink extra is set.
                            if (AppConfig.isAlternateCourseLayoutEnabled()) {
                                courseIntent = new Intent(activity, ExampurStyleCourseActivity.class);
                            } else {
                                courseIntent = new Intent(activity, CourseActivity.class);
                            }
                            courseIntent.putExtra("isdeeplink", true);
                            activity.startActivity(courseIntent);
                        } else if ("test-series".equalsIgnoreCase(type)) {
                            Intent testIntent = new Intent(activity, TestSeriesActivity.class);
                            testIntent.putExtra("isdeeplink", true);
                            activity.startActivity(testIntent);
                        } else if ("books".equalsIgnoreCase(type)) {
                            Intent bookIntent = new Intent(activity, StoreActivity.class);
                            bookIntent.putExtra("isdeeplink", true);
                            activity.startActivity(bookIntent);
                        } else if ("folder-courses".equalsIgnoreCase(type)) {
                            Intent folderIntent;
                            // A config switch likewise decides which folder-course screen opens.
                            if (AppConfig.isFolderCourseExploreEnabled()) {
                                folderIntent = new Intent(activity, FolderCourseExploreActivity.class);
                            } else {
                                folderIntent = new Intent(activity, FolderNewCourseDetailActivity.class);
                            }
                            folderIntent.putExtra("isdeeplink", true);
                            activity.startActivity(folderIntent);
                        } else {
                            Intent fallbackIntent = new Intent(activity, MainActivity.class);
                            activity.startActivity(fallbackIntent);
                        }
                    }
                } else {
                    activity.sharedPreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis())).apply();
                    Logger.log("run: New User Session Starting at %s", System.currentTimeMillis());
                    Intent openingIntent = new Intent(activity, OpeningActivity.class);
                    activity.startActivity(openingIntent);
                }
                // Reached on every path of this branch after an activity was started, so this
                // screen is finished in each case.
                activity.finish();
                return;
            }
            case 1: {
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) target;
                // The cast fails if the binding's first element is not an EditText.
                View view = (EditText) exoLiveActivity.dialogBinding.first;
                InputMethodManager imm = (InputMethodManager) exoLiveActivity.getSystemService("input_method");
                // Asks for the keyboard through the window token and then again directly on the
                // view, and requests focus last so the field gets the typed input.
                imm.toggleSoftInputFromWindow(view.getApplicationWindowToken(), 2, 0);
                imm.showSoftInput(view, 1);
                view.requestFocus();
                return;
            }
            case 2: {
                CaBlogAdapter.CaBlogHolder blogHolder = (CaBlogAdapter.CaBlogHolder) target;
                // Only the layout's enabled state changes; no other holder state is touched.
                blogHolder.studyItemLayout.setEnabled(true);
                return;
            }
            case 3: {
                YouTubePlayerSeekBar seekBar = (YouTubePlayerSeekBar) target;
                int ignored = YouTubePlayerSeekBar.INIT_FLAG;
                Intrinsics.checkNotNullParameter(seekBar, "this$0");
                // Resets the label to an empty string instead of hiding the view.
                seekBar.labelText.setText("");
                return;
            }
            // Any branch value outside 0 to 3 lands here, so target must then be a
            // AnalyticsCollector.
            default: {
                AnalyticsCollector scPlayer = (AnalyticsCollector) target;
                // The same event time is passed to both the action object and sendEvent, so both
                // carry one timestamp.
                AnalyticsListener.EventTime eventKey = scPlayer.generateCurrentPlayerMediaPeriodEventTime();
                IndexedEventAction action = new IndexedEventAction(eventKey, 13);
                scPlayer.sendEvent(eventKey, 1028, action);
                // Listeners are released only after sendEvent, so those still registered receive
                // this event first.
                scPlayer.listeners.release();
                return;
            }
        }
    }
}
