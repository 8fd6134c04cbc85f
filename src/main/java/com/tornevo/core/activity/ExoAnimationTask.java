/*
 * Fades the activity's watermark text in and out and moves it to a random spot in its
 * RelativeLayout on each run. The outer run only posts the work to the watermark view, so every
 * view change happens on that view's UI thread whichever thread calls run(); the inner TimerTask
 * serves purely as a Runnable.
 */
package com.tornevo.core.activity;

import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.TimerTask;

public final class ExoAnimationTask extends TimerTask {
    public final ExoActivity activity;

    public ExoAnimationTask(ExoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ((TextView) activity.binding.watermarkLayout.second)
                .post(new TimerTask() {
                    @Override
                    public void run() {
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        alphaAnimation.setDuration(5000); //You can manage the time of the blink with this parameter
                        alphaAnimation.setRepeatMode(android.view.animation.Animation.REVERSE);
                        // With REVERSE and INFINITE the 5000 ms fade goes 0 to 1 and back, a ten
                        // second cycle, until cleared; clearing first keeps runs from stacking
                        // animations.
                        alphaAnimation.setRepeatCount(android.view.animation.Animation.INFINITE);
                        ((TextView) activity.binding.watermarkLayout.second).clearAnimation();
                        ((TextView) activity.binding.watermarkLayout.second).startAnimation(alphaAnimation);

                        // The params are new on each run, so only this one rule applies; an empty
                        // watermarkPositions list makes nextInt throw IllegalArgumentException.
                        layoutParams.addRule(activity.watermarkPositions.get(activity.random.nextInt(activity.watermarkPositions.size())));
                        ((TextView) activity.binding.watermarkLayout.second).setLayoutParams(layoutParams);
                    }
                });
    }
}
