/*
 * Drives course purchases by recording them through the API, creating a payment-gateway order, and
 * keeping the order in progress, payment details and last purchase in shared preferences as JSON.
 * initiatePayment saves a purchase from the order model and, on success, chains
 * createRazorPayOrder. That method stores the returned order id and calls onOrderCreated. After
 * payment, savePurchaseStatus records the purchase with the payment id. On success it clears the
 * selected price plan, upsell items, last purchase and current order before calling
 * onPurchaseSuccess.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.listeners.PurchaseActivity;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.mahesh_guruji.R;

import com.google.gson.Gson;

import listeners.CourseScreenView;

import api.ApiService;

import utils.AppUtils;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;
public final class CustomPaymentViewModel extends CustomViewModel {

    /**
     * Preference key for the JSON of the order in progress, exposed through getCURRENT_ORDER_MODEL
     * so callers can use the same key.
     */
    private final String CURRENT_ORDER_MODEL = "CURRENT_ORDER_MODEL";
    private final String PAYMENT_DETAILS_MODEL = "PAYMENT_DETAILS_MODEL";

    public CustomPaymentViewModel(Application application) {
        super(application);
    }

    /**
     * Builds the order request from the order model and from preference state: upsell items,
     * installment model, selected price plan and device id. It also uses the discount and study
     * pass. Success persists the order id, shows a toast and calls onOrderCreated.
     */
    public final void createRazorPayOrder(final CourseScreenView courseScreenView, final CustomOrderModel customOrderModel) {
        Intrinsics.checkNotNullParameter(courseScreenView, "listener");
        Intrinsics.checkNotNullParameter(customOrderModel, "orderModel");
        getEditor().putString("RAZORPAY_ORDER_ID", "");
        // Gson returns null for a missing key, so map and installmentModel may be null; only
        // whether installmentModel exists decides if installment details are sent.
        Map map = (Map) new Gson().fromJson(getSharedPreferences().getString("COURSE_UPSELL_ITEMS", null), new TypeToken<Map<String, ? extends String>>() {}.getType());
        CourseModel installmentModel = (CourseModel) new Gson().fromJson(getSharedPreferences().getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        boolean noInstallment = true;
        if (installmentModel != null) {
            noInstallment = false;
        }
        // Absent options are sent as empty strings. No discount gives an empty coupon code, an
        // empty upsell map gives empty upsell fields, no installment model gives empty installment
        // details, and an inactive study pass gives an empty pass id. The price plan defaults to
        // "-1".
        Call<RazorPayOrderModel> orderCall = getApi().createRazorPayOrder(getLoginManager().getUserId(), customOrderModel.getItemId(), customOrderModel.getItemType(), getDiscount() == null ? "" : getDiscount().getCouponCode(), AppUtils.getDeviceId(getSharedPreferences()), customOrderModel.isStudyMaterialSelected(), customOrderModel.isBookSelected(), AppUtils.isMapEmpty(map) ? "" : AppUtils.getUpsellItems(map), AppUtils.isMapEmpty(map) ? "" : new Gson().toJson(map), noInstallment ? "" : AppUtils.getInstallmentDetails(), getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), AppUtils.isStudyPassActive() ? AppUtils.getStudyPass().getId() : "");
        orderCall.enqueue(new Callback<RazorPayOrderModel>() {
            @Override
            public void onFailure(Call<RazorPayOrderModel> call, Throwable throwable) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                // A transport failure only shows the throwable's message in a toast; the listener
                // gets no callback.
                Toast.makeText(getApplication(), throwable.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                if (network.ResponseChecks.isSuccessful(call, "call", response, "response")) {
                    SharedPreferences.Editor editor = getEditor();
                    RazorPayOrderModel razorPayOrderModel = (RazorPayOrderModel) response.body();
                    Intrinsics.checkNotNull(razorPayOrderModel);
                    // The order id is stored and committed before onOrderCreated, so it is
                    // persisted by the time the listener runs.
                    editor.putString("RAZORPAY_ORDER_ID", razorPayOrderModel.getOrderId());
                    getEditor().commit();
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.transaction_initiated), Toast.LENGTH_LONG).show();
                    courseScreenView.onOrderCreated(customOrderModel);
                }
            }
        });
    }

    public final String getCURRENT_ORDER_MODEL() {
        return this.CURRENT_ORDER_MODEL;
    }

    /**
     * Needs a model saved by setCurrentOrderModel. With nothing stored, Gson parses the empty
     * default to null and the not-null check throws.
     */
    public final CustomOrderModel getCurrentOrderModel() {
        Object orderModel = new Gson().fromJson(getSharedPreferences().getString(this.CURRENT_ORDER_MODEL, ""), CustomOrderModel.class);
        Intrinsics.checkNotNullExpressionValue(orderModel, "Gson().fromJson(\n       \u2026del::class.java\n        )");
        return (CustomOrderModel) orderModel;
    }

    public final String getPAYMENT_DETAILS_MODEL() {
        return this.PAYMENT_DETAILS_MODEL;
    }

    /**
     * Same rule as getCurrentOrderModel: needs a model saved by setPaymentDetailsModel, or the
     * not-null check throws.
     */
    public final PaymentDetailsModel getPaymentDetailsModel() {
        Object detailsModel = new Gson().fromJson(getSharedPreferences().getString(this.PAYMENT_DETAILS_MODEL, ""), PaymentDetailsModel.class);
        Intrinsics.checkNotNullExpressionValue(detailsModel, "Gson().fromJson(\n       \u2026del::class.java\n        )");
        return (PaymentDetailsModel) detailsModel;
    }

    /**
     * Records the purchase first, using the order model's transaction id and price; only a
     * successful response goes on to createRazorPayOrder. Integer.parseInt throws
     * NumberFormatException if the stored user id is not numeric.
     */
    public final void initiatePayment(final CourseScreenView courseScreenView, final CustomOrderModel customOrderModel) {
        Intrinsics.checkNotNullParameter(courseScreenView, "listener");
        Intrinsics.checkNotNullParameter(customOrderModel, "orderModel");
        if (isOnline()) {
            Call<PaymentResponse> purchaseCall = getApi().savePurchase(Integer.parseInt(getLoginManager().getUserId()), customOrderModel.getItemId(), customOrderModel.getTransactionId(), customOrderModel.getItemType(), customOrderModel.getPrice(), customOrderModel.isStudyMaterialSelected(), customOrderModel.isBookSelected(), getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"));
            purchaseCall.enqueue(new Callback<PaymentResponse>() {
                @Override
                public void onFailure(Call<PaymentResponse> call, Throwable throwable) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(throwable, "t");
                    Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                    Timber.d("onFailure : callPaymentApi");
                }

                @Override
                public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                    if (network.ResponseChecks.isSuccessful(call, "call", response, "response")) {
                        createRazorPayOrder(courseScreenView, customOrderModel);
                    } else {
                        Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    public final void resetOrderModel() {
        // Removes the key with apply(), which writes asynchronously, unlike the commit() used by
        // the setters.
        getEditor().remove(this.CURRENT_ORDER_MODEL).apply();
    }

    public final void resetPurchaseModel() {
        // In SharedPreferences, putting null has the same effect as removing LAST_PURCHASE_MODEL.
        getEditor().putString("LAST_PURCHASE_MODEL", null);
        getEditor().commit();
    }

    public final void savePurchaseModel(PurchaseModel purchaseModel) {
        Intrinsics.checkNotNullParameter(purchaseModel, "purchaseModel");
        getEditor().putString("LAST_PURCHASE_MODEL", new Gson().toJson(purchaseModel));
        getEditor().commit();
    }

    /**
     * Records the completed payment with the gateway's payment id and the given price rather than
     * the order model's transaction id and price.
     */
    public final void savePurchaseStatus(final CourseScreenView courseScreenView, final PurchaseActivity purchaseActivity, String paymentId, final CustomOrderModel customOrderModel, String price) {
        Intrinsics.checkNotNullParameter(courseScreenView, "listener");
        Intrinsics.checkNotNullParameter(purchaseActivity, "activity");
        String purchasePrice = price;
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(customOrderModel, "orderModel");
        Intrinsics.checkNotNullParameter(price, "price");
        if (isOnline()) {
            ApiService api = getApi();
            String purchasePaymentId = paymentId;
            Call<PaymentResponse> purchaseCall = api.savePurchase(Integer.parseInt(getLoginManager().getUserId()), customOrderModel.getItemId(), purchasePaymentId, customOrderModel.getItemType(), purchasePrice, customOrderModel.isStudyMaterialSelected(), customOrderModel.isBookSelected(), getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"));
            purchaseCall.enqueue(new Callback<PaymentResponse>() {
                @Override
                public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                    if (network.ResponseChecks.isSuccessful(call, "call", response, "response")) {
                        // Resets the price plan to its "-1" default and the upsell items to an
                        // empty JSON object, and clears the stored purchase and order, all before
                        // onPurchaseSuccess runs.
                        getEditor().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
                        getEditor().putString("COURSE_UPSELL_ITEMS", "{}");
                        getEditor().commit();
                        resetPurchaseModel();
                        resetOrderModel();
                        Toast.makeText(getApplication(), "Transaction Successful", Toast.LENGTH_LONG).show();
                        courseScreenView.onPurchaseSuccess();
                    } else {
                        int itemType = customOrderModel.getItemType();
                        int itemId = customOrderModel.getItemId();
                        // A rejected save is passed to the activity's submitReferralLeads with the
                        // item's type and id; no preference state is cleared.
                        purchaseActivity.submitReferralLeads("Purchase Table not Updated", itemType, itemId, true);
                    }
                }

                @Override
                public void onFailure(Call<PaymentResponse> call, Throwable throwable) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(throwable, "t");
                    Timber.d("onFailure : onPaymentSuccess");
                    // A transport failure only shows the no-connection message; no state is
                    // cleared and the listener is not called.
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Stores the order as JSON and commits synchronously so getCurrentOrderModel can read it right
     * away.
     */
    public final void setCurrentOrderModel(CustomOrderModel customOrderModel) {
        Intrinsics.checkNotNullParameter(customOrderModel, "orderModel");
        getEditor().putString(this.CURRENT_ORDER_MODEL, new Gson().toJson(customOrderModel));
        getEditor().commit();
    }

    public final void setPaymentDetailsModel(PaymentDetailsModel paymentDetailsModel) {
        getEditor().putString(this.PAYMENT_DETAILS_MODEL, new Gson().toJson(paymentDetailsModel));
        getEditor().commit();
    }
}
