/*
 * Binds R.layout.fragment_store and holds references to two groups of views: a category list with
 * tabs, a pager and a title, and a store list with its heading and empty-state views. Each inflate
 * overload ends in bind, which requires all nine child IDs and uses the full constructor. Two
 * shorter constructors each fill one group and set the other group's fields to null, so the
 * constructor that built an instance decides which fields may be read.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.fragment_store.
 */
public final class FragmentStoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView categoryList;

    @NonNull
    public final LinearLayout pagerLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TextView noItem;

    @NonNull
    public final LinearLayout noItemLayout;

    @NonNull
    public final TextView storeHeading;

    @NonNull
    public final RecyclerView storeRecycler;

    @NonNull
    public final TextView title;

    /**
     * Full constructor used by bind, after every lookup has been checked against null.
     */
    public FragmentStoreBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView categoryList, @NonNull LinearLayout pagerLayout, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager, @NonNull TextView noItem, @NonNull LinearLayout noItemLayout, @NonNull TextView storeHeading, @NonNull RecyclerView storeRecycler, @NonNull TextView title) {
        this.rootView = rootView;
        this.categoryList = categoryList;
        this.pagerLayout = pagerLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.noItem = noItem;
        this.noItemLayout = noItemLayout;
        this.storeHeading = storeHeading;
        this.storeRecycler = storeRecycler;
        this.title = title;
    }

    /**
     * Fills the category, pager and title fields; the argument order differs from the fields, with
     * title before viewPager, and the store-list fields are null.
     */
    public FragmentStoreBinding(LinearLayout rootView, RecyclerView categoryList, LinearLayout pagerLayout, TabLayout tabLayout, TextView title, ViewPager viewPager) {
        this.rootView = rootView;
        this.categoryList = categoryList;
        this.pagerLayout = pagerLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.noItem = null;
        this.noItemLayout = null;
        this.storeHeading = null;
        this.storeRecycler = null;
        this.title = title;
    }

    /** The store list screen: its empty state, heading and list. */
    public FragmentStoreBinding(LinearLayout rootView, ImageView noCourseImage, TextView noItem, LinearLayout noItemLayout, TextView storeHeading, RecyclerView storeRecycler) {
        // Only the store-list fields are set here; title and the category and pager fields are
        // null.
        this.rootView = rootView;
        this.categoryList = null;
        this.pagerLayout = null;
        this.tabLayout = null;
        this.viewPager = null;
        this.noItem = noItem;
        this.noItemLayout = noItemLayout;
        this.storeHeading = storeHeading;
        this.storeRecycler = storeRecycler;
        this.title = null;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the outermost LinearLayout for the caller to display or attach.
        return rootView;
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view afterwards keeps the layout's own root as the
        // value handed to bind; attachToParent true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static FragmentStoreBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a null result breaks out of the labelled block with id
        // naming that view. Lookups run in written order: if both tab_layout and store_heading
        // were absent, the message names tab_layout.
        int id;
        missingId: {
            id = R.id.category_list;
            RecyclerView categoryList = rootView.findViewById(id);
            if (categoryList == null) {
                break missingId;
            }
            id = R.id.pager_layout;
            LinearLayout pagerLayout = rootView.findViewById(id);
            if (pagerLayout == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.no_item;
            TextView noItem = rootView.findViewById(id);
            if (noItem == null) {
                break missingId;
            }
            id = R.id.no_item_layout;
            LinearLayout noItemLayout = rootView.findViewById(id);
            if (noItemLayout == null) {
                break missingId;
            }
            id = R.id.store_heading;
            TextView storeHeading = rootView.findViewById(id);
            if (storeHeading == null) {
                break missingId;
            }
            id = R.id.storeRecycler;
            RecyclerView storeRecycler = rootView.findViewById(id);
            if (storeRecycler == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentStoreBinding((LinearLayout) rootView, categoryList, pagerLayout, tabLayout, viewPager, noItem, noItemLayout, storeHeading, storeRecycler, title);
        }
        // Reached only through a break, so id holds the first ID that failed, turned by
        // getResourceName into its package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
