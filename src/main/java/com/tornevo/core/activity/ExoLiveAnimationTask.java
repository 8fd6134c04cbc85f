/*
 * Blinks the live activity's watermark text and moves it to a random layout rule on each run.
 * run() posts the work to the watermark view, so the animation and the layout change are applied
 * on that view's UI thread no matter which thread runs the task; the posted TimerTask is only used
 * as a Runnable.
 */
package com.tornevo.core.activity;

import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.TimerTask;

public final class ExoLiveAnimationTask extends TimerTask {
    public final ExoLiveActivity activity;

    public ExoLiveAnimationTask(ExoLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ((TextView) activity.binding.watermarkLayout.watermarkText)
                .post(new TimerTask() {
                    @Override
                    public void run() {
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        alphaAnimation.setDuration(5000); //You can manage the time of the blink with this parameter
                        alphaAnimation.setRepeatMode(android.view.animation.Animation.REVERSE);
                        // REVERSE with INFINITE makes each 5000 ms fade bounce between 0 and 1, a
                        // ten second cycle, until cleared; clearAnimation first keeps repeated
                        // runs from stacking animations.
                        alphaAnimation.setRepeatCount(android.view.animation.Animation.INFINITE);
                        ((TextView) activity.binding.watermarkLayout.watermarkText).clearAnimation();
                        ((TextView) activity.binding.watermarkLayout.watermarkText).startAnimation(alphaAnimation);

                        // The rule comes from activity.qualityValues; fresh params mean it
                        // replaces the previous rule, and an empty list makes nextInt throw
                        // IllegalArgumentException.
                        layoutParams.addRule(activity.qualityValues.get(activity.random.nextInt(activity.qualityValues.size())));
                        ((TextView) activity.binding.watermarkLayout.watermarkText).setLayoutParams(layoutParams);
                    }
                });
    }
}
