/*
 * Click handler shared by a course-checkout coupon button, exam, item-selection and test-series
 * lists, with actionType choosing the branch. The single target object is cast to the screen or
 * adapter that the branch expects. In the list branches, position indexes that adapter's own
 * backing list, so it must be within that list's bounds when the click happens.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.mahesh_guruji.R;

import java.util.Objects;

import app.adapter.ExamListAdapter;
import app.adapter.ItemSelectionAdapter;
import app.adapter.TestSeriesAdapter3;
import config.AppConfig;

public final class CourseItemClickListener implements View.OnClickListener {
    public final int actionType;
    public final int position;
    /**
     * Its runtime type must match what actionType needs, or onClick throws ClassCastException.
     */
    public final Object target;

    public CourseItemClickListener(Object target, int position, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.actionType;
        int position = this.position;
        Object target = this.target;
        // Any type other than 0, 1 or 2 is treated as a test-series share and expects a
        // TestSeriesAdapter3.
        switch (type) {
            case 0:
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) target;
                // A blank coupon field only shows the alert, and no request is sent.
                if (utils.EditTextUtils.isBlank(sliderCourseActivity.checkoutBinding.couponInput)) {
                    Toast.makeText(sliderCourseActivity.currentActivity, sliderCourseActivity.getResources().getString(R.string.coupon_alert), 0).show();
                    return;
                } else {
                    // In this branch the position field is sent as the discount request's type, as
                    // text, and the id comes from the activity's current course. For example, a
                    // position of 1 sends "1".
                    sliderCourseActivity.paymentViewModel.discount(sliderCourseActivity.currentActivity, new DiscountRequestModel(sliderCourseActivity.checkoutBinding.couponInput.getText().toString(), "", String.valueOf(position), sliderCourseActivity.courseModel.getId()));
                    return;
                }
            case 1:
                ExamListAdapter examListAdapter = (ExamListAdapter) target;
                Objects.requireNonNull(examListAdapter);
                // Opens the free-course screen for the exam at this position, passing its id and
                // name as extras.
                Intent intent = new Intent(examListAdapter.context, FreeCourseActivity.class);
                intent.putExtra("examid", examListAdapter.exams.get(position).getId());
                intent.putExtra("examName", examListAdapter.exams.get(position).getExam_name());
                examListAdapter.context.startActivity(intent);
                return;
            case 2:
                ItemSelectionAdapter itemSelectionAdapter = (ItemSelectionAdapter) target;
                // The primary host takes precedence. The secondary host is used only when there is
                // no primary, and with neither set the click does nothing.
                if (itemSelectionAdapter.primaryHost != null) {
                    itemSelectionAdapter.listener.selectWithPrimaryHost(itemSelectionAdapter.items.get(position), itemSelectionAdapter.primaryHost);
                    return;
                } else if (itemSelectionAdapter.secondaryHost != null) {
                    itemSelectionAdapter.listener.selectWithSecondaryHost(itemSelectionAdapter.items.get(position), itemSelectionAdapter.secondaryHost);
                    return;
                } else {
                    return;
                }
            default:
                TestSeriesAdapter3 testSeriesAdapter3 = (TestSeriesAdapter3) target;
                QuizTestSeriesDataModel quizTestSeriesDataModel = testSeriesAdapter3.items.get(position);
                // With dynamic links on, a link of type "test-series" is shared. With them off,
                // only the title is shared.
                if (AppConfig.isDynamicLinkEnabled()) {
                    testSeriesAdapter3.linkListener.requestDynamicLink(new DynamicLinkModel(quizTestSeriesDataModel.getId(), quizTestSeriesDataModel.getTitle(), "test-series", quizTestSeriesDataModel.getLogo()));
                    return;
                } else {
                    testSeriesAdapter3.linkListener.shareCourse(quizTestSeriesDataModel.getTitle());
                    return;
                }
        }
    }
}
