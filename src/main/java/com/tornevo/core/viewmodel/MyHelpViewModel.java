/*
 * Fetches the signed-in user's help entries and shows them in the help screen's RecyclerView.
 * Empty results and errors go to handleError as status codes: 404 for an empty or missing body,
 * the HTTP status for an unsuccessful reply, 500 on transport failure and 1001 with no network.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.activity.MyHelpActivity;
import com.tornevo.core.model.UserHelpDataModel;
import com.tornevo.core.model.UserHelpResponseModel;

import listeners.UserHelpListener;

import utils.AppUtils;

import app.adapter.UserHelpAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyHelpViewModel extends CustomViewModel {

    public MyHelpViewModel(Application application) {
        super(application);
    }

    public void getUserHelps(UserHelpListener helpListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {

            // The stored user id is parsed as an int, so a non-numeric or null value throws
            // NumberFormatException before any request is sent. The leading 0 is passed through as
            // given.
            getApi().getUserHelps(0, Integer.parseInt(getLoginManager().getUserId()))
                    .enqueue(new Callback<UserHelpResponseModel>() {
                        @Override
                        public void onResponse(Call<UserHelpResponseModel> call, Response<UserHelpResponseModel> response) {
                            if (response.isSuccessful() && response.code() < 300) {
                                if (response.body() != null && !response.body().getData().isEmpty()) {
                                    List<UserHelpDataModel> data = response.body().getData();
                                    // The listener is the help screen itself; fill its list directly
                                    MyHelpActivity activity = (MyHelpActivity) helpListener;
                                    activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                                    UserHelpAdapter adapter = new UserHelpAdapter(data);
                                    activity.binding.recyclerView.setAdapter(adapter);
                                } else
                                    handleError(helpListener, 404);
                            } else
                                handleError(helpListener, response.code());
                        }

                        @Override
                        public void onFailure(Call<UserHelpResponseModel> call, Throwable t) {
                            handleError(helpListener, 500);
                        }
                    });

        } else
            handleError(helpListener, 1001);
    }
}
