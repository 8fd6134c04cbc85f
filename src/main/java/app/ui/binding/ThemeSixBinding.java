/*
 * Holds references to views that vary by constructor. The full constructor used by bind fills
 * every field, while four shorter constructors each fill only the fields for one view shape and
 * set the rest to null. The inflate overloads inflate one item layout detached, optionally add it
 * to a parent and pass the root to bind. bind resolves twelve IDs in order and throws a
 * NullPointerException naming the first one missing. getRoot returns the stored root as a
 * ViewGroup, whichever constructor built the object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.horizontal_home_featured_video_item.
 */
public final class ThemeSixBinding implements ViewBinding {
    /**
     * Any ViewGroup root is accepted; the shorter constructors pass either a CardView or a
     * RelativeLayout.
     */
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final CardView lytParent;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final CardView card;

    @NonNull
    public final Button viewButton;

    @NonNull
    public final TextView offerType;

    @NonNull
    public final TextView coupon;

    @NonNull
    public final TextView endsOn;

    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final LinearLayout noDataLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Used by bind; stores all twelve views plus the root, with no checks of its own.
     */
    public ThemeSixBinding(@NonNull ViewGroup rootView, @NonNull TextView title, @NonNull CardView lytParent, @NonNull ImageView image, @NonNull ImageView thumbnail, @NonNull CardView card, @NonNull Button viewButton, @NonNull TextView offerType, @NonNull TextView coupon, @NonNull TextView endsOn, @NonNull RelativeLayout layout, @NonNull LinearLayout noDataLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.title = title;
        this.lytParent = lytParent;
        this.image = image;
        this.thumbnail = thumbnail;
        this.card = card;
        this.viewButton = viewButton;
        this.offerType = offerType;
        this.coupon = coupon;
        this.endsOn = endsOn;
        this.layout = layout;
        this.noDataLayout = noDataLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Fills rootView, title, lytParent and image; every other view field is null, so reading any
     * of them on an object built here gives null.
     */
    public ThemeSixBinding(CardView rootView, RelativeLayout arg1, ImageView image, CardView lytParent, TextView title) {
        this.rootView = rootView;
        this.title = title;
        this.lytParent = lytParent;
        this.image = image;
        this.thumbnail = null;
        this.card = null;
        this.viewButton = null;
        this.offerType = null;
        this.coupon = null;
        this.endsOn = null;
        this.layout = null;
        this.noDataLayout = null;
        this.recyclerView = null;
    }

    /**
     * Card-with-button shape: fills rootView, title, card, thumbnail and viewButton, while
     * lytParent, image and the offer, layout and list fields are null.
     */
    public ThemeSixBinding(CardView rootView, CardView card, ImageView thumbnail, TextView title, Button viewButton) {
        this.rootView = rootView;
        this.title = title;
        this.lytParent = null;
        this.image = null;
        this.thumbnail = thumbnail;
        this.card = card;
        this.viewButton = viewButton;
        this.offerType = null;
        this.coupon = null;
        this.endsOn = null;
        this.layout = null;
        this.noDataLayout = null;
        this.recyclerView = null;
    }

    /**
     * Offer shape: fills rootView, coupon, endsOn, layout and offerType, while title and all
     * image, card, button and list fields are null.
     */
    public ThemeSixBinding(CardView rootView, TextView coupon, TextView endsOn, RelativeLayout layout, TextView offerType) {
        this.rootView = rootView;
        this.title = null;
        this.lytParent = null;
        this.image = null;
        this.thumbnail = null;
        this.card = null;
        this.viewButton = null;
        this.offerType = offerType;
        this.coupon = coupon;
        this.endsOn = endsOn;
        this.layout = layout;
        this.noDataLayout = null;
        this.recyclerView = null;
    }

    /**
     * List shape with a RelativeLayout root: keeps only noDataLayout and recyclerView besides the
     * root, and every other view field is null.
     */
    public ThemeSixBinding(RelativeLayout rootView, ImageView arg1, LinearLayout noDataLayout, TextView arg3, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.title = null;
        this.lytParent = null;
        this.image = null;
        this.thumbnail = null;
        this.card = null;
        this.viewButton = null;
        this.offerType = null;
        this.coupon = null;
        this.endsOn = null;
        this.layout = null;
        this.noDataLayout = noDataLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns whatever root the chosen constructor stored.
     */
    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemeSixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemeSixBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ThemeSixBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the item root itself; attachToParent true then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.horizontal_home_featured_video_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ThemeSixBinding bind(@NonNull View rootView) {
        // id tracks the last lookup so the exception names the missing view; all twelve IDs must
        // be present under this root, so a layout lacking recyclerView fails at the last step with
        // id/recyclerView.
        int id;
        missingId: {
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.lyt_parent;
            CardView lytParent = rootView.findViewById(id);
            if (lytParent == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            id = R.id.thumbnail;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.card;
            CardView card = rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }
            id = R.id.viewButton;
            Button viewButton = rootView.findViewById(id);
            if (viewButton == null) {
                break missingId;
            }
            id = R.id.offer_type;
            TextView offerType = rootView.findViewById(id);
            if (offerType == null) {
                break missingId;
            }
            id = R.id.coupon;
            TextView coupon = rootView.findViewById(id);
            if (coupon == null) {
                break missingId;
            }
            id = R.id.ends_on;
            TextView endsOn = rootView.findViewById(id);
            if (endsOn == null) {
                break missingId;
            }
            id = R.id.layout;
            RelativeLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.no_data_layout;
            LinearLayout noDataLayout = rootView.findViewById(id);
            if (noDataLayout == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            // Only this path fills every field; the root needs to be a ViewGroup, or the cast
            // throws ClassCastException.
            return new ThemeSixBinding((ViewGroup) rootView, title, lytParent, image, thumbnail, card, viewButton, offerType, coupon, endsOn, layout, noDataLayout, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
