/*
 * Handles the reply to a name-update request for a ProfileFragment2 and closes its progress dialog
 * at the end of both callbacks. A successful reply with data saves the name currently typed in
 * generalName through the fragment's login manager and shows the server message. A 401 shows the
 * session-timeout toast and calls refreshCallback; any other failure shows the error body.
 */
package app.ui.fragments;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.io.IOException;

import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.mahesh_guruji.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UpdateNameCallback implements Callback<UpdateNameResponse> {
    public final ProfileFragment2 fragment;
    public final ProgressDialog dialog;

    public UpdateNameCallback(ProfileFragment2 profileFragment, ProgressDialog progressDialog) {
        this.fragment = profileFragment;
        this.dialog = progressDialog;
    }

    @Override
    public final void onFailure(Call<UpdateNameResponse> call, Throwable t) {
        // Dismissed before the activity check, so the dialog closes even when the fragment has
        // already left its activity.
        this.dialog.dismiss();
        if (this.fragment.getActivity() == null) {
            return;
        }
        Toast.makeText(this.fragment.getActivity(), t.getMessage(), 0).show();
    }

    @Override
    public final void onResponse(Call<UpdateNameResponse> call, Response<UpdateNameResponse> response) {
        if (response.isSuccessful()) {
            if (response.body().getData() != null) {
                // The saved name is whatever generalName shows when the reply arrives, which may
                // differ from the value that was sent.
                this.fragment.loginManager.setName(this.fragment.binding.generalName.getText().toString());
                if (this.fragment.getActivity() != null) {
                    Toast.makeText(this.fragment.getActivity(), response.body().getMessage(), 1).show();
                }
            }
        } else if (401 == response.code()) {
            utils.ToastLogUtils.showToast(this.fragment.activity, R.string.session_timeout, this.fragment.activity, 0);
            this.fragment.refreshCallback();
        } else {
            String errorText;
            try {
                // errorBody().string() reads the body once; if that read fails, the IOException
                // message is shown instead.
                errorText = response.errorBody().string();
            } catch (IOException e) {
                errorText = e.getMessage();
            }
            if (this.fragment.getActivity() != null) {
                Toast.makeText(this.fragment.getActivity(), "error " + errorText, 0).show();
            }
        }
        this.dialog.dismiss();
    }
}
