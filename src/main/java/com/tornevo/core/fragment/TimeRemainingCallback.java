package com.tornevo.core.fragment;

import com.tornevo.core.model.ModelPostTimeRemainingLiveClassResponse;

import um.b_2;
import um.d_2;
import um.y_2;

/**
 * The time post is fire-and-forget: neither the response nor a failure is inspected.
 */
public final class TimeRemainingCallback implements d_2<ModelPostTimeRemainingLiveClassResponse> {
    @Override
    public final void onFailure(b_2<ModelPostTimeRemainingLiveClassResponse> call, Throwable throwable) {
    }

    @Override
    public final void onResponse(b_2<ModelPostTimeRemainingLiveClassResponse> call, y_2<ModelPostTimeRemainingLiveClassResponse> response) {
    }
}
