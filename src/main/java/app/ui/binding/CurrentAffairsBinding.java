/*
 * One class holds the views of two layouts. The first constructor fills the quick-link card
 * fields, the second fills the current-affairs screen fields, and each sets the other layout's
 * fields to null. inflate and bind serve only quick_link_item. inflate inflates detached and adds
 * to parent when asked. bind checks home_layout, image, title and view in that order, throwing on
 * the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.quick_link_item (QuickLinkAdapter, inflate and bind); the other constructor
 * holds the views of fragment_current_affairs (CurrentAffairsFragment).
 */
public final class CurrentAffairsBinding implements ViewBinding {
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final RelativeLayout homeLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView title;

    @NonNull
    public final Button button;

    /**
     * root is non-null only for the card form, where it equals rootView. The screen form leaves it
     * null, so getRoot is the way to reach either root.
     */
    @NonNull
    public final CardView root;

    @NonNull
    public final NoDataBinding noData;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager viewPager;

    /**
     * rootView and root are both set from the first argument. bind also passes that same card as
     * card, so all three refer to one view.
     */
    public CurrentAffairsBinding(CardView rootView, RelativeLayout homeLayout, ImageView image, CardView card, TextView title, Button button) {
        this.rootView = rootView;
        this.homeLayout = homeLayout;
        this.image = image;
        this.card = card;
        this.title = title;
        this.button = button;
        this.root = rootView;
        this.noData = null;
        this.mainLayout = null;
        this.tabs = null;
        this.viewPager = null;
    }

    /**
     * title is the only field both layouts fill. Here it is the screen's title text, and the
     * card-only fields and root stay null.
     */
    public CurrentAffairsBinding(LinearLayout rootView, LinearLayout mainLayout, NoDataBinding noData, TabLayout tabs, TextView title, ViewPager viewPager) {
        this.rootView = rootView;
        this.homeLayout = null;
        this.image = null;
        this.card = null;
        this.title = title;
        this.button = null;
        this.root = null;
        this.noData = noData;
        this.mainLayout = mainLayout;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static CurrentAffairsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CurrentAffairsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static CurrentAffairsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the card root that bind casts. A null parent
        // with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.quick_link_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated quick_link_item as QuickLinkAdapter does: the root card is both
     * root and card, and the fields of fragment_current_affairs stay null. A missing view throws
     * a NullPointerException that names its ID.
     */
    @NonNull
    public static CurrentAffairsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.home_layout;
            RelativeLayout homeLayout = rootView.findViewById(id);
            if (homeLayout == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // The button is looked up under R.id.view and assigned as a Button, so that ID must
            // sit on a Button in this layout.
            id = R.id.view;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }
            // Both casts require a CardView root. A layout with any other root type fails with
            // ClassCastException here, after all four lookups pass.
            return new CurrentAffairsBinding((CardView) rootView, homeLayout, image, (CardView) rootView, title, button);
        }
        // id still holds the last ID tried. For example, a missing title gives a message ending in
        // id/title.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
