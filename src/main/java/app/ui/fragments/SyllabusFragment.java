/*
 * Shows the study materials of type "11" in a pull-to-refresh list, with an empty-state layout
 * when there are none. onCreateView checks the layout's views and builds the binding.
 * onViewCreated gets the view model, installs the refresh listener and starts the request with
 * this fragment as the StudyMaterialCallback. The view model answers through onSuccess, which
 * shows the list, or onEmpty, which shows the empty layout. Both callbacks stop the refresh
 * spinner and toggle the same two views in opposite ways.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.SyllabusBinding;
import app.adapter.StudyMaterialAdapter;
import app.listeners.CctUploadCallback;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.mahesh_guruji.R;

import app.interfaces.StudyMaterialCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;

public final class SyllabusFragment extends BaseFragment implements StudyMaterialCallback {
    public static final int DEFAULT_POSITION = 0;
    public SyllabusBinding binding;
    public StudyMaterialViewModel viewModel;
    public LinkedHashMap viewCache;

    @Override // app.interfaces.StudyMaterialCallback
    public void onEmpty() {
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setRefreshing(false);
        // The empty layout and the list are switched together, so only one of them is visible
        // after a load.
        this.binding.emptyView.setVisibility(View.VISIBLE);
        ((RecyclerView) this.binding.recycler).setVisibility(View.GONE);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_syllabus, (ViewGroup) null, false);
        // i is updated before each lookup, so the exception names the first missing view. For
        // example, if no_item is absent, i holds R.id.no_item when the throw runs.
        int i = R.id.no_corse_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.no_corse_image);
        if (imageView != null) {
            i = R.id.no_item;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.no_item);
            if (textView != null) {
                i = R.id.no_item_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.no_item_layout);
                if (linearLayout != null) {
                    i = R.id.recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler);
                    if (recyclerView != null) {
                        SwipeRefreshLayout root = (SwipeRefreshLayout) inflate;
                        // The root is passed twice because the layout's root is itself the
                        // SwipeRefreshLayout. The image view is checked for presence but not kept
                        // in the binding.
                        this.binding = new SyllabusBinding(root, textView, linearLayout, recyclerView, root);
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        // Reached when any of the four views is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.viewModel = (StudyMaterialViewModel) new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(new CctUploadCallback(this, 3));
        // Passing this as the callback means the outcome arrives in onSuccess or onEmpty, which
        // use the binding set up above.
        this.viewModel.getStudyMaterialsByType("11", this);
    }

    @Override // app.interfaces.StudyMaterialCallback
    public void onSuccess(List<StudyModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setRefreshing(false);
        this.binding.emptyView.setVisibility(View.GONE);
        ((RecyclerView) this.binding.recycler).setVisibility(View.VISIBLE);
        // A new adapter is built on every success and replaces the old one, so a refresh rebuilds
        // the whole list rather than updating rows.
        StudyMaterialAdapter studyMaterialAdapter = new StudyMaterialAdapter(getActivity(), list, false);
        ((RecyclerView) this.binding.recycler).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) this.binding.recycler).setAdapter(studyMaterialAdapter);
    }

    public SyllabusFragment() {
        this.viewCache = new LinkedHashMap<>();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }
}
