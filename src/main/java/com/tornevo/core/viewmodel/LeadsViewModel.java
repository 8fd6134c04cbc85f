/*
 * Records a lead for the logged-in user, made up of an item id, an item type and remarks, through
 * the API as fire-and-forget. There is no online check, so the request is always enqueued. A
 * response is only logged; a failure is logged and its message shown in a long toast.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tornevo.core.model.PaymentResponse;

import api.ApiService;
import api.ApiClient;

import utils.AppUtils;
import utils.LoginManager;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import logging.Logger;

public class LeadsViewModel extends CustomViewModel {
    private static final String TAG = "LeadsViewModel";

    public Type type;

    private ApiService api;

    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    private LoginManager loginManager;

    /**
     * The API service comes from the ApiClient instance, and the preferences editor is created
     * once here. LoginManager supplies the user id for each lead.
     */
    public LeadsViewModel(@NonNull Application application) {
        super(application);
        api = ApiClient.getInstance(application).getApiService();
        sharedpreferences = AppUtils.getSharedPreferences(getApplication());
        editor = sharedpreferences.edit();
        loginManager = new LoginManager(getApplication());
    }

    public void insertLead(int itemId, int itemType, String remarks) {
        Logger.log("Insert Leads : itemId - " + itemId + " itemType - " + itemType + " remarks - " + remarks);
        // The user id is read from LoginManager when the call is made, not when the view model is
        // built.
        api.insertLead(loginManager.getUserId(), itemId, itemType, remarks).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                // Only a non-null body is logged, so error responses, which Retrofit gives a null
                // body, leave no log line here.
                if (response.body() != null)
                    Logger.log("Insert Leads | onResponse Code :  " + response.code() + " Response " + response.body().toString());
                response.isSuccessful();
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                Logger.log("Insert Leads | onFailure : " + t.getMessage());
                // The toast shows the throwable's own message, as in the log line above.
                Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
