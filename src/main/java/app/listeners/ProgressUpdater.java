/*
 * Each run reads the player's current position, formats it as elapsed time and moves the seek bar.
 * It then posts itself again one second later. When youTubePlayer is null nothing is updated and
 * nothing is reposted, so the loop stops until something posts the runnable again.
 */
package app.listeners;

import android.widget.TextView;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;

/**
 * The {@code Runnable} used by {@link com.tornevo.core.activity.CoreYoutubePlayer2Activity}
 * to drive the elapsed-time and seek-bar progress updates while the player is active.
 */
public final class ProgressUpdater implements Runnable {

    public final CoreYoutubePlayer2Activity activity;

    public ProgressUpdater(CoreYoutubePlayer2Activity coreYoutubePlayer2Activity) {
        this.activity = coreYoutubePlayer2Activity;
    }

    @Override
    public final void run() {
        CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = this.activity;
        com.google.android.youtube.player.YouTubePlayer youTubePlayer = coreYoutubePlayer2Activity.youTubePlayer;
        if (youTubePlayer != null) {
            // The player reports milliseconds and the display works in whole seconds. For example,
            // 125400 ms becomes 125 s.
            int currentSeconds = ((com.google.android.youtube.player.YouTubePlayer) youTubePlayer).getCurrentTimeMillis() / 1000;
            // Fills the activity's hoursText, minutesText and secondsText fields, which the lines
            // below read.
            coreYoutubePlayer2Activity.formatElapsedTime(currentSeconds);
            CoreYoutubePlayer2Activity coreYoutubePlayer2Activity2 = this.activity;
            TextView textView = coreYoutubePlayer2Activity2.elapsedTextView;
            boolean equals = coreYoutubePlayer2Activity2.hoursText.equals("0");
            String timeFormat = "%s:%s:%s";
            Object[] timeParts = {coreYoutubePlayer2Activity2.hoursText, coreYoutubePlayer2Activity2.minutesText, coreYoutubePlayer2Activity2.secondsText};
            // The hours part is dropped when it is "0". For example, 125 s shows as
            // minutes:seconds instead of a three-part time.
            if (equals) {
                timeFormat = "%s:%s";
                timeParts = new Object[]{coreYoutubePlayer2Activity2.minutesText, coreYoutubePlayer2Activity2.secondsText};
            }
            textView.setText(String.format(timeFormat, timeParts));
            // Progress is set in seconds, so the seek bar's maximum must also be in seconds.
            this.activity.seekBar.setProgress(currentSeconds);
            this.activity.progressHandler.postDelayed(this, 1000);
        }
    }
}
