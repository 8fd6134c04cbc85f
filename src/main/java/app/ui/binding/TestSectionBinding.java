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

    @NonNull
    public final ItemProvider noInternet;

    @NonNull
    public final RecyclerView sectionList;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final TextView title;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final View ItemProvider;

    public TestSectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout, @NonNull TextView maximumSection, @NonNull TextView minimumSection, @NonNull TextView next, @NonNull ItemProvider noInternet, @NonNull RecyclerView sectionList, @NonNull SwipeRefreshLayout refresh, @NonNull TextView title, @NonNull ToolbarBinding toolbarBinding, @NonNull ToolbarBinding toolbar, @NonNull View ItemProvider) {
        this.rootView = rootView;
        this.layout = layout;
        this.maximumSection = maximumSection;
        this.minimumSection = minimumSection;
        this.next = next;
        this.noInternet = noInternet;
        this.sectionList = sectionList;
        this.refresh = refresh;
        this.title = title;
        this.toolbarBinding = toolbarBinding;
        this.toolbar = toolbar;
        this.ItemProvider = ItemProvider;
    }

    public TestSectionBinding(LinearLayout arg0, LinearLayout arg1, TextView arg2, TextView arg3, TextView arg4, ItemProvider arg5, RecyclerView arg6, SwipeRefreshLayout arg7, TextView arg8, ToolbarBinding arg9) {
        this.rootView = arg0;
        this.layout = arg1;
        this.maximumSection = arg2;
        this.minimumSection = arg3;
        this.next = arg4;
        this.noInternet = arg5;
        this.sectionList = arg6;
        this.refresh = arg7;
        this.title = arg8;
        this.toolbarBinding = arg9;
        this.toolbar = arg9;
        this.ItemProvider = null;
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
            ItemProvider noInternet = layouts.ItemProvider.bind(noInternetView);
            id = R.id.section_list;
            RecyclerView sectionList = rootView.findViewById(id);
            if (sectionList == null) {
                break missingId;
            }
            id = R.id.refresh;
            SwipeRefreshLayout refresh = rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.toolbar_binding;
            View toolbarBindingView = rootView.findViewById(id);
            if (toolbarBindingView == null) {
                break missingId;
            }
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarBindingView);
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.item_provider;
            View ItemProvider = rootView.findViewById(id);
            if (ItemProvider == null) {
                break missingId;
            }
            return new TestSectionBinding((LinearLayout) rootView, layout, maximumSection, minimumSection, next, noInternet, sectionList, refresh, title, toolbarBinding, toolbar, ItemProvider);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
