/*
 * Records the rating bar's value on VideoDownloadActivity.pendingTab. The cast truncates the
 * float, so a rating of 3.5 is stored as 3.
 */
package app.listeners;

import android.widget.RatingBar;

import com.tornevo.core.activity.VideoDownloadActivity;

public final class RatingChangeListener2 implements RatingBar.OnRatingBarChangeListener {

    public final VideoDownloadActivity activity;

    public RatingChangeListener2(VideoDownloadActivity videoDownloadActivity) {
        this.activity = videoDownloadActivity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        VideoDownloadActivity videoDownloadActivity = this.activity;
        videoDownloadActivity.pendingTab = (int) rating;
    }
}
