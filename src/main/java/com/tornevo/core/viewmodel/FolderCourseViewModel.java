/*
 * Loads course folders, folder contents and related course lists from the app's API and delivers
 * each result to a listener supplied by the caller. Every network method except
 * getSubFolderCourses first checks isOnline. It then queues an asynchronous Retrofit call and
 * reports either the data or a code to handleError: the HTTP status, 500 from onFailure, or 1001
 * when offline. SharedPreferences is the shared state. Featured courses, top-level folder courses,
 * the selected course and a list of unpaid course slugs are stored there as Gson JSON, and the
 * cache getters read them back. Top-level folder loading ties these together: a root response
 * refreshes the folder cache, marks its API version synced and rebuilds the unpaid-slug list
 * before topics are subscribed again.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.util.ArrayMap;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.FolderCourseContentsResponseModel;
import com.tornevo.core.model.FolderCourseResponseModel;
import com.tornevo.core.model.FolderLevelCourseResponseModel;
import com.tornevo.core.model.ParentFolderLevelCourseResponseModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.auth.ApiVersionPrefs;
import app.auth.FirebaseCacheCleaner;

import callbacks.CourseItemListener;
import listeners.CourseListCallback;
import app.interfaces.FeaturedCoursesListener;
import listeners.FolderContentsListener;
import listeners.FolderCourseListener;

import org.jetbrains.annotations.NotNull;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.text.StringsKt;

import utils.AppUtils;

/**
 * The base class CustomViewModel supplies isOnline, getApi, getSharedPreferences, getLoginManager
 * and handleError, which every method and callback below relies on.
 */
public final class FolderCourseViewModel extends CustomViewModel {
    /**
     * On success the featured list is saved under FEATURED_FOLDER_COURSES before the listener
     * receives it, so the no-argument overload can return the same list later without a network
     * call.
     */
    public final void getFeaturedFolderCourses(final @NotNull FeaturedCoursesListener featuredCoursesListener) {
        if (isOnline()) {
            getApi().getFeaturedFolderCourses().enqueue(new Callback<FolderCourseResponseModel>() {

                public void onResponse(@NotNull Call<FolderCourseResponseModel> call, @NotNull Response<FolderCourseResponseModel> response) {
                    if (response.isSuccessful()) {
                        getSharedPreferences().edit().putString("FEATURED_FOLDER_COURSES",
                                new Gson().toJson(response.body().getData())).apply();
                        featuredCoursesListener.setFeaturedFolderCourses(response.body().getData());
                    } else {
                        // An unsuccessful HTTP response passes its own status code to handleError.
                        // A transport failure passes 500 and being offline passes 1001, the
                        // pattern most methods here follow.
                        handleError(featuredCoursesListener, response.code());
                    }
                }

                public void onFailure(@NotNull Call<FolderCourseResponseModel> call, @NotNull Throwable throwable) {
                    handleError(featuredCoursesListener, 500);
                }
            });
        } else {
            handleError(featuredCoursesListener, 1001);
        }
    }

    /**
     * Reads back the list saved by the overload above. When nothing is stored, the default "{}" is
     * a JSON object rather than an array, so parsing throws and the catch returns a new empty
     * list. Any other parse error ends the same way.
     */
    @NotNull
    public final List<CourseModel> getFeaturedFolderCourses() {
        try {
            Type type = new TypeToken<List<? extends CourseModel>>() {
            }.getType();
            Object result = new Gson().fromJson(getSharedPreferences().getString(
                    "FEATURED_FOLDER_COURSES", "{}"), type);
            return (List<CourseModel>) result;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Requests one page of folder courses. resId is sent as a string along with the filter stored
     * under NEW_COURSE_FILTER, which is an empty string when no filter has been saved. The
     * listener receives the page together with the total count from the response.
     */
    public final void getFolderCourses(final @NotNull FolderCourseListener folderCourseListener, int resId) {
        if (isOnline()) {
            getApi().getFolderCourses(String.valueOf(resId), getSharedPreferences().getString("NEW_COURSE_FILTER", ""))
                    .enqueue(new Callback<FolderCourseResponseModel>() {

                        public void onResponse(@NotNull Call<FolderCourseResponseModel> call,
                                               @NotNull Response<FolderCourseResponseModel> response) {
                            if (response.isSuccessful()) {
                                FolderCourseListener courseListener = folderCourseListener;
                                List<CourseModel> folderCourses = response.body().getData();
                                courseListener.onCoursesLoaded(folderCourses, response.body().getTotal());
                            } else {
                                handleError(folderCourseListener, response.code());
                            }
                        }

                        public void onFailure(@NotNull Call<FolderCourseResponseModel> call, @NotNull Throwable throwable) {
                            handleError(folderCourseListener, 500);
                        }
                    });
        } else {
            handleError(folderCourseListener, 1001);
        }
    }

    /**
     * The response carries a list even for a single id, and only its first element is passed on.
     */
    public final void getFolderCourseById(final @NotNull FolderCourseListener listener, @NotNull String id) {
        if (isOnline()) {
            getApi().getFolderCourseById(id).enqueue(new Callback<FolderCourseResponseModel>() {

                public final void onResponse(@NotNull Call<FolderCourseResponseModel> call, @NotNull Response<FolderCourseResponseModel> response) {
                    if (response.isSuccessful()) {
                        // An empty list is reported as error 500 and not passed on, so
                        // setFolderCourse is only ever called with an actual item.
                        if (response.body().getData().isEmpty()) {
                            handleError(listener, 500);
                        } else {
                            listener.setFolderCourse(response.body().getData().get(0));
                        }
                    } else {
                        handleError(listener, response.code());
                    }
                }

                public final void onFailure(@NotNull Call<FolderCourseResponseModel> call, @NotNull Throwable throwable) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Loads the courses one folder level below parentId. showLoading is called only on the network
     * path, and both callbacks call hideLoading first, so the indicator clears on success and on
     * failure alike.
     */
    public final void getFolderLevelCourses(final @NotNull CourseItemListener listener, final String parentId) {
        if (isOnline()) {
            final ApiVersionPrefs versionPrefs = new ApiVersionPrefs(getApplication());
            // Top-level folders come from the cache unless the list's API version has changed
            if (!versionPrefs.isVersionUpdated("FOLDER_LEVEL_COURSE_LIST_API_VERSION")
                    && Integer.parseInt(parentId) <= 0
                    && !AppUtils.isNullOrEmpty(getCachedFolderCourses())) {
                // Example: the version is unchanged, parentId is "0" and the cache holds three
                // courses, so those three go to the listener and no request is made.
                // Integer.parseInt runs only after the version check passes, so a changed version
                // skips parsing altogether.
                listener.onCoursesLoaded(getCachedFolderCourses(), parentId);
                return;
            }
            listener.showLoading();
            getApi().getFolderLevelCourses(parentId).enqueue(new Callback<FolderLevelCourseResponseModel>() {

                public final void onResponse(@NotNull Call<FolderLevelCourseResponseModel> call, @NotNull Response<FolderLevelCourseResponseModel> response) {
                    listener.hideLoading();

                    if (response.isSuccessful()) {
                        // Only the root id "-1" writes the cache, although any id up to 0 reads
                        // it. The version is marked synced, the old slug list is removed and the
                        // new folder list is saved before cacheSlugsAndSubscribe runs. This order
                        // means the slug list is rebuilt from this response alone. apply updates
                        // the in-memory preferences at once, so the removal is already visible to
                        // the read inside cacheSlugsAndSubscribe.
                        if ("-1".equals(parentId)) {
                            versionPrefs.markVersionSynced("FOLDER_LEVEL_COURSE_LIST_API_VERSION");
                            getSharedPreferences().edit().remove("FIREBASE_UNPAID_FOLDER_COURSES").apply();
                            getSharedPreferences().edit().putString("FOLDER_LEVEL_COURSES",
                                    new Gson().toJson(response.body().getData())).apply();
                        }
                        // This runs for every successful level, so unpaid courses found in
                        // sub-folders are appended to the slug list that was rebuilt at the root.
                        cacheSlugsAndSubscribe(response.body().getData());

                        CourseItemListener courseItemListener = listener;
                        List<CourseModel> folderLevelCourses = response.body().getData();
                        courseItemListener.onCoursesLoaded(folderLevelCourses, parentId);
                    } else {
                        handleError(listener, response.code());
                    }
                }

                public final void onFailure(@NotNull Call<FolderLevelCourseResponseModel> call, @NotNull Throwable throwable) {
                    listener.hideLoading();
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Merges new unpaid course slugs into the cached list, saves the merged list
     * and subscribes to it.
     */
    final void cacheSlugsAndSubscribe(@NotNull List<? extends CourseModel> courses) {
        // 1. Read existing slugs directly from SharedPreferences
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        // A missing key gives null here, and Gson returns null for null input. The emptiness check
        // below then replaces that with a new mutable list, so addAll always has a list to work
        // on.
        String prefJson = getSharedPreferences()
                .getString("FIREBASE_UNPAID_FOLDER_COURSES", null);
        // This returns null if empty
        List<String> existing = new Gson().fromJson(prefJson, listType);

        if (AppUtils.isNullOrEmpty(existing)) {
            existing = new ArrayList<>();
        }

        // 2. Collect new unpaid course slugs
        List<String> newSlugs = new ArrayList<>();
        for (CourseModel course : courses) {
            // A course is kept only if getIsPaid is exactly "0" and getType equals "course"
            // ignoring case, so a null value in either field skips it. Example: isPaid "0", type
            // "Course" and slug "algebra" give "com.example.academy-np-algebra", while isPaid "1"
            // is skipped.
            if (!"0".equals(course.getIsPaid()) || !StringsKt.equals(course.getType(), "course", true)) {
                continue;
            }
            newSlugs.add("com.example.academy-np-" + course.getCourseSlug());
        }

        // When no new slugs are found, nothing is written and no subscription happens. New slugs
        // are appended without checking for duplicates, so a slug seen again on a later level is
        // stored a second time.
        if (!AppUtils.isNullOrEmpty(newSlugs)) {
            // 3. Add to existing list
            existing.addAll(newSlugs);

            // 4. Persist merged list back with SharedPreferences directly and subscribe again to merged list
            getSharedPreferences().edit()
                    .putString("FIREBASE_UNPAID_FOLDER_COURSES", new Gson().toJson(existing))
                    .apply();
            // subscribeToTopics receives the name of the preference key just written, not the list
            // itself.
            FirebaseCacheCleaner cleaner = new FirebaseCacheCleaner(getApplication());
            cleaner.subscribeToTopics("FIREBASE_UNPAID_FOLDER_COURSES");
        }
    }

    /**
     * Requests a page of a folder's contents starting at offset start. The parameters go into a
     * LinkedHashMap, which keeps their insertion order when iterated.
     */
    public final void getFolderCoursesContentsV2(final @NotNull FolderContentsListener listener, int start,
                                                 @NotNull String courseId, final String parentId) {
        if (isOnline()) {
            Map linkedHashMap = new LinkedHashMap();
            linkedHashMap.put("start", String.valueOf(start));
            linkedHashMap.put("course_id", courseId);
            linkedHashMap.put("parent_id", parentId);
            // With an active study pass, the request also carries the app's base domain and the
            // pass id. It is sent to the pass's own API URL with get/folder_contentsv2 appended,
            // not to the default endpoint.
            if (AppUtils.isStudyPassActive()) {
                String domain = AppUtils.getBaseUrlDomain();
                linkedHashMap.put("lc_app_api_url", domain);
                linkedHashMap.put("linked_course_id", AppUtils.getStudyPass().getId());
            }
            // showLoading is called once before either branch runs, and the callbacks in both
            // branches call hideLoading before handling the result.
            listener.showLoading();
            if (AppUtils.isStudyPassActive()) {
                getApi().getLinkedFolderContentsV2(AppUtils.getStudyPass().getApiUrl() + "get/folder_contentsv2", linkedHashMap).enqueue(new Callback<AllRecordResponse>() {

                    public final void onFailure(@NotNull Call<AllRecordResponse> call, @NotNull Throwable throwable) {
                        listener.hideLoading();
                        handleError(listener, 500);
                    }

                    public final void onResponse(@NotNull Call<AllRecordResponse> call, @NotNull Response<AllRecordResponse> response) {
                        listener.hideLoading();
                        if (response.isSuccessful()) {
                            FolderContentsListener folderContentsListener = listener;
                            List<AllRecordModel> data = response.body().getData();
                            // parentId is passed back unchanged alongside the data, tying the
                            // contents to the folder that was requested.
                            folderContentsListener.setFolderContents(data, parentId);
                        } else {
                            handleError(listener, response.code());
                        }
                    }
                });
            } else {
                // Without a study pass, the same parameters minus the two linked-course entries go
                // to the default endpoint.
                getApi().getFolderContentsV2(linkedHashMap).enqueue(new Callback<AllRecordResponse>() {

                    public final void onFailure(@NotNull Call<AllRecordResponse> call, @NotNull Throwable throwable) {
                        listener.hideLoading();
                        handleError(listener, 500);
                    }

                    public final void onResponse(@NotNull Call<AllRecordResponse> call, @NotNull Response<AllRecordResponse> response) {
                        listener.hideLoading();
                        if (response.isSuccessful()) {
                            FolderContentsListener folderContentsListener = listener;
                            List<AllRecordModel> data = response.body().getData();
                            folderContentsListener.setFolderContents(data, parentId);
                        } else {
                            handleError(listener, response.code());
                        }
                    }
                });
            }
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Uses the same paging parameters as getFolderCoursesContentsV2 but has no study-pass routing.
     * The result goes to setNewCoursesContents together with the requested parentId.
     */
    public final void getNewCoursesContents(final @NotNull FolderContentsListener listener, int start, @NotNull String courseId, final String parentId) {
        if (isOnline()) {
            Map linkedHashMap = new LinkedHashMap();
            linkedHashMap.put("start", String.valueOf(start));
            linkedHashMap.put("course_id", courseId);
            linkedHashMap.put("parent_id", parentId);
            listener.showLoading();
            getApi().getNewCoursesContents(linkedHashMap).enqueue(new Callback<FolderCourseContentsResponseModel>() {

                public final void onFailure(@NotNull Call<FolderCourseContentsResponseModel> call, @NotNull Throwable throwable) {
                    listener.hideLoading();
                    handleError(listener, 500);
                }

                public final void onResponse(@NotNull Call<FolderCourseContentsResponseModel> call, @NotNull Response<FolderCourseContentsResponseModel> response) {
                    listener.hideLoading();

                    if (response.isSuccessful()) {
                        FolderContentsListener folderContentsListener = listener;
                        folderContentsListener.setNewCoursesContents(response.body().getData(), parentId);
                    } else {
                        handleError(listener, response.code());
                    }
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * The folder id is sent as current_folder_id, not parent_id. Unlike the other content loaders,
     * this method never calls showLoading or hideLoading.
     */
    public final void getParentContents(final @NotNull FolderContentsListener listener, int start, @NotNull String courseId,
                                        @NotNull String currentFolderId) {
        if (isOnline()) {
            Map linkedHashMap = new LinkedHashMap();
            linkedHashMap.put("start", String.valueOf(start));
            linkedHashMap.put("course_id", courseId);
            linkedHashMap.put("current_folder_id", currentFolderId);
            if (AppUtils.isStudyPassActive()) {
                String domain = AppUtils.getBaseUrlDomain();
                linkedHashMap.put("lc_app_api_url", domain);
                linkedHashMap.put("linked_course_id", AppUtils.getStudyPass().getId());
            }

            // Study-pass routing mirrors getFolderCoursesContentsV2, except that it uses the
            // get/parent_folder_contents path on the pass's API URL.
            if (AppUtils.isStudyPassActive()) {
                getApi().getLinkedParentFolderContents(AppUtils.getStudyPass().getApiUrl() + "get/parent_folder_contents", linkedHashMap).enqueue(new Callback<FolderCourseContentsResponseModel>() {

                    public void onResponse(@NotNull Call<FolderCourseContentsResponseModel> call, @NotNull Response<FolderCourseContentsResponseModel> response) {
                        if (response.isSuccessful()) {
                            listener.setParentContents(response.body().getData());
                        } else {
                            handleError(listener, response.code());
                        }
                    }

                    public void onFailure(@NotNull Call<FolderCourseContentsResponseModel> call, @NotNull Throwable throwable) {
                        handleError(listener, 500);
                    }
                });
            } else {
                getApi().getParentFolderContents(linkedHashMap).enqueue(new Callback<FolderCourseContentsResponseModel>() {

                    public void onResponse(@NotNull Call<FolderCourseContentsResponseModel> call, @NotNull Response<FolderCourseContentsResponseModel> response) {
                        if (response.isSuccessful()) {
                            listener.setParentContents(response.body().getData());
                        } else {
                            handleError(listener, response.code());
                        }
                    }

                    public void onFailure(@NotNull Call<FolderCourseContentsResponseModel> call, @NotNull Throwable throwable) {
                        handleError(listener, 500);
                    }
                });
            }
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Requests one page of free folder courses, with the offset start sent as a string.
     */
    public final void getFolderFreeCourse(int start, @NotNull CourseListCallback courseListCallback) {
        if (isOnline()) {
            getApi().getFolderFreeCourse(String.valueOf(start)).enqueue(new Callback<CourseResponseModel>() {

                public void onResponse(@NotNull Call<CourseResponseModel> call, @NotNull Response<CourseResponseModel> response) {
                    if (response.isSuccessful()) {
                        CourseListCallback courseListCallback2 = courseListCallback;
                        List<CourseModel> data = response.body().getData();
                        courseListCallback2.setFreeCourses(data);
                    } else {
                        handleError(courseListCallback, response.code());
                    }
                }

                public void onFailure(@NotNull Call<CourseResponseModel> call, @NotNull Throwable throwable) {
                    handleError(courseListCallback, 500);
                }
            });
        } else {
            handleError(courseListCallback, 1001);
        }
    }

    /**
     * The listener receives the parent id taken from the response, not the parentId argument,
     * which the local variable of the same name inside onResponse hides.
     */
    public final void getParentFolderLevelCourses(final @NotNull CourseItemListener listener, @NotNull String parentId) {
        if (isOnline()) {
            getApi().getParentFolderLevelCourses(parentId).enqueue(new Callback<ParentFolderLevelCourseResponseModel>() {

                public final void onResponse(@NotNull Call<ParentFolderLevelCourseResponseModel> call,
                                             @NotNull Response<ParentFolderLevelCourseResponseModel> response) {
                    if (response.isSuccessful()) {
                        CourseItemListener courseItemListener = listener;
                        String parentId = response.body().getParentId();
                        // An empty data list yields an empty name instead of an index error.
                        // Otherwise the course name of the first item is used.
                        String name = response.body().getData().isEmpty() ? "" : response.body().getData().get(0).getCourseName();
                        courseItemListener.setParentFolder(parentId, name);
                    } else {
                        handleError(listener, response.code());
                    }
                }

                public final void onFailure(@NotNull Call<ParentFolderLevelCourseResponseModel> call, @NotNull Throwable throwable) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Returns the folder list saved by getFolderLevelCourses for the root id. Gson yields null
     * when the key is missing, and that is replaced by an empty list, so callers can test for
     * emptiness without a null check. A malformed stored value is not caught here.
     */
    @NotNull
    public final List<CourseModel> getCachedFolderCourses() {
        Type type = new TypeToken<List<? extends CourseModel>>() {
        }.getType();
        List courses = (List) new Gson().fromJson(getSharedPreferences().getString(
                "FOLDER_LEVEL_COURSES", null), type);
        if (courses == null) {
            courses = new ArrayList();
        }
        return (List<CourseModel>) courses;
    }

    /**
     * Asks for the sub-folder courses of courseId for the logged-in user, with item_type fixed at
     * "10". No isOnline check is made before the call is queued.
     */
    public final void getSubFolderCourses(String courseId, final @NotNull FolderContentsListener folderContentsListener) {
        Map map = new ArrayMap<>();
        map.put("course_id", courseId);
        String userId = getLoginManager().getUserId();
        map.put("userid", userId);
        map.put("item_type", "10");

        getApi().getSubFolderCourses(map).enqueue(new Callback<CourseResponseModel>() {

            public void onResponse(@NotNull Call<CourseResponseModel> call, @NotNull Response<CourseResponseModel> response) {
                if (response.isSuccessful()) {
                    List<CourseModel> data = null;
                    // A successful response without a body passes null, the same value the
                    // listener receives on the error paths.
                    folderContentsListener.setSubFolderCourses(response.body() != null ? response.body().getData() : data);
                } else {
                    // On both error paths the listener receives null first, and then handleError
                    // reports the code.
                    folderContentsListener.setSubFolderCourses(null);
                    handleError(folderContentsListener, response.code());
                }
            }

            public void onFailure(@NotNull Call<CourseResponseModel> call, @NotNull Throwable throwable) {
                folderContentsListener.setSubFolderCourses(null);
                handleError(folderContentsListener, 500);
            }
        });
    }

    /**
     * Parses the course that setSelectedCourse stored as JSON under SELECTED_FOLDER_COURSE.
     */
    @NotNull
    public final CourseModel getSelectedCourse() {
        Object fromJson = new Gson().fromJson(getSharedPreferences().getString(
                "SELECTED_FOLDER_COURSE", ""), CourseModel.class);
        return (CourseModel) fromJson;
    }

    /**
     * Replaces any earlier selection. apply writes to disk asynchronously, but the in-memory value
     * is updated at once, so a later getSelectedCourse sees it immediately.
     */
    public final void setSelectedCourse(final CourseModel courseModel) {
        getSharedPreferences().edit().putString(
                "SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();
    }

    /**
     * The Application is passed to the base class, whose getApplication supplies the context for
     * ApiVersionPrefs and FirebaseCacheCleaner above.
     */
    public FolderCourseViewModel(@NotNull Application application) {
        super(application);
    }
}
