/*
 * Receives the Retrofit result of the insert-lead request made from the main activity: a failure
 * is logged and shown to the user, and a response only has its HTTP status code logged.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import logging.Logger;

public final class InsertLeadCallback implements Callback<PaymentResponse> {
	public final MainActivity activity;
	
	@Override
	public final void onFailure(final Call<PaymentResponse> call, final Throwable t) {
		Logger.log("insertLead onFailure " + t.getMessage());
		Toast.makeText(this.activity, t.getMessage(), 1).show();
	}
	
	@Override
	public final void onResponse(final Call<PaymentResponse> call, final Response<PaymentResponse> response) {
		final StringBuilder sb = new StringBuilder();
		sb.append("insertLead onResponse ");
		sb.append(response.code());
		Logger.log(sb.toString());
	}

	public InsertLeadCallback(MainActivity activity) {
		this.activity = activity;
	}
}
