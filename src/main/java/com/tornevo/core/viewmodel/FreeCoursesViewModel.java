/*
 * Fetches free-course data from the API and passes it to a FreeClassesListener. The four fetches
 * are the exam/course list, classes of a given type, live and upcoming videos, and study material.
 * Each fetch checks isOnline first and then runs asynchronously through Retrofit enqueue, so
 * results arrive later in a callback. In every method the listener gets noData when offline, on a
 * transport failure, or when a 2xx body or its data is null; any other HTTP status goes to
 * handleErrorAuth with the status code. Only getFreeCourses writes the shared-preferences cache
 * that getCachedFreeCourses reads back.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.tornevo.core.model.YoutubeClassResponse;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.model.YoutubeClassStudyResponse;
import com.tornevo.core.model.YoutubeLiveAndUpcomingResponseModel;

import com.google.gson.Gson;

import app.interfaces.FreeClassesListener;

import utils.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.Unit;

import logging.Logger;

public final class FreeCoursesViewModel extends CustomViewModel {

    @NotNull
    public final List<YoutubeClassExamListModel> getCachedFreeCourses() {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds YoutubeClassExamListModel elements and not generic maps.
        Type type = new TypeToken<List<? extends YoutubeClassExamListModel>>() {
        }.getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<\u2026ExamListModel>>() {}.type");
        List list = (List) new Gson().fromJson(getSharedPreferences().getString("YOUTUBE_FREE_COURSES", ""), type);
        if (AppUtils.isNullOrEmpty(list))
            list = new ArrayList();
        else
            Intrinsics.checkNotNull(list);
        return list;
    }

    /**
     * Loads the exam/course list and caches it before handing it to the listener, so a later
     * getCachedFreeCourses call returns this same data.
     */
    public final void getFreeCourses(@NotNull FreeClassesListener freeClassesListener) {
        Intrinsics.checkNotNullParameter(freeClassesListener, "listener");

        if (isOnline()) {
            getApi().getYoutubeClassExamList().enqueue(new Callback<YoutubeClassExamListResponse>() {
                @Override
                public void onResponse(Call<YoutubeClassExamListResponse> call,
                                       Response<YoutubeClassExamListResponse> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    if (response.isSuccessful()) {
                        YoutubeClassExamListResponse body = response.body();
                        List<YoutubeClassExamListModel> data;
                        Unit unit;
                        // Both the body and its data must be non-null. The unit flag records
                        // whether the listener was fed, so the single check below covers both null
                        // cases: a 200 whose body has data: null leaves unit null and the listener
                        // gets noData.
                        if ((body != null) && (data = body.getData()) != null) {
                            CustomViewModel model = FreeCoursesViewModel.this;
                            FreeClassesListener listener = freeClassesListener;

                            // The cache is written before the listener is called, and apply()
                            // commits asynchronously; getCachedFreeCourses later parses this exact
                            // JSON.
                            model.getSharedPreferences().edit().putString("YOUTUBE_FREE_COURSES", new Gson().toJson(data))
                                    .apply();
                            listener.setFreeCourses(data);
                            unit = Unit.INSTANCE;
                        } else {
                            unit = null;
                        }
                        if (unit == null) {
                            freeClassesListener.noData();
                        }
                    } else {
                        // Retrofit's isSuccessful is false for any code outside 200–299, so a
                        // status such as 401 goes to handleErrorAuth and not to noData.
                        FreeCoursesViewModel.this.handleErrorAuth(freeClassesListener,
                                response.code());
                    }
                }

                @Override
                public void onFailure(Call<YoutubeClassExamListResponse> call,
                                      Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    // A transport or conversion failure is logged and then reported the same way
                    // as an empty result.
                    Logger.error(t);


                    freeClassesListener.noData();
                }
            });
            return;
        }
        // Offline: no request is made and noData is reported at once.
        freeClassesListener.noData();
    }

    /**
     * Requests classes for one exam filtered by type and delivers them through setFreeClasses;
     * unlike getFreeCourses, nothing is cached.
     */
    public final void getLive(@NotNull String examID, @NotNull String type, @NotNull FreeClassesListener freeClassesListener) {
        Intrinsics.checkNotNullParameter(examID, "examID");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(freeClassesListener, "listener");

        if (isOnline()) {
            // The inherited params map is cleared before the start, type and examid keys are put,
            // and that same map object is passed to getYoutubeClasses.
            clearParams();
            Map<String, String> params = this.params;
            Intrinsics.checkNotNullExpressionValue(params, "params");
            params.put("start", "-1");
            Map<String, String> params2 = this.params;
            Intrinsics.checkNotNullExpressionValue(params2, "params");
            params2.put("type", type);
            Map<String, String> params3 = this.params;
            Intrinsics.checkNotNullExpressionValue(params3, "params");
            params3.put("examid", examID);
            getApi().getYoutubeClasses(this.params).enqueue(new Callback<YoutubeClassResponse>() {
                @Override
                public void onResponse(Call<YoutubeClassResponse> call,
                                       Response<YoutubeClassResponse> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    if (response.isSuccessful()) {
                        YoutubeClassResponse body = response.body();
                        List<FreeClassModel> data;
                        Unit unit;
                        if ((body != null) && (data = body.getData()) != null) {
                            freeClassesListener.setFreeClasses(data);
                            unit = Unit.INSTANCE;
                        } else {
                            unit = null;
                        }
                        if (unit == null) {
                            freeClassesListener.noData();
                        }
                    } else {
                        FreeCoursesViewModel.this.handleErrorAuth(freeClassesListener,
                                response.code());
                    }
                }

                @Override
                public void onFailure(Call<YoutubeClassResponse> call,
                                      Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    Logger.error(t);


                    freeClassesListener.noData();
                }
            });
            return;
        }
        freeClassesListener.noData();
    }

    /**
     * Same request shape as getLive but without the type key. It reports through the same
     * setFreeClasses callback, so the listener cannot tell from the callback which of the two
     * requests produced the list.
     */
    public final void getLiveAndUpcomingVideos(@NotNull String examID, @NotNull FreeClassesListener freeClassesListener) {
        Intrinsics.checkNotNullParameter(examID, "examID");
        Intrinsics.checkNotNullParameter(freeClassesListener, "listener");

        if (isOnline()) {
            clearParams();
            Map<String, String> params = this.params;
            Intrinsics.checkNotNullExpressionValue(params, "params");
            params.put("start", "-1");
            Map<String, String> params2 = this.params;
            Intrinsics.checkNotNullExpressionValue(params2, "params");
            params2.put("examid", examID);
            getApi().getLiveAndUpcomingVideos(this.params).enqueue(new Callback<YoutubeLiveAndUpcomingResponseModel>() {
                @Override
                public void onResponse(Call<YoutubeLiveAndUpcomingResponseModel> call,
                                       Response<YoutubeLiveAndUpcomingResponseModel> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    if (response.isSuccessful()) {
                        YoutubeLiveAndUpcomingResponseModel body = response.body();
                        List<FreeClassModel> data;
                        Unit unit;
                        if ((body != null) && (data = body.getData()) != null) {
                            freeClassesListener.setFreeClasses(data);
                            unit = Unit.INSTANCE;
                        } else {
                            unit = null;
                        }
                        if (unit == null) {
                            freeClassesListener.noData();
                        }
                    } else {
                        FreeCoursesViewModel.this.handleErrorAuth(freeClassesListener,
                                response.code());
                    }
                }

                @Override
                public void onFailure(Call<YoutubeLiveAndUpcomingResponseModel> call,
                                      Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    Logger.error(t);


                    freeClassesListener.noData();
                }
            });
            return;
        }
        freeClassesListener.noData();
    }

    /**
     * Sends only examid, with no start key, and delivers the study list through
     * setYoutubeClassStudy; failure and empty handling match the other fetches.
     */
    public final void getYoutubeClassStudy(@NotNull String examID, @NotNull FreeClassesListener freeClassesListener) {
        Intrinsics.checkNotNullParameter(examID, "examID");
        Intrinsics.checkNotNullParameter(freeClassesListener, "listener");

        if (isOnline()) {
            clearParams();
            Map<String, String> params = this.params;
            Intrinsics.checkNotNullExpressionValue(params, "params");
            params.put("examid", examID);
            getApi().getYoutubeClassStudy(this.params).enqueue(new Callback<YoutubeClassStudyResponse>() {
                @Override
                public void onResponse(Call<YoutubeClassStudyResponse> call,
                                       Response<YoutubeClassStudyResponse> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    if (response.isSuccessful()) {
                        YoutubeClassStudyResponse body = response.body();
                        List<YoutubeClassStudyModel> data;
                        Unit unit;
                        if ((body != null) && (data = body.getData()) != null) {
                            freeClassesListener.setYoutubeClassStudy(data);
                            unit = Unit.INSTANCE;
                        } else {
                            unit = null;
                        }
                        if (unit == null) {
                            freeClassesListener.noData();
                        }
                    } else {
                        FreeCoursesViewModel.this.handleErrorAuth(freeClassesListener,
                                response.code());
                    }
                }

                @Override
                public void onFailure(Call<YoutubeClassStudyResponse> call,
                                      Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    Logger.error(t);


                    freeClassesListener.noData();
                }
            });
            return;
        }

        freeClassesListener.noData();
    }

    /**
     * The null check on application runs only after super has already received it.
     */
    public FreeCoursesViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application,
                "application");
    }
}
