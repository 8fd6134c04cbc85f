/*
 * Receives a teacher's paid course, and separate no-argument calls for the OTP, order creation and
 * checksum payment steps.
 */
package listeners;

import com.tornevo.core.model.TeacherPaidCourseModel;

public interface TeacherCourseDetailListener {
    void onOtpVerified();

    void onRazorPayOrderCreated();

    void onTeacherCourseLoaded(TeacherPaidCourseModel teacherPaidCourseModel);

    void showOtpDialog();

    void startChecksumPayment();
}
