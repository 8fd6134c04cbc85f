/*
 * Turns a click into a landscape, immersive layout by writing directly into the activity's public
 * fields and views. The steps shared by both kinds run first. Then kind decides which container
 * grows to fill the screen and which pair of buttons swaps visibility.
 */
package listeners;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;

/**
 * Enters full screen on CoreYoutubePlayer2Activity. Kind 0 is the YouTube player's fullscreen
 * button, left again through setPortraitLayout; kind 1 is the ExoPlayer's watch_fullscreen button,
 * left again through setFullscreenLayout.
 */
public final class FullscreenClickListener implements View.OnClickListener {

    public final CoreYoutubePlayer2Activity activity;
    public final int kind;

    public FullscreenClickListener(CoreYoutubePlayer2Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CoreYoutubePlayer2Activity activity = this.activity;
        activity.isFullscreen = true;
        // getSupportActionBar returns null when the activity has no action bar, and this check
        // keeps hide from running on null.
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().hide();
        }
        // SENSOR_LANDSCAPE allows either landscape direction, chosen by the device's orientation
        // sensor.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        // Hides both the status bar and the navigation bar. Because of IMMERSIVE_STICKY, a swipe
        // shows them only briefly, and they hide again without the flags being cleared.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        activity.binding.commentsLayout.getRoot().setVisibility(View.GONE);
        activity.binding.bottomLayout.setVisibility(View.GONE);
        // Any kind other than 0 takes the else branch, so only 0 resizes playerLayout.
        if (kind == 0) {
            activity.playerLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            activity.playerLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Editing the layout params in place does not lay the view out again; requestLayout
            // schedules that so the new MATCH_PARENT size takes effect.
            activity.playerLayout.requestLayout();
            activity.fullscreenButton.setVisibility(View.GONE);
            activity.exitFullscreenButton.setVisibility(View.VISIBLE);
            activity.binding.buttonsChatScroll.setVisibility(View.GONE);
        } else {
            activity.binding.relativeLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            activity.binding.relativeLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Needed for the same reason as above: requestLayout makes the relativeLayout pick up
            // its changed params.
            activity.binding.relativeLayout.requestLayout();
            activity.watchFullscreenButton.setVisibility(View.GONE);
            activity.backToNormalButton.setVisibility(View.VISIBLE);
            activity.titleTextView.setVisibility(View.GONE);
        }
    }
}
