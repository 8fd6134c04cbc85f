/*
 * Keeps five of a testimonial card's views as plain View fields (the card root, image, name,
 * rating and testimonial text), and getRoot returns the card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of one testimonial card; root is the card itself.
 */
public final class TestimonialHolder {
    /**
     * All fields are typed as View, so callers cast back to CardView, ImageView, TextView or
     * RatingBar to use type-specific methods.
     */
    public final View root;
    public final View image;
    public final View name;
    public final View rating;
    public final View testimonial;

    public TestimonialHolder(CardView root, ImageView image, ImageView lowerQuote, TextView name, RatingBar rating, TextView testimonial, FrameLayout topLayout, ImageView upperQuote) {
        this.root = root;
        this.image = image;
        this.name = name;
        this.rating = rating;
        this.testimonial = testimonial;
    }

    public final View getRoot() {
        return this.root;
    }
}
