/*
 * Drives a purchase. It checks coupons and keeps the accepted one in the shared preferences, works
 * out the discounted price and asks the server for a payment checksum. In mode 0 it then creates a
 * Razorpay order, stores its id and hands the host activity to its checkout. The many
 * callPaymentApi overloads all lead into the nine-argument one, filling defaults such as an empty
 * description or 0 for the study-material and book flags. The stored coupon, order id and selected
 * price plan id are shared state read across these steps, so a coupon applied earlier affects
 * later prices and orders until resetDiscountModel removes it.
 */
package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.mahesh_guruji.R;

import app.listeners.BaseActivity;
import listeners.BaseClickListener;
import listeners.CartResultListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;
import listeners.CourseScreenView;
import utils.AppUtils;

/**
 * The purchase flow shared by the screens that sell an item: the coupon (DISCOUNT_MODEL) and the
 * price it gives, the payment checksum, and the Razorpay order (RAZORPAY_ORDER_ID) that the
 * host's checkout then pays. Mode 0 goes on to checkout; mode 1 only reports the chosen payment
 * option to the host.
 */
public class PaymentViewModel extends CustomViewModel {

    public PaymentViewModel(Application application) {
        super(application);
    }

    /**
     * The price less the stored coupon's discount, as the payment sheet shows it
     * (BaseActivity.applyDiscountCoupon): its flat amount, else its percentage, capped at its
     * maximum unless that is empty, "0" or "-1"; the price itself without a coupon.
     */
    public String getTransactionPrice(String price) {
        // A flat amount takes precedence over a percentage. Example: price "500" with percentOff
        // "20" and maxDiscount "50" gives off = 20 / 100 × 500 = 100, capped to 50, so the result
        // is formatAmount(450). Without a coupon the input string is returned unparsed.
        DiscountModel discount = getDiscount();
        if (discount != null) {
            double amount = Double.parseDouble(price);
            double off = 0;
            if (!AppUtils.isNullOrEmpty(discount.getFlatPrice()) && !"0".equals(discount.getFlatPrice())) {
                off = Double.parseDouble(discount.getFlatPrice());
            } else if (!AppUtils.isNullOrEmpty(discount.getPercentOff()) && !"0".equals(discount.getPercentOff())) {
                off = Double.parseDouble(discount.getPercentOff()) / 100 * amount;
            }
            String max = discount.getMaxDiscount();
            if (!AppUtils.isNullOrEmpty(max) && !"0".equals(max) && !"-1".equals(max)) {
                off = Math.min(off, Double.parseDouble(max));
            }
            price = AppUtils.formatAmount(amount - off);
        }
        return price;
    }

    public void resetDiscountModel() {
        // commit writes synchronously, so the next price or order computed already sees no coupon.
        getEditor().remove("DISCOUNT_MODEL").commit();
    }

    /** The coupon entry is offered while the user is signed in. */
    public boolean isDiscountEnabled() {
        return !AppUtils.isNullOrEmpty(getLoginManager().getUserId());
    }

    public String getRazorPayOrderId() {
        // Gives an empty string when no order id has been stored.
        return getSharedPreferences().getString("RAZORPAY_ORDER_ID", "");
    }

    /** Checks a coupon for an item; a valid one is stored as DISCOUNT_MODEL for the prices. */
    public void discount(Object listener, DiscountRequestModel requestModel) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        // Whatever the listener is, errors are reported through handleError. Only a
        // CartResultListener also hears about the coupon's outcome.
        getApi().getDiscount(requestModel).enqueue(new Callback<DiscountModel>() {
            @Override
            public void onResponse(Call<DiscountModel> call, Response<DiscountModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    DiscountModel model = response.body();
                    // The whole response is stored as JSON under DISCOUNT_MODEL, replacing any
                    // coupon accepted earlier.
                    getEditor().putString("DISCOUNT_MODEL", new Gson().toJson(model)).commit();
                    // The toast shows the server's coupon message and falls back to the coupon
                    // code when that message is empty.
                    Toast.makeText(getApplication(), AppUtils.isNullOrEmpty(model.getCouponMessage())
                            ? model.getCouponCode() : model.getCouponMessage(), Toast.LENGTH_LONG).show();
                    if (listener instanceof CartResultListener) ((CartResultListener) listener).onCouponApplied(model);
                } else {
                    // A rejected coupon also removes the coupon stored earlier, not just the one
                    // being tried.
                    resetDiscountModel();
                    handleError(listener, response.code());
                    // A rejected coupon reaches the host as null.
                    if (listener instanceof CartResultListener) ((CartResultListener) listener).onCouponApplied(null);
                }
            }

            @Override
            public void onFailure(Call<DiscountModel> call, Throwable t) {
                // A transport failure leaves the stored coupon in place and does not call
                // onCouponApplied, unlike a rejected response.
                Timber.d("discount onFailure %s", t.getMessage());
                handleError(listener, 500);
            }
        });
    }

    /** A coupon for dynamic PDF notes, whose item is the chosen package. */
    public void getCoupon(Object listener, String couponCode, String itemId, Object view) {
        // The request is tagged with the DynamicNotes purchase key as its item type.
        discount(listener, new DiscountRequestModel(couponCode, getLoginManager().getUserId(),
                String.valueOf(PurchaseType.DynamicNotes.getKey()), itemId));
    }

    public void generateChecksum(Activity activity, Object listener, String amount, int itemId, int itemType,
                                 int mode, int isStudyMaterialSelected, int isBookSelected) {
        // This entry point always sends an empty description.
        callPaymentApi(listener, itemId, itemType, "", amount, activity, mode, isStudyMaterialSelected, isBookSelected);
    }

    public void callPaymentApi(Object listener, int itemId, int itemType, String desc, String amount, Activity activity, int mode) {
        // Both the study-material flag and the book flag default to 0 here.
        callPaymentApi(listener, itemId, itemType, desc, amount, activity, mode, 0, 0);
    }

    public void callPaymentApi(Object listener, int itemId, String amount, Activity activity, int mode,
                               int isStudyMaterialSelected, int isBookSelected) {
        // The item type is fixed to the course purchase key.
        callPaymentApi(listener, itemId, PurchaseType.Course.getKey(), "", amount, activity, mode, isStudyMaterialSelected, isBookSelected);
    }

    public void callPaymentApi(Object listener, Object host, int itemId, int itemType, String desc, String amount,
                               Activity activity, int mode, int isStudyMaterialSelected, int isBookSelected) {
        callPaymentApi(listener, itemId, itemType, desc, amount, activity, mode, isStudyMaterialSelected, isBookSelected);
    }

    /** Gets the payment checksum, then in mode 0 the Razorpay order, and opens the host's checkout. */
    public void callPaymentApi(Object listener, int itemId, int itemType, String desc, String amount, Activity activity,
                               int mode, int isStudyMaterialSelected, int isBookSelected) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        // The checksum request sends the user id, the item, a literal "0", the type, the amount,
        // both flags as strings and the stored price plan id ("-1" when none was chosen). Its
        // response body is never read, and only the status decides what happens next.
        getApi().getPaymentChecksum(getLoginManager().getUserId(), itemId, "0", itemType, amount,
                String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected),
                getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"))
                .enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                        // Mode 0 creates the order. Mode 1 only notifies a BaseClickListener,
                        // passing 0 as the third argument. Any other mode, or mode 1 with another
                        // listener, does nothing after a successful checksum.
                        if (!response.isSuccessful()) {
                            Toast.makeText(getApplication(), R.string.transaction_initiation_failed, Toast.LENGTH_LONG).show();
                        } else if (mode == 0) {
                            createRazorPayOrder(itemId, itemType, desc, amount, activity, isStudyMaterialSelected, isBookSelected);
                        } else if (mode == 1 && listener instanceof BaseClickListener) {
                            ((BaseClickListener) listener).onPaymentOptionChanged(itemId, amount, 0, isStudyMaterialSelected, isBookSelected);
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentResponse> call, Throwable t) {
                        Timber.d("onFailure : callPaymentApi");
                        Toast.makeText(getApplication(), R.string.transaction_initiation_failed, Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void createRazorPayOrder(int itemId, int itemType, String desc, String amount, Activity activity,
                                     int isStudyMaterialSelected, int isBookSelected) {
        // Blanks the stored order id on the editor before the new order is requested.
        getEditor().putString("RAZORPAY_ORDER_ID", "");
        DiscountModel discount = getDiscount();
        // The order carries the stored coupon's code (empty without one), the device id, both
        // flags, three empty fields, the stored price plan id and the study pass id when a pass is
        // active.
        getApi().createRazorPayOrder(getLoginManager().getUserId(), itemId, itemType,
                discount == null ? "" : discount.getCouponCode(), AppUtils.getDeviceId(getSharedPreferences()),
                String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), "", "", "",
                getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"),
                AppUtils.isStudyPassActive() ? AppUtils.getStudyPass().getId() : "")
                .enqueue(new Callback<RazorPayOrderModel>() {
                    @Override
                    public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            // The new id is committed before checkout opens, so getRazorPayOrderId
                            // already returns it by then.
                            getEditor().putString("RAZORPAY_ORDER_ID", response.body().getOrderId()).commit();
                            Toast.makeText(getApplication(), R.string.transaction_initiated, Toast.LENGTH_LONG).show();
                            // A course bought with its book goes to a CourseScreenView, and
                            // anything else goes to a BaseActivity. An activity of neither type,
                            // including the null that initiatePayment can pass, gets only the
                            // toast. For the CourseScreenView, amount "499.5" becomes
                            // Math.round(49950.0) = "49950", while BaseActivity receives the
                            // unrounded 49950.0.
                            if (isBookSelected == 1 && activity instanceof CourseScreenView) {
                                // A course with its book: the screen's own checkout sends the book's address along
                                // (its order's price in paise, as the checkout takes it).
                                ((CourseScreenView) activity).onOrderCreated(new CustomOrderModel(itemId, "0", itemType,
                                        String.valueOf(Math.round(Double.parseDouble(amount) * 100)),
                                        String.valueOf(isStudyMaterialSelected), "1", desc));
                            } else if (activity instanceof BaseActivity) {
                                ((BaseActivity) activity).openRazorpayCheckout(activity, itemId, itemType, desc,
                                        Double.parseDouble(amount) * 100, isStudyMaterialSelected, isBookSelected);
                            }
                        } else {
                            // A failed order request shows the same initiation-failed toast as a
                            // failed checksum.
                            Toast.makeText(getApplication(), R.string.transaction_initiation_failed, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<RazorPayOrderModel> call, Throwable t) {
                        // A transport failure shows the exception's own message instead of the
                        // string resource.
                        Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Pays an order built by the host (a course, folder course or cart item) at the price after the
     * coupon; that order, at that price, is the current order that the host's payment result reads
     * (CustomPaymentViewModel.getCurrentOrderModel).
     */
    public void initiatePayment(Object host, CustomOrderModel orderModel) {
        // The coupon is applied here, so the checksum amount and the checkout amount are the
        // discounted price. For example, price "1000" with flat price "100" gives
        // formatAmount(900).
        String price = getTransactionPrice(orderModel.getPrice());
        // A new CustomPaymentViewModel is created only to store the order, and the stored copy
        // differs from the host's order only in its price.
        new CustomPaymentViewModel(getApplication()).setCurrentOrderModel(new CustomOrderModel(orderModel.getItemId(),
                orderModel.getTransactionId(), orderModel.getItemType(), price, orderModel.isStudyMaterialSelected(),
                orderModel.isBookSelected(), orderModel.getItemName()));
        // The host acts as the listener and, when it is an Activity, as the checkout activity.
        // Both flag strings must parse as integers, or parseInt throws before any request is made.
        callPaymentApi(host, orderModel.getItemId(), orderModel.getItemType(), orderModel.getItemName(),
                price, host instanceof Activity ? (Activity) host : null, 0,
                Integer.parseInt(orderModel.isStudyMaterialSelected()), Integer.parseInt(orderModel.isBookSelected()));
    }

    /** Pays one instalment of a course under the chosen price plan. */
    public void initiatePayment(Activity activity, long amount, int courseId, int planId, String couponCode) {
        // The plan id is committed first because both the checksum request and the order request
        // read COURSE_SELECTED_PRICE_PLAN_ID. It stays stored for later purchases until it is
        // written again.
        getEditor().putString("COURSE_SELECTED_PRICE_PLAN_ID", String.valueOf(planId)).commit();
        // The coupon code travels in the description argument, and the amount is sent as a whole
        // number taken from the long.
        callPaymentApi(activity, courseId, PurchaseType.Course.getKey(), couponCode, String.valueOf(amount), activity, 0, 0, 0);
    }
}
