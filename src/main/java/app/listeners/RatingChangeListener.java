/*
 * Copies every rating-bar change, whether made by the user or by code, into the retryCount field
 * of the held PlayerRecordYoutube2Activity.
 */
package app.listeners;

import android.widget.RatingBar;

import com.tornevo.core.activity.PlayerRecordYoutube2Activity;

import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final PlayerRecordYoutube2Activity activity;

    public RatingChangeListener(PlayerRecordYoutube2Activity playerRecordYoutube2Activity) {
        this.activity = playerRecordYoutube2Activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        PlayerRecordYoutube2Activity playerRecordYoutube2Activity = this.activity;

        int ignored = PlayerRecordYoutube2Activity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(playerRecordYoutube2Activity, "this$0");
        // The int cast drops the fraction, so a rating of 3.5 stores 3.
        playerRecordYoutube2Activity.retryCount = (int) rating;
    }
}
