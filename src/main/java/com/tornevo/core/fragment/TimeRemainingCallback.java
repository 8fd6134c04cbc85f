/*
 * Retrofit callback for the live-class time-remaining request; onResponse and onFailure have empty
 * bodies, so neither a reply nor an error changes any state.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.model.ModelPostTimeRemainingLiveClassResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TimeRemainingCallback implements Callback<ModelPostTimeRemainingLiveClassResponse> {
    @Override
    public final void onFailure(Call<ModelPostTimeRemainingLiveClassResponse> call, Throwable throwable) {
    }

    @Override
    public final void onResponse(Call<ModelPostTimeRemainingLiveClassResponse> call, Response<ModelPostTimeRemainingLiveClassResponse> response) {
    }
}
