/*
 * Handles the counselling screen's data load and payment steps, using the preferences, API client
 * and login state provided by CustomViewModel. startPaymentApi saves a pending purchase and then
 * either creates a RazorPay order or passes the Paytm choice back to the listener.
 * paymentSuccessAPI saves the purchase again with a given payment id and the counselling price,
 * retrying on network failure. getCounsellingData reports every failure through handleError with a
 * numeric code, and the last purchase is kept as JSON under LAST_PURCHASE_MODEL.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CounsellingResponseModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PaymentType;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.mahesh_guruji.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import listeners.CounsellingListener;

import api.ApiService;

import utils.AppUtils;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public final class CounsellingViewModel extends CustomViewModel {
    public CounsellingViewModel(Application application) {
        super(application);
    }

    /**
     * Creates a RazorPay order for item id with type key, then calls onRazorPayOrderCreated once
     * the order id is stored.
     */
    public final void createRazorPayApi(CounsellingListener listener, int id, int key) {
        // Clearing the old order id first keeps a failed request from leaving an earlier order's
        // id behind.
        getEditor().putString("RAZORPAY_ORDER_ID", "");
        getEditor().commit();

        // When the COURSE_UPSELL_ITEMS map is present and non-empty it is sent twice, once as
        // AppUtils.getUpsellItems text and once as full JSON; otherwise both fields are empty
        // strings.
        Map<String, String> items = new Gson()
                .fromJson(getSharedPreferences().getString("COURSE_UPSELL_ITEMS", null), new TypeToken<Map<String, String>>() {
                }.getType());

        // Only whether an installment model is cached matters here: if one is, the request carries
        // AppUtils.getInstallmentDetails(), otherwise an empty string.
        CourseModel courseInstallmentModel = new Gson().fromJson(getSharedPreferences().getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);

        // Study material and book flags are fixed at "0" and the price plan id at "-1" for
        // counselling orders.
        getApi().createRazorPayOrder(getLoginManager().getUserId(),
                id, key,
                getDiscount() == null ? "" : getDiscount().getCouponCode(),
                AppUtils.getDeviceId(getSharedPreferences()),
                "0", "0",
                !AppUtils.isMapEmpty(items) ? AppUtils.getUpsellItems(items) : "",
                !AppUtils.isMapEmpty(items) ? new Gson().toJson(items) : "",
                courseInstallmentModel == null ? "" : AppUtils.getInstallmentDetails(), "-1", AppUtils.isLoggedIn() ? AppUtils.getCurrentUser().getId() : "").enqueue(new Callback<RazorPayOrderModel>() {
            @Override
            public void onFailure(Call<RazorPayOrderModel> call, Throwable t) {
                Timber.d("createRazorPayOrder onFailure %s", t.getMessage());
                Toast.makeText(CounsellingViewModel.this.getApplication(), t.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(Call<RazorPayOrderModel> call, final Response<RazorPayOrderModel> response) {
                Timber.d("createRazorPayOrder onResponse %s", response.raw().code());
                // Unsuccessful replies end silently; only the failure callback shows a message.
                if (response.isSuccessful()) {
                    Timber.d("Body : %s", String.valueOf(response.body()));
                    SharedPreferences.Editor editor = CounsellingViewModel.this.getEditor();
                    Object obj = response.body();
                    editor.putString("RAZORPAY_ORDER_ID", ((RazorPayOrderModel) obj).getOrderId());
                    CounsellingViewModel.this.getEditor().commit();
                    listener.onRazorPayOrderCreated();
                }
            }
        });
    }

    public final void getCounsellingData(CounsellingListener listener) {
        if (isOnline()) {
            getApi().getCounsellingData().enqueue(new Callback<CounsellingResponseModel>() {

                @Override
                public void onResponse(Call<CounsellingResponseModel> call, final Response<CounsellingResponseModel> response) {
                    // Success needs both isSuccessful and a code below 300, and a successful reply
                    // without a body is reported as 404.
                    if (response.isSuccessful() && response.raw().code() < 300) {
                        Object body = response.body();
                        if (body != null) {
                            CounsellingListener dataListener = listener;
                            dataListener.onCounsellingData(((CounsellingResponseModel) body).getData());
                            return;
                        }
                        handleError(listener, 404);
                        return;
                    }
                    handleError(listener, response.raw().code());
                }

                @Override
                public void onFailure(Call<CounsellingResponseModel> call, Throwable t) {
                    // Transport failures are reported as 500 and the offline case as 1001, so
                    // handleError sees one code space for every failure.
                    CounsellingViewModel.this.handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Records a completed counselling purchase using model's id and price; the user id and model's
     * id must be numeric strings for parseInt, and nothing happens while offline.
     */
    public final void paymentSuccessAPI(CounsellingListener listener, CounsellingDataModel model, String paymentId) {
        if (isOnline()) {
            ApiService api = getApi();
            int userId = Integer.parseInt(getLoginManager().getUserId());
            int counsellingId = Integer.parseInt(model.getCId());
            int key = PurchaseType.Counselling.getKey();
            api.savePurchase(userId, counsellingId, paymentId, key, model.getCPrice(), "0", "0", "-1").enqueue(new Callback<PaymentResponse>() {

                @Override
                public void onFailure(Call<PaymentResponse> call, Throwable t) {
                    Timber.d("onFailure : onPaymentSuccess");
                    // Calls this method again with the same arguments, so it keeps retrying until
                    // a reply arrives or the device is found offline.
                    CounsellingViewModel.this.paymentSuccessAPI(listener, model, paymentId);
                }

                @Override
                public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                    if (response.isSuccessful()) {
                        listener.onPaymentUpdated();
                    } else {
                        // A reply that is not 2xx goes to insertLead with a fixed message instead
                        // of onPaymentUpdated.
                        listener.insertLead("Purchase Table not Updated");
                    }
                }
            });
        }
    }

    public final void resetPurchaseModel() {
        // Putting null removes the entry, so a later read of LAST_PURCHASE_MODEL gets its default.
        getEditor().putString("LAST_PURCHASE_MODEL", null);
        getEditor().commit();
    }

    public final void savePurchaseModel(PurchaseModel model) {
        getEditor().putString("LAST_PURCHASE_MODEL", new Gson().toJson(model));
        getEditor().commit();
    }

    /**
     * Saves a pending purchase first, then opens the gateway chosen by type; other PaymentType
     * values and unsuccessful replies end silently, and network failures only show a toast.
     */
    public final void startPaymentApi(CounsellingListener listener, int id, int key, String price, PaymentType type) {
        if (isOnline()) {
            ApiService api = getApi();
            int userId = Integer.parseInt(getLoginManager().getUserId());
            api.savePurchase(userId, id, "0", key, price, "0", "0", "-1"
            ).enqueue(new Callback<PaymentResponse>() {

                @Override
                public void onFailure(Call<PaymentResponse> call, Throwable t) {
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.transaction_initiation_failed), Toast.LENGTH_LONG).show();
                    Timber.d("onFailure : callPaymentApi");
                }

                @Override
                public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                    if (response.isSuccessful()) {
                        if (type == PaymentType.RAZORPAY) {
                            createRazorPayApi(listener, id, key);
                        } else if (type == PaymentType.PAYTM) {
                            // The Paytm handoff passes mode 1 with study material and book flags
                            // fixed at 0.
                            listener.onPaymentOptionSelected(id, price, 1, 0, 0);
                        }
                    }
                }
            });
        }
    }
}
