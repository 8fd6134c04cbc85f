/*
 * Copies each new RatingBar value into a shared IntRef as a truncated int, so 4.5 stars is stored
 * as 4, and any holder of the same IntRef then sees the latest rating.
 */
package app.listeners;

import android.widget.RatingBar;

import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class UserRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final Ref.IntRef ratingHolder;

    public UserRatingListener(Ref.IntRef ratingHolder) {
        this.ratingHolder = ratingHolder;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        Ref.IntRef holder = this.ratingHolder;
        int defaultState = VideoDoubtPlayerActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(holder, "$userRating");
        holder.element = (int) rating;
    }
}
