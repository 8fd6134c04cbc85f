/*
 * Loads a finished test's result through a chain of requests: the attempt, then its answer paper,
 * then the question solutions, and optionally a second solution list from another URL, ending in
 * one showResult call. The chain reads the selected test and the saved paper through the
 * TestViewModel it owns. A paper already held there skips straight to the solutions. Each step
 * checks the network first, and a failure dismisses the result dialog and reports a code: 1001
 * when offline, 500 for a transport failure, 404 for a missing attempt, or the HTTP code.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import com.tornevo.core.model.TestAttemptModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

import com.google.gson.Gson;

import app.ui.fragments.ApiUrlHelper;

import interfaces.TestResultListener;

import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class TestResultViewModel extends CustomViewModel {

    /**
     * Built from the same Application in the constructor. Its selected test title supplies the ids
     * and URLs, and its paper storage receives fetched papers and holds the list that
     * removeTestAttempt edits.
     */
    public TestViewModel testViewModel;

    public TestResultViewModel(Application application) {
        super(application);
        testViewModel = new TestViewModel(application);
    }

    /**
     * isFromServer decides whether the chain stops after the paper or goes on to the solutions. It
     * only matters when the attempt must be fetched, because a held paper always goes on to the
     * solutions.
     */
    public void fetchTestAttemptWithUrl(final TestResultListener controller , boolean isFromServer) {
        Timber.d("fetchTestAttemptWithUrl");

        if (testViewModel.getCurrentTestPaper() != null) {
            fetchTestQuestionsSolution(controller);
        } else {
            if (!AppUtils.isNetworkAvailable(getApplication())) {
                handleErrorAndDismissDialog(controller, 1001);
                return;
            }
            if (AppUtils.isStudyPassActive()) {
                // With a study pass active, the attempt is requested from a URL built by
                // ApiUrlHelper. Both branches send the selected test's id and the user id and
                // handle the reply the same way.
                getApi().getTestAttemptWithUrl(ApiUrlHelper.appendApiUrl(new StringBuilder(),"Test_Series/test_attempt_with_urls"), testViewModel.getSelectedTestTitle().getId(), getLoginManager().getUserId()).enqueue(new Callback<TestAttemptServerResponseModel>() {
                    @Override
                    public void onResponse(Call<TestAttemptServerResponseModel> call, Response<TestAttemptServerResponseModel> response) {
                        Timber.d("fetchTestAttemptWithUrl Code :%s", response.code());
                        // Only 2xx codes pass. A missing body or a missing result model is
                        // reported as 404.
                        if (response.isSuccessful() && response.code() < 300) {
                            if (response.body() != null) {
                                Timber.d("fetchTestAttemptWithUrl Response :%s", response.body());
                                if (response.body().getTestResultResponseModel() == null) {
                                    handleErrorAndDismissDialog(controller, 404);
                                } else {
                                    fetchTestPaper(controller, response.body().getTestResultResponseModel().getTestAttempt(), isFromServer);
                                }
                            } else {
                                handleErrorAndDismissDialog(controller, 404);
                            }
                        } else {
                            // An error code goes first to handleErrorAuth and then to
                            // handleErrorAndDismissDialog, so both handlers receive the same code.
                            handleErrorAuth(controller, response.code());
                            handleErrorAndDismissDialog(controller, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestAttemptServerResponseModel> call, Throwable t) {
                        handleErrorAndDismissDialog(controller, 500);
                    }
                });
            }else {
                getApi().getTestAttempt(testViewModel.getSelectedTestTitle().getId(), getLoginManager().getUserId()).enqueue(new Callback<TestAttemptServerResponseModel>() {
                    @Override
                    public void onResponse(Call<TestAttemptServerResponseModel> call, Response<TestAttemptServerResponseModel> response) {
                        Timber.d("fetchTestAttemptWithUrl Code :%s", response.code());
                        if (response.isSuccessful() && response.code() < 300) {
                            if (response.body() != null) {
                                Timber.d("fetchTestAttemptWithUrl Response :%s", response.body());
                                if (response.body().getTestResultResponseModel() == null) {
                                    handleErrorAndDismissDialog(controller, 404);
                                } else {
                                    fetchTestPaper(controller, response.body().getTestResultResponseModel().getTestAttempt(),  isFromServer);
                                }
                            } else {
                                handleErrorAndDismissDialog(controller, 404);
                            }
                        } else {
                            handleErrorAuth(controller, response.code());
                            handleErrorAndDismissDialog(controller, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestAttemptServerResponseModel> call, Throwable t) {
                        handleErrorAndDismissDialog(controller, 500);
                    }
                });
            }

        }
    }

    /**
     * Downloads the paper from the attempt's answer URL and saves it in testViewModel. The later
     * steps pass testViewModel.getCurrentTestPaper() to showResult.
     */
    public void fetchTestPaper(final TestResultListener controller , TestAttemptModel testAttemptModel,  boolean isFromServer) {
        Timber.d("fetchTestPaper");
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            handleErrorAndDismissDialog(controller, 1001);
            return;
        }

        getApi().getTestPaper(testAttemptModel.getAnswerUrl()).enqueue(new Callback<TestPaperModel>() {
            @Override
            public void onResponse(Call<TestPaperModel> call, Response<TestPaperModel> response) {
                Timber.d("fetchTestPaper Code :%s", response.code());
                if (response.isSuccessful() && response.code() < 300) {
                    if (response.body() != null) {
                        Timber.d("fetchTestPaper Response :%s", response.body());
                        // A paper with no sections is not shown: the user sees a toast and the
                        // controller is closed.
                        if (response.body() == null
                                || AppUtils.isNullOrEmpty(response.body().getTestSectionModelArrayList())) {
                            Toast.makeText(getApplication(), "Error while retrieving the result. Please try again!", Toast.LENGTH_SHORT).show();
                            controller.close();
                        } else {
                            testViewModel.saveTestPaper(response.body());
                            // With isFromServer, the result is shown from the paper alone, with
                            // both solution lists null.
                            if (isFromServer){
                                controller.showResult(response.body(),null,null);
                            } else {
                                fetchTestQuestionsSolution(controller);
                            }
                        }
                    }
                } else {
                    handleErrorAndDismissDialog(controller, response.code());
                }
            }

            @Override
            public void onFailure(Call<TestPaperModel> call, Throwable t) {
                Timber.d("fetchTestPaper onFailure :%s", t.toString());
                handleErrorAndDismissDialog(controller, 500);
            }
        });
    }

    /**
     * Fetches solutions from the selected test's question URL. If the test also has a second
     * question URL, the list is passed to the translated fetch instead of being shown now.
     */
    public void fetchTestQuestionsSolution(final TestResultListener controller) {
        Timber.d("fetchTestQuestionsSolution");
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            handleErrorAndDismissDialog(controller, 1001);
            return;
        }

        getApi().getTestQuestionsSolution(testViewModel.getSelectedTestTitle().getTestQuestionUrl()).enqueue(new Callback<List<TestQuestionSolutionModel>>() {
            @Override
            public void onResponse(Call<List<TestQuestionSolutionModel>> call, Response<List<TestQuestionSolutionModel>> response) {
                Timber.d("fetchTestQuestionsSolution Code :%s", response.code());
                if (response.isSuccessful() && response.code() < 300) {
                    // A 2xx reply with no body shows a toast and closes the controller, the same
                    // as an empty paper.
                    if (response.body() == null) {
                        Toast.makeText(getApplication(), "Error while retrieving the result. Please try again!", Toast.LENGTH_SHORT).show();
                        controller.close();
                    } else {

                        // Example: with an empty getTestQuestionUrl2, showResult gets (paper,
                        // solutions, null); otherwise it later gets (paper, solutions,
                        // translated).
                        if (AppUtils.isNullOrEmpty(testViewModel.getSelectedTestTitle().getTestQuestionUrl2())) {
                            controller.showResult(testViewModel.getCurrentTestPaper(), response.body(), null);
                        } else {
                            fetchTestQuestionsSolutionTranslated(controller, response.body());
                        }
                    }
                } else {
                    handleErrorAndDismissDialog(controller, response.code());
                }
            }

            @Override
            public void onFailure(Call<List<TestQuestionSolutionModel>> call, Throwable t) {
                handleErrorAndDismissDialog(controller, 500);
            }
        });
    }

    /**
     * The first list is carried through so that both lists reach showResult in one call.
     */
    public void fetchTestQuestionsSolutionTranslated(final TestResultListener controller, final List<TestQuestionSolutionModel> testQuestionSolutionModelList) {
        Timber.d("fetchTestQuestionsSolutionTranslated");
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            handleErrorAndDismissDialog(controller, 1001);
            return;
        }

        getApi().getTestQuestionsSolution(testViewModel.getSelectedTestTitle().getTestQuestionUrl2()).enqueue(new Callback<List<TestQuestionSolutionModel>>() {
            @Override
            public void onResponse(Call<List<TestQuestionSolutionModel>> call, Response<List<TestQuestionSolutionModel>> response) {
                Timber.d("fetchTestQuestionsSolutionTranslated Code :%s", response.code());
                if (response.isSuccessful() && response.code() < 300) {
                    if (response.body() != null) {
                        Timber.d("fetchTestQuestionsSolutionTranslated Response :%s", response.body());
                        // Only a non-null body reaches showResult; a 2xx reply with no body ends
                        // without a callback.
                        controller.showResult(
                                testViewModel.getCurrentTestPaper(),
                                testQuestionSolutionModelList,
                                response.body()
                        );
                    }
                } else {
                    handleErrorAndDismissDialog(controller, response.code());
                }
            }

            @Override
            public void onFailure(Call<List<TestQuestionSolutionModel>> call, Throwable t) {
                handleErrorAndDismissDialog(controller, 500);
            }
        });
    }

    /**
     * Dismisses the result dialog first, then passes the code to the shared handleError.
     */
    public void handleErrorAndDismissDialog(final TestResultListener controller , int code) {
        controller.dismissResult();
        handleError(controller,code);
    }

    /**
     * Removes the saved paper with a matching id, then shortens the list and stores it under
     * TEST_PAPER_LIST. id must be non-null because equals is called on it.
     */
    public void removeTestAttempt(String id) {
        ArrayList<TestPaperModel> testPaperModelArrayList = testViewModel.getTestPaperList();
        TestPaperModel testPaperModel = null;
        // The loop does not stop at a match, so if several papers share the id the last one is
        // kept, and at most one entry is removed.
        for (TestPaperModel model : testPaperModelArrayList) {
            if (id.equals(model.getId())) {
                testPaperModel = model;
            }
        }
        if (testPaperModel != null) {
            testPaperModelArrayList.remove(testPaperModel);
        }
        // The list is shortened and saved even when no id matched, so an unknown id still rewrites
        // TEST_PAPER_LIST.
        testViewModel.shortenTestPaperList(testPaperModelArrayList);
        getEditor().putString("TEST_PAPER_LIST",new Gson().toJson(testPaperModelArrayList));
        getEditor().commit();
    }
}
