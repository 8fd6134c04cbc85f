/*
 * Retrofit callback for the FAQ request. It hands the list to showFaqs or sends the failure
 * through the owning view model's error handlers. showToast controls reporting: when it is false,
 * network failures and empty bodies are dropped, while error codes go to handleErrorAuth.
 */
package com.tornevo.core.viewmodel;

import androidx.annotation.NonNull;

import com.tornevo.core.model.FAQResponseModel;

import listeners.FaqListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FAQViewModel$getFAQs$1 implements Callback<FAQResponseModel> {
    public final FaqListener $listener;
    public final boolean $showToast;
    public final FAQViewModel this$0;

    public FAQViewModel$getFAQs$1(FaqListener listener, boolean showToast, FAQViewModel viewModel) {
        this.$listener = listener;
        this.$showToast = showToast;
        this.this$0 = viewModel;
    }

    @Override
    public void onFailure(@NonNull Call<FAQResponseModel> call, @NonNull Throwable t) {
        if (this.$showToast) {
            // A transport failure has no HTTP status, so it is reported as 500.
            this.this$0.handleError(this.$listener, 500);
        }
    }

    @Override
    public void onResponse(@NonNull Call<FAQResponseModel> call, @NonNull Response<FAQResponseModel> response) {
        // Both the ResponseChecks call and a code below 300 must pass, so a 3xx code goes to the
        // error branches.
        if (network.ResponseChecks.isSuccessful(call, "call", response, "response") && response.code() < 300) {
            if (response.body() != null) {
                this.$listener.showFaqs(response.body().getData());
            } else {
                if (this.$showToast) {
                    // A passing response with no body is reported as 404.
                    this.this$0.handleError(this.$listener, 404);
                }
            }
        } else if (this.$showToast) {
            this.this$0.handleError(this.$listener, response.code());
        } else {
            // With showToast false, error codes still reach handleErrorAuth instead of being
            // dropped.
            this.this$0.handleErrorAuth(this.$listener, response.code());
        }
    }
}
