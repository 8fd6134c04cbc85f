/*
 * Shows a course's recorded content in one list. onViewCreated reads the course id and asks
 * RecordedViewModel for the subjects, which come back through setSubjects; topics come back
 * through setTopics into the same RecyclerView. openTopic fetches a topic's concepts, and
 * setConcepts turns the answer into an activity launch. viewModel and courseViewModel hold the
 * same instance, and the spinner follows setLoading and showRefreshing.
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

import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import app.adapter.SubjectListAdapter;
import app.adapter.TopicAdapter;
import app.listeners.MultiCallback;
import listeners.RecordedListener;
import utils.AppUtils;

/**
 * The recorded tab of a course: lists the subjects of the course in its "courseid" argument; a
 * subject's topics are fetched into the same list when the subject is tapped.
 */
public class TopicsFragment extends BaseFragment implements RecordedListener, SubjectListAdapter.SubjectClickListener, TopicAdapter.TopicClickListener {
    public RecordedViewModel viewModel, courseViewModel;
    /**
     * subjectId and topicId are sent with each concept fetch and launch; openTopic stores topicId.
     */
    public String courseId, subjectId, topicId;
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
        courseId = getArguments() == null ? null : getArguments().getString("courseid");
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        courseViewModel = viewModel;
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        recyclerView = view.findViewById(R.id.recycler_view);
        noDataText = view.findViewById(R.id.no_data_text);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Kind 9 picks the swipe action in MultiCallback.
        swipeRefresh.setOnRefreshListener(new MultiCallback(this, 9));
        // Unlike the test tab, the spinner is not turned on here; it changes only through
        // setLoading or showRefreshing.
        courseViewModel.getCourseSubjects(courseId, this);
    }

    /** Shows the list, or the no-data text when the list is empty. */
    private void showList(List<?> list, RecyclerView.Adapter<?> adapter) {
        // When a null or empty list arrives, no adapter is set, so the previous adapter stays in
        // place but hidden, not cleared.
        boolean empty = AppUtils.isNullOrEmpty(list);
        noDataText.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) recyclerView.setAdapter(adapter);
    }

    @Override
    public void setLoading(boolean flag) {
        // swipeRefresh is null until onViewCreated, so earlier loading reports are dropped.
        if (swipeRefresh != null) swipeRefresh.setRefreshing(flag);
    }

    @Override
    public void showRefreshing(boolean loadStatus) {
        setLoading(loadStatus);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setSubjects(List<MyCourseStudyModel> object) {
        showCourseStudy((List<MyCourseStudyModel>) object);
    }

    public void showCourseStudy(List<MyCourseStudyModel> studyModelList) {
        // An answer that arrives while no context is attached is ignored, since the adapter needs
        // one.
        if (getContext() == null) return;
        showList(studyModelList, AppUtils.isNullOrEmpty(studyModelList) ? null : new SubjectListAdapter(getContext(), studyModelList, this));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setTopics(List<AllTopicModel> object) {
        showTopics((List<AllTopicModel>) object);
    }

    public void showTopics(List<AllTopicModel> list) {
        if (getContext() == null) return;
        // A non-empty topic list replaces the subjects in the same RecyclerView.
        showList(list, AppUtils.isNullOrEmpty(list) ? null : new TopicAdapter(getContext(), list, this));
    }

    /** A tapped topic's concepts are fetched; setConcepts opens them as PaidCourseTopicActivity does. */
    public void openTopic(String topicId) {
        this.topicId = topicId;
        viewModel.getAllConcepts(courseId, subjectId, topicId, this);
    }

    /** One concept opens its records, none the topic's records, more the concept list; locked unless this course is bought. */
    @Override
    public void setConcepts(List<AllConceptModel> concepts) {
        if (getContext() == null) return;
        // one is false for a null list, and isNullOrEmpty sends null to PaidCourseRecordActivity;
        // conceptid is added only when there is exactly one concept.
        boolean one = concepts != null && concepts.size() == 1;
        Intent intent = new Intent(getContext(), one || AppUtils.isNullOrEmpty(concepts) ? PaidCourseRecordActivity.class : PaidCourseConceptActivity.class)
                .putExtra("courseid", courseId).putExtra("subjectid", subjectId).putExtra("topicid", topicId)
                .putExtra("isPurchased", getArguments().getString("isPurchased"));
        if (one) intent.putExtra("conceptid", concepts.get(0).getConceptid());
        startActivity(intent);
    }

    /**
     * This tab does not show free content or records, so these answers are ignored.
     */
    @Override
    public void setFreeContent(List<AllRecordModel> object) {}

    @Override
    public void setRecords(List<AllRecordModel> object) {}

    public void showAllRecords(List<AllRecordModel> list) {}

    public void showConcepts(List<AllConceptModel> conceptModelList) {}

    public void showRecords(List<AllRecordModel> list) {}
}
