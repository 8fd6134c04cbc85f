/*
 * Holds the views of three different layouts in one type, and kind tells which layout a given
 * instance describes. Each constructor sets kind and copies only the views of its own layout into
 * the shared fields. Readers should check kind before relying on any field other than root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

/**
 * Views of three layouts; kind records which constructor filled it: 0 the course home screen,
 * 1 a notification row, 2 a free course card. Fields a layout does not have stay null.
 */
public final class BindingHolder {
    /**
     * Set to 0, 1 or 2 by the constructor used and final afterwards, so it is the one reliable way
     * to know which fields were filled.
     */
    public final int kind;
    public final View root;

    /**
     * These fields and the ones below are public and not final, so code outside the class may
     * reassign them after construction.
     */
    public View examCategoryRecycler;
    public View featuredVideosRecycler;
    public View featuredVideosText;
    public View noNetworkLayout;

    /**
     * card and title are filled by both the notification and the free course constructors; each
     * other field in these groups belongs to a single layout.
     */
    public View card;
    public TextView date;
    public TextView message;
    public TextView title;

    public View category;
    public View thumbnail;
    public View viewButton;

    public BindingHolder(RelativeLayout root, RecyclerView examCategoryRecycler, TextView examCategoryText, RecyclerView featuredVideosRecycler, TextView featuredVideosText, LinearLayout noNetworkLayout, TextView tapToRetry) {
        this.kind = 0;
        this.root = root;
        this.examCategoryRecycler = examCategoryRecycler;
        this.featuredVideosRecycler = featuredVideosRecycler;
        this.featuredVideosText = featuredVideosText;
        this.noNetworkLayout = noNetworkLayout;
    }

    public BindingHolder(CardView root, LinearLayout body, TextView date, CardView card, TextView message, ImageView notificationImage, TextView title) {
        this.kind = 1;
        this.root = root;
        this.date = date;
        this.card = card;
        this.message = message;
        this.title = title;
    }

    public BindingHolder(CardView root, Chip category, CardView card, TextView price, ImageView thumbnail, TextView title, Button viewButton) {
        this.kind = 2;
        this.root = root;
        this.category = category;
        this.card = card;
        this.thumbnail = thumbnail;
        this.title = title;
        this.viewButton = viewButton;
    }

    /**
     * Returns the root stored by the constructor, which is a RelativeLayout for kind 0 and a
     * CardView for kinds 1 and 2.
     */
    public final View getRoot() {
        return this.root;
    }
}
