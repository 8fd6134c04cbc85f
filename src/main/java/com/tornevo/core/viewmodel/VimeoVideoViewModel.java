/*
 * Turns a video page link into stream data by requesting it as JSON, then either hands the
 * progressive file list to a listener or launches ExoLiveActivity on an HLS URL. Each of the four
 * overloads checks connectivity, builds its own Retrofit client whose base URL is the model's file
 * link, and enqueues getVimeoVideoRequest asynchronously. The AllRecordListener and
 * DismissListener overloads pass the progressive list back. The LiveVideoCallback and
 * FreeClassListener overloads cast the listener to a fragment and start the player from its
 * activity. No state is kept between calls, so the overloads can run in any order.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Intent;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.Request;
import com.tornevo.core.model.VimeoVideoRequestResponse;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.ui.fragments.BaseFragment;
import app.ui.fragments.LiveUpcomingFragment;

import listeners.AllRecordListener;
import callbacks.DismissListener;
import listeners.FreeClassListener;
import callbacks.LiveVideoCallback;

import api.ApiService;

import utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * Turns a video file link into playable sources for four kinds of listener. Every overload reports
 * 1001 through handleError when AppUtils.isNetworkAvailable is false, 500 when the request fails, 404 when
 * the sources it needs are missing, and otherwise the code from an unaccepted response.
 */
public class VimeoVideoViewModel extends CustomViewModel {

    public VimeoVideoViewModel(Application application) {
        super(application);
    }

    /**
     * Passes the progressive sources to allRecordListener.onVideoLinksFetched along with the same
     * model, so the caller can match them to the record.
     */
    public void fetchVideoLinks(AllRecordListener allRecordListener, AllRecordModel allRecordModel) {

        Timber.d("fetchVideoLinks");

        if (AppUtils.isNetworkAvailable(getApplication())) {
            // The link becomes the Retrofit base URL, so each call targets its own host or path;
            // the relative path comes from ApiService.
            String videoLink = allRecordModel.getFileLink();
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Lenient parsing lets Gson accept JSON that departs from strict syntax, such as
            // unquoted names, instead of sending the call to onFailure.
            gsonBuilder.setLenient();
            Gson gson2 = gsonBuilder.create();
            Retrofit.Builder builder = new Retrofit.Builder();
            // Retrofit rejects a base URL that does not end in a slash, so one is appended: a link
            // ending in /video/123 becomes /video/123/.
            builder.baseUrl(videoLink + "/");
            builder.addConverterFactory(GsonConverterFactory.create(gson2));
            // Each call needs its own client because Retrofit fixes the base URL when the client
            // is built.
            ApiService apiService2 = builder.build().create(ApiService.class);
            // enqueue returns at once; on Android, Retrofit runs these callbacks on the main
            // thread, so the listener and UI calls below run there.
            apiService2.getVimeoVideoRequest().enqueue(new Callback<VimeoVideoRequestResponse>() {
                @Override
                public void onFailure(Call<VimeoVideoRequestResponse> call, Throwable t) {
                    Timber.d(t.getMessage());
                    // Every transport error, including a body Gson cannot convert, maps to 500,
                    // and the throwable is only logged.
                    handleError(allRecordListener, 500);
                }

                @Override
                public void onResponse(Call<VimeoVideoRequestResponse> call, Response<VimeoVideoRequestResponse> response) {
                    Timber.d("fetchVideoLinks Code : " + response.code());

                    // A reply that reached the server with a non-2xx status skips the source check
                    // and is reported with that status.
                    if (response.isSuccessful() && response.code() < 300) {
                        // Only a non-empty progressive list is passed on, and the whole list goes
                        // to the listener as received.
                        if (!AppUtils.isNullOrEmpty(response.body().getRequest().getFiles().getProgressive())) {
                            Timber.d("fetchVideoLinks Response :%s", response.body());
                            allRecordListener.onVideoLinksFetched(allRecordModel, response.body().getRequest().getFiles().getProgressive());
                        } else {
                            // Here 404 means the reply was accepted but listed no progressive
                            // sources.
                            handleError(allRecordListener, 404);
                        }
                    } else {
                        // Non-2xx codes such as 403 or 410 are forwarded unchanged, so the
                        // listener sees the server's own status.
                        handleError(allRecordListener, response.code());
                    }

                }

            });
        } else {
            handleError(allRecordListener, 1001);
        }


    }


    /**
     * Starts ExoLiveActivity from the fragment's activity field instead of calling back.
     * liveVideoListener must be a BaseFragment or the cast throws ClassCastException, and the
     * listener hears only about errors.
     */
    public void fetchVideoLinks(LiveVideoCallback liveVideoListener, LiveVideoModel liveVideoModel) {

        Timber.d("fetchVideoLinks");

        if (AppUtils.isNetworkAvailable(getApplication())) {
            String videoLink = liveVideoModel.getFileLink();
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.setLenient();
            Gson gson2 = gsonBuilder.create();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(videoLink + "/");
            builder.addConverterFactory(GsonConverterFactory.create(gson2));
            ApiService apiService2 = builder.build().create(ApiService.class);
            // This is the same request as the first overload; only the success branch differs.
            apiService2.getVimeoVideoRequest().enqueue(new Callback<VimeoVideoRequestResponse>() {
                @Override
                public void onFailure(Call<VimeoVideoRequestResponse> call, Throwable t) {
                    Timber.d(t.getMessage());
                    handleError(liveVideoListener, 500);
                }

                @Override
                public void onResponse(Call<VimeoVideoRequestResponse> call, Response<VimeoVideoRequestResponse> response) {
                    Timber.d("fetchVideoLinks Code : " + response.code());

                    if (response.isSuccessful() && response.code() < 300) {
                        // The player opens only when the HLS entry it receives its URL from
                        // is present.
                        if (response.body().getRequest().getFiles().getHls() != null
                                && response.body().getRequest().getFiles().getHls().getCdns() != null
                                && response.body().getRequest().getFiles().getHls().getCdns().getAkfireInterconnectQuic() != null) {
                            Timber.d("fetchVideoLinks Response :%s", response.body());
                            // request is read once, so the URL lookup below walks the HLS chain
                            // that was just checked.
                            Request request = response.body().getRequest();
                            // Open the live player on the HLS stream of the video
                            BaseFragment fragment = (BaseFragment) liveVideoListener;
                            Intent intent = new Intent(fragment.activity, ExoLiveActivity.class);
                            // The url extra is the HLS address from the checked CDN entry; the
                            // remaining extras copy fields of the live model for the player
                            // screen.
                            intent.putExtra("url",
                                    request.getFiles().getHls().getCdns().getAkfireInterconnectQuic().getUrl());
                            intent.putExtra("title", liveVideoModel.getTitle());
                            intent.putExtra("isPremiere", liveVideoModel.getIsPremiere());
                            // chatID carries the recording schedule value and liveCourseID carries
                            // the video id, so the player receives them under keys that differ
                            // from the model's field names.
                            intent.putExtra("chatID", liveVideoModel.getRecordingSchedule());
                            intent.putExtra("image", liveVideoModel.getThumbnail());
                            intent.putExtra("courseID", liveVideoModel.getCourseId());
                            intent.putExtra("liveCourseID", liveVideoModel.getVideoId());
                            intent.putExtra("ytFlag", liveVideoModel.getYtFlag());
                            intent.putExtra("isVideoSeekable", liveVideoModel.getLiveRewindEnable());
                            intent.putExtra("chat_status", liveVideoModel.getChatStatus());
                            intent.putExtra("live_quiz_id", liveVideoModel.getLiveQuizId());
                            fragment.activity.startActivity(intent);
                        } else {
                            // A 2xx reply without the full HLS chain is reported as 404, so the
                            // caller cannot tell it apart from a real not-found status.
                            handleError(liveVideoListener, 404);
                        }
                    } else {
                        handleError(liveVideoListener, response.code());
                    }

                }

            });
        } else {
            handleError(liveVideoListener, 1001);
        }


    }


    /**
     * Success opens ExoLiveActivity from the fragment's parentActivity. The listener must be a
     * LiveUpcomingFragment, or the cast below throws a ClassCastException.
     */
    public void fetchVideoLinks(FreeClassListener freeClassListener, FreeClassModel freeClassModel) {

        Timber.d("fetchVideoLinks");

        if (AppUtils.isNetworkAvailable(getApplication())) {
            String videoLink = freeClassModel.getFile_link();
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.setLenient();
            Gson gson2 = gsonBuilder.create();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(videoLink + "/");
            builder.addConverterFactory(GsonConverterFactory.create(gson2));
            ApiService apiService2 = builder.build().create(ApiService.class);
            apiService2.getVimeoVideoRequest().enqueue(new Callback<VimeoVideoRequestResponse>() {
                @Override
                public void onFailure(Call<VimeoVideoRequestResponse> call, Throwable t) {
                    Timber.d((t.getMessage()));
                    handleError(freeClassListener, 500);
                }

                @Override
                public void onResponse(Call<VimeoVideoRequestResponse> call, Response<VimeoVideoRequestResponse> response) {
                    Timber.d("fetchVideoLinks Code : " + response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        // This is the same HLS presence check as the live overload; a missing hls,
                        // cdns or CDN entry becomes 404 instead of failing later in the URL
                        // lookup.
                        if (response.body().getRequest().getFiles().getHls() != null
                                && response.body().getRequest().getFiles().getHls().getCdns() != null
                                && response.body().getRequest().getFiles().getHls().getCdns().getAkfireInterconnectQuic() != null) {
                            Timber.d("fetchVideoLinks Response :%s", response.body());
                            Request request = response.body().getRequest();
                            // Open the live player on the HLS stream of the free class
                            LiveUpcomingFragment fragment = (LiveUpcomingFragment) freeClassListener;
                            // parentActivity, not the activity field used by the live overload, is
                            // both the intent context and the starter for the player.
                            Intent intent = new Intent(fragment.parentActivity, ExoLiveActivity.class);
                            intent.putExtra("url",
                                    request.getFiles().getHls().getCdns().getAkfireInterconnectQuic().getUrl());
                            intent.putExtra("title", freeClassModel.getTitle());
                            intent.putExtra("isPremiere", freeClassModel.getIsPremiere());
                            // The free class id also serves as chatID, and courseID, liveCourseID,
                            // ytFlag and isVideoSeekable are not set, so the player receives no
                            // value for them.
                            intent.putExtra("chatID", freeClassModel.getId());
                            intent.putExtra("image", freeClassModel.getThumbnail());
                            // Fixed "-1" strings fill chat_status and live_quiz_id, where the live
                            // overload copies values from its model.
                            intent.putExtra("chat_status", "-1");
                            intent.putExtra("live_quiz_id", "-1");
                            fragment.parentActivity.startActivity(intent);
                        } else {
                            handleError(freeClassListener, 404);
                        }
                    } else {
                        handleError(freeClassListener, response.code());
                    }
                }
            });
        } else {
            handleError(freeClassListener, 1001);
        }

    }


    /**
     * Works like the AllRecordListener overload, except that the progressive list goes to
     * dismissListener.openStreamingVideo together with allRecordYoutubeClassModel.
     */
    public void fetchVideoLinks(DismissListener dismissListener, AllRecordYoutubeClassModel allRecordYoutubeClassModel) {

        Timber.d("fetchVideoLinks");

        if (AppUtils.isNetworkAvailable(getApplication())) {
            String videoLink = allRecordYoutubeClassModel.getFile_link();
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.setLenient();
            Gson gson2 = gsonBuilder.create();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(videoLink + "/");
            builder.addConverterFactory(GsonConverterFactory.create(gson2));
            ApiService apiService2 = builder.build().create(ApiService.class);
            apiService2.getVimeoVideoRequest().enqueue(new Callback<VimeoVideoRequestResponse>() {
                @Override
                public void onFailure(Call<VimeoVideoRequestResponse> call, Throwable t) {
                    Timber.d(t.getMessage());
                    handleError(dismissListener, 500);
                }

                @Override
                public void onResponse(Call<VimeoVideoRequestResponse> call, Response<VimeoVideoRequestResponse> response) {
                    Timber.d("fetchVideoLinks Code : " + response.code());

                    // The acceptance rule matches the first overload: a 2xx reply with a non-empty
                    // progressive list.
                    if (response.isSuccessful() && response.code() < 300) {
                        if (!AppUtils.isNullOrEmpty(response.body().getRequest().getFiles().getProgressive())) {
                            Timber.d("fetchVideoLinks Response :%s", response.body());
                            dismissListener.openStreamingVideo(allRecordYoutubeClassModel, response.body().getRequest().getFiles().getProgressive());
                        } else {
                            handleError(dismissListener, 404);
                        }
                    } else {
                        handleError(dismissListener, response.code());
                    }

                }
            });
        } else {
            handleError(dismissListener, 1001);
        }

    }

}
