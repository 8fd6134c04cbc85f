/*
 * Updates a YouTube player's elapsed-time label and seek bar once per second. Each run reads the
 * position in whole seconds, updates the text and seek bar, and posts itself again on the
 * activity's handler 1000 ms later. When youTubePlayer is null the task does nothing and does not
 * repost, which ends the loop.
 */
package app.listeners;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.tornevo.core.activity.LivePlayer2Activity;

import logging.Logger;

public final class LivePlayerProgressTask implements Runnable {

    public final LivePlayer2Activity activity;

    public LivePlayerProgressTask(LivePlayer2Activity livePlayer2Activity) {
        this.activity = livePlayer2Activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.google.android.youtube.player.YouTubePlayer player = this.activity.youTubePlayer;
        if (player != null) {
            // Milliseconds are cut to whole seconds by integer division, for example 125400 ms
            // becomes 125.
            int position = ((com.google.android.youtube.player.YouTubePlayer) player).getCurrentTimeMillis() / 1000;
            // updateTimeText runs first because the label below is built from the hour, minute and
            // second text fields it sets.
            this.activity.updateTimeText(position);
            // The hours field is left out when hoursText is "0", giving m:s instead of h:m:s.
            this.activity.binding.timeText.setText(this.activity.hoursText.equals("0") ? String.format("%s:%s", this.activity.minutesText, this.activity.secondsText) : String.format("%s:%s:%s", this.activity.hoursText, this.activity.minutesText, this.activity.secondsText));
            ((AppCompatSeekBar) this.activity.binding.seekBar).setProgress(position);
            // The max is raised when the position passes it, so progress never sits beyond the
            // bar. For example, a max of 100 and a position of 130 raise the max to 130.
            if (((AppCompatSeekBar) this.activity.binding.seekBar).getMax() < position) {
                ((AppCompatSeekBar) this.activity.binding.seekBar).setMax(position);
            }
            this.activity.handler.postDelayed(this, 1000L);
            Logger.log("onLoaded : " + position);
        }
    }
}
