package listeners;

import android.view.View;

import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderCourseCallback;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

import utils.AppUtils;

/**
 * Click listener whose kind picks the action; target must be the type that kind casts to. Kind 14
 * is the slider course screen's free button: the purchase notification is kept, then the course is
 * taken for free.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 14: {
                SliderCourseActivity activity = ((SliderCourseCallback) target).activity;
                CourseModel course = activity.courseModel;
                AppUtils.savePurchaseNotification(activity, new PurchaseNotificationModel(course.getCourseName(), course.getId(), course.getCourseThumbnail(), course.getPrice(), course.getMrp(), course.getTest_series_id(), PurchaseType.Course));
                activity.buyFreeCourse(course.getId());
                break;
            }
            default:
                break;
        }
    }
}
