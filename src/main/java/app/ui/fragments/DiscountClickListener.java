/*
 * Handles the click that applies a coupon on a course detail screen. It reads the coupon field and
 * the course model straight from the detail fragment's public fields and hands a discount request
 * to that fragment's payment view model.
 */
package app.ui.fragments;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.mahesh_guruji.R;

public final class DiscountClickListener implements View.OnClickListener {
    public final GoogleDriveCourseDetailFragment detailFragment;

    public DiscountClickListener(GoogleDriveCourseDetailFragment googleDriveCourseDetailFragment) {
        this.detailFragment = googleDriveCourseDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        // A blank coupon field stops here with a short toast, so no discount request is sent.
        if (utils.EditTextUtils.isBlank(this.detailFragment.couponInput)) {
            Toast.makeText(this.detailFragment.getActivity(), this.detailFragment.getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        GoogleDriveCourseDetailFragment googleDriveCourseDetailFragment = this.detailFragment;
        // The request carries the typed coupon text, an empty string, the fixed code "6" and the
        // course id, and the fragment's own fragment field is passed as the first argument.
        googleDriveCourseDetailFragment.paymentViewModel.discount(googleDriveCourseDetailFragment.fragment, new DiscountRequestModel(this.detailFragment.couponInput.getText().toString(), "", "6", this.detailFragment.courseModel.getId()));
    }
}
