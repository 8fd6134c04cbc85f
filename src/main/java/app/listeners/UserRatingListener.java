package app.listeners;

import android.widget.RatingBar;

import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import holders.UserRating;
import u3.c_2;

/**
 * Copies each rating change into the shared holder, which the dialog's submit listener also
 * receives.
 */
public final class UserRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final UserRating ratingHolder;

    public UserRatingListener(UserRating ratingHolder) {
        this.ratingHolder = ratingHolder;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        UserRating holder = this.ratingHolder;
        int defaultState = VideoDoubtPlayerActivity.DEFAULT_STATE;
        c_2.k(holder, "$userRating");
        // Fractional stars are truncated, so 3.5 is stored as 3.
        holder.rating = (int) rating;
    }
}
