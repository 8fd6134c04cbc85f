/*
 * Gives typed access to the views of one inflated screen layout, so callers read fields instead of
 * repeating lookups. All inflate overloads lead to the three-argument form. That form inflates
 * without attaching, adds the root to the parent only when asked, and passes the root to bind.
 * bind looks up each required view in a fixed order and binds the two included layouts through
 * their own bind methods. It then either builds the instance or throws, naming the first ID it
 * could not find. One field, purchaseLayout, is filled by the constructor itself rather than by
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.fragment_new_test_title_layout.
 */
public final class ContentBinding implements ViewBinding {
    /**
     * The layout's root. bind casts the passed view to LinearLayout only after all lookups
     * succeed, so a root of another type fails there with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final TextView toggleText;

    /**
     * Binding of the included controller layout, built by ControllerBinding.bind on the view found
     * under R.id.controller. Its inner views are reached through it, as in controller.actionIcon.
     */
    @NonNull
    public final ControllerBinding controller;

    @NonNull
    public final ImageView packageImage;

    /**
     * Binding of the included no-network layout, built by NoNetworkLayoutBinding.bind on the view
     * found under R.id.no_network_layout.
     */
    @NonNull
    public final NoNetworkLayoutBinding noNetworkLayout;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView offerPrice;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView feature1;

    @NonNull
    public final TextView feature2;

    @NonNull
    public final TextView feature3;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView testTitleList;

    @NonNull
    public final LinearLayout noDataLayout;

    @NonNull
    public final LinearLayout mockTestLayout;

    @NonNull
    public final LinearLayout fragmentContainer;

    @NonNull
    public final TextView buyNowText;

    /**
     * buyNow, nestedScroll and purchaseLayout are typed as plain View, so callers must cast them
     * to use anything beyond View methods.
     */
    @NonNull
    public final View buyNow;

    @NonNull
    public final View nestedScroll;

    /**
     * Unlike every other field, this is not a constructor parameter and bind never checks it. The
     * constructor fills it from rootView.findViewById(R.id.purchase_layout), so it holds whatever
     * that lookup returns.
     */
    @NonNull
    public final View purchaseLayout;

    /**
     * Stores the views exactly as given, without checks. bind is the path that first verifies each
     * view exists. A direct caller must pass the root of this same layout, because purchaseLayout
     * is searched for under that root.
     */
    public ContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout detailsLayout, @NonNull TextView toggleText, @NonNull ControllerBinding controller, @NonNull ImageView packageImage, @NonNull NoNetworkLayoutBinding noNetworkLayout, @NonNull LinearLayout shareLayout, @NonNull TextView name, @NonNull TextView offerPrice, @NonNull TextView price, @NonNull TextView feature1, @NonNull TextView feature2, @NonNull TextView feature3, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView testTitleList, @NonNull LinearLayout noDataLayout, @NonNull LinearLayout mockTestLayout, @NonNull LinearLayout fragmentContainer, @NonNull TextView buyNowText, @NonNull View buyNow, @NonNull View nestedScroll) {
        this.rootView = rootView;
        this.detailsLayout = detailsLayout;
        this.toggleText = toggleText;
        this.controller = controller;
        this.packageImage = packageImage;
        this.noNetworkLayout = noNetworkLayout;
        this.shareLayout = shareLayout;
        this.name = name;
        this.offerPrice = offerPrice;
        this.price = price;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.swipeRefresh = swipeRefresh;
        this.testTitleList = testTitleList;
        this.noDataLayout = noDataLayout;
        this.mockTestLayout = mockTestLayout;
        this.fragmentContainer = fragmentContainer;
        this.buyNowText = buyNowText;
        this.buyNow = buyNow;
        this.nestedScroll = nestedScroll;
        this.purchaseLayout = rootView.findViewById(R.id.purchase_layout);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return this layout's own root
        // rather than parent, while a given parent still supplies layout params. Attaching is done
        // by addView instead, so parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_new_test_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ContentBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so when one fails and control breaks out of the labeled
        // block, id still holds the missing ID. The throw after the block is reached only through
        // those breaks.
        int id;
        missingId: {
            id = R.id.details_layout;
            LinearLayout detailsLayout = rootView.findViewById(id);
            if (detailsLayout == null) {
                break missingId;
            }
            id = R.id.toggle_text;
            TextView toggleText = rootView.findViewById(id);
            if (toggleText == null) {
                break missingId;
            }
            id = R.id.controller;
            View controllerView = rootView.findViewById(id);
            if (controllerView == null) {
                break missingId;
            }
            // Bound as soon as its view is found. A failure inside ControllerBinding.bind throws
            // its own exception, naming an ID from the controller layout, before any later view
            // here is checked.
            ControllerBinding controller = ControllerBinding.bind(controllerView);
            id = R.id.package_image;
            ImageView packageImage = rootView.findViewById(id);
            if (packageImage == null) {
                break missingId;
            }
            id = R.id.no_network_layout;
            View noNetworkLayoutView = rootView.findViewById(id);
            if (noNetworkLayoutView == null) {
                break missingId;
            }
            // Same as the controller: a view missing inside the included layout is reported before
            // share_layout and the rest are looked up.
            NoNetworkLayoutBinding noNetworkLayout = NoNetworkLayoutBinding.bind(noNetworkLayoutView);
            id = R.id.share_layout;
            LinearLayout shareLayout = rootView.findViewById(id);
            if (shareLayout == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            id = R.id.offer_price;
            TextView offerPrice = rootView.findViewById(id);
            if (offerPrice == null) {
                break missingId;
            }
            id = R.id.price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }
            id = R.id.feature_1;
            TextView feature1 = rootView.findViewById(id);
            if (feature1 == null) {
                break missingId;
            }
            id = R.id.feature_2;
            TextView feature2 = rootView.findViewById(id);
            if (feature2 == null) {
                break missingId;
            }
            id = R.id.feature_3;
            TextView feature3 = rootView.findViewById(id);
            if (feature3 == null) {
                break missingId;
            }
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.test_title_list;
            RecyclerView testTitleList = rootView.findViewById(id);
            if (testTitleList == null) {
                break missingId;
            }
            id = R.id.no_data_layout;
            LinearLayout noDataLayout = rootView.findViewById(id);
            if (noDataLayout == null) {
                break missingId;
            }
            id = R.id.mock_test_layout;
            LinearLayout mockTestLayout = rootView.findViewById(id);
            if (mockTestLayout == null) {
                break missingId;
            }
            id = R.id.fragmentContainer;
            LinearLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.buy_now_text;
            TextView buyNowText = rootView.findViewById(id);
            if (buyNowText == null) {
                break missingId;
            }
            id = R.id.buy_now;
            View buyNow = rootView.findViewById(id);
            if (buyNow == null) {
                break missingId;
            }
            id = R.id.nested_scroll;
            View nestedScroll = rootView.findViewById(id);
            if (nestedScroll == null) {
                break missingId;
            }
            // Reached only when all twenty lookups succeeded.
            return new ContentBinding((LinearLayout) rootView, detailsLayout, toggleText, controller, packageImage, noNetworkLayout, shareLayout, name, offerPrice, price, feature1, feature2, feature3, swipeRefresh, testTitleList, noDataLayout, mockTestLayout, fragmentContainer, buyNowText, buyNow, nestedScroll);
        }
        // getResourceName turns the int into a full resource name. For example, a missing
        // toggle_text gives a message ending in id/toggle_text. Only the first missing view in
        // lookup order is ever reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
