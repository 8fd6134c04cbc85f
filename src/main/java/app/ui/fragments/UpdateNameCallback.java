package app.ui.fragments;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.mahesh_guruji.R;

import um.Call;
import um.Callback;
import um.Response;

public final class UpdateNameCallback implements Callback<UpdateNameResponse> {
    public final ProfileFragment2 fragment;
    public final ProgressDialog dialog;

    public UpdateNameCallback(ProfileFragment2 profileFragment, ProgressDialog progressDialog) {
        this.fragment = profileFragment;
        this.dialog = progressDialog;
    }

    @Override
    public final void onFailure(Call<UpdateNameResponse> call, Throwable th) {
        this.dialog.dismiss();
        Toast.makeText(this.fragment.getActivity(), th.getMessage(), 0).show();
    }

    @Override
    public final void onResponse(Call<UpdateNameResponse> call, Response<UpdateNameResponse> response) {
        if (response.a()) {
            if (response.b.getData() != null) {
                this.fragment.loginManager.setName(this.fragment.binding.generalName.getText().toString());
                Toast.makeText(this.fragment.getActivity(), response.b.getMessage(), 1).show();
            }
        } else if (401 == response.a.D) {
            androidx.appcompat.widget.b_2.i(this.fragment.activity, R.string.session_timeout, this.fragment.activity, 0);
            this.fragment.refreshCallback();
        } else {
            Toast.makeText(this.fragment.getActivity(), "error " + response.c.toString(), 0).show();
        }
        this.dialog.dismiss();
    }
}
