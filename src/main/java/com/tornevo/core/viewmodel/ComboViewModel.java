/*
 * Drives combo purchases and the combo list screen, keeping results in shared preferences between
 * calls. fetchCombos downloads the combo list and total count, caches them under COMBO_LIST and
 * COMBO_COUNT, and pushes the list to a ComboFragment; getCombo later rebuilds the list from that
 * cache. A purchase runs in two steps: callPaymentApi first saves a pending purchase on the
 * server, and only after that succeeds does it start either a RazorPay order through
 * createRazorPayApi or a Paytm flow. The RazorPay order id lives in preferences under
 * RAZORPAY_ORDER_ID, cleared before each order request and filled when the order is created.
 */
package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.model.ComboResponseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.mahesh_guruji.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.ui.fragments.ComboFragment;

import listeners.ComboListener;
import callbacks.CourseListener;
import listeners.PurchaseListener;

import api.ApiService;
import api.ApiClient;

import utils.AppUtils;
import utils.LoginManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ComboViewModel extends CustomViewModel {
    /**
     * Scratch holder for the Gson target type; getCombo and getDiscount each overwrite it before
     * parsing, so its value is just whichever getter ran last.
     */
    public Type type;
    private ApiService api;
    private SharedPreferences sharedpreferences;
    /**
     * One editor is shared by every write in this class, and each write path ends with commit so
     * the values are on disk before the next step reads them.
     */
    private SharedPreferences.Editor editor;
    private LoginManager loginManager;

    private static final String TAG = "ComboViewModel";

    public ComboViewModel(Application application) {
        super(application);
        api = ApiClient.getInstance(application).getApiService();
        sharedpreferences = AppUtils.getSharedPreferences(getApplication());
        editor = sharedpreferences.edit();
        loginManager = new LoginManager(getApplication());
    }

    /**
     * Always returns false, whatever is cached under COMBO_LIST.
     */
    public boolean isComboPresent(){
        return false;
    }

    public List<ComboModel> getCombo() {
        type = new TypeToken<List<ComboModel>>() {
        }.getType();
        // When the stored text parses to nothing, Gson gives null, which the check below replaces
        // with an empty list, so callers never receive null.
        List<ComboModel> list = new Gson().fromJson(sharedpreferences.getString("COMBO_LIST", ""), type);
        if (list == null)
            list = new ArrayList<>();
        return list;
    }

    @Override
    public DiscountModel getDiscount() {
        type = new TypeToken<DiscountModel>() {
        }.getType();
        // With no DISCOUNT_MODEL stored the default is null and the result is null, which is why
        // both RazorPay requests test getDiscount() before reading the coupon code.
        return new Gson().fromJson(sharedpreferences.getString("DISCOUNT_MODEL", null), type);
    }

    public void setSelectedCombo(ComboModel model) {
        editor.putString("SELECTED_COMBO", new Gson().toJson(model));
        // commit writes synchronously and returns only when done, so a screen opened right after
        // can read SELECTED_COMBO.
        editor.commit();
    }

    /**
     * Saves a pending combo purchase, then starts payment; while offline nothing happens and no
     * message is shown. mode picks the gateway: 0 goes through createRazorPayApi, 1 hands off to
     * the listener's Paytm flow, and any other value ends once the purchase is saved.
     */
    public void callPaymentApi(PurchaseListener courseListener, int comboId, String price, Activity activity, int mode, int isStudyMaterialSelected, int isBookSelected) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            // The user id must be a numeric string, since Integer.parseInt throws otherwise; the
            // study material and book flags are sent as strings, so isBookSelected 1 becomes "1".
            api.savePurchase(Integer.parseInt(loginManager.getUserId()), comboId, "0", 4, price, String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), "-1").enqueue(new Callback<PaymentResponse>() {
                @Override
                public void onFailure(Call<PaymentResponse> call, Throwable t) {
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.transaction_initiation_failed), Toast.LENGTH_LONG).show();
                    Timber.d("onFailure : callPaymentApi");
                }

                @Override
                public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                    if (response.isSuccessful()) {
                        if (mode == 0) {
                            // Only a successful save reaches here, so a gateway is never opened
                            // before the pending purchase has been stored.
                            createRazorPayApi(courseListener, comboId, price, activity, isStudyMaterialSelected, isBookSelected);
                        } else if (mode == 1)
                            courseListener.startPaytmPayment(comboId, price, 1, isStudyMaterialSelected, isBookSelected);
                    } else {
                        // A non-2xx reply shows the same message as a network failure.
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.transaction_initiation_failed), Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    /**
     * Asks the server for a RazorPay order for the combo and, once the order id is stored, tells
     * the PurchaseListener to open the checkout with type 4 and the label "Combo".
     */
    public void createRazorPayApi(PurchaseListener courseListener, int comboId, String price, Activity activity, int isStudyMaterialSelected, int isBookSelected) {
        // Clearing the order id first means a failed request leaves no id from an earlier order
        // for the checkout to pick up.
        editor.putString("RAZORPAY_ORDER_ID", "");
        editor.commit();
        // Coupon code comes from the cached discount or is empty, the price plan id falls back to
        // "-1" when none was saved, and the last argument is the current user's id when logged in,
        // otherwise empty.
        api.createRazorPayOrder(loginManager.getUserId(),
                comboId, 4,
                getDiscount() == null ? "" : getDiscount().getCouponCode(),
                AppUtils.getDeviceId(sharedpreferences),
                String.valueOf(isStudyMaterialSelected),
                String.valueOf(isBookSelected),
                "", "", "", sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), AppUtils.isLoggedIn() ? AppUtils.getCurrentUser().getId() : "").enqueue(new Callback<RazorPayOrderModel>() {
            @Override
            public void onFailure(Call<RazorPayOrderModel> call, Throwable t) {
                Timber.d("createRazorPayOrder onFailure " + t.getMessage());
                Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                Timber.d("createRazorPayOrder onResponse " + response.raw().code());
                // Unsuccessful replies are dropped without a message; only the failure callback
                // shows the error text.
                if (response.isSuccessful()) {
                    Timber.d("Body : " + response.body().toString());
                    // Stored before the listener is called, so the checkout step can read
                    // RAZORPAY_ORDER_ID.
                    editor.putString("RAZORPAY_ORDER_ID", response.body().getOrderId());
                    editor.commit();
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.transaction_initiated), Toast.LENGTH_LONG).show();
                    courseListener.startRazorPayPayment(comboId, 4, "Combo", price, isStudyMaterialSelected, isBookSelected);
                }
            }
        });
    }

    /**
     * Same order request as the PurchaseListener overload; only the handoff differs, casting the
     * listener to GoogleDriveCourseActivity, so any other CourseListener throws ClassCastException
     * once the order succeeds.
     */
    public void createRazorPayApi(CourseListener listener, int itemId, String price, Activity activity, int isStudyMaterialSelected, int isBookSelected) {
        editor.putString("RAZORPAY_ORDER_ID", "");
        editor.commit();
        api.createRazorPayOrder(loginManager.getUserId(),
                itemId, 4,
                getDiscount() == null ? "" : getDiscount().getCouponCode(),
                AppUtils.getDeviceId(sharedpreferences),
                String.valueOf(isStudyMaterialSelected),
                String.valueOf(isBookSelected),
                "", "", "", sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), AppUtils.isLoggedIn() ? AppUtils.getCurrentUser().getId() : "").enqueue(new Callback<RazorPayOrderModel>() {
            @Override
            public void onFailure(Call<RazorPayOrderModel> call, Throwable t) {
                Timber.d("createRazorPayOrder onFailure " + t.getMessage());
                Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                Timber.d("createRazorPayOrder onResponse " + response.raw().code());
                if (response.isSuccessful()) {
                    Timber.d("Body : " + response.body().toString());
                    editor.putString("RAZORPAY_ORDER_ID", response.body().getOrderId());
                    editor.commit();
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.transaction_initiated), Toast.LENGTH_LONG).show();
                    ((GoogleDriveCourseActivity) listener).startCoursePurchase(itemId, 4, "Combo", price, activity);
                }
            }
        });
    }

    /**
     * CourseListener variant of the save-then-pay flow; the listener must be a
     * GoogleDriveCourseActivity, whose paymentViewModel and testId feed the Paytm checksum when
     * paymentMode is 1, while 0 goes to the matching createRazorPayApi overload.
     */
    public void callPaymentApi(CourseListener listener, int itemId, String price, Activity activity, int paymentMode, int isStudyMaterialSelected, int isBookSelected) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.savePurchase(Integer.parseInt(loginManager.getUserId()), itemId, "0", 4, price, String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), "-1").enqueue(new Callback<PaymentResponse>() {
                @Override
                public void onFailure(Call<PaymentResponse> call, Throwable t) {
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.transaction_initiation_failed), Toast.LENGTH_LONG).show();
                    Timber.d("onFailure : callPaymentApi");
                }

                @Override
                public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                    if (response.isSuccessful()) {
                        if (paymentMode == 0) {
                            createRazorPayApi(listener, itemId, price, activity, isStudyMaterialSelected, isBookSelected);
                        } else if (paymentMode == 1)
                            ((GoogleDriveCourseActivity) listener).paymentViewModel.generateChecksum((GoogleDriveCourseActivity) listener, (GoogleDriveCourseActivity) listener, price, itemId, ((GoogleDriveCourseActivity) listener).testId, 1, 0, 0);
                    } else {
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.transaction_initiation_failed), Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    /**
     * Loads the combo list. listener may be null, in which case the cache is still updated and
     * only the screen updates are skipped; a non-null listener must be a ComboFragment.
     */
    public void fetchCombos(final ComboListener listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.getComboList(0, loginManager.getUserId()).enqueue(new Callback<ComboResponseModel>() {
                @Override
                public void onFailure(Call<ComboResponseModel> call, Throwable t) {
                    Timber.d("fetchCombos Failure : "+t.getMessage());
                    // A network failure stops the pull-to-refresh spinner and swaps the list for
                    // the no-network view, the same as the offline branch below.
                    if(listener!=null) {
                        ((ComboFragment) listener).refreshLayout.setRefreshing(false);
                        ((ComboFragment) listener).comboList.setVisibility(View.GONE);
                        ((ComboFragment) listener).noNetworkLayout.setVisibility(View.VISIBLE);
                    }
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<ComboResponseModel> call, final Response<ComboResponseModel> response) {
                    // Any unsuccessful reply or a raw code of 300 or above goes to handleErrorAuth
                    // with that code.
                    if (!response.isSuccessful() || response.raw().code() >= 300) {
                        handleErrorAuth(listener, response.raw().code());
                    } else if (response.body() != null) {
                        // A 2xx reply with a null body changes nothing; otherwise the list and its
                        // total count are written in one commit so the two stay in step.
                        editor.putString("COMBO_LIST", new Gson().toJson(response.body().getComboModelArrayList()));
                        editor.putString("COMBO_COUNT", response.body().getTotal());
                        editor.commit();
                        if(listener!=null) {
                            ArrayList<ComboModel> comboModelArrayList = response.body().getComboModelArrayList();
                            ((ComboFragment) listener).showCombos(comboModelArrayList);
                        }
                    }
                }
            });
        } else {
            // Offline: no request is made, the same no-network view is shown, and a connection
            // message is toasted.
            Timber.d("fetchCombos No Network");
            if(listener!=null) {
                ((ComboFragment) listener).refreshLayout.setRefreshing(false);
                ((ComboFragment) listener).comboList.setVisibility(View.GONE);
                ((ComboFragment) listener).noNetworkLayout.setVisibility(View.VISIBLE);
            }
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }
}
