/*
 * Drives the quiz and test flow for a video lesson. It fetches a quiz or test for a video through
 * Retrofit and reports the result to a CommentsCallback. When a test title is tapped, it decides
 * whether to show a toast, open the test directly, check attempts first, or post a reattempt.
 * Locally stored test papers are read as Gson JSON from shared preferences, and whether a stored
 * paper exists and is completed picks the mode written under "SHOW_RESULT". Every path that opens
 * a test writes that mode before calling openTest.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.QuizTitleByIdResponse;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleByIdResponseModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.mahesh_guruji.R;

import app.ui.fragments.ApiUrlHelper;

import callbacks.CommentsCallback;

import api.ApiService;
import api.ApiClient;

import utils.AppUtils;
import utils.LoginManager;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import config.AppConfig;

import timber.log.Timber;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

public class VideoQuizViewModel extends CustomViewModel{
    
    /**
     * Service obtained once in the constructor and used by the two fetch methods; the attempt and
     * reattempt calls go through getApi() instead.
     */
    private ApiService api;
    /**
     * Reassigned by both list readers on every call, so it only holds the most recently built list
     * type.
     */
    private Type type;
    public LoginManager loginManager;
    /**
     * Parses a test's start and end date strings into epoch millis; the pattern needs a time-zone
     * token at the end.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");

    public VideoQuizViewModel(Application application) {
        super(application);
        this.api = ApiClient.getInstance(application).getApiService();
        this.loginManager = new LoginManager(getApplication());
    }

    /**
     * Shows loading first and clears it on every exit: offline return, any HTTP response, or
     * transport failure.
     */
    public void fetchQuizByTitleId(CommentsCallback videoQuizListener, String videoId){
        videoQuizListener.showLoading(true);
        // Returning here means no request is queued while offline.
        if(!AppUtils.isNetworkAvailable(getApplication())){
            Toast.makeText(getApplication(), "Please check your connection", Toast.LENGTH_SHORT).show();
            videoQuizListener.showLoading(false);
            return;
        }
        api.getQuizByTitleId(videoId, loginManager.getToken()).enqueue(new Callback<QuizTitleByIdResponse>() {
            @Override
            public void onResponse(Call<QuizTitleByIdResponse> call, Response<QuizTitleByIdResponse> response) {
                // A 2xx reply with an empty body is treated like an error and passed to
                // handleError with its status code.
                if (response.isSuccessful() && response.body() != null){
                    Timber.d("onResponse: "+response.body().toString());
                    videoQuizListener.onQuizLoaded(response.body().getData());
                }else {
                    handleError(videoQuizListener, response.code());

                }
                // Runs after both branches, so loading is cleared only after the listener has
                // received the quiz or the error.
                videoQuizListener.showLoading(false);

            }

            @Override
            public void onFailure(Call<QuizTitleByIdResponse> call, Throwable t) {
                Timber.d("onFailure: "+t);
                Toast.makeText(getApplication(), "Failed to fetch quiz", Toast.LENGTH_SHORT).show();
                videoQuizListener.showLoading(false);
            }
        });
    }

    /**
     * The reattempt flag is not used for the request; it is handed unchanged to onTestLoaded so
     * the listener can act on it.
     */
    public void fetchTestByTitleId(CommentsCallback videoQuizListener, String videoId, final boolean reattempt){
        videoQuizListener.showLoading(true);
        if(!AppUtils.isNetworkAvailable(getApplication())){
            Toast.makeText(getApplication(), "Please check your connection", Toast.LENGTH_SHORT).show();
            videoQuizListener.showLoading(false);
            return;
        }
        api.getTestTitleById(videoId, loginManager.getToken()).enqueue(new Callback<TestTitleByIdResponseModel>() {
            @Override
            public void onResponse(Call<TestTitleByIdResponseModel> call, Response<TestTitleByIdResponseModel> response) {
                // Loading is cleared before dispatch here, unlike the quiz fetch, which clears it
                // afterwards.
                videoQuizListener.showLoading(false);

                if (response.isSuccessful() && response.body() != null){
                    Timber.d("onResponse: "+response.body().toString());
                    videoQuizListener.onTestLoaded(response.body().getTestTitleModel(),reattempt);
                }else {
                    handleError(videoQuizListener, response.code());

                }

            }

            @Override
            public void onFailure(Call<TestTitleByIdResponseModel> call, Throwable t) {
                Timber.d("onFailure: "+t);
                Toast.makeText(getApplication(), "Failed to fetch test", Toast.LENGTH_SHORT).show();
                videoQuizListener.showLoading(false);
            }
        });
    }

    /**
     * Returns the cached list of papers with their sections stripped, building and storing it from
     * the full list on first use; the result is never null. For example, with neither key stored,
     * the full list comes back empty, "[]" is saved under the shortened key, and later calls read
     * that stored copy. Once stored, this method does not rebuild it.
     */
    public ArrayList<TestPaperModel> getShortenTestPaperList() {
        this.type = new TypeToken<ArrayList<TestPaperModel>>(){}.getType();

        // With the key missing, getString yields null and Gson returns null for null input, which
        // selects the rebuild path below.
        ArrayList arrayList = (ArrayList) new Gson().fromJson(getSharedPreferences().getString("TEST_PAPER_LIST_SHORTENED", null), this.type);

        if (arrayList == null) {
            if (getTestPaperList() != null) {
                arrayList = shortenTestPaperList(getTestPaperList());
            }

            if (arrayList == null) {
                arrayList = new ArrayList();
            }
        }
        return arrayList;
    }


    /**
     * Linear scan by id over a freshly parsed copy of the shortened list; the title's id must be
     * non-null because equals is called on it.
     */
    public boolean isTestPaperPresent(TestTitleModel testTitleModel) {
        ArrayList testPaperList = getShortenTestPaperList();
        boolean paperPresent = false;
        
        for (int i = 0; i < testPaperList.size(); i++) {
            if (testTitleModel.getId().equals(((TestPaperModel) testPaperList.get(i)).getId())) {
                paperPresent = true;
                break;
            }
        }
        return paperPresent;
    }

    /**
     * Returns the first paper whose id matches, or null. Callers test isTestPaperPresent first, so
     * isCompleted is never called on a null result.
     */
    public TestPaperModel getTestPaperPresent(TestTitleModel testTitleModel) {
        ArrayList testPaperList = getShortenTestPaperList();
        TestPaperModel testPaperModel = null;

        for (int i = 0; i < testPaperList.size(); i++) {
            if (testTitleModel.getId().equals(((TestPaperModel) testPaperList.get(i)).getId())) {
                testPaperModel = (TestPaperModel) testPaperList.get(i);
                break;
            }
        }
        return testPaperModel;
    }

    /**
     * The checks run in a fixed order: unpublished test, then attempts enabled, then
     * stored-and-completed, then stored, then attempts disabled. Only the attempts-enabled branch
     * can go on to open the test; every other branch ends in a toast.
     */
    public void setTestTitleClick(CommentsCallback videoQuizListener, TestTitleModel item, String group_id, boolean isReattempt) {
        if (AppUtils.isNullOrEmpty(item.getTestQuestionUrl())) {

            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.test_not_published), Toast.LENGTH_SHORT).show();

        }else if ("1".equals(item.getAttemptEnabled())) {

            AppConfig.load();
            // Blocks only paid tests for a missing group. With free flag "0" and group_id null,
            // the ternary gives 1, 1 != 0 is true, and the purchase toast appears. With free flag
            // "0" and group_id "12", or with free flag "1", the test proceeds.
            if(
                    "0".equals(item.getFreeFlag()) && ((group_id == null ? 1 : 0) != 0 || "0".equals(group_id))) {

                Toast.makeText(getApplication(), "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();

            }else {


                offlineTestAttemptClick(videoQuizListener, item,isReattempt);


            }

        } else if (isTestPaperPresent(item) && getTestPaperPresent(item).isCompleted()) {
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
        } else if (isTestPaperPresent(item)) {
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.resume_disabled_error), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.attempt_disabled_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Works out the test window, then chooses how to open the test: reviewing a finished attempt,
     * checking attempts for a new attempt or reattempt, or resuming a stored paper.
     */
    private void offlineTestAttemptClick(CommentsCallback videoQuizListener, TestTitleModel item, boolean isReattempt) {
        long startDate = AppUtils.toMillis(item.getDateTime(), this.format);
        long endDate = AppUtils.toMillis(item.getEndDateTime(), this.format);
        long currentTimeStamp = System.currentTimeMillis();


        // With start 1000, end 2000 and now 2500: now is outside the window, start differs from
        // end, and start <= end holds, so adjustEndDate runs if the date is present. With start
        // 2000, end 1000 and now 2500, the third clause is false and the call is skipped.
        if ((currentTimeStamp < startDate || currentTimeStamp > endDate) && startDate != endDate && (currentTimeStamp < startDate || startDate <= endDate) && !AppUtils.isDateMissing(item.getDateTime())) {
            AppUtils.adjustEndDate(item.getEndDateTime());
        }
        // A finished attempt opens in mode 3 unless a reattempt is requested; a reattempt always
        // goes through the attempt check.
        if (!isReattempt && item.isAttempted() && item.isCompleted()) {
            setTestMode(3);
            videoQuizListener.openTest(item);
        } else if (!isTestPaperPresent(item) || isReattempt) {
            getTestAttemptsCount(videoQuizListener, item, isReattempt);
        } else {
            setTestMode(2);
            videoQuizListener.openTest(item);
        }


    }

    /**
     * Does nothing while offline, with no toast and no callback. The study-pass flag selects
     * between two endpoints whose replies are handled the same way. The title id must parse as an
     * int, or Integer.parseInt throws before any request is queued.
     */
    public void getTestAttemptsCount(CommentsCallback listener, TestTitleModel testTitleModel, boolean isReattempt) {
        if (AppUtils.isNetworkAvailable(getApplication())) {

            if (AppUtils.isStudyPassActive()) {
                getApi().checkTestAttempts(
                        ApiUrlHelper.appendApiUrl(new StringBuilder(), "Test_Series/check_test_attempts"),
                        Integer.parseInt(testTitleModel.getId()), getLoginManager().getToken())
                        .enqueue(new Callback<AttemptTestModel>() {
                            @Override
                            public void onResponse(Call<AttemptTestModel> call, Response<AttemptTestModel> response) {
                                Timber.d("OnResponse : %s", response.code());
                                // Only success and a non-null body are checked; the body's
                                // contents are not read before the test proceeds.
                                if (response.isSuccessful() && response.body() != null) {
                                    testAttemptCountSuccess(listener, testTitleModel, isReattempt);
                                } else {
                                    handleErrorAuth(listener, response.code());

                                    // On an error reply, a reattempt shows the attempt-limit
                                    // toast, while a first attempt is reported to the listener
                                    // through onAttemptsCountFailed.
                                    if (isReattempt) {
                                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.test_series_count_limit), Toast.LENGTH_SHORT).show();
                                    } else {
                                        listener.onAttemptsCountFailed(testTitleModel, isReattempt);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<AttemptTestModel> call, Throwable t) {
                                // A transport failure takes the same path as a successful check,
                                // so the test still opens when the request cannot complete.
                                testAttemptCountSuccess(listener, testTitleModel, isReattempt);
                            }
                        });
            } else {
                // Default endpoint, taking the id and token directly instead of a built URL.
                getApi().getAttemptsCountById(Integer.parseInt(testTitleModel.getId()), getLoginManager().getToken())
                        .enqueue(new Callback<AttemptTestModel>() {
                            @Override
                            public void onResponse(Call<AttemptTestModel> call, Response<AttemptTestModel> response) {
                                Timber.d("OnResponse : %s", response.code());
                                if (response.isSuccessful() && response.body() != null) {
                                    testAttemptCountSuccess(listener, testTitleModel, isReattempt);
                                } else {
                                    handleErrorAuth(listener, response.code());

                                    if (isReattempt) {
                                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.test_series_count_limit), Toast.LENGTH_SHORT).show();
                                    } else {
                                        listener.onAttemptsCountFailed(testTitleModel, isReattempt);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<AttemptTestModel> call, Throwable t) {
                                testAttemptCountSuccess(listener, testTitleModel, isReattempt);
                            }
                        });
            }
        }
    }


    /**
     * call back after success counting attempts count
     */

    public void testAttemptCountSuccess(CommentsCallback videoQuizListener, TestTitleModel item, Boolean isReattempt) {
        // A reattempt is sent on to reattemptTest. Otherwise, while online, the mode is 3 for a
        // completed stored paper, 2 for an incomplete one and 1 when none is stored, and then the
        // test opens. When offline and not reattempting, nothing happens.
        if (isReattempt) {
            reattemptTest(item, videoQuizListener, isReattempt);
        } else if (AppUtils.isNetworkAvailable(getApplication())) {
            if (isTestPaperPresent(item) && getTestPaperPresent(item).isCompleted()) {
                setTestMode(3);
            } else if (isTestPaperPresent(item)) {
                setTestMode(2);
            } else {
                setTestMode(1);
            }

            videoQuizListener.openTest(item);
        }
    }

    /**
     * Posts the reattempt only while online. Any status of 400 or above goes to handleErrorAuth;
     * anything lower sets mode 1 and opens the test as a fresh attempt.
     */
    public void reattemptTest(TestTitleModel testTitleModel, CommentsCallback listener, boolean reattempt){
        ReattemptTestModel reattemptTestModel = new ReattemptTestModel(testTitleModel.getId(),getLoginManager().getToken());
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (AppUtils.isStudyPassActive()) {
                // The study-pass URL is built by appending the path to the active pass's base URL.
                getApi().postReattemptTest(AppUtils.getStudyPass().getApiUrl() + "Test_Series/reattempt_test", reattemptTestModel).enqueue(new Callback<StatusResponseModel>() {
                    @Override
                    public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                        Timber.d("Reattempt Test Submitted");
                        if (response.code() >= 400) {
                            handleErrorAuth(listener, response.code());
                        } else {
                            setTestMode(1);
                            listener.openTest(testTitleModel);
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                        Timber.d("Reattempt Test Failed : " + t.getMessage());
                        // On failure the listener gets no callback, so the only feedback is this
                        // toast.
                        Toast.makeText(getApplication(), "Failed to reattempt test", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                getApi().postReattempt(reattemptTestModel).enqueue(new Callback<StatusResponseModel>() {
                    @Override
                    public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                        Timber.d("Reattempt Test Submitted");
                        if (response.code() >= 400) {
                            handleErrorAuth(listener, response.code());
                        } else {
                            setTestMode(1);
                            listener.openTest(testTitleModel);
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                        Timber.d("Reattempt Test Failed : " + t.getMessage());
                        Toast.makeText(getApplication(), "Failed to reattempt test", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * Reads the full stored paper list and returns an empty list when the key is missing, so it
     * never returns null.
     */
    public ArrayList<TestPaperModel> getTestPaperList() {
        this.type = new TypeToken<ArrayList<TestPaperModel>>(){}.getType();

        ArrayList arrayList = (ArrayList) new Gson().fromJson(getSharedPreferences().getString("TEST_PAPER_LIST", null), this.type);
        return arrayList == null ? new ArrayList() : arrayList;
    }

    /**
     * Clears the section list of each passed paper in place, so the caller's objects are changed
     * too, then stores and returns them in the same order. For example, three papers give three
     * entries, each with an empty section list.
     */
    public ArrayList<TestPaperModel> shortenTestPaperList(ArrayList<TestPaperModel> testPaperList) {
        ArrayList<TestPaperModel> shortenTestPaperList = new ArrayList();

        for (TestPaperModel testPaperModel : testPaperList) {
            testPaperModel.setTestSectionModelArrayList(new ArrayList());
            shortenTestPaperList.add(testPaperModel);
        }

        // apply writes asynchronously, but the in-memory preferences update at once, so the next
        // read of the shortened list sees the new value.
        getSharedPreferences().edit().putString("TEST_PAPER_LIST_SHORTENED", new Gson().toJson(shortenTestPaperList)).apply();
        return shortenTestPaperList;
    }

    /**
     * Always opens in mode 3, whether or not a paper is stored.
     */
    public void getTestAttempt(CommentsCallback videoQuizListener, final TestTitleModel item, final boolean isReattempt) {
        setTestMode(3);
        videoQuizListener.openTest(item);
    }

    /**
     * Every path that opens a test calls this first, so the mode is stored before openTest runs.
     */
    public void setTestMode(int mode) {
        getSharedPreferences().edit().putInt("SHOW_RESULT", mode).apply();
    }
    /**
     * Same lookup as the title-based overload but takes the id directly, and it must be non-null.
     * Returns null when no paper matches.
     */
    public TestPaperModel getTestPaperPresent(String id) {
        ArrayList testPaperList = getShortenTestPaperList();
        TestPaperModel testPaperModel = null;

        for (int i = 0; i < testPaperList.size(); i++) {
            if (id.equals(((TestPaperModel) testPaperList.get(i)).getId())) {
                testPaperModel = (TestPaperModel) testPaperList.get(i);
                break;
            }
        }
        return testPaperModel;
    }

    /**
     * Same id scan as the title-based overload, so both forms agree on whether a paper is stored.
     */
    public boolean isTestPaperPresent(String id) {
        ArrayList testPaperList = getShortenTestPaperList();
        boolean paperPresent = false;

        for (int i = 0; i < testPaperList.size(); i++) {
            if (id.equals(((TestPaperModel) testPaperList.get(i)).getId())) {
                paperPresent = true;
                break;
            }
        }
        return paperPresent;
    }
}
