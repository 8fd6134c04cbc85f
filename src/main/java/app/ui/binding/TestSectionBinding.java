/*
 * Binds the test-section screen: header texts, a next control, a refreshable section list, a
 * title, an included toolbar and a nested no_internet layout wrapped by ItemProvider. bind looks
 * up nine views in order and passes the two nested ones through their own bind methods. Two fields
 * are aliases: sectionList holds the same list as testSectionList, and refresh the same layout as
 * testSectionRefresh, so either name reaches the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;
import layouts.ItemProvider;

/**
 * Views of R.layout.activity_test_section.
 */
public final class TestSectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView maximumSection;

    @NonNull
    public final TextView minimumSection;

    @NonNull
    public final TextView next;

    /**
     * Not a view but the result of ItemProvider.bind on the child with ID no_internet.
     */
    @NonNull
    public final ItemProvider noInternet;

    @NonNull
    public final RecyclerView testSectionList;

    @NonNull
    public final RecyclerView sectionList;

    @NonNull
    public final SwipeRefreshLayout testSectionRefresh;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final TextView title;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Takes ten arguments but fills twelve fields, by assigning the list and the refresh layout to
     * two fields each.
     */
    public TestSectionBinding(LinearLayout rootView, LinearLayout layout, TextView maximumSection, TextView minimumSection, TextView next, ItemProvider noInternet, RecyclerView testSectionList, SwipeRefreshLayout testSectionRefresh, TextView title, ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.layout = layout;
        this.maximumSection = maximumSection;
        this.minimumSection = minimumSection;
        this.next = next;
        this.noInternet = noInternet;
        this.testSectionList = testSectionList;
        this.sectionList = testSectionList;
        this.testSectionRefresh = testSectionRefresh;
        this.refresh = testSectionRefresh;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestSectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static TestSectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind sees the layout root; a true attachToParent with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.activity_test_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static TestSectionBinding bind(@NonNull View rootView) {
        int id;
        // id records the current lookup, so the thrown message names the first absent view; if
        // only the title were absent, every earlier lookup and the ItemProvider.bind call would
        // already have run.
        missingId: {
            id = R.id.layout;
            LinearLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.maximum_section;
            TextView maximumSection = rootView.findViewById(id);
            if (maximumSection == null) {
                break missingId;
            }
            id = R.id.minimum_section;
            TextView minimumSection = rootView.findViewById(id);
            if (minimumSection == null) {
                break missingId;
            }
            id = R.id.next;
            TextView next = rootView.findViewById(id);
            if (next == null) {
                break missingId;
            }
            id = R.id.no_internet;
            View noInternetView = rootView.findViewById(id);
            if (noInternetView == null) {
                break missingId;
            }
            // Called as soon as no_internet is found, before test_section_list is checked, so an
            // exception thrown inside ItemProvider.bind propagates ahead of any missing-view error
            // for the later IDs.
            ItemProvider noInternet = ItemProvider.bind(noInternetView);
            id = R.id.test_section_list;
            RecyclerView testSectionList = rootView.findViewById(id);
            if (testSectionList == null) {
                break missingId;
            }
            id = R.id.test_section_refresh;
            SwipeRefreshLayout testSectionRefresh = rootView.findViewById(id);
            if (testSectionRefresh == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar is the last lookup, so its nested binding is built only after every
            // other view has been found.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            // The root must be a LinearLayout; another type throws ClassCastException here.
            return new TestSectionBinding((LinearLayout) rootView, layout, maximumSection, minimumSection, next, noInternet, testSectionList, testSectionRefresh, title, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
