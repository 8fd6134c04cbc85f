/*
 * Handles payment clicks on the main screen: a checkout for the course without the book, a coupon
 * discount request, or opening a link, each reading fields the activity holds.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.mahesh_guruji.R;

/**
 * Action 0 opens a link. Action 2, on the book sheet's primary button, buys the course without the
 * book. Any other value checks the coupon input and requests a discount.
 */
public final class MainClickListener implements View.OnClickListener {
   public final int action;
   public final MainActivity activity;
   public final BottomSheetDialog dialog;
   public final CourseModel courseModel;

   @Override
   public final void onClick(View view) {
      // Resets bookSelected to 0 and closes the sheet before checkout. It passes the course id,
      // the course purchase key, name and price, and a details model of kicker, pre-GST price and
      // thumbnail; getId must be numeric or Integer.parseInt throws NumberFormatException.
      if(this.action == 2) {
         MainActivity activity = this.activity;
         activity.bookSelected = 0;
         this.dialog.dismiss();
         activity.proceedToCheckout(Integer.parseInt(courseModel.getId()), PurchaseType.Course.getKey(), courseModel.getCourseName(), courseModel.getPrice(), activity, 0, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
      } else if(this.action != 0) {
         MainActivity activity = this.activity;
         // A blank coupon field shows a toast and sends nothing; otherwise the request carries the
         // coupon text, an empty second field, and the item type and id as strings.
         if(utils.EditTextUtils.isBlank(activity.paymentsBinding.couponInput)) {
            Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), 0).show();
         } else {
            activity.paymentViewModel.discount(activity, new DiscountRequestModel(activity.paymentsBinding.couponInput.getText().toString(), "", String.valueOf(activity.itemType), String.valueOf(activity.itemId)));
         }
      } else {
         this.activity.openUrl("");
      }

   }

   /**
    * Leaves dialog and courseModel null, so it only fits actions other than 2, because action 2
    * dereferences both.
    */
   public MainClickListener(MainActivity activity, int action) {
      this(activity, null, null, action);
   }

   public MainClickListener(MainActivity activity, BottomSheetDialog dialog, CourseModel courseModel, int action) {
      this.action = action;
      this.activity = activity;
      this.dialog = dialog;
      this.courseModel = courseModel;
   }
}
