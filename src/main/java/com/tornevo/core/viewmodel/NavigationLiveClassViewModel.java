/*
 * Loads paged lists of live classes from the API, one general list and one per exam id, and
 * mirrors each list as JSON in shared preferences. Each fetch method branches on index. An index
 * of 0 reloads the first page and replaces the in-memory list, -1 only tells the listener there
 * are no more classes, and any other value inserts the returned page into the list at that
 * position. The in-memory lists featuredData and classData carry state between calls. When either
 * list is empty before a later page is added, the cache getters refill it. Without a network a
 * toast is shown and the listener is not called.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.NavigationLiveClassModel;
import com.tornevo.mahesh_guruji.R;

import com.google.gson.Gson;

import listeners.DanceClassesView;

import api.ApiService;
import api.ApiClient;

import utils.AppUtils;
import utils.LoginManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;
public class NavigationLiveClassViewModel extends CustomViewModel{

    /**
     * In-memory list for fetchNavigationLiveClasses, mirrored under the NAVIGATION_LIVE_CLASS key.
     */
    private List<NavigationLiveClassDataModel> featuredData = new ArrayList<>();
    /**
     * In-memory list for fetchDanceLiveClasses. One list serves every examId, while the cache key
     * differs per exam.
     */
    private List<NavigationLiveClassDataModel> classData = new ArrayList<>();
    
    private ApiService api;
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    public LoginManager loginManager;
    
    public NavigationLiveClassViewModel(Application application) {
        super(application);
        // The view model keeps its own API service, its own preferences and one Editor created
        // here, which every write in this class reuses.
        api = ApiClient.getInstance(application).getApiService();
        sharedpreferences = AppUtils.getSharedPreferences(getApplication());
        editor = sharedpreferences.edit();
        loginManager = new LoginManager(getApplication());
    }

    public void fetchDanceLiveClasses(DanceClassesView liveClassListListener, int index, String examId) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            // Cache key for this exam, taken from AppUtils so that getDanceClassesList reads the
            // same key.
            String LIVE_CLASS = AppUtils.getDanceClassPrefKey(examId);
            if (index == 0) {
                liveClassListListener.setLoading(true);
                api.getDanceLiveClasses(index, examId)
                        .enqueue(new Callback<NavigationLiveClassModel>() {
                            @Override
                            public void onResponse(Call<NavigationLiveClassModel> call, Response<NavigationLiveClassModel> response) {
                                if (response.isSuccessful() && response.body() != null) {
                                    // The first page replaces the list in place, so the cache and
                                    // the listener both see only fresh data.
                                    classData.clear();
                                    classData.addAll(response.body().getData());
                                    editor.putString(LIVE_CLASS, new Gson().toJson(classData));
                                    editor.commit();
                                    liveClassListListener.setLiveClasses(classData);
                                    liveClassListListener.setLoading(false);
                                } else {
                                    // On an error reply the list is emptied and pushed to the
                                    // listener, so a stale first page does not stay on screen. The
                                    // cached JSON is left as it was.
                                    handleErrorAuth(liveClassListListener, response.code());
                                    classData.clear();
                                    liveClassListListener.setLiveClasses(classData);
                                    liveClassListListener.setLoading(false);
                                }
                            }
                            @Override
                            public void onFailure(Call<NavigationLiveClassModel> call, Throwable t) {
                                // A transport failure only stops loading; the list and the cache
                                // are unchanged.
                                liveClassListListener.setLoading(false);
                            }
                        });
            } else if (index == -1) {
                liveClassListListener.onNoMoreClasses();

            } else {
                Timber.d("fetchDanceLiveClasses:%s ", index);
                api.getDanceLiveClasses(index, examId)
                        .enqueue(new Callback<NavigationLiveClassModel>() {
                            @Override
                            public void onResponse(Call<NavigationLiveClassModel> call, Response<NavigationLiveClassModel> response) {
                                if (response.isSuccessful() && response.body() != null) {
                                    // An empty page changes nothing and calls no listener method.
                                    // On success this branch never calls setLoading.
                                    if (!response.body().getData().isEmpty()) {
                                        // Restore the cached list before appending the next page
                                        if (classData.isEmpty())
                                            classData=getDanceClassesList(examId);
                                        // addAll inserts at position index rather than appending.
                                        // With 20 items and index 20 the page goes to the end;
                                        // with 30 items and index 20 it goes before the last 10.
                                        // An index above the list size throws
                                        // IndexOutOfBoundsException, which includes any non-zero
                                        // index when the cache is also empty.
                                        classData.addAll(index, response.body().getData());
                                        editor.putString(LIVE_CLASS, new Gson().toJson(classData));
                                        editor.commit();

                                        liveClassListListener.setLiveClasses(classData);
                                    }
                                } else
                                    handleErrorAuth(liveClassListListener, response.code());
                            }

                            @Override
                            public void onFailure(Call<NavigationLiveClassModel> call, Throwable t) {
                                liveClassListListener.setLoading(false);
                            }
                        });
            }

        } else
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
    }

  

    /**
     * Same branching as fetchDanceLiveClasses, but for a single general list with one fixed cache
     * key and featuredData as its in-memory copy.
     */
    public void fetchNavigationLiveClasses(DanceClassesView liveClassListListener, int index) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (index == 0) {
                liveClassListListener.setLoading(true);
                api.getNavigationLiveClasses(index)
                        .enqueue(new Callback<NavigationLiveClassModel>() {
                            @Override
                            public void onResponse(Call<NavigationLiveClassModel> call, Response<NavigationLiveClassModel> response) {
                                if (response.isSuccessful() && response.body() != null) {
                                    featuredData.clear();
                                    featuredData.addAll(response.body().getData());
                                    editor.putString("NAVIGATION_LIVE_CLASS", new Gson().toJson(featuredData));
                                    editor.commit();
                                    liveClassListListener.setLiveClasses(featuredData);
                                    liveClassListListener.setLoading(false);
                                } else {
                                    handleErrorAuth(liveClassListListener, response.code());
                                    featuredData.clear();
                                    liveClassListListener.setLiveClasses(featuredData);
                                    liveClassListListener.setLoading(false);
                                }
                            }
                            @Override
                            public void onFailure(Call<NavigationLiveClassModel> call, Throwable t) {
                                Timber.d(" " + t);
                                liveClassListListener.setLoading(false);
                            }
                        });
            }else if (index == -1) {
                liveClassListListener.onNoMoreClasses();

            } else {
                api.getNavigationLiveClasses(index)
                        .enqueue(new Callback<NavigationLiveClassModel>() {
                            @Override
                            public void onResponse(Call<NavigationLiveClassModel> call, Response<NavigationLiveClassModel> response) {
                                if (response.isSuccessful() && response.body() != null) {
                                    if (!response.body().getData().isEmpty()) {
                                        // An empty list, as in a new instance of this view model,
                                        // is first restored from the cache. The new page then
                                        // joins the earlier pages instead of standing alone.
                                        if (featuredData.isEmpty())
                                            featuredData=getLiveClassesList();
                                        // Same positional insert as in the dance branch, so index
                                        // must not exceed the list size.
                                        featuredData.addAll(index, response.body().getData());
                                        editor.putString("NAVIGATION_LIVE_CLASS", new Gson().toJson(featuredData));
                                        editor.commit();
                                         Timber.d("Yo : "+ featuredData.size());

                                        liveClassListListener.setLiveClasses(featuredData);
                                    }
                                } else
                                    handleErrorAuth(liveClassListListener, response.code());
                            }

                            @Override
                            public void onFailure(Call<NavigationLiveClassModel> call, Throwable t) {
                                Timber.d(" " + t);
                                liveClassListListener.setLoading(false);
                            }
                        });
            }

        } else
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
    }

  
    
    /**
     * Reads this exam's cached list. A missing key gives an empty string, which Gson parses to
     * null, so a new empty list is returned instead. Each call parses a fresh ArrayList.
     */
    public ArrayList<NavigationLiveClassDataModel> getDanceClassesList(String examId) {
        String LIVE_CLASS = AppUtils.getDanceClassPrefKey(examId);
        Type type = new TypeToken<ArrayList<NavigationLiveClassDataModel>>() {
        }.getType();
        ArrayList<NavigationLiveClassDataModel> recordTemp = new Gson().fromJson(sharedpreferences.getString(LIVE_CLASS, ""), type);
        if (recordTemp == null) {
            recordTemp = new ArrayList<>();
        }
        return recordTemp;
    }

    /**
     * True when at least one class is cached for this exam. It reads and parses the stored JSON on
     * every call.
     */
    public boolean isDanceClassPresent(String examId) {
        return getDanceClassesList(examId).size() > 0;
    }

    /**
     * Same as getDanceClassesList but for the fixed NAVIGATION_LIVE_CLASS key.
     */
    public ArrayList<NavigationLiveClassDataModel> getLiveClassesList() {
        Type type = new TypeToken<ArrayList<NavigationLiveClassDataModel>>() {
        }.getType();
        ArrayList<NavigationLiveClassDataModel> recordTemp = new Gson().fromJson(sharedpreferences.getString("NAVIGATION_LIVE_CLASS", ""), type);
        if (recordTemp == null) {
            recordTemp = new ArrayList<>();
        }
        return recordTemp;
    }
    
    /**
     * True when the general cached list has at least one entry, parsed afresh on each call.
     */
    public boolean isLiveClassPresent() {
        return getLiveClassesList().size() > 0;
    }

}
