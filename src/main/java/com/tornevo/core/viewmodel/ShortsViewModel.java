/*
 * Loads a page of short videos and warms a video cache before handing them to the host. getShorts
 * requests the page by index, sends failures to handleError and passes the list through
 * preCacheVideos. That method lazily creates one VideoCache on the Appx application so later calls
 * share it. For each video not yet cached, it fires a request at the video's proxy URL and ignores
 * the outcome.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.Appx;
import com.tornevo.core.model.ShortsDataModel;
import com.tornevo.core.model.ShortsResponseModel;

import app.listeners.ShortsHost;

import java.util.Iterator;
import java.util.List;

import cache.VideoCache;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ShortsViewModel extends CustomViewModel {

    public ShortsViewModel(final Application application) {
        super(application);
    }

    public final void getShorts(int i2, final ShortsHost shortsHost) {
        if (this.isOnline()) {
            // The page number is sent as a string, so 2 becomes "2".
            this.getApi().getShorts(String.valueOf(i2)).enqueue(new Callback<ShortsResponseModel>() {
                @Override
                public void onFailure(Call<ShortsResponseModel> call, Throwable th) {
                    ShortsViewModel.this.handleError(shortsHost, 500);
                }

                @Override
                public void onResponse(Call<ShortsResponseModel> call, Response<ShortsResponseModel> response) {
                    if (!network.ResponseChecks.isSuccessful(call, "call", response, "response")) {
                        ShortsViewModel.this.handleError(shortsHost, response.code());
                        return;
                    }
                    // A successful reply without a body leaves the host untouched.
                    if (response.body() != null) {
                        shortsHost.setShorts(ShortsViewModel.this.preCacheVideos(response.body().getData()));
                    }
                }
            });
        } else {
            handleError(shortsHost, 1001);
        }
    }

    private final void cacheUrl(String url) {
        // The result is ignored; the request only makes the proxy start caching the video.
        getApi().preloadUrl(url).enqueue(new Callback<Object>() {
            @Override
            public void onFailure(Call<Object> call, Throwable th) {
            }

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
            }
        });
    }

    private final List<ShortsDataModel> preCacheVideos(List<ShortsDataModel> list) {
        // The application context must be Appx, since the shared cache is kept on its dataStore
        // field.
        com.tornevo.core.Appx appx = (Appx) this.getApplication().getApplicationContext();
        VideoCache videoCache = appx.dataStore;
        if (videoCache == null) {
            videoCache = new VideoCache(appx);
            appx.dataStore = videoCache;
        }
        if (list != null) {
            Iterator<ShortsDataModel> it = list.iterator();
            while (it.hasNext()) {
                ShortsDataModel next = it.next();
                // Videos already cached are skipped, so only new URLs trigger a request. The list
                // is returned unchanged, still holding its original video URLs.
                if (!videoCache.isCached(next.getVideoUrl())) {
                    String proxyUrl = videoCache.getProxyUrl(next.getVideoUrl());
                    cacheUrl(proxyUrl);
                }
            }
            return list;
        }
        return list;
    }
}
