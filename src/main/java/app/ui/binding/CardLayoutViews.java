/*
 * Holds the views of a card item layout under fixed field names so callers read them without
 * repeated lookups. Two constructors accept two layout shapes, one rooted at a RelativeLayout and
 * one at a CardView, and map their children onto the same thirteen fields. Which concrete view a
 * field holds therefore depends on the constructor used. The static bind method builds the
 * RelativeLayout form from an inflated view and leaves several fields null.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardLayoutViews {

    public final ViewGroup root;

    /**
     * In this form label is an ImageView and footer a LinearLayout, so callers must cast them
     * before using type-specific methods.
     */
    public CardLayoutViews(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, LinearLayout linearLayout3, TextView textView3, TextView textView4, TextView textView5, TextView textView6, LinearLayout linearLayout4) {
        this.root = relativeLayout;
        this.image = imageView;
        this.label = imageView2;
        this.row1 = linearLayout;
        this.row2 = linearLayout2;
        this.title = textView;
        this.subtitle = textView2;
        this.row3 = linearLayout3;
        this.detail = textView3;
        this.info = textView4;
        this.price = textView5;
        this.meta = textView6;
        this.footer = linearLayout4;
    }

    /**
     * In this form label is a TextView and footer a Button, so code casting label or footer must
     * know which constructor built the instance.
     */
    public CardLayoutViews(CardView cardView, TextView textView, ImageView imageView, TextView textView2, TextView textView3, LinearLayout linearLayout, TextView textView4, LinearLayout linearLayout2, TextView textView5, TextView textView6, LinearLayout linearLayout3, TextView textView7, Button button) {
        this.root = cardView;
        this.title = textView;
        this.image = imageView;
        this.subtitle = textView2;
        this.detail = textView3;
        this.row1 = linearLayout;
        this.info = textView4;
        this.row2 = linearLayout2;
        this.price = textView5;
        this.meta = textView6;
        this.row3 = linearLayout3;
        this.label = textView7;
        this.footer = button;
    }

    public final ImageView image;
    public final View label;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final TextView title;
    public final TextView subtitle;
    public final LinearLayout row3;
    public final TextView detail;
    public final TextView info;
    public final TextView price;
    public final TextView meta;
    public final View footer;

    /**
     * The RelativeLayout form from folder_course_content_upcoming_video: thumbnail, title and the
     * start time; it has no other views.
     */
    public static CardLayoutViews bind(View view) {
        // Every argument passed as null here stays null in the instance, so callers must check
        // before use; the cast throws ClassCastException if the view is not a RelativeLayout.
        return new CardLayoutViews((RelativeLayout) view, view.findViewById(com.tornevo.mahesh_guruji.R.id.image), null, null, null,
                view.findViewById(com.tornevo.mahesh_guruji.R.id.title), null, null, view.findViewById(com.tornevo.mahesh_guruji.R.id.detail), null, null, null, null);
    }
}
