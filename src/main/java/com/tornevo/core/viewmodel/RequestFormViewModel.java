/*
 * Submits a request form to the API and, on success, empties and closes the screen that sent it.
 * postRequest checks network availability and posts the model. Every non-success outcome goes to
 * the inherited handleError: 500 for a transport failure, the HTTP status for a non-2xx reply, 404
 * for a 2xx reply without a body, and 1001 when offline.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.EditText;

import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.RequestFormPostModel;

import app.ui.fragments.RequestFormFragment;

import listener.RequestFormListener;

import utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestFormViewModel extends CustomViewModel
{
    public RequestFormViewModel(final Application app) {
        super(app);
    }
    
    public void postRequest(final RequestFormListener requestFormListener, final RequestFormPostModel requestFormPostModel) {
        if (AppUtils.isNetworkAvailable(this.getApplication())) {
            this.getApi().postRequestForm(requestFormPostModel).enqueue(new Callback<GenericModel>() {
                @Override
                public void onFailure(final Call<GenericModel> call, final Throwable t) {
                    RequestFormViewModel.this.handleError(requestFormListener, 500);
                }
                
                @Override
                public void onResponse(final Call<GenericModel> call, final Response<GenericModel> response) {
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            final RequestFormListener listener = requestFormListener;
                            final String message = response.body().getMessage();
                            // The listener is cast to RequestFormFragment, so it must be that
                            // fragment; any other RequestFormListener would throw
                            // ClassCastException here.
                            final RequestFormFragment requestFormFragment = (RequestFormFragment)listener;
                            requestFormFragment.showToast(message);
                            ((EditText)requestFormFragment.binding.titleView).getText().clear();
                            ((EditText)requestFormFragment.binding.subtitleView).getText().clear();
                            ((EditText)requestFormFragment.binding.tabs).getText().clear();
                            ((EditText)requestFormFragment.binding.pager).getText().clear();
                            requestFormFragment.getFragmentManager().popBackStack();
                        }
                        else {
                            // A 2xx reply without a body is reported as 404 rather than as its
                            // real status.
                            RequestFormViewModel.this.handleError(requestFormListener, 404);
                        }
                    }
                    else {
                        RequestFormViewModel.this.handleError(requestFormListener, response.code());
                    }
                }
            });
        }
        else {
            this.handleError(requestFormListener, 1001);
        }
    }
}
