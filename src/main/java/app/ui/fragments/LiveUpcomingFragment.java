/*
 * Lists the free classes of one exam in a refreshable list. onViewCreated reads the exam id, sets
 * up two view models and the views, and starts the first load through the same dispatcher that
 * handles swipe-to-refresh. Results come back through setFreeClasses, onFreeClassesLoaded or
 * noData, and these all share one path. That path stops the spinner and shows either the list or
 * the no-data text. Callbacks for exam lists, courses and study classes are accepted but left
 * empty.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import app.adapter.LiveClassAdapter2;
import app.callbacks.GoLiveListener;
import app.callbacks.UiEventDispatcher;
import app.interfaces.FreeClassesListener;
import listeners.FreeClassListener;
import listeners.LiveVideoListener;
import utils.AppUtils;

/**
 * The live and upcoming free classes of the exam in its "examid" argument. A Vimeo class's links
 * are fetched through the Vimeo view model, which opens the player.
 */
public class LiveUpcomingFragment extends BaseFragment implements FreeClassesListener, FreeClassListener, LiveVideoListener, GoLiveListener {
    public static final int DEFAULT_TYPE = 0;

    /**
     * Both view models are scoped to this fragment. These fields and the views below are null
     * until onViewCreated has run.
     */
    public FreeCoursesViewModel liveVideosApi;
    public VimeoVideoViewModel viewModel;
    public String courseId;
    public FragmentActivity parentActivity;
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
        parentActivity = getActivity();
        // Null when there are no arguments or no "examid" key.
        courseId = getArguments() == null ? null : getArguments().getString("examid");
        liveVideosApi = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        viewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        recyclerView = view.findViewById(R.id.recycler_view);
        noDataText = view.findViewById(R.id.no_data_text);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // One dispatcher serves both the swipe gesture and the direct call below, so the first
        // load and each refresh start the same way.
        UiEventDispatcher refresh = new UiEventDispatcher(this, 7);
        swipeRefresh.setOnRefreshListener(refresh);
        refresh.onRefresh();
    }

    @Override
    public void setFreeClasses(List<FreeClassModel> list) {
        dismissProgressDialog();
        // The view fields are null only before onViewCreated, so a result arriving that early is
        // dropped after the progress dialog is dismissed.
        if (swipeRefresh == null) return;
        swipeRefresh.setRefreshing(false);
        // A null list and an empty list are handled alike. For example, noData passes null, which
        // shows the no-data text and hides the list. The previous adapter is kept but stays
        // hidden.
        boolean empty = AppUtils.isNullOrEmpty(list);
        noDataText.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Each load builds a new adapter and passes this fragment as its listener.
        if (!empty) recyclerView.setAdapter(new LiveClassAdapter2(getActivity(), list, this));
    }

    @Override
    public void noData() {
        setFreeClasses(null);
    }

    @SuppressWarnings("unchecked")
    public void onFreeClassesLoaded(List<? extends FreeClassModel> freeClassModels) {
        // The wildcard list is cast to the element type setFreeClasses takes. Its elements are
        // neither copied nor checked.
        setFreeClasses((List<FreeClassModel>) freeClassModels);
    }

    /**
     * This screen shows only free classes, so the exam and study lists delivered here leave the
     * screen unchanged.
     */
    public void onExamListLoaded(List<? extends YoutubeClassExamListModel> list) {}

    public void onStudyClassesLoaded(List<? extends YoutubeClassStudyModel> studyClassModels) {}

    @Override
    public void setFreeCourses(List<YoutubeClassExamListModel> list) {}

    @Override
    public void setYoutubeClassStudy(List<YoutubeClassStudyModel> list) {}
}
