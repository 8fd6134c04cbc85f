/*
 * Downloads the live class list, caches it in shared preferences as JSON, and groups the videos
 * into titled sections that are cached under a second key. fetchAllLiveVideos writes both keys.
 * The other methods rebuild lists from those cached strings through Gson, so they see data only
 * after a successful fetch. Once the sections are written, the listener gets onTabsLoaded and then
 * onVideosLoaded. Failures go to handleErrorAuth or onError, and offline calls only show a toast.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.tornevo.core.model.LiveClassSectionModel;
import com.tornevo.core.model.ModelLiveClassesData;
import com.tornevo.core.model.ModelLiveClassesResponse;
import com.tornevo.mahesh_guruji.R;

import com.google.gson.Gson;

import listeners.LiveClassListListener;

import api.ApiClient;
import api.ApiService;

import utils.AppUtils;
import utils.LoginManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;
public class LiveClassesViewModel extends CustomViewModel {

    private static final String TAG = "LiveClassesViewModel";
    private ApiService api;
    private SharedPreferences sharedpreferences;
    /**
     * One editor is created here and reused for every write, and each put is followed by commit.
     */
    private SharedPreferences.Editor editor;
    public LoginManager loginManager;

    public LiveClassesViewModel(Application application) {
        super(application);
        this.api = ApiClient.getInstance(application).getApi();
        this.sharedpreferences = AppUtils.getSharedPreferences(getApplication());
        this.editor = this.sharedpreferences.edit();
        this.loginManager = new LoginManager(getApplication());
    }

    public void fetchAllLiveVideos(LiveClassListListener liveClassListListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            Call<ModelLiveClassesResponse> call = api.getLiveClasses();
            call.enqueue(new Callback<ModelLiveClassesResponse>() {
                @Override
                public void onResponse(Call<ModelLiveClassesResponse> call, Response<ModelLiveClassesResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {

                        // The raw list is cached under LIVE_CLASSES_LIST, which getLiveClassesList
                        // and isLiveClassPresent read back.
                        editor.putString("LIVE_CLASSES_LIST", new Gson().toJson(response.body().getData()));
                        editor.commit();

                        ArrayList<LiveClassSectionModel> listSection = new ArrayList<>();

                        ArrayList<ModelLiveClassesData> allVideoList = new ArrayList<>();
                        // Section 0 is always "All", and the add after the matching loop relies on
                        // that index.
                        LiveClassSectionModel allSectionModel = new LiveClassSectionModel("All", allVideoList);
                        listSection.add(allSectionModel);

                        // Every video goes into "All" and into each section named in its exam list;
                        // a video matching no section opens a new one
                        for (ModelLiveClassesData modelLiveClassesData : response.body().getData()) {

                            // Exam values are split on commas with no trimming, so "A, B" yields
                            // "A" and " B" and only exact titles match. getExam must not return
                            // null.
                            List<String> sectionNames = Arrays.asList(modelLiveClassesData.getExam().split(","));
                            boolean isFound = true;

                            for (LiveClassSectionModel sectionModel : listSection) {
                                // A section matches when its title equals one of the split names.
                                // For example, exams "A,B", then "A", then "A,B" behave as
                                // follows: the first opens a section titled "A,B". The second
                                // matches nothing in [All, "A,B"] and opens "A". The third matches
                                // section "A" and is added there.
                                if (sectionNames.contains(sectionModel.getSectionTitle())) {
                                    sectionModel.getVideoList().add(modelLiveClassesData);
                                    isFound = false;
                                }
                            }
                            // Every video lands in "All" whether or not it matched other sections.
                            listSection.get(0).getVideoList().add(modelLiveClassesData);

                            // isFound is true only when no section matched. In that case a section
                            // titled by the full, unsplit exam string is opened.
                            if (isFound) {
                                ArrayList<ModelLiveClassesData> videoList = new ArrayList<>();
                                videoList.add(modelLiveClassesData);
                                LiveClassSectionModel sectionModel = new LiveClassSectionModel(modelLiveClassesData.getExam(), videoList);
                                listSection.add(sectionModel);
                            }
                        }

                        // This is committed synchronously, so setLiveClassesTab, which reads this
                        // key back within the same callback, sees the new sections.
                        editor.putString("LIVE_CLASSES_SECTION", new Gson().toJson(listSection));
                        editor.commit();

                        Timber.d("Size of Section List : " + listSection.size());
                        for (LiveClassSectionModel sectionModel : listSection) {
                            Timber.d(sectionModel.getSectionTitle() + " " + sectionModel.getVideoList().size());
                        }

                        // With a null listener both caches are still written, but no callbacks
                        // run.
                        if (liveClassListListener != null) {

                            setLiveClassesTab(liveClassListListener, 0);

                            listSection.get(0).getVideoList();
                            liveClassListListener.onVideosLoaded();
                        }

                    } else {
                        handleErrorAuth(liveClassListListener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<ModelLiveClassesResponse> call, Throwable t) {
                    // Transport failures reach onError only, and no code is passed.
                    if (liveClassListListener != null) {
                        liveClassListListener.onError();
                    }
                }
            });
        } else {
            // Offline calls show a toast and never call the listener.
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the cached section titles and then signals onTabsLoaded.
     */
    public void setLiveClassesTab(LiveClassListListener liveClassListListener, int section) {
        getLiveClassSection();
        liveClassListListener.onTabsLoaded();
    }

    /**
     * Returns section titles in cache order with "All" first. The list is empty when nothing is
     * cached, because Gson yields null for the empty default string.
     */
    public ArrayList<String> getLiveClassSection() {
        Type type = new TypeToken<ArrayList<LiveClassSectionModel>>() {
        }.getType();

        ArrayList<LiveClassSectionModel> listSectionModel = (ArrayList<LiveClassSectionModel>) new Gson().fromJson(sharedpreferences.getString("LIVE_CLASSES_SECTION", ""), type);

        ArrayList<String> sessionsNames = new ArrayList<>();
        if (listSectionModel != null) {
            for (LiveClassSectionModel sectionModel : listSectionModel) {
                sessionsNames.add(sectionModel.getSectionTitle());
            }
        }
        return sessionsNames;
    }

    /**
     * Looks up a cached section by index and signals onVideosLoaded. This requires sections
     * already cached by fetchAllLiveVideos and a position within that list.
     */
    public void getLiveClassBySection(LiveClassListListener liveClassListListener, int position) {
        Type type = new TypeToken<ArrayList<LiveClassSectionModel>>() {
        }.getType();

        ArrayList<LiveClassSectionModel> listSectionModel = (ArrayList<LiveClassSectionModel>) new Gson().fromJson(sharedpreferences.getString("LIVE_CLASSES_SECTION", ""), type);

        listSectionModel.get(position).getVideoList();
        liveClassListListener.onVideosLoaded();
    }

    /**
     * Returns false before any successful fetch, because the cached raw list is then empty.
     */
    public boolean isLiveClassPresent() {
        return getLiveClassesList().size() > 0;
    }

    public ArrayList<ModelLiveClassesData> getLiveClassesList() {
        Type type = new TypeToken<ArrayList<ModelLiveClassesData>>() {
        }.getType();

        ArrayList<ModelLiveClassesData> listLiveClasses = (ArrayList<ModelLiveClassesData>) new Gson().fromJson(sharedpreferences.getString("LIVE_CLASSES_LIST", ""), type);

        if (listLiveClasses == null) return new ArrayList<>();

        return listLiveClasses;
    }

    /**
     * Titles are compared exactly. onVideosLoaded is signalled once for each section with that
     * title and not at all when none matches.
     */
    public void getLiveClassBySection(LiveClassListListener liveClassListListener, String sectionName) {
        Type type = new TypeToken<ArrayList<LiveClassSectionModel>>() {
        }.getType();

        ArrayList<LiveClassSectionModel> listSectionModel = (ArrayList<LiveClassSectionModel>) new Gson().fromJson(sharedpreferences.getString("LIVE_CLASSES_SECTION", ""), type);

        for (LiveClassSectionModel sectionModel : listSectionModel) {
            if (sectionModel.getSectionTitle().equals(sectionName)) {
                sectionModel.getVideoList();
                liveClassListListener.onVideosLoaded();
            }
        }
    }
}
