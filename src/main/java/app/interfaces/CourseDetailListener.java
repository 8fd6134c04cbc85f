/*
 * Callbacks of a course detail screen: a course update, the OTP steps and starting payments.
 */
package app.interfaces;

import com.tornevo.core.model.CourseModel;

public interface CourseDetailListener {
    void onCourseUpdated(CourseModel courseModel);

    void onOtpVerified();

    void onRazorPayOrderCreated();

    void showOtpDialog();

    void startChecksumPayment();
}
