/*
 * Starts a payment for an item using the signed-in user's details, asks for a transaction's
 * status, and marks the locally stored selected course as paid. initiatePayment reads email, name
 * and number from the login manager plus the CURRENT_INSTRUCTOR preference. It wraps them in a
 * BharatXBodyModel for the private initiation call. The initiation data and the later status
 * string both reach the same PaymentListener. setSelectedCourseAsPaid changes only the JSON copy
 * of the course kept in shared preferences.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.BharatXBodyModel;
import com.tornevo.core.model.BharatXResponseModel;
import com.tornevo.core.model.CourseModel;

import com.google.gson.Gson;

import listeners.PaymentListener;

import utils.AppUtils;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

import com.google.gson.JsonObject;

import com.google.gson.reflect.TypeToken;
/**
 * Every request runs only when AppUtils.isNetworkAvailable is true. Offline calls return with no listener
 * callback.
 */
public final class BharatXViewModel extends CustomViewModel {
    /**
     * Sends the model's fields and a fixed URL argument. A failure is only logged, and a reply
     * without a body ends without calling the listener.
     */
    private final void initiateBharatX(final PaymentListener listener, BharatXBodyModel model) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().initiateBharatX(model.getAmount(), model.getEmail(), model.getName(), model.getPhoneNumber(), model.getItemType(), model.getItemId(), model.getTeacherId(), model.getCouponCode(), "https://api.example/").enqueue(new Callback<BharatXResponseModel>() {
                @Override
                public void onFailure(Call<BharatXResponseModel> call, Throwable th) {
                    Timber.e(th);
                }

                @Override
                public void onResponse(Call<BharatXResponseModel> call, Response<BharatXResponseModel> response) {
                    if (response.body() == null) {
                        return;
                    }
                    Timber.d(response.body().getData().toString());
                    listener.onPaymentInitiated(response.body().getData());
                }
            });
        }
    }

    /**
     * Queries the status endpoint for transactionId and passes the reply's status member to the
     * listener as a string.
     */
    public final void getStatus(final PaymentListener listener, String transactionId) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getBharatXStatus("https://web.bharatx.tech/api/transaction/status", "YOUR_PARTNER_ID", transactionId).enqueue(new Callback<JsonObject>() {
                @Override
                public void onFailure(Call<JsonObject> call, Throwable th) {
                    Timber.e(th);
                }

                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.body() == null) {
                        return;
                    }
                    // getAsString requires the JSON object to contain a status member.
                    String status = response.body().get("status").getAsString();
                    listener.onPaymentStatus(status);
                }
            });
        }
    }

    public final void initiatePayment(PaymentListener listener, long amount, int itemType, int itemId, String couponText) {
        String email = getLoginManager().getEmailId();
        String name = getLoginManager().getName();
        String number = getLoginManager().getNumber();
        // The instructor id defaults to an empty string when none is stored, and is passed just
        // before couponText.
        String string = getSharedPreferences().getString("CURRENT_INSTRUCTOR", "");
        initiateBharatX(listener, new BharatXBodyModel(amount, email, name, number, itemType, itemId, string, couponText));
    }

    public final void setSelectedCourseAsPaid() {
        Type type1 = new TypeToken<CourseModel>() {
        }.getType();
        Gson jsonParser = new Gson();
        // An empty stored value makes Gson return null, so in that case nothing is written back.
        String string = getSharedPreferences().getString("SELECTED_COURSE", "");
        CourseModel courseModel = (CourseModel) jsonParser.fromJson(string, type1);
        if (!(courseModel == null)) {
            // isPaid is set as the string 1, then the course is serialised again and committed
            // synchronously under the same key.
            courseModel.setIsPaid("1");
            getEditor().putString("SELECTED_COURSE", new Gson().toJson(courseModel));
            getEditor().commit();
        }
    }

    public BharatXViewModel(Application application) {
        super(application);
    }
}
