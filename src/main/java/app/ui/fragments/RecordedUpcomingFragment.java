/*
 * Shows a course's recorded classes and upcoming classes in two lists under a swipe-to-refresh
 * layout, with text views for the no-internet and no-data or please-wait states. onCreateView
 * reads the course id, purchase flag and folder flag from the arguments. onViewCreated finds the
 * views, creates the view models and calls loadRecordedUpcoming, which passes this fragment to
 * RecordedUpcomingViewModel when the network is up. setLoading, showNoData and showRecords switch
 * which views are visible. The playback, view-count, progress and quiz callbacks used by
 * RecordAdapter are forwarded to VideoRecordViewModel or VideoQuizViewModel. A loaded quiz opens
 * VideoQuizAttemptActivity.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.LiveVideoAdapter;
import app.adapter.RecordAdapter;

import app.ui.ResultCallback;

import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedUpcomingDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.RecordedUpcomingViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.mahesh_guruji.R;

import callbacks.CommentsCallback;
import app.callbacks.HlsLinksCallback;
import callbacks.ProgressTracker;
import app.callbacks.QualitySelectionListener;
import interfaces.QuizTestListener;

import logging.Logger;

import java.util.Collections;

public class RecordedUpcomingFragment extends BaseFragment implements QuizTestListener, callbacks.RecordedUpcomingCallbacks,
        ProgressTracker, CommentsCallback, RecordAdapter.QuizCallbacks {
    public TextView noInternetView;
    public TextView noDataView;
    public RecyclerView upcomingList;
    public TextView titleView;
    public SwipeRefreshLayout refreshLayout;

    /**
     * Created in onViewCreated, so loadRecordedUpcoming must not run before that.
     */
    public RecordedUpcomingViewModel upcomingViewModel;
    public VideoQuizViewModel quizViewModel;
    public Context attachedContext;
    public Resources resources;
    public FragmentActivity activity;
    /**
     * One dialog per view, shared with RecordAdapter and shown or hidden through showLoading.
     */
    public Dialog progressDialog;

    /**
     * Boxed from getBoolean, which returns false for a missing key, so it is never null. It is
     * passed on when video details are fetched.
     */
    public Boolean isFolderCourse;
    public String isPurchased;
    public VideoRecordViewModel recordViewModel;
    public String courseId;
    public RecyclerView recordedList;
    /**
     * Set to this in onViewCreated and passed where the adapter and view models need this fragment
     * as a callback receiver.
     */
    public RecordedUpcomingFragment self;

    public static final int DEFAULT_FLAG = 0;

    public final void loadRecordedUpcoming() {
        // Offline, no request is made. The refresh spinner is stopped and only the no-internet
        // text stays visible.
        if (com.paytm.pgsdk.PaytmUtility.isNetworkAvailable(getContext())) {
            this.upcomingViewModel.getRecordedUpcomingClasses(this, this.courseId);
            return;
        }
        this.refreshLayout.setRefreshing(false);
        this.noInternetView.setText(this.resources.getString(R.string.no_internet_));
        this.noDataView.setVisibility(View.GONE);
        this.noInternetView.setVisibility(View.VISIBLE);
        this.titleView.setVisibility(View.GONE);
        this.recordedList.setVisibility(View.GONE);
        this.upcomingList.setVisibility(View.GONE);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires arguments to be set. Without them getArguments() is null and this throws
        // NullPointerException.
        this.courseId = getArguments().getString("courseid");
        this.isPurchased = getArguments().getString("isPurchased");
        this.isFolderCourse = getArguments().getBoolean("isFolderCourse");
        // Created here, before onViewCreated, unlike the other two view models.
        recordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        return inflater.inflate(R.layout.recorded_upcoming_layout, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Override
    public void onDetach() {
        this.attachedContext = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Depends on onAttach having stored the context, which holds by the time the view is
        // created.
        this.resources = attachedContext.getResources();
        this.activity = getActivity();
        this.self = this;

        this.recordedList = (RecyclerView) view.findViewById(R.id.recordedRecycler);
        this.upcomingList = (RecyclerView) view.findViewById(R.id.upcomingRecycler);
        this.noInternetView = (TextView) view.findViewById(R.id.ebookNoInternet);
        this.noDataView = (TextView) view.findViewById(R.id.ebookNoData);
        this.titleView = (TextView) view.findViewById(com.razorpay.R.id.title);
        this.refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.ebookRefresh);

        // Items are set through adapters, so the RecyclerViews' own sizes are treated as fixed.
        this.recordedList.setHasFixedSize(true);
        this.upcomingList.setHasFixedSize(true);

        progressDialog = new Dialog(getContext());
        upcomingViewModel = new ViewModelProvider(this).get(RecordedUpcomingViewModel.class);
        quizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);

        this.recordedList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.upcomingList.setLayoutManager(new LinearLayoutManager(getContext()));

        // The first load runs before the refresh listener is attached, so a pull can only start a
        // later reload.
        loadRecordedUpcoming();

        this.refreshLayout.setOnRefreshListener(new ResultCallback(this, 8));
    }

    /**
     * True shows "please wait" in noDataView and hides both lists and the title. False shows both
     * lists but leaves titleView alone, so the title appears only when showRecords finds upcoming
     * classes.
     */
    public final void setLoading(boolean bl) {
        this.refreshLayout.setRefreshing(bl);
        if (bl) {
            this.noDataView.setText(this.getActivity().getResources().getString(R.string.please_wait_));
            this.titleView.setVisibility(View.GONE);
            this.recordedList.setVisibility(View.GONE);
            this.upcomingList.setVisibility(View.GONE);
            this.noInternetView.setVisibility(View.GONE);
            this.noDataView.setVisibility(View.VISIBLE);
        } else {
            this.noDataView.setVisibility(View.GONE);
            this.noInternetView.setVisibility(View.GONE);
            this.recordedList.setVisibility(View.VISIBLE);
            this.upcomingList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Leaves only the no-data message visible. The flag does not change what it does.
     */
    public void showNoData(boolean bl) {
        this.noDataView.setText(this.resources.getString(R.string.no_data_available));
        this.noDataView.setVisibility(View.VISIBLE);
        this.noInternetView.setVisibility(View.GONE);
        this.titleView.setVisibility(View.GONE);
        this.recordedList.setVisibility(View.GONE);
        this.upcomingList.setVisibility(View.GONE);
    }


    /**
     * Logs both sizes, hides each empty list, and fills each non-empty one. For example, 3
     * recorded and 0 upcoming fill recordedList, hide upcomingList and keep the title hidden. With
     * both lists empty, showNoData hides everything else. This method never sets a list to
     * VISIBLE; setLoading(false) does that.
     */
    public void showRecords(RecordedUpcomingDataModel recordedUpcomingDataModel) {
        StringBuilder sb = new StringBuilder("Hi : ");
        sb.append(recordedUpcomingDataModel.getRecorded().size());
        sb.append(" :: ");
        sb.append(recordedUpcomingDataModel.getUpcoming().size());
        Logger.log(sb.toString());

        if (recordedUpcomingDataModel.getUpcoming().isEmpty() && recordedUpcomingDataModel.getRecorded().isEmpty()) {
            showNoData(true);
        }

        if (recordedUpcomingDataModel.getRecorded().isEmpty()) {
            this.recordedList.setVisibility(View.GONE);
        }
        if (recordedUpcomingDataModel.getUpcoming().isEmpty()) {
            this.upcomingList.setVisibility(View.GONE);
        }

        if (!recordedUpcomingDataModel.getRecorded().isEmpty()) {
            // Reverses the list returned by getRecorded() in place before the adapter gets it, so
            // its last entry is shown first.
            Collections.reverse(recordedUpcomingDataModel.getRecorded());
            RecordAdapter adapter = new RecordAdapter(this.activity, recordedUpcomingDataModel.getRecorded(), this.progressDialog, this.isPurchased, this, this.self);
            this.recordedList.setAdapter(adapter);
        }
        // The title is shown only together with upcoming classes.
        if (!recordedUpcomingDataModel.getUpcoming().isEmpty()) {
            this.titleView.setVisibility(View.VISIBLE);
            LiveVideoAdapter upcomingAdapter = new LiveVideoAdapter(this.getContext(), recordedUpcomingDataModel.getUpcoming());
            this.upcomingList.setAdapter(upcomingAdapter);
        }
    }

    @Override
    public TestPaperModel getQuizPaper(String quizTitleId) {


        return null;
    }

    @Override
    public void openTest(TestTitleModel testTitleModel) {

    }

    @Override
    public void onTestLoaded(TestTitleModel testTitleModel, boolean reattempt) {

    }

    @Override
    public void onAttemptsCountFailed(TestTitleModel testTitleModel, boolean b) {

    }

    @Override
    public void showLoading(boolean loading) {
        // Shows the progress dialog while loading is true and dismisses it when false.
        if (loading) {
            showProgressDialog();
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public void loadMediaPlayback(String source, HlsLinksCallback hlsLinksCallback) {
        // HLS links for the source are fetched by VideoRecordViewModel, which reports to the given
        // callback.
        recordViewModel.getHlsLinks(source, hlsLinksCallback, this);

    }

    @Override
    public boolean isScreenshotBlocked() {
        // True only when "ACTIVATE_SCREENSHOT" is false (the default) and the window lacks
        // FLAG_SECURE.
        int flags = activity.getWindow().getAttributes().flags;
        // The preference is read from the preferences field and the flags from the activity window
        // stored in onViewCreated.
        return !preferences.getBoolean("ACTIVATE_SCREENSHOT", false)
                && (flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;

    }

    @Override
    public void fetchVideoLinks(QualitySelectionListener qualitySelectionListener, String firstId, String videoId, String extraValue) {
        // Passes isFolderCourse along with the ids so the view model can tell a folder course
        // apart when fetching details.
        recordViewModel.getVideoDetailsById(qualitySelectionListener, firstId, videoId, extraValue, isFolderCourse);
    }

    @Override
    public void updateVideoViews(String itemId, int videoId) {
        // Passes self so the view model can report back to this fragment.
        recordViewModel.updateVideoViews(self, itemId, videoId);
    }

    @Override
    public void saveRecordProgress(AllRecordModel progress) {
        // Stores the selected record video's progress model in VideoRecordViewModel.
        recordViewModel.setSelectedRecordVideo(progress);
    }

    @Override
    public boolean isQuizAttempted(String titleId) {
        return false;
    }

    @Override
    public void setQuizCompleted(String titleId, boolean completed) {

    }

    @Override
    public void markQuizStarted(String quizId) {
        // The quiz is fetched with self as the receiver, and the result arrives in onQuizLoaded.
        this.quizViewModel.fetchQuizByTitleId(self, quizId);
    }

    @Override
    public void onQuizLoaded(QuizTitleModel quizTitle) {
        // Opens the attempt screen from the activity saved in onViewCreated, passing the quiz
        // under "quizTitleModel".
        Intent intent = new Intent(activity, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitle);
        startActivity(intent);
    }
}
