package com.tornevo.core.viewmodel;

import androidx.annotation.NonNull;

import com.tornevo.core.model.FacultyResponseModel;

import listeners.FacultyListener;

import um.b_2;
import um.d_2;
import um.y_2;

public final class FacultyViewModel$getFaculties$1 implements d_2<FacultyResponseModel> {
    public final FacultyListener $listener;
    public final boolean $showToast;
    public final FacultyViewModel this$0;

    public FacultyViewModel$getFaculties$1(FacultyListener listener, boolean showToast, FacultyViewModel viewModel) {
        this.$listener = listener;
        this.$showToast = showToast;
        this.this$0 = viewModel;
    }

    @Override
    public void onFailure(@NonNull b_2<FacultyResponseModel> call, @NonNull Throwable t) {
        // A failed call is reported as 500 only when showToast is set; otherwise it is dropped.
        if (this.$showToast) {
            this.this$0.handleError(this.$listener, 500);
        }
    }

    @Override
    public void onResponse(@NonNull b_2<FacultyResponseModel> call, @NonNull y_2<FacultyResponseModel> response) {
        // Only values below 300 count as success; a success with no body is reported as 404.
        if (androidx.appcompat.widget.c_2.h(call, "call", response, "response") && response.a.D < 300) {
            if (response.b != null) {
                this.$listener.onFacultiesLoaded(response.b.getData());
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
