/*
 * Shows a course's free demo items. onCreateView reads courseid and isFolderCourse from the
 * arguments and binds the layout, failing fast on a missing view. onViewCreated creates three
 * fragment-scoped view models, shows a please-wait message and asks RecordedViewModel for the free
 * content, passing this fragment as the listener. setFreeContent and onStatusUpdate then switch
 * the screen between the list and the message texts. Video requests go through
 * VideoRecordViewModel or VimeoVideoViewModel, and onVideoLinksFetched stores the first
 * progressive URL on the record and starts StreamingActivity.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.RecordAdapter;
import callbacks.CommentsCallback;
import app.callbacks.HlsLinksCallback;
import app.callbacks.LoadingListener;
import callbacks.ProgressTracker;
import app.callbacks.QualitySelectionListener;
import listeners.AllRecordListener;
import listeners.RecordedListener;
import config.AppConfig;
import app.listeners.ClickDispatcher2;
import app.listeners.MultiCallback2;
import logging.Logger;
import app.ui.binding.ListItemViews;
import utils.AppUtils;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.List;

// Shows the free demo content of a course
public class DemoFragment extends BaseFragment implements RecordedListener, RecordAdapter.QuizCallbacks, CommentsCallback, ProgressTracker, LoadingListener, AllRecordListener {
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached; the loading dialog and the streaming intent both depend on it.
     */
    public Context context12;

    /**
     * Built in onCreateView; the code below casts its list, primary, secondary, icon and button
     * members to RecyclerView, TextView, TextView, SwipeRefreshLayout and Button.
     */
    public ListItemViews binding;
    /**
     * Created once in onViewCreated and handed to each RecordAdapter that setFreeContent builds.
     */
    public Dialog loadingDialog;

    public RecordedViewModel recordedViewModel;
    public VimeoVideoViewModel vimeoViewModel;
    public VideoRecordViewModel videoRecordViewModel;

    public String courseId;
    /**
     * Read with Bundle.getBoolean, so a missing key yields false; it is forwarded to
     * getFreeContent and getVideoDetailsById.
     */
    public Boolean isFolderCourse;
    public FragmentActivity activity;

    /**
     * Returns true only when the ACTIVATE_SCREENSHOT preference is false or absent and the window
     * lacks FLAG_SECURE. For example, preference false with no FLAG_SECURE gives true, while a
     * true preference or a set FLAG_SECURE gives false. It needs activity, which onViewCreated
     * sets.
     */
    @Override
    public boolean isScreenshotBlocked() {
        Window window = activity.getWindow();
        int flags = window.getAttributes().flags;
        return !preferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        context12 = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // getArguments() must be non-null, so the fragment has to be created with arguments;
        // without them this line throws NullPointerException.
        courseId = getArguments().getString("courseid");
        getArguments().getString("isPurchased");
        isFolderCourse = getArguments().getBoolean("isFolderCourse");

        // Inflated against the container so layout params resolve, but not attached, because the
        // fragment manager attaches the returned view.
        View view = getLayoutInflater().inflate(R.layout.demo_fragment_layout, container, false);

        // id records the view being looked up, so the exception below can name the first one that
        // is missing.
        int id = R.id.floating_buy;
        Button floatingBuy = (Button) ViewBindings.findChildViewById(view, id);
        if (floatingBuy != null) {
            id = R.id.no_data_text;
            TextView noDataText = (TextView) ViewBindings.findChildViewById(view, id);
            if (noDataText != null) {
                id = R.id.no_internet_text;
                TextView noInternetText = (TextView) ViewBindings.findChildViewById(view, id);
                if (noInternetText != null) {
                    id = R.id.recycler;
                    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recycler != null) {
                        id = R.id.swipe_refresh;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                        if (swipeRefresh != null) {
                            id = com.razorpay.R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                            if (title != null) {
                                // The inflated root must be a RelativeLayout, or this cast throws.
                                binding = new ListItemViews((RelativeLayout) view, floatingBuy, noDataText, noInternetText, recycler, swipeRefresh, title);
                                return view;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's id, and its
        // resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach, so any later code that reads context12 gets null.
        context12 = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        ((RecyclerView) binding.list).setHasFixedSize(true);
        // ViewModelProvider(this) scopes these view models to the fragment, so they are not shared
        // with the activity.
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        vimeoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);

        ((RecyclerView) binding.list).setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Needs context12, which onAttach has already set at this point in the lifecycle.
        loadingDialog = new Dialog(context12);
        ((TextView) binding.primary).setText(getActivity().getResources().getString(R.string.please_wait_));

        // Starting state: only the please-wait text is visible until a listener method changes it.
        binding.title.setVisibility(View.GONE);
        ((RecyclerView) binding.list).setVisibility(View.GONE);
        ((TextView) binding.secondary).setVisibility(View.GONE);
        ((TextView) binding.primary).setVisibility(View.VISIBLE);
        // The request is asynchronous, and this fragment itself receives the results through its
        // listener methods.
        recordedViewModel.getFreeContent(courseId, this, isFolderCourse);
        ((SwipeRefreshLayout) binding.icon).setOnRefreshListener(new MultiCallback2(this));
        // The floating buy button is shown only when no study pass is stored; its click goes to
        // ClickDispatcher2 tagged 28.
        StudyPassDataModel optional = AppUtils.getStudyPass();
        ((Button) binding.button).setVisibility(optional == null ? View.VISIBLE : View.GONE);
        ((Button) binding.button).setOnClickListener(new ClickDispatcher2(this, 28));
    }

    /**
     * A null or empty list shows the no-data text. With the date filter on, only records whose
     * date isPastDate accepts are kept: of one record dated last month and one dated next month,
     * only the first stays. If filtering drops every record, an empty list is shown rather than
     * the no-data text. The layout manager switches from the three-column grid set in
     * onViewCreated to a vertical list.
     */
    @Override
    public void setFreeContent(List<AllRecordModel> recordList) {
        if (!AppUtils.isNullOrEmpty(recordList)) {
            List<AllRecordModel> records = recordList;
            if (AppConfig.isDateFilterEnabled()) {
                records = new ArrayList();
                for (AllRecordModel record : recordList) {
                    Logger.debug(record.toString());
                    if (AppUtils.isPastDate(record.getDateAndTime())) {
                        records.add(record);
                    }
                }
            }

            RecordAdapter adapter = new RecordAdapter(
                    activity,
                    records,
                    loadingDialog,
                    "0",
                    this,
                    this
            );
            ((RecyclerView) binding.list).setAdapter(adapter);
            ((RecyclerView) binding.list).setLayoutManager(new LinearLayoutManager(getContext()));
            adapter.notifyDataSetChanged();

            ((TextView) binding.primary).setVisibility(View.GONE);
            ((TextView) binding.secondary).setVisibility(View.GONE);
            ((RecyclerView) binding.list).setVisibility(View.VISIBLE);
        } else {
            ((TextView) binding.primary).setText(getResources().getString(R.string.no_data_available));
            ((TextView) binding.primary).setVisibility(View.VISIBLE);
            ((TextView) binding.secondary).setVisibility(View.GONE);
            ((RecyclerView) binding.list).setVisibility(View.GONE);
        }
    }

    @Override
    public TestPaperModel getQuizPaper(String quizId) {
        return null;
    }

    @Override
    public void updateVideoViews(String itemId, int position) {
    }

    @Override
    public void setRecords(List<AllRecordModel> recordList) {
    }

    /**
     * Drives the swipe-refresh spinner directly from the flag it receives.
     */
    @Override
    public void showRefreshing(boolean show) {
        ((SwipeRefreshLayout) binding.icon).setRefreshing(show);
    }

    @Override
    public void setConcepts(List<AllConceptModel> conceptList) {
    }

    /**
     * Stores the record as the selected video in VideoRecordViewModel; onVideoLinksFetched relies
     * on this after setting the record's URL.
     */
    @Override
    public void saveRecordProgress(AllRecordModel selectedRecord) {
        videoRecordViewModel.setSelectedRecordVideo(selectedRecord);
    }

    @Override
    public void onQuizLoaded(QuizTitleModel quizTitle) {
    }

    @Override
    public void setSubjects(List<MyCourseStudyModel> folderList) {
    }

    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    public void showLoading(boolean loading) {
    }

    @Override
    public boolean isQuizAttempted(String quizId) {
        return false;
    }

    /**
     * Forwards to getHlsLinks with both the caller's callback and this fragment.
     */
    @Override
    public void loadMediaPlayback(String videoId, HlsLinksCallback callback) {
        videoRecordViewModel.getHlsLinks(videoId, callback, this);
    }

    @Override
    public void markQuizStarted(String quizId) {
    }

    /**
     * Stops the refresh spinner and shows statusMessage as the only visible text, hiding the list,
     * the title and the primary text.
     */
    @Override
    public void onStatusUpdate(String statusMessage) {
        ((SwipeRefreshLayout) binding.icon).setRefreshing(false);
        ((TextView) binding.secondary).setText(statusMessage);
        ((TextView) binding.primary).setVisibility(View.GONE);
        ((TextView) binding.secondary).setVisibility(View.VISIBLE);
        binding.title.setVisibility(View.GONE);
        ((RecyclerView) binding.list).setVisibility(View.GONE);
    }

    @Override
    public void onTestLoaded(TestTitleModel testTitle, boolean isCompleted) {
    }

    @Override
    public void setQuizCompleted(String quizId, boolean completed) {
    }

    @Override
    public void onAttemptsCountFailed(TestTitleModel testTitle, boolean isCompleted) {
    }

    @Override
    public void setTopics(List<AllTopicModel> topicList) {
    }

    @Override
    public void fetchVimeoVideoLinks(AllRecordModel record) {
        vimeoViewModel.fetchVideoLinks(this, record);
    }

    /**
     * Uses the first progressive entry, so an empty list makes get(0) throw
     * IndexOutOfBoundsException. The record is saved with that URL before StreamingActivity is
     * started, and context12 must still be set for the intent.
     */
    public void onVideoLinksFetched(AllRecordModel record, List<Progressive> progressive) {
        Logger.debug(progressive.toString());
        record.setCurrentUrl(((Progressive) progressive.get(0)).getUrl());
        saveRecordProgress(record);
        startActivity(new Intent(context12, StreamingActivity.class));
    }

    /**
     * Adds this fragment's isFolderCourse flag to the caller's arguments.
     */
    @Override
    public void fetchVideoLinks(QualitySelectionListener callback, String videoId, String videoUrl, String type) {
        videoRecordViewModel.getVideoDetailsById(callback, videoId, videoUrl, type, isFolderCourse);
    }

    @Override
    public void openTest(TestTitleModel testTitle) {
    }
}
