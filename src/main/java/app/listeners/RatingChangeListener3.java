/*
 * Stores the star rating from a RatingBar on the streaming activity as an integer.
 */
package app.listeners;

import android.widget.RatingBar;

import com.tornevo.core.activity.StreamingActivity;

public final class RatingChangeListener3 implements RatingBar.OnRatingBarChangeListener
{
    public final StreamingActivity activity;

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean byUser) {
        // The fraction is truncated, so 3.5 stars stores 3. Changes made by code and by the user
        // are treated alike.
        activity.pendingCount = (int)rating;
    }

    public RatingChangeListener3(StreamingActivity activity)
    {
        this.activity = activity;
    }
}
