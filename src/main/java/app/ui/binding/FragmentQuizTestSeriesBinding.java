/*
 * Binds R.layout.horizontal_home_course_category_item and holds up to eleven view references in
 * three groups: a card with home layout, image and title; a card with thumbnail and view button;
 * and a refreshable list with a no-network layout. Each inflate overload ends in bind, which
 * requires all ten child IDs and uses the full constructor. The three shorter constructors each
 * fill one group and set the fields of the other groups to null, so the constructor that built an
 * instance decides which fields may be read.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.horizontal_home_course_category_item.
 */
public final class FragmentQuizTestSeriesBinding implements ViewBinding {
    /**
     * Typed as ViewGroup so it can hold the CardView or RelativeLayout roots the shorter
     * constructors accept; bind casts its root only to ViewGroup.
     */
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final LinearLayout homeLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView title;

    /**
     * Typed as View: bind looks it up without a narrower type, while the thumbnail constructor
     * passes an ImageView.
     */
    @NonNull
    public final View thumbnail;

    @NonNull
    public final Button viewButton;

    /**
     * In the constructor that takes a viewButton, this field is the same object as viewButton;
     * bind looks it up separately under R.id.button.
     */
    @NonNull
    public final View button;

    @NonNull
    public final SwipeRefreshLayout quizTestSeriesRefresher;

    @NonNull
    public final RecyclerView quizTestSeriesRecycler;

    @NonNull
    public final LinearLayout noNetworkLayout;

    /**
     * Full constructor used by bind, after every lookup has been checked against null.
     */
    public FragmentQuizTestSeriesBinding(@NonNull ViewGroup rootView, @NonNull LinearLayout homeLayout, @NonNull ImageView image, @NonNull CardView card, @NonNull TextView title, @NonNull View thumbnail, @NonNull Button viewButton, @NonNull View button, @NonNull SwipeRefreshLayout quizTestSeriesRefresher, @NonNull RecyclerView quizTestSeriesRecycler, @NonNull LinearLayout noNetworkLayout) {
        this.rootView = rootView;
        this.homeLayout = homeLayout;
        this.image = image;
        this.card = card;
        this.title = title;
        this.thumbnail = thumbnail;
        this.viewButton = viewButton;
        this.button = button;
        this.quizTestSeriesRefresher = quizTestSeriesRefresher;
        this.quizTestSeriesRecycler = quizTestSeriesRecycler;
        this.noNetworkLayout = noNetworkLayout;
    }

    /**
     * Fills the home-layout, image, card and title fields; the thumbnail, button and list fields
     * are null.
     */
    public FragmentQuizTestSeriesBinding(CardView rootView, LinearLayout homeLayout, ImageView image, CardView card, TextView title) {
        this.rootView = rootView;
        this.homeLayout = homeLayout;
        this.image = image;
        this.card = card;
        this.title = title;
        this.thumbnail = null;
        this.viewButton = null;
        this.button = null;
        this.quizTestSeriesRefresher = null;
        this.quizTestSeriesRecycler = null;
        this.noNetworkLayout = null;
    }

    /**
     * Stores viewButton in both viewButton and button; homeLayout, image and the list fields are
     * null.
     */
    public FragmentQuizTestSeriesBinding(CardView rootView, CardView card, ImageView thumbnail, TextView title, Button viewButton) {
        this.rootView = rootView;
        this.homeLayout = null;
        this.image = null;
        this.card = card;
        this.title = title;
        this.thumbnail = thumbnail;
        this.viewButton = viewButton;
        this.button = viewButton;
        this.quizTestSeriesRefresher = null;
        this.quizTestSeriesRecycler = null;
        this.noNetworkLayout = null;
    }

    /**
     * Fills the list group and title; title is the one field every constructor sets besides the
     * root.
     */
    public FragmentQuizTestSeriesBinding(RelativeLayout rootView, LinearLayout noNetworkLayout, RecyclerView quizTestSeriesRecycler, SwipeRefreshLayout quizTestSeriesRefresher, TextView title) {
        this.rootView = rootView;
        this.homeLayout = null;
        this.image = null;
        this.card = null;
        this.title = title;
        this.thumbnail = null;
        this.viewButton = null;
        this.button = null;
        this.quizTestSeriesRefresher = quizTestSeriesRefresher;
        this.quizTestSeriesRecycler = quizTestSeriesRecycler;
        this.noNetworkLayout = noNetworkLayout;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        // Returns the root as a ViewGroup, whichever concrete type it was built with.
        return rootView;
    }

    @NonNull
    public static FragmentQuizTestSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuizTestSeriesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentQuizTestSeriesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view afterwards keeps the layout's own root as the
        // value handed to bind; attachToParent true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.horizontal_home_course_category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static FragmentQuizTestSeriesBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a null result breaks out of the labelled block with id
        // naming that view. Lookups run in written order: a layout lacking only
        // R.id.quizTestSeriesRecycler gets past the first eight checks and is reported under that
        // ID.
        int id;
        missingId: {
            id = R.id.home_layout;
            LinearLayout homeLayout = rootView.findViewById(id);
            if (homeLayout == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            id = R.id.card;
            CardView card = rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.thumbnail;
            View thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.viewButton;
            Button viewButton = rootView.findViewById(id);
            if (viewButton == null) {
                break missingId;
            }
            id = R.id.button;
            View button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }
            id = R.id.quizTestSeriesRefresher;
            SwipeRefreshLayout quizTestSeriesRefresher = rootView.findViewById(id);
            if (quizTestSeriesRefresher == null) {
                break missingId;
            }
            id = R.id.quizTestSeriesRecycler;
            RecyclerView quizTestSeriesRecycler = rootView.findViewById(id);
            if (quizTestSeriesRecycler == null) {
                break missingId;
            }
            id = R.id.no_network_layout;
            LinearLayout noNetworkLayout = rootView.findViewById(id);
            if (noNetworkLayout == null) {
                break missingId;
            }
            // The cast fails only if the root is not a ViewGroup.
            return new FragmentQuizTestSeriesBinding((ViewGroup) rootView, homeLayout, image, card, title, thumbnail, viewButton, button, quizTestSeriesRefresher, quizTestSeriesRecycler, noNetworkLayout);
        }
        // Reached only through a break, so id holds the first ID that failed, turned by
        // getResourceName into its package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
