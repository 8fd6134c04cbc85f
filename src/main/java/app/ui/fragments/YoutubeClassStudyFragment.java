/*
 * Lists the recorded classes of one exam in a pull-to-refresh list. onViewCreated reads the exam
 * ID, finds the views of fragment_simple_list, starts the spinner and asks FreeCoursesViewModel
 * for the study list, with this fragment as the listener. The answer comes back through
 * setYoutubeClassStudy, either directly or by way of noData or onStudyClassesLoaded. That method
 * stops the spinner and shows either the list or the no-data text. A pull to refresh goes to
 * RefreshAndResultDispatcher with kind 8. The free class and course callbacks ignore what they
 * get.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.RefreshAndResultDispatcher;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import app.adapter.YoutubeClassStudyAdapter;
import app.interfaces.FreeClassesListener;
import utils.AppUtils;

/**
 * The recorded free classes of the exam in its "examid" argument, grouped by subject.
 */
public class YoutubeClassStudyFragment extends BaseFragment implements FreeClassesListener {
    public static final int DEFAULT_PAGE = 0;

    public FreeCoursesViewModel viewModel;
    public String courseId;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public View noDataText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_simple_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, courseId stays null and the view model is asked with null.
        courseId = getArguments() == null ? null : getArguments().getString("examid");
        // A ViewModelProvider keyed to this fragment hands back the same FreeCoursesViewModel
        // across configuration changes.
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        recyclerView = view.findViewById(R.id.recycler_view);
        noDataText = view.findViewById(R.id.no_data_text);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeRefresh.setOnRefreshListener(new RefreshAndResultDispatcher(this, 8));
        // The spinner shows from this first request until a result arrives.
        swipeRefresh.setRefreshing(true);
        viewModel.getYoutubeClassStudy(courseId, this);
    }

    /** Empties the list before a refetch. */
    public void resetData() {
        if (recyclerView != null) recyclerView.setAdapter(null);
    }

    @Override
    public void setYoutubeClassStudy(List<YoutubeClassStudyModel> list) {
        // Results that arrive before the view exists, or after the fragment has left its activity,
        // are dropped, because getContext and getString need it attached.
        if (swipeRefresh == null || !isAdded()) return;
        swipeRefresh.setRefreshing(false);
        boolean empty = AppUtils.isNullOrEmpty(list);
        // A null or empty list shows the no-data text and hides the list, and the old adapter is
        // not replaced.
        noDataText.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) recyclerView.setAdapter(new YoutubeClassStudyAdapter(getContext(), list, getString(R.string.recorded)));
    }

    @Override
    public void noData() {
        setYoutubeClassStudy(null);
    }

    @SuppressWarnings("unchecked")
    public void onStudyClassesLoaded(List<? extends YoutubeClassStudyModel> studyClassModels) {
        // Only the static type changes, so the same list reaches setYoutubeClassStudy.
        setYoutubeClassStudy((List<YoutubeClassStudyModel>) studyClassModels);
    }

    public void onExamListLoaded(List<? extends YoutubeClassExamListModel> list) {}

    public void onFreeClassesLoaded(List<? extends FreeClassModel> freeClassModels) {}

    @Override
    public void setFreeClasses(List<FreeClassModel> list) {}

    @Override
    public void setFreeCourses(List<YoutubeClassExamListModel> list) {}
}
