/*
 * Shows the test series of one course. onViewCreated reads the course id, wires the list views and
 * asks TestSeriesViewModel for the series, with this fragment as listener, while the refresh
 * spinner runs. The view model answers through setCourseTestSeries or through onFailed, which
 * calls the same method with null so that a failure shows the no-data text. Tapping a series
 * starts NewTestTitleActivity with its id and title.
 */
package app.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import app.adapter.CourseTestSeriesAdapter;
import app.ui.ResultCallback;
import listeners.CourseTestSeriesListener;
import utils.AppUtils;

/**
 * The test tab of a course: lists the test series of the course in its "courseid" argument and
 * opens the tests of the one tapped.
 */
public class TestSeriesFragment2 extends BaseFragment implements CourseTestSeriesListener, CourseTestSeriesAdapter.CourseClickListener {
    public TestSeriesViewModel viewModel;
    public String courseId;
    /** Asks for the paid and the free series together. */
    public boolean courseName = true;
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
        // Without arguments courseId stays null, and it is still passed to the fetch below.
        courseId = getArguments() == null ? null : getArguments().getString("courseid");
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        recyclerView = view.findViewById(R.id.recycler_view);
        noDataText = view.findViewById(R.id.no_data_text);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeRefresh.setOnRefreshListener(new ResultCallback(this, 5));
        // The spinner is turned on by hand because this first fetch does not come from a swipe.
        swipeRefresh.setRefreshing(true);
        viewModel.fetchTestSeriesByCourseID(this, courseId, courseName);
    }

    @Override
    public void setCourseTestSeries(List<CourseTestSeriesDataModel> list) {
        // Drops answers that arrive before onViewCreated has found the views.
        if (swipeRefresh == null) return;
        swipeRefresh.setRefreshing(false);
        boolean empty = AppUtils.isNullOrEmpty(list);
        noDataText.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) return;
        // A new adapter is built for each answer, so a refresh replaces the list rather than
        // appending to it.
        CourseTestSeriesAdapter adapter = new CourseTestSeriesAdapter(this, this);
        adapter.courses.addAll(list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFailed() {
        setCourseTestSeries(null);
    }

    @Override
    public void onCourseClick(CourseTestSeriesDataModel course) {
        Intent intent = new Intent(getContext(), NewTestTitleActivity.class);
        // The series id is sent as an int; parseInt throws NumberFormatException if getId is not a
        // decimal number.
        intent.putExtra("testid", Integer.parseInt(course.getId()));
        intent.putExtra("title", course.getTitle());
        startActivity(intent);
    }
}
