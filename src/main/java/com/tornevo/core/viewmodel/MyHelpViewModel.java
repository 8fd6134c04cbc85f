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

import um.b_2;
import um.d_2;
import um.y_2;

public class MyHelpViewModel extends CustomViewModel {

    public MyHelpViewModel(Application application) {
        super(application);
    }

    /**
     * helpListener must be a MyHelpActivity and the stored user id a decimal integer. Otherwise
     * the cast or Integer.parseInt throws; parseInt runs before the request is made.
     */
    public void getUserHelps(UserHelpListener helpListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {

            getApi().getUserHelps(0, Integer.parseInt(getLoginManager().getUserId()))
                    .q0(new d_2<UserHelpResponseModel>() {
                        @Override
                        public void onResponse(b_2<UserHelpResponseModel> call, y_2<UserHelpResponseModel> response) {
                            if (response.a() && response.a.D < 300) {
                                // An empty list is reported to handleError as 404, so the screen
                                // always hears back.
                                if (response.b != null && !response.b.getData().isEmpty()) {
                                    List<UserHelpDataModel> data = response.b.getData();
                                    // The listener is the help screen itself; fill its list directly
                                    MyHelpActivity activity = (MyHelpActivity) helpListener;
                                    // Each successful call sets a fresh layout manager and
                                    // adapter, replacing the previous list.
                                    activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                                    UserHelpAdapter adapter = new UserHelpAdapter(data);
                                    activity.binding.recyclerView.setAdapter(adapter);
                                } else
                                    handleError(helpListener, 404);
                            } else
                                handleError(helpListener, response.a.D);
                        }

                        @Override
                        public void onFailure(b_2<UserHelpResponseModel> call, Throwable t) {
                            handleError(helpListener, 500);
                        }
                    });

        } else
            handleError(helpListener, 1001);
    }
}
