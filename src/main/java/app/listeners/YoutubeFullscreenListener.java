/*
 * Reacts to the YouTube player library's fullscreen callbacks for YoutubePlayer2Activity. Entering
 * sets the activity's isFullscreen flag and hides the player view, title, description and video
 * list. It then places the library-supplied fullscreen view in the container, hides the system
 * bars and the action bar, and asks for sensor landscape. Exiting reverses each step and asks for
 * portrait.
 */
package app.listeners;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Switches between the normal page and the full-screen container. onEnterFullscreen and onExitFullscreen must stay mirror
 * images, so every view hidden on entry is shown again on exit.
 */
public final class YoutubeFullscreenListener implements FullscreenListener {

    public final YoutubePlayer2Activity activity;

    public YoutubeFullscreenListener(final YoutubePlayer2Activity activity) {
        this.activity = activity;
    }

    /// 進入全螢幕
    @Override
    public final void onEnterFullscreen(final View fullscreenView, final Function0<Unit> exitFullscreen) {
        // Entering twice without onExitFullscreen would add fullscreenView again while it still has a parent,
        // which throws IllegalStateException. onExitFullscreen detaches it with removeAllViews.
        activity.isFullscreen = true;
        ((YouTubePlayerView) activity.binding.youtubePlayerView).setVisibility(View.GONE);
        activity.binding.titleView.setVisibility(View.GONE);
        activity.binding.descriptionView.setVisibility(View.GONE);
        ((RecyclerView) activity.binding.latestVideosList).setVisibility(View.GONE);
        ((FrameLayout) activity.binding.fullscreenContainer).setVisibility(View.VISIBLE);
        ((FrameLayout) activity.binding.fullscreenContainer).addView(fullscreenView);
        // Sticky immersive mode hides the status and navigation bars; an edge swipe shows them
        // only briefly before they hide again.
        final int flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
        // getSupportActionBar returns null when the activity has no action bar, so the null check
        // is needed on both entry and exit.
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().hide();
        }
        // Sensor landscape accepts either landscape direction, following the device sensor.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    /// 離開全螢幕
    @Override
    public final void onExitFullscreen() {
        activity.isFullscreen = false;
        ((YouTubePlayerView) activity.binding.youtubePlayerView).setVisibility(View.VISIBLE);
        activity.binding.titleView.setVisibility(View.VISIBLE);
        activity.binding.descriptionView.setVisibility(View.VISIBLE);
        ((RecyclerView) activity.binding.latestVideosList).setVisibility(View.VISIBLE);
        ((FrameLayout) activity.binding.fullscreenContainer).setVisibility(View.GONE);
        ((FrameLayout) activity.binding.fullscreenContainer).removeAllViews();
        // SYSTEM_UI_FLAG_VISIBLE clears every system UI flag at once, not only the three set on
        // entry.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().show();
        }
        // Exit always requests portrait instead of restoring the orientation that was in force
        // before entry.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
