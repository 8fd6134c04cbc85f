/*
 * Counts down on the timer screen once per second, showing the remaining time as minutes and
 * seconds with a matching circular progress value. When the count ends, it closes the live doubt
 * through the screen's view model.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.ui.binding.MultiProvider;
import com.tornevo.core.activity.TimerActivity;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressCountDownTimer extends CountDownTimer {

    public final TimerActivity activity;

    @Override
    public final void onFinish() {

        this.activity.keepTimerRunning = true;

        if (this.activity.firebaseViewModel != null) {

            // No teacher took the live doubt in time: it is closed (status 0).
            this.activity.firebaseViewModel.setLiveDoubtStatus(this.activity.firebaseNode);

            return;

        }

        // A null view model means it was never set; this call throws, so the line after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");

        throw null;

    }

    @Override
    public final void onTick(long millisUntilFinished) {

        MultiProvider multiProvider = this.activity.binding;

        if (multiProvider != null) {

            TextView textView = (TextView) multiProvider.quaternary;

            long seconds = millisUntilFinished / 1000;

            // Minutes include whole hours, e.g. 3725 seconds gives 2 + 60 = 62 minutes and 5
            // seconds, shown as "62:05".
            textView.setText(String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf((seconds % 3600) / 60 + ((seconds / 3600) * 60)), Long.valueOf(seconds % 60)}, 2)));

            ((CircularProgressBar) multiProvider.tertiary).setProgress(seconds);

        } else {

            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;

        }

    }

    public ProgressCountDownTimer(TimerActivity timerActivity, long millisInFuture) {

        // The second argument makes onTick run once a second.
        super(millisInFuture, 1000);

        this.activity = timerActivity;

    }

}
