/*
 * Serves as a single click listener for several screens. action picks one branch, and that branch
 * casts primary, secondary and tertiary to the types it expects. The constructor arguments must
 * therefore match the chosen action, or the casts throw ClassCastException. Action 0 streams a
 * record from CourseContentAdapter. Action 1 saves record progress and opens the YouTube record
 * player. Action 2 decides how a test-series row opens. Any other action marks course access as
 * requested on a course detail fragment.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.ui.binding.CourseItemBinding4;
import callbacks.ProgressTracker;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.mahesh_guruji.R;
import config.AppConfig;
import app.ui.fragments.CourseDetailFragment2;
import logging.Logger;
import utils.AppUtils;

public final class DispatchClickListener implements View.OnClickListener {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final int action;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // action selects which screen's click handling runs
        switch (action) {
            // Logs the record, closes the dialog through its close view, then streams using both
            // download links.
            case 0:
                AllRecordModel model = (AllRecordModel) primary;
                ImageView close = (ImageView) secondary;
                CourseContentAdapter adapter = (CourseContentAdapter) tertiary;
                Logger.debug(model.toString(), new Object[0]);
                // callOnClick runs the close view's own listener synchronously, so the dialog is
                // dismissed before streaming starts.
                close.callOnClick();
                adapter.launchStreaming(model, model.getDownloadLink(), model.getDownloadLink2(), true);
                break;
            case 1:
                RecordAdapter that = (RecordAdapter) tertiary;
                AllRecordModel item = (AllRecordModel) primary;
                ImageView close1 = (ImageView) secondary;
                // The progress tracker is optional; when it is null the view counts are not
                // updated.
                ProgressTracker listener = that.progressTracker;
                if (listener != null) {
                    listener.updateVideoViews(item.getId(), item.getYtFlag());
                }

                // Progress is saved before the player activity starts. The intent carries no
                // extras.
                that.quizCallbacks.saveRecordProgress(item);
                close1.callOnClick();
                Intent intent = new Intent(that.activity, PlayerRecordYoutube2Activity.class);
                that.activity.startActivity(intent);
                break;
            case 2:
                TestSeriesAdapter qAdapter = (TestSeriesAdapter) primary;
                TestTitleModel testTitle = (TestTitleModel) secondary;
                TestSeriesAdapter.TestTitleViewHolder holder = (TestSeriesAdapter.TestTitleViewHolder) tertiary;
                // The refresh callback runs on every click, even when the test turns out to be
                // unpublished or locked.
                TestSeriesAdapter.TestSeriesCallback callback = qAdapter.callback;
                if (callback != null) {
                    callback.onRefresh();
                }

                // A test without a question URL only shows a toast and goes no further.
                if (AppUtils.isNullOrEmpty(testTitle.getTestQuestionUrl())) {
                    Toast.makeText(qAdapter.context, qAdapter.context.getResources().getString(R.string.test_not_published), Toast.LENGTH_SHORT).show();
                } else if (holder.binding.header.isActivated()) {
                    AppConfig.load();
                    // Tests whose free flag is "0" need purchasedFlag to be present and not "0".
                    // For example, a null flag shows the purchase toast and returns from onClick.
                    if ("0".equals(testTitle.getFreeFlag())) {
                        String purchasedFlag = qAdapter.purchasedFlag;
                        boolean missingFlag = purchasedFlag == null;
                        if (missingFlag || "0".equals(purchasedFlag)) {
                            Toast.makeText(qAdapter.context, "You have to purchase the course to view this TestSeries", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    Logger.debug("testSeriesViewModel.isTestAttemptPresent(testTitleModel) :%s", new Object[]{qAdapter.helper.isTestAttempted(testTitle)});
                    Logger.debug(testTitle.toString(), new Object[0]);

                    boolean isTestLive;
                    // Both ends are parsed with the adapter's format. They are compared with the
                    // adapter's nowMillis, not with the clock at click time.
                    long startDateMillis = AppUtils.toMillis(testTitle.getDateTime(), qAdapter.dateTimeFormat);
                    long endDateMillis = AppUtils.toMillis(testTitle.getEndDateTime(), qAdapter.dateTimeFormat);
                    isTestLive = true;
                    // isTestLive is always true here, so this is just the condition. The test
                    // counts as current when now lies in [start, end], when start equals end, when
                    // start is after end, or when either date is absent. Example: start 1000, end
                    // 2000, now 2500 gives false, which leads to mode 3.
                    boolean isCurrentTestSeries = (qAdapter.nowMillis >= startDateMillis && qAdapter.nowMillis <= endDateMillis || startDateMillis == endDateMillis || qAdapter.nowMillis >= startDateMillis && startDateMillis > endDateMillis || AppUtils.isDateMissing(testTitle.getDateTime()) || !AppUtils.isDatePresent(testTitle.getEndDateTime()) || startDateMillis > endDateMillis) ? isTestLive : false;

                    // Outside the window or already completed, the attempt reopens in mode 3. An
                    // unfinished attempt resumes in mode 2, and with no attempt a new test starts.
                    // The mode is always set before openTest.
                    if (!isCurrentTestSeries || qAdapter.helper.isTestAttempted(testTitle) && qAdapter.helper.getTestPaper(testTitle).isCompleted()) {
                        qAdapter.helper.setTestMode(3);
                        qAdapter.helper.openTest(testTitle);
                    } else if (qAdapter.helper.isTestAttempted(testTitle)) {
                        qAdapter.helper.setTestMode(2);
                        qAdapter.helper.openTest(testTitle);
                    } else {
                        // With no attempt yet, control passes to the helper's attempt check
                        // instead of opening directly.
                        qAdapter.helper.checkTestAttempts(testTitle, false);
                    }
                } else if (qAdapter.helper.isTestAttempted(testTitle) && qAdapter.helper.getTestPaper(testTitle).isCompleted()) {
                    Toast.makeText(qAdapter.context, qAdapter.context.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                } else if (qAdapter.helper.isTestAttempted(testTitle)) {
                    Toast.makeText(qAdapter.context, qAdapter.context.getResources().getString(R.string.resume_disabled_error), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(qAdapter.context, qAdapter.context.getResources().getString(R.string.attempt_disabled_error), Toast.LENGTH_SHORT).show();
                }
                break;
            // Any action other than 0, 1 or 2 lands here. The join button is greyed out and
            // disabled before the request is sent, so a second tap cannot repeat it.
            default:
                app.ui.binding.NewCourseDetailFragmentLayoutBinding accessBinding = (app.ui.binding.NewCourseDetailFragmentLayoutBinding) primary;
                CourseDetailFragment2 fragment = (CourseDetailFragment2) secondary;
                CourseModel courseModel = (CourseModel) tertiary;
                accessBinding.joinNow.setText(AppUtils.getString(R.string.access_requested));
                accessBinding.joinNow.setBackground(fragment.requireActivity().getResources().getDrawable(R.drawable.round_button_grey));
                accessBinding.joinNow.setEnabled(false);
                CourseViewModel courseViewModel = fragment.courseViewModel;
                CourseDetailFragment2 videoCourseDetailFragment = fragment.videoCourseDetailFragment;
                // The request goes through the fragment's view model and names its
                // videoCourseDetailFragment field, not necessarily this fragment.
                courseViewModel.itemAccessRequests(videoCourseDetailFragment, courseModel);
                break;
        }
    }

    /**
     * Arguments map in order to primary, secondary and tertiary, and they must suit the branch
     * that action selects.
     */
    public DispatchClickListener(Object first, Object second, Object third, int action) {
        this.action = action;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    /**
     * Places the arguments into the slots case 1 reads: the model as primary, the close view as
     * secondary and the adapter as tertiary.
     */
    public DispatchClickListener(RecordAdapter adapter, AllRecordModel model, ImageView close) {
        this.action = 1;
        this.tertiary = adapter;
        this.primary = model;
        this.secondary = close;
    }
}
