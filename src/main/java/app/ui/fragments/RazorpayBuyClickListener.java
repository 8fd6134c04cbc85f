/*
 * Starts a Razorpay checkout for the course shown in the given fragment. On a click, the course
 * price is converted to paise and passed to a PaymentHelper, which also receives the course id and
 * type. A notes object and an options object are then built, and Checkout is opened on the
 * fragment's activity.
 */
package app.ui.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import logging.Logger;

import com.tornevo.core.fragment.FragmentLiveClassYoutubeUnpaid;
import com.tornevo.core.utils.PaymentHelper;
import com.tornevo.mahesh_guruji.R;
import com.razorpay.Checkout;

import org.json.JSONException;
import org.json.JSONObject;

public final class RazorpayBuyClickListener implements View.OnClickListener {
    /**
     * Supplies courseData, the context and the activity for each click.
     */
    public final FragmentLiveClassYoutubeUnpaid fragment;
    @Override
    public final void onClick(View view) {
        // The amount is in paise: price "499" becomes 49900, and "499.50" becomes 49950.
        PaymentHelper buyInRazorpay = new PaymentHelper(this.fragment.getContext(),String.valueOf(Math.round(Double.parseDouble(fragment.courseData.getPrice())*100)));
        // Throws if the course id is not numeric, which ends the click before checkout.
        int itemId = Integer.parseInt(fragment.courseData.getId());
        String itemName = fragment.courseData.getCourse_name();
        // The same paise value that was passed to the helper.
        Integer amount = (int) Math.round(Double.parseDouble(fragment.courseData.getPrice())*100);
        FragmentActivity activity = this.fragment.getActivity();
        buyInRazorpay.productId = itemId;
        // Product type 1 matches the item_type written to the notes.
        buyInRazorpay.productType = 1;
        Checkout checkout = new Checkout();
        checkout.setImage(R.drawable.app_logo);
        JSONObject notes = new JSONObject();
        // A JSONException is only printed, and checkout goes on with the notes added so far.
        try {
            notes.put("base_url", "https://academy-api.example/");
            notes.put("user_id", buyInRazorpay.sessionManager.getUserId());
            notes.put("item_type", 1);
            notes.put("item_id", itemId);
            notes.put("amount",buyInRazorpay.retryCount);
        }catch (JSONException e){
            e.printStackTrace();
        }
        buyInRazorpay.purchaseReference = "Buying a Course : " + itemName;
        // From here on, retryCount holds the amount in paise, and the options read it.
        buyInRazorpay.retryCount = amount;
        // Any exception from building the options or opening checkout is logged, and the click has
        // no further effect.
        try {
            JSONObject options = new JSONObject();
            options.put("name", "Example Academy");
            options.put("description", buyInRazorpay.purchaseReference);
            options.put("currency", "INR");
            options.put("amount", buyInRazorpay.retryCount);
            options.put("prefill.email",buyInRazorpay.sessionManager.getEmail());
            options.put("prefill.contact", buyInRazorpay.sessionManager.getPhone());
            options.put("payment_capture",1);

            options.put("notes",notes);
            checkout.open(activity, options);
            // The options are logged after checkout has been opened.
            Logger.log(options.toString());
        } catch (Exception e) {
            Logger.log("Error in starting Razorpay Checkout %s", e.getMessage());
        }
    }

    public RazorpayBuyClickListener(final FragmentLiveClassYoutubeUnpaid fragmentLiveClassYoutubeUnpaid) {
        this.fragment = fragmentLiveClassYoutubeUnpaid;
    }
}
