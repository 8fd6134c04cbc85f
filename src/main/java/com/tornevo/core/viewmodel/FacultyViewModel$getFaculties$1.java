/*
 * Retrofit callback for the faculty request. It passes the data to showFaculties or sends the
 * failure through the view model's error handlers. When showToast is false, network failures and
 * empty bodies are dropped silently, but non-success codes still go to handleErrorAuth.
 */
package com.tornevo.core.viewmodel;

import androidx.annotation.NonNull;

import com.tornevo.core.model.FacultyResponseModel;

import listeners.FacultyListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FacultyViewModel$getFaculties$1 implements Callback<FacultyResponseModel> {
    public final FacultyListener $listener;
    public final boolean $showToast;
    public final FacultyViewModel this$0;

    public FacultyViewModel$getFaculties$1(FacultyListener listener, boolean showToast, FacultyViewModel viewModel) {
        this.$listener = listener;
        this.$showToast = showToast;
        this.this$0 = viewModel;
    }

    @Override
    public void onFailure(@NonNull Call<FacultyResponseModel> call, @NonNull Throwable t) {
        if (this.$showToast) {
            // There is no HTTP status on a transport failure, so 500 is used.
            this.this$0.handleError(this.$listener, 500);
        }
    }

    @Override
    public void onResponse(@NonNull Call<FacultyResponseModel> call, @NonNull Response<FacultyResponseModel> response) {
        // A code of 300 or above fails this check even if ResponseChecks passes.
        if (network.ResponseChecks.isSuccessful(call, "call", response, "response") && response.code() < 300) {
            if (response.body() != null) {
                this.$listener.showFaculties(response.body().getData());
            } else {
                if (this.$showToast) {
                    // A successful status with a null body is treated as 404.
                    this.this$0.handleError(this.$listener, 404);
                }
            }
        } else if (this.$showToast) {
            this.this$0.handleError(this.$listener, response.code());
        } else {
            // Quiet mode still routes error codes to handleErrorAuth.
            this.this$0.handleErrorAuth(this.$listener, response.code());
        }
    }
}
