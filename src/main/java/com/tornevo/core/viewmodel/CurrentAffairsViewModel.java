/*
 * Loads current-affair bytes for a given int argument and the stored language, and caches the
 * latest list as JSON under BYTES_LIST; getByteList can replay that cache later. New blogs are
 * fetched here as well. Both byte paths hand their list over by casting the listener to
 * CurrentAffairBytesFragment and calling appendBytes, so the listener must be that fragment. The
 * byte fetch makes no connectivity check and reports failure with a toast. The blog fetch uses the
 * online check with error codes 500 and 1001.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tornevo.core.model.CurrentAffairBytesModel;
import com.tornevo.core.model.CurrentAffairBytesResponseModel;
import com.tornevo.core.model.NewBlogsResponseModel;
import com.tornevo.mahesh_guruji.R;

import app.ui.fragments.CurrentAffairBytesFragment;
import constants.AppConstants;

import com.google.gson.Gson;

import listeners.CurrentAffairBytesListener;
import listeners.NewBlogsListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import logging.Logger;

public class CurrentAffairsViewModel extends CustomViewModel {
    public Type type;
    public CurrentAffairsViewModel(@NonNull Application application) {
        super(application);
    }

    public void currentAffairBytes(final CurrentAffairBytesListener currentAffairBytesListener, int i) {
        // The language sent is the user's, as SettingViewModel keeps it under LANGUAGE ("en" when
        // none was chosen).
        getEditor().putString("en", "en");
        // commit() writes synchronously on the calling thread before the request is built.
        getEditor().commit();
        Logger.debug("start : "+i+" "+getSharedPreferences().getString(AppConstants.LANGUAGE,"en"));
        // The int argument goes through unchanged as the first request parameter, so
        // currentAffairBytes(listener, 2) requests with 2 and the stored language.
        getApi().getCurrentAffairBytes(i,getSharedPreferences().getString(AppConstants.LANGUAGE,"en")).enqueue(new Callback<CurrentAffairBytesResponseModel>() {
            @Override
            public void onFailure(Call<CurrentAffairBytesResponseModel> call, Throwable e) {
                Logger.debug("currentAffairBytes onFailure "+e.getMessage());
                // On failure the listener is not called; only a toast with no_bytes_found appears,
                // where duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(CurrentAffairsViewModel.this.getApplication(), CurrentAffairsViewModel.this.getApplication().getResources().getString(R.string.no_bytes_found), 0).show();
            }

            @Override
            public void onResponse(Call<CurrentAffairBytesResponseModel> call, Response<CurrentAffairBytesResponseModel> response) {
                Logger.debug("currentAffairBytes onResponse %s",response.code());
                if (response.isSuccessful()) {
                    Logger.debug("Body : %s",response.body().toString());
                    // Each successful reply overwrites BYTES_LIST, so the cache holds only the
                    // latest reply's list. After calls with 0 and then 1, getByteList replays only
                    // the list from the second call.
                    CurrentAffairsViewModel.this.getEditor().putString("BYTES_LIST",new Gson().toJson(response.body().getCurrentAffairBytesModelArrayList()));
                    CurrentAffairsViewModel.this.getEditor().commit();
                    ((CurrentAffairBytesFragment) currentAffairBytesListener).appendBytes(response.body().getCurrentAffairBytesModelArrayList());
                    // return skips the error handler below, which is reached only for non-2xx
                    // codes and uses handleErrorAuth rather than handleError.
                    return;
                }
                CurrentAffairsViewModel.this.handleErrorAuth(currentAffairBytesListener, response.code());
            }
        });
    }

    public void getByteList(CurrentAffairBytesListener currentAffairBytesListener) {
        // type is a public field, reassigned on each call to the
        // ArrayList<CurrentAffairBytesModel> token that Gson needs to read a generic list.
        type = new TypeToken<ArrayList<CurrentAffairBytesModel>>() {
        }.getType();
        // With nothing cached the string is null and Gson returns null. A missing cache and a
        // cached empty list "[]" therefore both take the toast branch.
        ArrayList arrayList = (ArrayList) new Gson().fromJson(this.getSharedPreferences().getString("BYTES_LIST", null),type);
        if (arrayList != null && arrayList.size() > 0) {
            ((CurrentAffairBytesFragment) currentAffairBytesListener).appendBytes(arrayList);
        } else {
            // Nothing cached: the message is shown as a short toast
            Toast.makeText(this.getApplication(), this.getApplication().getResources().getString(R.string.no_bytes_found), Toast.LENGTH_SHORT).show();
            // Only checks that the listener is non-null, throwing NullPointerException after the
            // toast if it is null; the listener is not called here.
            Objects.requireNonNull(currentAffairBytesListener);
        }
    }

    public void getNewBlogs(final NewBlogsListener listener) {
        if (this.isOnline()) {
            // On success the body's data goes to setNewBlogs; other status codes go to
            // handleError.
            this.getApi().getNewBlogs("-1").enqueue(new Callback<NewBlogsResponseModel>() {
                @Override
                public void onResponse(Call<NewBlogsResponseModel> call, Response<NewBlogsResponseModel> response) {
                    if (response.isSuccessful()) {
                        listener.setNewBlogs(response.body().getData());
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<NewBlogsResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            // 1001 marks the offline case, just as 500 above marks a call that got no reply.
            handleError(listener, 1001);
        }
    }
}
