/*
 * Handles clicks for a course-detail screen in two modes fixed at construction: mode 0 opens the
 * demo-request dialog, and any other mode sends the typed coupon as a discount request through the
 * fragment's payment view model.
 */
package app.ui.fragments;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.mahesh_guruji.R;

public final class CouponClickListener implements View.OnClickListener {
    public final int mode;
    public final CourseDetailFragment3 fragment;

    @Override
    public final void onClick(View v) {

        switch(mode) {
            case 0: {
                CourseDetailFragment3 fragment = this.fragment;
                fragment.showRequestDemoDialog();
                break;
            }
            default: {
                CourseDetailFragment3 fragment = this.fragment;

                // When the coupon field is blank, the only effect is the coupon alert toast and no
                // request is made.
                if (utils.EditTextUtils.isBlank(fragment.checkoutBinding.couponInput)) {
                    Toast.makeText(fragment.hostActivity, fragment.getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    String couponCode = fragment.checkoutBinding.couponInput.getText().toString();
                    // The purchase type goes out as the string form of the Course key, together
                    // with the course id; the second constructor argument is left as an empty
                    // string.
                    String type = String.valueOf(PurchaseType.Course.getKey());
                    fragment.paymentViewModel.discount(fragment.fragment,
                            new DiscountRequestModel(couponCode, "", type, fragment.courseModel.getId()));
                }

                break;
            }
        }
    }

    public CouponClickListener(CourseDetailFragment3 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
