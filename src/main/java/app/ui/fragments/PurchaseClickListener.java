package app.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.tornevo.core.model.PurchaseType;

/**
 * One click listener shared by several screens. kind picks the branch, and target must be the
 * type that branch casts to, or the click throws ClassCastException.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PurchaseClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The e-mail icon of the home socials. A bare "mailto:" names no recipient.
                HomeFragment5 fragment = (HomeFragment5) target;
                try {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:")));
                } catch (Exception e) {
                    Toast.makeText(fragment.requireContext(), "No App Found", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                // Razorpay in the test series payment sheet. The sheet is closed before the
                // payment starts.
                TestSeriesDetailFragment fragment = (TestSeriesDetailFragment) target;
                fragment.getPaymentDialog().dismiss();
                fragment.paymentViewModel.callPaymentApi(fragment, Integer.parseInt(fragment.testSeriesModel.getId()),
                        PurchaseType.TestSeries.getKey(), fragment.testSeriesModel.getTitle(),
                        fragment.paymentViewModel.getTransactionPrice(fragment.testSeriesModel.getOfferPrice()),
                        fragment.requireActivity(), 0);
                return;
            }
            case 2: {
                // A pincode is sent for checking only when it has exactly 6 characters once
                // trimmed; the answer arrives in updateButtonState.
                ProductCheckoutFragment fragment = (ProductCheckoutFragment) target;
                String pincode = ((TextView) fragment.binding.userPinCode).getText().toString().trim();
                if (pincode.length() == 6) {
                    fragment.viewModel.verifyPincode(pincode, fragment);
                    return;
                }
                Snackbar.make(fragment.binding.rootView, "Enter Valid Pincode", Snackbar.LENGTH_SHORT).show();
                return;
            }
            case 3: {
                // BharatX instalments for the quiz test series shown in the payment sheet.
                QuizTestTitleFragment fragment = (QuizTestTitleFragment) target;
                fragment.bharatXViewModel.initiatePayment(fragment, Long.parseLong(fragment.testSeriesModel.getInstallmentAmount()),
                        PurchaseType.TestSeries.getKey(), Integer.parseInt(fragment.testSeriesModel.getId()),
                        fragment.paymentBinding.couponInput.getText().toString());
                return;
            }
            case 4: {
                // Only "en" and "hi" are swapped; the activity is restarted so the language takes
                // effect.
                HomeFragment4 fragment = (HomeFragment4) target;
                if ("en".equals(fragment.settingViewModel.getLanguage())) {
                    fragment.settingViewModel.setLanguage("hi");
                } else if ("hi".equals(fragment.settingViewModel.getLanguage())) {
                    fragment.settingViewModel.setLanguage("en");
                }
                Activity activity = fragment.requireActivity();
                Intent intent = activity.getIntent();
                activity.finish();
                activity.startActivity(intent);
                return;
            }
            case 5: {
                // Razorpay in the teacher course payment sheet.
                CourseDetailFragment fragment = (CourseDetailFragment) target;
                fragment.dismissPaymentDialog();
                fragment.startChecksumPayment();
                return;
            }
            default: {
                // Upload of the chosen doubt image: the doubt screen reads it from
                // SAVED_IMAGE_BASE64, and the preview goes back to the pick options.
                VideoDoubtFragment fragment = (VideoDoubtFragment) target;
                PaymentOptionClickListener.postChosenDoubtImage(fragment, fragment.isLocked(), true, fragment.binding.preview, fragment.binding.optionsLayout);
                return;
            }
        }
    }
}
