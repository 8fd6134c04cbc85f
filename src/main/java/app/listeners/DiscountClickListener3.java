/*
 * Applies a coupon on a PDF notes screen. When the coupon field holds text, it sends a discount
 * request with that coupon and the two stored charges to the activity's payment view model.
 * Otherwise it shows the coupon alert toast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.mahesh_guruji.R;

public final class DiscountClickListener3 implements View.OnClickListener{
    public final PDFNotesDynamicActivity activity;
    public final int insideCharge;
    public final int extraCharge;
    public DiscountClickListener3(PDFNotesDynamicActivity activity, int value, int value1) {
        this.activity = activity;
        insideCharge = value;
        extraCharge = value1;
    }
    @Override
    public final void onClick(View view) {
        PDFNotesDynamicActivity activity = this.activity;
        int insideCharge = this.insideCharge;
        int extraCharge = this.extraCharge;
        // Blank input stops here with a toast, so no request is made for an empty coupon.
        if(utils.EditTextUtils.isBlank(activity.couponEditText)){
            Toast.makeText(activity,activity.getResources().getString(R.string.coupon_alert),Toast.LENGTH_SHORT).show();
        }
        else{
            // The charges are sent as decimal strings, for example 12 becomes "12".
            activity.paymentViewModel.discount(activity, new DiscountRequestModel(
                    activity.couponEditText.getText().toString(),"",String.valueOf(insideCharge),String.valueOf(extraCharge)));
        }
    }
}
