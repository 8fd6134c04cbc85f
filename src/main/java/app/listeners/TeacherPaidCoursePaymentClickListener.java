/*
 * Click handler on the teacher details screen that pays for a paid course. It closes the bottom
 * sheet and takes the course and payment view models and the context from the activity. It then
 * chooses the selling price or the MRP depending on whether a discount is set. The result is
 * passed through getTransactionPrice into the payment API with payment mode 1, and 0 is passed for
 * the last three arguments.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import timber.log.Timber;

public final class TeacherPaidCoursePaymentClickListener implements View.OnClickListener {

    public final com.tornevo.core.activity.UpTeacherDetailsActivity activity;
    public final int courseId;
    public final int paymentMode;
    public final String courseName;
    public final TeacherPaidCourseModel course;
    public final Activity hostActivity;

    public TeacherPaidCoursePaymentClickListener(com.tornevo.core.activity.UpTeacherDetailsActivity activity, int courseId, String courseName, TeacherPaidCourseModel course, Activity hostActivity) {
        this.activity = activity;
        this.courseId = courseId;
        // The payment mode is always 1 for this listener, not a constructor argument.
        this.paymentMode = 1;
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
        // The course's toString is logged first, so course must be non-null.
        Timber.d(new StringBuilder("getCourseAmount :").append(this.course.toString()).toString());
        String price;
        // With a discount applied, the transaction price is computed from the MRP
        if (this.activity.paymentViewModel.getDiscount() == null) {
            Timber.d("getCourseAmount : ok");
            // Without a discount, the course's selling price is used as is.
            price = this.course.getPrice();
        } else {
            // getDiscount is called a second time here and is not null in this branch, so toString
            // is called on a value that was just checked.
            Timber.d(new StringBuilder("getCourseAmount :").append(this.activity.paymentViewModel.getDiscount().toString())
                    .toString());
            price = this.course.getMrp();
        }
        // The first argument is the activity context, not the host activity, which goes in the
        // sixth position.
        courseViewModel.callPaymentApi(teacherDetailsActivity, this.courseId, this.paymentMode, this.courseName, paymentViewModel.getTransactionPrice(price), this.hostActivity, 0, 0, 0);
    }
}
