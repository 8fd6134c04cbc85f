/*
 * Shows the free classes for one exam in a list, or a no-data message when there are none.
 * onAttach stores the context and onCreateView looks up the views into a YoutubeLiveBinding.
 * onViewCreated reads the exam id from the arguments, sets up the list and pull-to-refresh, shows
 * a progress dialog and asks the FreeCoursesViewModel for data, passing this fragment as the
 * listener. setFreeClasses and noData then dismiss the dialog, stop the refresh spinner and switch
 * between the list and the empty-state views. context and resources are shared state that must be
 * filled before those callbacks read a string.
 */
package app.ui.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.FreeClassAdapter;
import app.listeners.CallbackDispatcher;
import app.ui.binding.YoutubeLiveBinding;
import app.interfaces.FreeClassesListener;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;

import java.util.List;

public class FreeCoursesFragment3 extends BasePaymentFragment implements FreeClassesListener {
    
    /**
     * Used as a visibility value: 0 equals View.VISIBLE, so a view given DEFAULT_STATE is shown.
     */
    public static final int DEFAULT_STATE = 0;
    public FreeCoursesViewModel viewModel;
    public YoutubeLiveBinding binding;
    public FreeClassAdapter adapter;
    /**
     * Read from the "examid" argument in onViewCreated and passed to getLive as the exam to load.
     */
    public String examId;
    /**
     * Set in onAttach and cleared in onDetach, so it is only non-null while the fragment is
     * attached.
     */
    public Context context;
    /**
     * Cached in onViewCreated; noData loads its message from it, so noData needs onViewCreated to
     * have run first.
     */
    public Resources resources;
    
    
    public FreeCoursesFragment3() {
        super();
    }
    
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the fragment manager adds the returned root to the container.
        View view = inflater.inflate(com.tornevo.mahesh_guruji.R.layout.youtubelivefragment, null, false);
        // missingId tracks the id being looked up, so the exception below names the first missing view.
        int missingId = com.tornevo.mahesh_guruji.R.id.eBook_rcv;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(
                view,
                com.tornevo.mahesh_guruji.R.id.eBook_rcv
        );
        // Each nested lookup runs only if the previous view was found. The first missing view
        // falls through to the exception with missingId still naming it: if eBook_rcv is found but
        // ebookNoData is not, the message names ebookNoData.
        if (recyclerView != null) {
            missingId = com.tornevo.mahesh_guruji.R.id.ebookNoData;
            TextView ebookNoData = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(
                    view,
                    com.tornevo.mahesh_guruji.R.id.ebookNoData
            );
            if (ebookNoData != null) {
                missingId = com.tornevo.mahesh_guruji.R.id.ebookNoInternet;
                TextView ebookNoInternet = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(
                        view,
                        com.tornevo.mahesh_guruji.R.id.ebookNoInternet
                );
                if (ebookNoInternet != null) {
                    missingId = com.tornevo.mahesh_guruji.R.id.ebookRefresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(
                            view,
                            com.tornevo.mahesh_guruji.R.id.ebookRefresh
                    );
                    if (swipeRefreshLayout != null) {
                        missingId = com.tornevo.mahesh_guruji.R.id.no_data_image;
                        ImageView noDataImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(
                                view,
                                com.tornevo.mahesh_guruji.R.id.no_data_image
                        );
                        if (noDataImage != null) {
                            missingId = com.tornevo.mahesh_guruji.R.id.no_data_layout;
                            RelativeLayout noDataLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(
                                    view,
                                    com.tornevo.mahesh_guruji.R.id.no_data_layout
                            );
                            if (noDataLayout != null) {
                                missingId = com.tornevo.mahesh_guruji.R.id.no_data_text;
                                TextView noDataText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(
                                        view,
                                        com.tornevo.mahesh_guruji.R.id.no_data_text
                                );
                                if (noDataText != null) {
                                    // The layout root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    YoutubeLiveBinding binding = new YoutubeLiveBinding(
                                            root,
                                            recyclerView,
                                            ebookNoData,
                                            ebookNoInternet,
                                            swipeRefreshLayout,
                                            noDataImage,
                                            noDataLayout,
                                            noDataText
                                    );
                                    // Kept in a field because onViewCreated and both listener
                                    // callbacks reach every view through it.
                                    this.binding = binding;
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package-qualified name of the id, which keeps the failure
        // message readable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public void onDetach() {
        // Cleared so the fragment holds no reference to the host after it detaches.
        this.context = null;
        super.onDetach();
    }
    
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The arguments must hold an "examid" string: a null bundle makes the next line throw, and
        // a missing key leaves examId null.
        Bundle arguments = getArguments();
        examId = arguments.getString("examid");
        Resources resources1 = context.getResources();
        resources =  resources1;
        ((RecyclerView) binding.pager).setHasFixedSize(true);
        ((RecyclerView) binding.pager)
                .setLayoutManager(new LinearLayoutManager(getActivity()));
        // Scoped to this fragment, so the same FreeCoursesViewModel instance is returned for as
        // long as the fragment lives, including across configuration changes.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        viewModel =
                (FreeCoursesViewModel) viewModelProvider.get(
                        FreeCoursesViewModel.class
                );
        ((SwipeRefreshLayout) binding.listView).setOnRefreshListener(
                new CallbackDispatcher(this, 7)
        );
        // The dialog stays up until setFreeClasses with a non-empty list, or noData, dismisses it.
        showProgressDialog();
        // Requests the classes for examId with the fixed second argument "1", passing this
        // fragment as the FreeClassesListener.
        viewModel.getLive(examId, "1", this);
    }
    
    @Override
    public void setFreeCourses(List<YoutubeClassExamListModel> list) {
        // The input is ignored; only setFreeClasses fills this screen.
        return;
    }
    
    @Override
    public void setYoutubeClassStudy(List<YoutubeClassStudyModel> list) {
        // The input is ignored here as well.
        return;
    }
    
    @Override
    public void setFreeClasses(List<FreeClassModel> list) {
        // An empty list is handled like a no-data response. A null list would throw here, so the
        // caller must always pass a list.
        if (list.isEmpty()) {
            noData();
        } else {
            dismissProgressDialog();
            ((SwipeRefreshLayout) binding.listView).setRefreshing(false);
            // A new adapter is built on every call and replaces the previous one, so each response
            // rebuilds the list from the given data rather than appending to it.
            FreeClassAdapter freeClassAdapter = new FreeClassAdapter(
                    getActivity(),
                    1,
                    (List) list
            );
            this.adapter = freeClassAdapter;
            ((RecyclerView) binding.pager)
                    .setAdapter(freeClassAdapter);
            // The lines that follow hide the no-data views and show the list, the reverse of what
            // noData does.
            this.adapter.notifyDataSetChanged();
            ((TextView) binding.tabs).setVisibility(View.GONE);
            ((RelativeLayout) binding.root).setVisibility(View.GONE);
            ((TextView) binding.content).setVisibility(View.GONE);
            ((RecyclerView) binding.pager).setVisibility(DEFAULT_STATE);
        }
    }
    
    @Override
    public void noData() {
        // Also reached from setFreeClasses when the list is empty, so both paths end with the
        // dialog dismissed and the spinner stopped.
        dismissProgressDialog();
        ((SwipeRefreshLayout) binding.listView).setRefreshing(
                false
        );
        ((TextView) binding.tabs).setText(
                resources.getString(com.tornevo.mahesh_guruji.R.string.no_data_available)
        );
        ((TextView) binding.tabs).setVisibility(DEFAULT_STATE);
        ((RelativeLayout) binding.root).setVisibility(DEFAULT_STATE);
        ((TextView) binding.content).setVisibility(View.GONE);
        ((RecyclerView) binding.pager).setVisibility(View.GONE);
    }
}
