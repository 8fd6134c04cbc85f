/*
 * Submits a help request built from the form fields and reports the outcome with toasts. callHelp
 * expects the listener to be the HelpFragment instance: in every path it dismisses that fragment's
 * progress dialog, and when the server answers it also resets the fragment's form.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.HelpResponseModel;
import com.tornevo.mahesh_guruji.R;

import app.ui.fragments.HelpFragment;

import callbacks.PermissionResultListener;

import api.ApiService;
import api.ApiClient;

import utils.AppUtils;
import utils.LoginManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import logging.Logger;

public class HelpViewModel extends CustomViewModel {

    private static final String TAG = "HelpViewModel";

    private ApiService api;
    private LoginManager loginManager;

    public HelpViewModel(Application application) {
        super(application);
        api = ApiClient.getInstance(application).getApiService();
        loginManager = new LoginManager(getApplication());
    }

    /**
     * The image argument is sent as given to submitHelp. Every path, including no network,
     * dismisses the fragment's progress dialog, so the caller is expected to have shown it before
     * calling.
     */
    public void callHelp(PermissionResultListener helpListener, String name, String email, String contact, String message, String category, String image) {
        if (AppUtils.isNetworkAvailable(getApplication()))
            api.submitHelp(name, email, contact, message, category, image).enqueue(new Callback<HelpResponseModel>() {
                // The form fields, category selection, image previews and stored Base64 image are
                // cleared on any HTTP response, before the status is checked.
                @Override
                public void onResponse(Call<HelpResponseModel> call, Response<HelpResponseModel> response) {
                    ((HelpFragment) helpListener).progressDialog.dismiss();
                    ((HelpFragment) helpListener).binding.nameInput.setText("");
                    ((HelpFragment) helpListener).binding.emailInput.setText("");
                    ((HelpFragment) helpListener).binding.phoneInput.setText("");
                    ((HelpFragment) helpListener).binding.descriptionInput.setText("");
                    ((HelpFragment) helpListener).binding.categorySpinner.setSelection(0);
                    ((HelpFragment) helpListener).binding.image.setVisibility(View.GONE);
                    ((HelpFragment) helpListener).binding.newImage.setVisibility(View.GONE);
                    ((HelpFragment) helpListener).imageBase64 = "";

                    // Only a 2xx status shows the success toast; any other code goes to
                    // handleError with that code.
                    if (response.isSuccessful() && response.code() < 300) {
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.issue_submitted_successfully), Toast.LENGTH_SHORT).show();
                    } else {
                        HelpViewModel.this.handleError(helpListener, response.code());
                    }
                }

                // On a transport failure the typed form is kept; only the dialog is dismissed and
                // a server-error toast is shown.
                @Override
                public void onFailure(Call<HelpResponseModel> call, Throwable t) {
                    Logger.log("callHelp Failure : " + t.getMessage());
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                    ((HelpFragment) helpListener).progressDialog.dismiss();
                }
            });
        else {
            // Without network no request is made, and the user sees the no-connection toast.
            Logger.log("callHelp No Network");
            ((HelpFragment) helpListener).progressDialog.dismiss();
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }

    }
}
