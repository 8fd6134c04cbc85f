package com.tornevo.core.viewmodel;

import androidx.annotation.NonNull;

import com.tornevo.core.model.FAQResponseModel;

import listeners.FaqListener;

import um.b_2;
import um.d_2;
import um.y_2;

public final class FAQViewModel$getFAQs$1 implements d_2<FAQResponseModel> {
    public final FaqListener $listener;
    public final boolean $showToast;
    public final FAQViewModel this$0;

    public FAQViewModel$getFAQs$1(FaqListener listener, boolean showToast, FAQViewModel viewModel) {
        this.$listener = listener;
        this.$showToast = showToast;
        this.this$0 = viewModel;
    }

    @Override
    public void onFailure(@NonNull b_2<FAQResponseModel> call, @NonNull Throwable t) {
        // A failed call is reported as 500 only when showToast is set; otherwise it is dropped.
        if (this.$showToast) {
            this.this$0.handleError(this.$listener, 500);
        }
    }

    @Override
    public void onResponse(@NonNull b_2<FAQResponseModel> call, @NonNull y_2<FAQResponseModel> response) {
        // Only values below 300 count as success; a success with no body is reported as 404.
        if (androidx.appcompat.widget.c_2.h(call, "call", response, "response") && response.a.D < 300) {
            if (response.b != null) {
                this.$listener.onFaqsLoaded(response.b.getData());
            } else {
                if (this.$showToast) {
                    this.this$0.handleError(this.$listener, 404);
                }
            }
        } else if (this.$showToast) {
            this.this$0.handleError(this.$listener, response.a.D);
        } else {
            this.this$0.handleErrorAuth(this.$listener, response.a.D);
        }
    }
}
