/*
 * Each time a Timer fires this task, it restarts a fade animation on the streaming overlay text
 * and moves that text to a randomly chosen position in its RelativeLayout parent.
 */
package com.tornevo.core.activity;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.TimerTask;

public final class StreamingAnimationTask extends TimerTask {

    public final StreamingActivity activity;

    public StreamingAnimationTask(StreamingActivity activity) {
        this.activity = activity;
    }

    /**
     * Timer tasks run off the UI thread, so the view work is posted to the overlay view; TimerTask
     * serves there only as a Runnable.
     */
    @Override
    public void run() {
        ((TextView) activity.binding.overlay.overlayText).post(new TimerTask() {
            @Override
            public void run() {
                Animation animation = new AlphaAnimation(0.0f, 1.0f);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Alpha rises from 0 to 1 over 5000 ms and then reverses endlessly, so one fade-in
                // and fade-out takes 10 s.
                animation.setDuration(5000);
                animation.setRepeatMode(Animation.REVERSE);
                animation.setRepeatCount(Animation.INFINITE);
                ((TextView) activity.binding.overlay.overlayText).clearAnimation();
                ((TextView) activity.binding.overlay.overlayText).startAnimation(animation);
                // Fresh params drop the previous position rule. An empty randomValues list makes
                // nextInt throw IllegalArgumentException.
                layoutParams.addRule(activity.randomValues.get(activity.random.nextInt(activity.randomValues.size())));
                ((TextView) activity.binding.overlay.overlayText).setLayoutParams(layoutParams);
            }
        });
    }

}
