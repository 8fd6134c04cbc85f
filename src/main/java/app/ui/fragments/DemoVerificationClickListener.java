/*
 * Click handler that asks the course view model to request demo verification for the detail
 * fragment's course, using the OTP currently entered in its OTP view.
 */
package app.ui.fragments;

import android.view.View;

public final class DemoVerificationClickListener implements View.OnClickListener {

    public final GoogleDriveCourseDetailFragment detailFragment;

    public DemoVerificationClickListener(GoogleDriveCourseDetailFragment googleDriveCourseDetailFragment) {
        this.detailFragment = googleDriveCourseDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every value is read at click time, so the OTP sent is what is typed at that moment. None
        // of these fields are null-checked first.
        this.detailFragment.courseViewModel.requestDemoVerification(this.detailFragment.fragment, this.detailFragment.courseModel.getId(), this.detailFragment.otpView.getOTP());
    }
}
