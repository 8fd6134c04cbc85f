/*
 * Loads the list of offline centres and, for a chosen centre name, that centre's courses, and
 * hands each list to the activity that asked. Both calls share one shape. An offline check reports
 * 1001, a successful reply is decoded from its "data" array by the data helper, a failed reply
 * passes its HTTP code and a transport failure passes 500.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The offline (classroom) centres and the courses that each one offers; the lists come as "data". */
public class OfflineCenterViewModel extends CustomViewModel {

    public OfflineCenterViewModel(Application application) {
        super(application);
    }

    /**
     * A missing body, a missing "data" key and a JSON null are all treated alike and return an
     * empty list, so a successful reply always gives the screen a non-null list, possibly empty.
     */
    private static <T> List<T> data(JsonObject body, Type type) {
        List<T> list = body == null || !body.has("data") ? null : new Gson().fromJson(body.get("data"), type);
        return list == null ? new ArrayList<>() : list;
    }

    public void getOfflineCenters(OfflineCenterActivity listener) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        getApi().getOfflineCenters().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Success here depends only on the HTTP status, so a 200 without a body still
                // shows an empty list rather than an error.
                if (response.isSuccessful()) {
                    listener.showOfflineCenters(OfflineCenterViewModel.<OfflineCenterModel>data(response.body(),
                            new TypeToken<List<OfflineCenterModel>>() {
                            }.getType()));
                } else {
                    handleError(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }

    public void getOfflineCenterCourses(OfflineCenterCoursesActivity listener, String centerName) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        // The centre is identified by its name, not an id, when its courses are requested.
        getApi().getOfflineCenterCourses(centerName).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    listener.showOfflineCourses(OfflineCenterViewModel.<OfflineCenterCourseModel>data(response.body(),
                            new TypeToken<List<OfflineCenterCourseModel>>() {
                            }.getType()));
                } else {
                    handleError(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }
}
