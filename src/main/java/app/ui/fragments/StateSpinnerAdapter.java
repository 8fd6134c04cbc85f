/*
 * Handles the reply to a user-details request for ChangePasswordFragment. On failure it dismisses
 * the progress dialog, clears updateInProgress and shows the container. On a successful, non-empty
 * reply it stores the first record as JSON, minus its password field, under USER_DETAILS. It then
 * hides the container when that record's isBlank is true.
 */
package app.ui.fragments;

import android.view.View;

import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.GeneralResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StateSpinnerAdapter implements Callback<GeneralResponse> {
    public final ChangePasswordFragment owner;

    public StateSpinnerAdapter(ChangePasswordFragment changePasswordFragment) {
        this.owner = changePasswordFragment;
    }

    @Override
    public final void onFailure(Call<GeneralResponse> call, Throwable throwable) {
        this.owner.dismissProgressDialog();
        this.owner.updateInProgress = false;
        this.owner.binding.container.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
        this.owner.dismissProgressDialog();
        // A reply that is unsuccessful or has empty data only dismisses the dialog, leaving the
        // flag and the container as they were.
        if (response.isSuccessful() && response.body().getData() != null && !response.body().getData().isEmpty()) {
            List<GeneralModel> data = response.body().getData();
            // The kept copy holds no password: its readers want the Aadhaar fields alone.
            JsonObject userDetails = new Gson().toJsonTree(data.get(0)).getAsJsonObject();
            userDetails.remove("password");
            this.owner.preferences.edit().putString("USER_DETAILS", userDetails.toString()).apply();
            ChangePasswordFragment changePasswordFragment = this.owner;
            changePasswordFragment.updateInProgress = data.get(0).isBlank();
            ChangePasswordFragment changePasswordFragment2 = this.owner;
            // 8 is View.GONE and 0 is View.VISIBLE, so a blank record hides the container and a
            // filled one shows it.
            int n = changePasswordFragment2.updateInProgress ? 8 : 0;
            changePasswordFragment2.binding.container.setVisibility(n);
        }
    }
}
