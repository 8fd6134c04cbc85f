/*
 * Loads the levels of a course's content tree (subjects of a course, topics of a subject, concepts
 * of a topic, and classes narrowed by those ids), plus free content and a user's recent classes,
 * and checks a stored blocked-app list. Each loader checks connectivity, builds string parameters
 * and picks one of two endpoints: the default API call, or a call to an explicit URL when AppUtils
 * reports an active study pass. Results arrive in Retrofit callbacks that hand data to a listener
 * setter on a 2xx status and otherwise pass the status to the inherited handleError. Offline calls
 * report code 1001 without sending anything, and transport failures report 500.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.AllConceptsResponse;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.AllTopicResponse;
import com.tornevo.core.model.BlockedAppModel;
import com.tornevo.core.model.MyCourseStudyResponse;

import com.google.gson.Gson;

import app.ui.fragments.ApiUrlHelper;

import listeners.BaseClickListener;
import app.interfaces.RecentClassesListener;
import listeners.RecordedListener;

import utils.ActivityUtils;
import utils.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import logging.Logger;

public class RecordedViewModel extends CustomViewModel
{
    public RecordedViewModel(final Application app) {
        super(app);
    }
    
    /**
     * Shows a warning screen when the stored blocked-app list has entries. The list is kept as
     * JSON under BLOCKED_APP_LIST in shared preferences and decoded with a Gson TypeToken so the
     * elements come back as BlockedAppModel.
     */
    public void checkBlockList(final BaseClickListener listener) {
        final Type type = new TypeToken<ArrayList<BlockedAppModel>>() {}.getType();
        ArrayList list = (ArrayList)new Gson().fromJson(this.getSharedPreferences().getString("BLOCKED_APP_LIST", null), type);
        // When the key was never written, the stored string is null and Gson returns null for it,
        // so this fallback is what keeps the size check from throwing.
        if (list == null) {
            list = new ArrayList();
        }
        if (list.size() > 0) {
            final String a = ActivityUtils.getBlockedAppsMessage(this.getApplication(), list);
            // ActivityUtils may build an empty message even from a non-empty list, in which case
            // nothing is shown.
            if (!a.isEmpty()) {
                listener.showCheckScreen("Blocked Apps", a, 0);
            }
        }
    }
    
    /**
     * Loads the concepts under a course, subject and topic, given as s, s2 and s3. Unlike the
     * other loaders, it fills the params map inherited from CustomViewModel instead of a local
     * map. It does not raise the loading flag itself, although both callbacks lower it.
     */
    public void getAllConcepts(final String s, final String s2, final String s3, final RecordedListener recordedListener) {
        if (this.isOnline()) {
            // The shared map is cleared first so keys left by an earlier request on this view
            // model are not sent along with these three.
            this.params.clear();
            this.params.put("courseid", s);
            this.params.put("subjectid", s2);
            this.params.put("topicid", s3);
            // Without a study pass the default concepts endpoint is used. With one, the request
            // goes to a URL built by ApiUrlHelper from a fixed path, not to the study pass's own
            // API URL as in the other loaders.
            if (!AppUtils.isStudyPassActive()) {
                this.getApi().getAllConcepts(this.params).enqueue(new Callback<AllConceptsResponse>() {
                    @Override
                    public void onFailure(final Call<AllConceptsResponse> call, final Throwable t) {
                        recordedListener.setLoading(false);
                        recordedListener.setConcepts(null);
                        // A transport failure, where no HTTP response arrived at all, is reported
                        // as 500 after the concepts are set to null.
                        RecordedViewModel.this.handleError(recordedListener, 500);
                    }
                    
                    @Override
                    public void onResponse(final Call<AllConceptsResponse> call, final Response<AllConceptsResponse> response) {
                        Logger.log("getAllConcepts Code :%s", response.code());
                        recordedListener.setLoading(false);
                        // Only statuses from 200 to 299 pass both checks. A 404, for example,
                        // skips the setter and is handed to handleError with 404.
                        if (response.isSuccessful() && response.code() < 300) {
                            recordedListener.setConcepts(response.body().getData());
                        }
                        else {
                            recordedListener.setRecords(null);
                            RecordedViewModel.this.handleError(recordedListener, response.code());
                        }
                    }
                });
            }
            else {
                // This branch sends the same three-key params map; only the endpoint differs from
                // the default branch.
                this.getApi().getAllConceptsByUrl(ApiUrlHelper.appendApiUrl(new StringBuilder(), "get/allconceptfrmlivecourseclass"), this.params).enqueue(new Callback<AllConceptsResponse>() {
                    @Override
                    public void onFailure(final Call<AllConceptsResponse> call, final Throwable t) {
                        recordedListener.setLoading(false);
                        recordedListener.setConcepts(null);
                        RecordedViewModel.this.handleError(recordedListener, 500);
                    }
                    
                    @Override
                    public void onResponse(final Call<AllConceptsResponse> call, final Response<AllConceptsResponse> response) {
                        Logger.log("getAllConcepts Code :%s", response.code());
                        recordedListener.setLoading(false);
                        if (response.isSuccessful() && response.code() < 300) {
                            recordedListener.setConcepts(response.body().getData());
                        }
                        else {
                            recordedListener.setRecords(null);
                            RecordedViewModel.this.handleError(recordedListener, response.code());
                        }
                    }
                });
            }
        }
        else {
            // When isOnline reports no connection, no request is made and the listener gets code
            // 1001 instead.
            this.handleError(recordedListener, 1001);
        }
    }
    
    /**
     * Loads recorded classes for a course, subject and topic, narrowed to one concept when key4 is
     * given. The map is local to the call, so two overlapping calls do not share parameters. start
     * is always sent as -1 here.
     */
    public void getAllRecorded(final String key, final String key2, final String key3, final String key4, final RecordedListener recordedListener) {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("courseid", key);
        hashMap.put("subjectid", key2);
        hashMap.put("topicid", key3);
        hashMap.put("start", "-1");
        // A null key4 leaves conceptid out of the request entirely rather than sending an empty
        // value.
        if (key4 != null) {
            hashMap.put("conceptid", key4);
        }
        // With an active study pass, the base domain and the study pass id are added. This happens
        // before the online check, so the keys are built even when the call is then skipped.
        if (AppUtils.isStudyPassActive()) {
            hashMap.put("lc_app_api_url", AppUtils.getBaseUrlDomain());
            hashMap.put("linked_course_id", AppUtils.getStudyPass().getId());
        }
        if (this.isOnline()) {
            // The loading flag is raised only once a request is certain to be sent, and each
            // callback lowers it before touching data.
            recordedListener.setLoading(true);
            if (!AppUtils.isStudyPassActive()) {
                this.getApi().getAllRecorded(hashMap).enqueue(new Callback<AllRecordResponse>() {
                    @Override
                    public void onFailure(final Call<AllRecordResponse> call, final Throwable t) {
                        recordedListener.setLoading(false);
                        recordedListener.setRecords(null);
                        RecordedViewModel.this.handleError(recordedListener, 500);
                    }
                    
                    @Override
                    public void onResponse(final Call<AllRecordResponse> call, final Response<AllRecordResponse> response) {
                        Logger.log("getAllRecord Code :%s", response.code());
                        recordedListener.setLoading(false);
                        if (response.isSuccessful() && response.code() < 300) {
                            recordedListener.setRecords(response.body().getData());
                        }
                        else {
                            recordedListener.setRecords(null);
                            RecordedViewModel.this.handleError(recordedListener, response.code());
                        }
                    }
                });
            }
            else {
                // Only the study-pass branch adds this key, and it reuses the same id already sent
                // as linked_course_id.
                hashMap.put("bharatstudy_teacher_id", AppUtils.getStudyPass().getId());
                // The path is appended to the study pass's API URL with no separator added, so
                // that URL must already end with a slash for the two to join correctly.
                this.getApi().getAllRecordedByUrl(AppUtils.getStudyPass().getApiUrl() + "get/livecourseclassbycoursesubtopconceptapiv3", hashMap).enqueue(new Callback<AllRecordResponse>() {
                    @Override
                    public void onFailure(final Call<AllRecordResponse> call, final Throwable t) {
                        recordedListener.setLoading(false);
                        recordedListener.setRecords(null);
                        RecordedViewModel.this.handleError(recordedListener, 500);
                    }
                    
                    @Override
                    public void onResponse(final Call<AllRecordResponse> call, final Response<AllRecordResponse> response) {
                        Logger.log("getAllRecord Code :%s", response.code());
                        recordedListener.setLoading(false);
                        if (response.isSuccessful() && response.code() < 300) {
                            recordedListener.setRecords(response.body().getData());
                        }
                        else {
                            recordedListener.setRecords(null);
                            RecordedViewModel.this.handleError(recordedListener, response.code());
                        }
                    }
                });
            }
        }
        else {
            this.handleError(recordedListener, 1001);
        }
    }
    
    /**
     * Loads the topics of one subject within a course. Both branches send the same two keys; with
     * a study pass, they go to a fixed path appended to the study pass's API URL.
     */
    public void getAllTopics(final String key, final String key2, final RecordedListener recordedListener) {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("courseid", key);
        hashMap.put("subjectid", key2);
        if (this.isOnline()) {
            recordedListener.setLoading(true);
            if (!AppUtils.isStudyPassActive()) {
                this.getApi().getAllTopics(hashMap).enqueue(new Callback<AllTopicResponse>() {
                    @Override
                    public void onFailure(final Call<AllTopicResponse> call, final Throwable t) {
                        recordedListener.setLoading(false);
                        // On a transport failure the topics are set to null before the error is
                        // raised, matching the non-2xx path below.
                        recordedListener.setTopics(null);
                        RecordedViewModel.this.handleError(recordedListener, 500);
                    }
                    
                    @Override
                    public void onResponse(final Call<AllTopicResponse> call, final Response<AllTopicResponse> response) {
                        Logger.log("getAllSubject Code :%s", response.code());
                        recordedListener.setLoading(false);
                        if (response.isSuccessful() && response.code() < 300) {
                            recordedListener.setTopics(response.body().getData());
                        }
                        else {
                            recordedListener.setTopics(null);
                            RecordedViewModel.this.handleError(recordedListener, response.code());
                        }
                    }
                });
            }
            else {
                this.getApi().getAllTopicsByUrl(AppUtils.getStudyPass().getApiUrl() + "get/alltopicfrmlivecourseclass", hashMap).enqueue(new Callback<AllTopicResponse>() {
                    @Override
                    public void onFailure(final Call<AllTopicResponse> call, final Throwable t) {
                        recordedListener.setLoading(false);
                        recordedListener.setTopics(null);
                        RecordedViewModel.this.handleError(recordedListener, 500);
                    }
                    
                    @Override
                    public void onResponse(final Call<AllTopicResponse> call, final Response<AllTopicResponse> response) {
                        Logger.log("getAllSubject Code :%s", response.code());
                        recordedListener.setLoading(false);
                        if (response.isSuccessful() && response.code() < 300) {
                            recordedListener.setTopics(response.body().getData());
                        }
                        else {
                            recordedListener.setTopics(null);
                            RecordedViewModel.this.handleError(recordedListener, response.code());
                        }
                    }
                });
            }
        }
        else {
            this.handleError(recordedListener, 1001);
        }
    }
    
    /**
     * Loads the subjects of one course, with the loading flag raised before the request and
     * lowered in both callbacks.
     */
    public void getCourseSubjects(final String s, final RecordedListener recordedListener) {
        // courseid is the only parameter, so both branches send identical data and differ only in
        // endpoint.
        final HashMap<String, String> hashMapWithSingleValue = utils.TextParamsLayoutUtils.singleParam("courseid", s);
        if (this.isOnline()) {
            recordedListener.setLoading(true);
            if (!AppUtils.isStudyPassActive()) {
                this.getApi().getCourseSubjects(hashMapWithSingleValue).enqueue(new Callback<MyCourseStudyResponse>() {
                    @Override
                    public void onFailure(final Call<MyCourseStudyResponse> call, final Throwable t) {
                        recordedListener.setLoading(false);
                        recordedListener.setSubjects(null);
                        RecordedViewModel.this.handleError(recordedListener, 500);
                    }
                    
                    @Override
                    public void onResponse(final Call<MyCourseStudyResponse> call, final Response<MyCourseStudyResponse> response) {
                        Logger.log("getMyCourseStudy Code :%s", response.code());
                        recordedListener.setLoading(false);
                        // This loader also requires a body. A 2xx reply with none, such as a 204,
                        // takes the error path: setSubjects gets null and handleError receives
                        // that 2xx code, here 204.
                        if (response.isSuccessful() && response.code() < 300 && response.body() != null) {
                            recordedListener.setSubjects(response.body().getData());
                        }
                        else {
                            recordedListener.setSubjects(null);
                            RecordedViewModel.this.handleError(recordedListener, response.code());
                        }
                    }
                });
            }
            else {
                this.getApi().getCourseSubjectsByUrl(AppUtils.getStudyPass().getApiUrl() + "get/allsubjectfrmlivecourseclass", hashMapWithSingleValue).enqueue(new Callback<MyCourseStudyResponse>() {
                    @Override
                    public void onFailure(final Call<MyCourseStudyResponse> call, final Throwable t) {
                        recordedListener.setLoading(false);
                        recordedListener.setSubjects(null);
                        RecordedViewModel.this.handleError(recordedListener, 500);
                    }
                    
                    @Override
                    public void onResponse(final Call<MyCourseStudyResponse> call, final Response<MyCourseStudyResponse> response) {
                        Logger.log("getMyCourseStudy Code :%s", response.code());
                        recordedListener.setLoading(false);
                        if (response.isSuccessful() && response.code() < 300 && response.body() != null) {
                            recordedListener.setSubjects(response.body().getData());
                        }
                        else {
                            recordedListener.setSubjects(null);
                            RecordedViewModel.this.handleError(recordedListener, response.code());
                        }
                    }
                });
            }
        }
        else {
            this.handleError(recordedListener, 1001);
        }
    }
    
    /**
     * Loads free content for a course, always starting from -1, with a flag for folder-wise
     * courses.
     */
    public void getFreeContent(final String key, final RecordedListener recordedListener, final boolean b) {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("courseid", key);
        hashMap.put("start", "-1");
        // The boolean becomes a string flag: true sends folder_wise_course=1 and false sends 0.
        hashMap.put("folder_wise_course", b ? "1" : "0");
        if (this.isOnline()) {
            recordedListener.setLoading(true);
            // Here the study-pass branch is tested first, the reverse of the other loaders, but
            // the choice of endpoint is the same.
            if (AppUtils.isStudyPassActive()) {
                this.getApi().getFreeContentByUrl(AppUtils.getStudyPass().getApiUrl() + "get/course_class_freecontentv2", hashMap).enqueue(new Callback<AllRecordResponse>() {
                    @Override
                    public void onFailure(final Call<AllRecordResponse> call, final Throwable t) {
                        recordedListener.setLoading(false);
                        recordedListener.setFreeContent(null);
                        RecordedViewModel.this.handleError(recordedListener, 500);
                    }
                    
                    @Override
                    public void onResponse(final Call<AllRecordResponse> call, final Response<AllRecordResponse> response) {
                        Logger.log("getFreeContent Code :%s", response.code());
                        recordedListener.setLoading(false);
                        if (response.isSuccessful() && response.code() < 300) {
                            recordedListener.setFreeContent(response.body().getData());
                        }
                        else {
                            recordedListener.setFreeContent(null);
                            RecordedViewModel.this.handleError(recordedListener, response.code());
                        }
                    }
                });
            }
            else {
                this.getApi().getFreeContent(hashMap).enqueue(new Callback<AllRecordResponse>() {
                    @Override
                    public void onFailure(final Call<AllRecordResponse> call, final Throwable t) {
                        recordedListener.setLoading(false);
                        recordedListener.setFreeContent(null);
                        RecordedViewModel.this.handleError(recordedListener, 500);
                    }
                    
                    @Override
                    public void onResponse(final Call<AllRecordResponse> call, final Response<AllRecordResponse> response) {
                        Logger.log("getFreeContent Code :%s", response.code());
                        recordedListener.setLoading(false);
                        if (response.isSuccessful() && response.code() < 300) {
                            recordedListener.setFreeContent(response.body().getData());
                        }
                        else {
                            recordedListener.setFreeContent(null);
                            RecordedViewModel.this.handleError(recordedListener, response.code());
                        }
                    }
                });
            }
        }
        else {
            this.handleError(recordedListener, 1001);
        }
    }
    
    /**
     * Fetches one page of recent classes for the logged-in user. n is sent as the start offset, so
     * n=20 gives start="20". It has no loading flag and no study-pass branch, and it reports
     * failure through onRecentClassesFailed before handleError runs.
     */
    public void getRecentClasses(final RecentClassesListener recentClassesListener, final int n) {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("userid", this.getLoginManager().getUserId());
        hashMap.put("start", String.valueOf(n));
        if (this.isOnline()) {
            this.getApi().getRecentClasses(hashMap).enqueue(new Callback<AllRecordResponse>() {
                @Override
                public void onFailure(final Call<AllRecordResponse> call, final Throwable t) {
                    // Only this loader logs the transport failure's message.
                    Logger.log("getRecentClass :%s", t.getMessage());
                    recentClassesListener.onRecentClassesFailed();
                    RecordedViewModel.this.handleError(recentClassesListener, 500);
                }
                
                @Override
                public void onResponse(final Call<AllRecordResponse> call, final Response<AllRecordResponse> response) {
                    Logger.log("getRecentClass Code :%s", response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        recentClassesListener.setRecentClasses(response.body().getData());
                    }
                    else {
                        recentClassesListener.onRecentClassesFailed();
                        RecordedViewModel.this.handleError(recentClassesListener, response.code());
                    }
                }
            });
        }
        else {
            this.handleError(recentClassesListener, 1001);
        }
    }
}
