/*
 * Shows the recorded items of one concept and sends taps on them to video playback, quizzes and
 * tests. onCreate reads the course, subject, topic, concept and purchase extras and asks
 * RecordedViewModel for the records, with the activity as listener. setRecords then builds a
 * RecordAdapter that gets this activity twice as its callback target. The callback methods forward
 * to four more view models scoped to this activity, several of them passing the activity itself
 * along. The screens that follow are started from onQuizLoaded, openTest and onVideoLinksFetched,
 * and setLoading drives the base class progress dialog.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.tornevo.mahesh_guruji.R;

import callbacks.CommentsCallback;
import app.callbacks.HlsLinksCallback;
import app.callbacks.LoadingListener;
import callbacks.ProgressTracker;
import app.callbacks.QualitySelectionListener;
import listeners.AllRecordListener;
import listeners.RecordedListener;

import utils.LoginManager;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.DialogBinding;
import config.AppConfig;

import app.listeners.BaseActivity;
import app.listeners.TestResultClickListener;


import app.adapter.RecordAdapter;

import logging.Logger;

public class PaidCourseRecordActivity extends BaseActivity implements RecordedListener, RecordAdapter.QuizCallbacks, CommentsCallback, ProgressTracker, LoadingListener, AllRecordListener {
    /**
     * Set to this in onCreate and used wherever a Context or callback target is needed, including
     * inside lambdas.
     */
    public PaidCourseRecordActivity activityContext;
    public RecyclerView recordRecycler;
    /**
     * A single Dialog created in onCreate and handed to every RecordAdapter that setRecords
     * builds, so all adapters share the same instance.
     */
    public Dialog dialog;
    public SwipeRefreshLayout refreshLayout;
    /**
     * noDataText serves as both the please-wait label and the no-data label. noInternetText
     * carries the message from onPlanSelected.
     */
    public TextView noInternetText, noDataText;

    /**
     * Filled from the intent extras. PaidCourseTopicActivity omits conceptid when a topic has no
     * concepts, so conceptId can be null here.
     */
    public String courseId, subjectId, isPurchased, conceptId, topicId;

    public RecordedViewModel recordedViewModel;

    public RecordAdapter recordAdapter;

    public VideoQuizViewModel quizViewModel;

    public VideoRecordViewModel recordVideoViewModel;

    public VimeoVideoViewModel vimeoViewModel;

    public TestSeriesViewModel testSeriesViewModel;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(AppConfig.screenshotDisabled || AppConfig.screenshotDisabled) {
            // isScreenshotBlocked later reads this flag back from the window attributes.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_all_record);
        activityContext = PaidCourseRecordActivity.this;

        getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE);

        Toolbar mToolbar = findViewById(R.id.maintoolbar);

        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        Intent intent = getIntent();
        try {
            // getStringExtra returns null for an absent key, so each field simply stays null when
            // the caller leaves it out.
            conceptId = intent.getStringExtra("conceptid");
            courseId = intent.getStringExtra("courseid");
            subjectId = intent.getStringExtra("subjectid");
            topicId = intent.getStringExtra("topicid");
            isPurchased = intent.getStringExtra("isPurchased");
        } catch (Exception e) {
            e.printStackTrace();
        }

        quizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        recordVideoViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        vimeoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        recordRecycler = findViewById(R.id.eBook_rcv);
        recordRecycler.setHasFixedSize(true);
        noInternetText = findViewById(R.id.ebookNoInternet);
        noDataText = findViewById(R.id.ebookNoData);
        recordRecycler.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout = findViewById(R.id.ebookRefresh);
        dialog = new Dialog(this);
        // The screen starts in a waiting state where only the please-wait text is visible, until
        // setRecords or onPlanSelected switches the views.
        noDataText.setText(getResources().getString(R.string.please_wait_));
        recordRecycler.setVisibility(View.GONE);
        noInternetText.setVisibility(View.GONE);
        noDataText.setVisibility(View.VISIBLE);

        // The same five values are reused by the refresh listener below.
        recordedViewModel.getAllRecorded(courseId, subjectId, topicId, conceptId, this);

        refreshLayout.setOnRefreshListener(() -> {
            refreshLayout.setRefreshing(true);
            recordedViewModel.getAllRecorded(courseId, subjectId, topicId, conceptId, PaidCourseRecordActivity.this);
        });

        recordedViewModel.checkBlockList(activityContext);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is routed to the same back handling as the system back key.
        if(item.getItemId()==android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        if(AppConfig.isExitAllowed()) {
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void setRecords(List<AllRecordModel> recordModels) {
        // A null or empty list takes the else branch and shows the no-data text instead of the
        // list.
        if(!AppUtils.isNullOrEmpty(recordModels)) {
            // When isPaidUser is false the adapter gets the purchase flag "0" whatever the intent
            // said. Otherwise the isPurchased extra is passed through unchanged.
            if(!AppConfig.isPaidUser()) {
                // The emptiness check runs before date filtering. If the filter drops every item,
                // the empty result still goes to the adapter and the no-data text stays hidden.
                recordAdapter = new RecordAdapter(activityContext, AppConfig.isDateFilterEnabled() ? filterPlayableRecords(recordModels) : recordModels, dialog, "0", this, this);
            } else {
                recordAdapter = new RecordAdapter(activityContext, AppConfig.isDateFilterEnabled() ? filterPlayableRecords(recordModels) : recordModels, dialog, isPurchased, this, this);
            }
            recordRecycler.setAdapter(recordAdapter);
            recordRecycler.setLayoutManager(new LinearLayoutManager(activityContext));
            recordAdapter.refresh();
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            recordRecycler.setVisibility(View.VISIBLE);
        } else {
            noDataText.setText(getResources().getString(R.string.no_data_available));
            noDataText.setVisibility(View.VISIBLE);
            noInternetText.setVisibility(View.GONE);
            recordRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setConcepts(List<AllConceptModel> list) {

    }

    /**
     * Returns a new list holding, in their original order, only the items whose date passes
     * AppUtils.isValidDate, and leaves the input untouched. For example, with three items where
     * only the second is valid, the result has one element.
     */
    public final List<AllRecordModel> filterPlayableRecords(List<AllRecordModel> items) {
        ArrayList<AllRecordModel> filterItems = new ArrayList<>();
        for (AllRecordModel item : items) {
            Logger.log(item.toString());
            if(AppUtils.isValidDate(item.getDateAndTime())) {
                filterItems.add(item);
            }
        }
        return filterItems;
    }

    @Override
    public final void showRefreshing(boolean loadStatus) {
        refreshLayout.setRefreshing(loadStatus);
    }

    @Override
    public final void setFreeContent(List<AllRecordModel> list) {

    }

    @Override
    public final void setTopics(List<AllTopicModel> list) {

    }

    @Override
    public final void setSubjects(List<MyCourseStudyModel> myCourseModelList) {

    }

    @Override
    public final void onPlanSelected(String msg) {
        // Stops any pull-to-refresh spinner and replaces both the list and the no-data text with
        // msg.
        refreshLayout.setRefreshing(false);
        noInternetText.setText(msg);
        noDataText.setVisibility(View.GONE);
        noInternetText.setVisibility(View.VISIBLE);
        recordRecycler.setVisibility(View.GONE);
    }

    @Override
    public final TestPaperModel getQuizPaper(String key) {
        // getQuizPaper and isQuizAttempted look up the same key in quizViewModel: the first
        // returns the stored paper, the second whether one is present.
        return quizViewModel.getTestPaperPresent(key);
    }

    @Override
    public final void updateVideoViews(String videoId, int count) {
        recordVideoViewModel.updateVideoViews(activityContext, videoId, count);
    }

    @Override
    public final boolean isQuizAttempted(String key) {
        return quizViewModel.isTestPaperPresent(key);
    }

    @Override
    public final void markQuizStarted(String key) {
        // Only asks quizViewModel to fetch the quiz for key, passing this activity along.
        quizViewModel.fetchQuizByTitleId(this, key);
    }

    @Override
    public final void setQuizCompleted(String key, boolean reTake) {
        // Forwards to fetchTestByTitleId and carries the reTake flag through unchanged.
        quizViewModel.fetchTestByTitleId(this, key, reTake);
    }

    @Override
    public final void onAttemptsCountFailed(TestTitleModel testTitle, boolean reTake) {
        // Each call builds a new untitled dialog. The close button's TestResultClickListener
        // receives the test title, the reTake flag and this dialog itself.
        Dialog testDialog = new Dialog(activityContext);
        testDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the inflated layout show without the default dialog
        // frame behind it.
        testDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogBinding testResultBinding = DialogBinding.inflate(getLayoutInflater());
        testDialog.setContentView(testResultBinding.getRoot());
        testResultBinding.closeButton.setOnClickListener(new TestResultClickListener(this, testTitle, reTake, testDialog));
        testDialog.show();
    }

    @Override
    public final void onTestLoaded(TestTitleModel testTitle, boolean reTake) {
        // The raw isPurchased extra is passed here, whereas setRecords replaces it with "0" for
        // users who are not paid.
        quizViewModel.setTestTitleClick(activityContext, testTitle, isPurchased, reTake);
    }

    @Override
    public final void onQuizLoaded(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(activityContext, VideoQuizAttemptActivity.class);
        // The whole model travels as an extra, so QuizTitleModel must be Serializable or
        // Parcelable for putExtra to accept it.
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public final void openTest(TestTitleModel testTitleModel) {
        // The chosen test is stored in the view model before the loader is closed and the next
        // screen opens.
        testSeriesViewModel.setSelectedTestTitle(testTitleModel);
        dismissProgressDialog();
        Intent intent;
        // A uiType of "DEFAULT" opens a native screen: TestSectionActivity only when
        // showSectionSelector is "1" and the test mode is 1, otherwise TestActivity. For example,
        // selector "1" with mode 2 opens TestActivity. Any other uiType, null included, goes to
        // WebViewActivity.
        if("DEFAULT".equals(testTitleModel.getUiType())) {
            if("1".equals(testTitleModel.getShowSectionSelector()) && testSeriesViewModel.getTestMode() == 1) {
                intent = new Intent(activityContext, TestSectionActivity.class);
            } else {
                intent = new Intent(activityContext, TestActivity.class);
                SharedPreferences pref = activityContext.getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE);
                // The deep-link extra is added only when the stored value is exactly the string
                // "true", and the default is "false".
                String isRedirect = pref.getString("isdeeplink", "false");
                if ("true".equals(isRedirect)) {
                    intent.putExtra("isdeeplink", true);
                }
            }
        } else {
            intent = new Intent(activityContext, WebViewActivity.class);
            // The web page gets a query built from the test series id, test id, uiType, current
            // user id and login token.
            intent.putExtra("url", "https://exam-portal.example/test-attempt?testSeriesId=" + testTitleModel.getTestSeriesId() + "&testId=" + testTitleModel.getId() + "&uiType=" + testTitleModel.getUiType() + "&userId=" + LoginManager.getInstance().getUserId() + "&token=" + LoginManager.getInstance().getToken() + "&baseUrl=" + "https://backend.example/");
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", false);
            intent.putExtra("hideToolbar", true);
            intent.putExtra("goBack", true);
        }

        startActivity(intent);
    }

    /**
     * This overload takes a whole record and uses vimeoViewModel, while the overridden one below
     * uses recordVideoViewModel and always passes false as its last argument.
     */
    public final void fetchVideoLinks(AllRecordModel recordModel) {
        vimeoViewModel.fetchVideoLinks(this, recordModel);
    }

    @Override
    public final void fetchVideoLinks(QualitySelectionListener listener, String videoId, String accessToken, String videoUrl) {
        recordVideoViewModel.getVideoDetailsById(listener, videoId, accessToken, videoUrl, false);
    }

    @Override
    public final void saveRecordProgress(AllRecordModel recordModel) {
        // Only stores the record as the selected video in recordVideoViewModel.
        recordVideoViewModel.setSelectedRecordVideo(recordModel);
    }

    @Override
    public final void loadMediaPlayback(String url, HlsLinksCallback callback) {
        recordVideoViewModel.getHlsLinks(url, callback, this);
    }


    @Override
    public final void onVideoLinksFetched(AllRecordModel item, List<Progressive> progressiveList) {
        // The first progressive entry becomes the starting URL, so an empty list throws
        // IndexOutOfBoundsException and a null list fails at toString.
        Logger.log(progressiveList.toString());
        item.setShowQualities(true);
        item.setCurrentUrl(progressiveList.get(0).getUrl());
        // If the item has no thumbnail (null or empty), one is derived from its file link.
        String image = AppUtils.isNullOrEmpty(item.getThumbnail()) ? AppUtils.getThumbnailFromLink(item.getFileLink()) : item.getThumbnail();
        item.setImageUrl(image);
        recordVideoViewModel.setSelectedRecordVideo(item);
        // The intent carries no extras; the item reaches the player screen only through
        // setSelectedRecordVideo just above.
        startActivity(new Intent(this, StreamingActivity.class));
    }

    @Override
    public final void setLoading(boolean isVisible) {
        if(isVisible) {
            showLoadingDialog();
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public final void showLoading(boolean loading) {
        // An alias of setLoading: true shows the loading dialog and false dismisses it.
        setLoading(loading);
    }

    @Override
    public final boolean isScreenshotBlocked() {
        // Returns true and shows a toast only when ACTIVATE_SCREENSHOT is false or absent and the
        // window lacks FLAG_SECURE. For example, a window secured in onCreate returns false even
        // when the preference is false.
        int flags = getWindow().getAttributes().flags;
        boolean isSecured = (flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
        if(!preferences.getBoolean("ACTIVATE_SCREENSHOT", false) && !isSecured) {
            Toast.makeText(activityContext,  AppUtils.getString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
            return true;
        } else {
            return false;
        }
    }
}
