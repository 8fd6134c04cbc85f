/*
 * Reports a session id to the server for the stored user, reading the id from a LoginManager this
 * view model creates itself. The call is fire-and-forget, and its outcome is only logged.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import api.ApiClient;

import com.tornevo.core.model.UserSessionModel;

import logging.Logger;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.LoginManager;

public class UserSessionViewModel extends CustomViewModel {

    public LoginManager loginManager;

    public UserSessionViewModel(@NonNull Application application) {
        super(application);
        loginManager = new LoginManager(application);
    }

    public void postUserSession(String sessionId) {
        // Goes through ApiClient directly rather than the inherited getApi(). A non-success status
        // is neither logged nor reported; only a success or a transport failure writes to the log.
        ApiClient.getInstance(getApplication()).getApi().postSession(
                loginManager.getUserId(),
                sessionId
        ).enqueue(new Callback<UserSessionModel>() {
            @Override
            public void onResponse(@NotNull Call<UserSessionModel> call, @NotNull Response<UserSessionModel> response) {
                if(response.isSuccessful()) {
                    Logger.log("onResponse: User Session Posted Successfully");
                }
            }

            @Override
            public void onFailure(Call<UserSessionModel> call, Throwable t) {
                Logger.log("onFailure: " + t);
            }
        });
    }
    
}
