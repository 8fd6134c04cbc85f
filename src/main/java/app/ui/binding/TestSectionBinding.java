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

    public TestSectionBinding(LinearLayout arg0, LinearLayout arg1, TextView arg2, TextView arg3, TextView arg4, ItemProvider arg5, RecyclerView arg6, SwipeRefreshLayout arg7, TextView arg8, ToolbarBinding arg9) {
        this.rootView = arg0;
        this.layout = arg1;
        this.maximumSection = arg2;
        this.minimumSection = arg3;
        this.next = arg4;
        this.noInternet = arg5;
        this.testSectionList = arg6;
        this.sectionList = arg6;
        this.testSectionRefresh = arg7;
        this.refresh = arg7;
        this.title = arg8;
        this.toolbar = arg9;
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
            LinearLayout v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.maximum_section;
            TextView v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.minimum_section;
            TextView v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.next;
            TextView v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }
            id = R.id.no_internet;
            View v5View = rootView.findViewById(id);
            if (v5View == null) {
                break missingId;
            }
            ItemProvider v5 = ItemProvider.bind(v5View);
            id = R.id.test_section_list;
            RecyclerView v6 = rootView.findViewById(id);
            if (v6 == null) {
                break missingId;
            }
            id = R.id.test_section_refresh;
            SwipeRefreshLayout v7 = rootView.findViewById(id);
            if (v7 == null) {
                break missingId;
            }
            id = R.id.title;
            TextView v8 = rootView.findViewById(id);
            if (v8 == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View v9View = rootView.findViewById(id);
            if (v9View == null) {
                break missingId;
            }
            ToolbarBinding v9 = ToolbarBinding.bind(v9View);
            return new TestSectionBinding((LinearLayout) rootView, v1, v2, v3, v4, v5, v6, v7, v8, v9);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
