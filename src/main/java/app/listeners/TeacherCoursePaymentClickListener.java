/*
 * Click handler on the teacher details screen that buys a course. It closes the bottom sheet and
 * reads the course and payment view models and the activity context from the activity. It then
 * picks the course price and calls the payment API with payment mode 6. The transaction price
 * comes from the payment view model, and 0 is passed for the last three arguments.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import timber.log.Timber;

public final class TeacherCoursePaymentClickListener implements View.OnClickListener {

    public final com.tornevo.core.activity.UpTeacherDetailsActivity activity;
    public final int courseId;
    public final int paymentMode;
    public final String courseName;
    public final GoogleDriveCourseModel course;
    public final Activity hostActivity;

    public TeacherCoursePaymentClickListener(com.tornevo.core.activity.UpTeacherDetailsActivity activity, int courseId, String courseName, GoogleDriveCourseModel course, Activity hostActivity) {
        this.activity = activity;
        this.courseId = courseId;
        // The payment mode is always 6 and is not a constructor argument.
        this.paymentMode = 6;
        this.courseName = courseName;
        this.course = course;
        this.hostActivity = hostActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.bottomSheetDialog.dismiss();
        CourseViewModel courseViewModel = this.activity.courseViewModel;
        TeacherDetailsActivity teacherDetailsActivity = this.activity.activityContext;
        PaymentViewModel paymentViewModel = this.activity.paymentViewModel;
        // The course is dereferenced for logging here, so it must not be null.
        Timber.d(new StringBuilder("getCourseAmount :").append(this.course.toString()).toString());
        String price;
        // Whether a discount is set or not, the price comes from getPrice. The discount only
        // changes what is logged.
        if (this.activity.paymentViewModel.getDiscount() == null) {
            Timber.d("getCourseAmount : ok");
            price = this.course.getPrice();
        } else {
            Timber.d(new StringBuilder("getCourseAmount :").append(this.activity.paymentViewModel.getDiscount().toString())
                    .toString());
            price = this.course.getPrice();
        }
        // The activity context is passed first and the host activity sixth, and the price string
        // is converted by getTransactionPrice on the way in.
        courseViewModel.callPaymentApi(teacherDetailsActivity, this.courseId, this.paymentMode, this.courseName, paymentViewModel.getTransactionPrice(price), this.hostActivity, 0, 0, 0);
    }
}
