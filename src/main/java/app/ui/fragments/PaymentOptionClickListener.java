package app.ui.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.mahesh_guruji.R;

import utils.AppUtils;

/**
 * One click listener shared by several screens. kind picks the branch, and target must be the
 * type that branch casts to, or the click throws ClassCastException.
 */
public final class PaymentOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PaymentOptionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Upload of the chosen live doubt image: the doubt screen reads it from
                // SAVED_IMAGE_BASE64, and the preview goes back to the pick options.
                LiveDoubtsFragment fragment = (LiveDoubtsFragment) target;
                postChosenDoubtImage(fragment, fragment.isLocked(), false, fragment.binding.preview, fragment.binding.optionsLayout);
                return;
            }
            case 1: {
                // The Twitter icon of the home socials.
                AppUtils.openUrl(((HomeFragment5) target).requireContext(), "");
                return;
            }
            case 3: {
                // An empty coupon field only shows an alert, and no discount request is sent.
                TestSeriesDetailFragment fragment = (TestSeriesDetailFragment) target;
                String coupon = fragment.paymentsBinding.couponInput.getText().toString();
                if (coupon.isEmpty()) {
                    Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                fragment.paymentViewModel.discount(fragment, new DiscountRequestModel(coupon, "",
                        String.valueOf(PurchaseType.TestSeries.getKey()), fragment.testSeriesModel.getId()));
                return;
            }
            case 4: {
                // Razorpay for the quiz test series shown in the payment sheet.
                QuizTestTitleFragment fragment = (QuizTestTitleFragment) target;
                fragment.paymentViewModel.callPaymentApi(fragment, Integer.parseInt(fragment.testSeriesModel.getId()),
                        PurchaseType.TestSeries.getKey(), fragment.testSeriesModel.getTitle(),
                        fragment.paymentViewModel.getTransactionPrice(fragment.testSeriesModel.getOfferPrice()),
                        fragment.requireActivity(), 0);
                return;
            }
            case 5: {
                // An empty coupon field only shows an alert, and no discount request is sent.
                CourseDetailFragment fragment = (CourseDetailFragment) target;
                String coupon = fragment.couponEditText.getText().toString();
                if (coupon.isEmpty()) {
                    Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                fragment.showProgress();
                fragment.paymentViewModel.discount(fragment, new DiscountRequestModel(coupon, "",
                        String.valueOf(PurchaseType.Course.getKey()), fragment.teacherPaidCourseModel.getId()));
                return;
            }
            default: {
                // Retry drops the chosen image and shows the pick options again.
                VideoDoubtFragment fragment = (VideoDoubtFragment) target;
                fragment.binding.preview.setVisibility(View.GONE);
                fragment.binding.optionsLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    /**
     * Opens the doubt screen for the chosen image (it reads SAVED_IMAGE_BASE64) unless the course
     * is locked, and turns the preview back into the pick options.
     */
    static void postChosenDoubtImage(androidx.fragment.app.Fragment fragment, boolean locked, boolean isVideoDoubt, View preview, View options) {
        if (locked) {
            Toast.makeText(fragment.requireContext(), "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(fragment.requireActivity(), CourseLiveDoubtsActivity.class);
        intent.putExtra("isVideoDoubt", isVideoDoubt);
        fragment.startActivity(intent);
        preview.setVisibility(View.GONE);
        options.setVisibility(View.VISIBLE);
    }
}
