package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import com.tornevo.core.model.TestAttemptModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

import dg.j_2;

import app.ui.fragments.ApiUrlHelper;

import listeners.DownloadController;

import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import um.b_2;
import um.d_2;
import um.y_2;

import ym.a_2;

/**
 * Loads a finished test's result as a chain: attempt, then test paper, then solutions, then
 * optional translated solutions. Each step starts the next from its callback.
 */
public class TestResultViewModel extends CustomViewModel {

    /**
     * This class keeps its own TestViewModel instance. The current paper and the selected test
     * title used throughout are read from it.
     */
    public TestViewModel testViewModel;

    public TestResultViewModel(Application application) {
        super(application);
        testViewModel = new TestViewModel(application);
    }

    /**
     * If a current test paper is already held, the attempt and paper requests are skipped and the
     * solutions are fetched directly.
     */
    public void fetchTestAttemptWithUrl(final DownloadController controller , boolean isFromServer) {
        a_2.b("fetchTestAttemptWithUrl");

        if (testViewModel.getCurrentTestPaper() != null) {
            fetchTestQuestionsSolution(controller);
        } else {
            if (!AppUtils.isNetworkAvailable(getApplication())) {
                handleErrorAndDismissDialog(controller, 1001);
                return;
            }
            if (AppUtils.isCustomApi()) {
                getApi().getTestAttemptWithUrl(ApiUrlHelper.appendApiUrl(new StringBuilder(),"Test_Series/test_attempt_with_urls"), testViewModel.getSelectedTestTitle().getId(), getLoginManager().getUserId()).q0(new d_2<TestAttemptServerResponseModel>() {
                    @Override
                    public void onResponse(b_2<TestAttemptServerResponseModel> call, y_2<TestAttemptServerResponseModel> response) {
                        a_2.b("fetchTestAttemptWithUrl Code :%s", response.a.D);
                        // The value logged as Code must also be below 300 for the reply to count
                        // as usable.
                        if (response.a() && response.a.D < 300) {
                            if (response.b != null) {
                                a_2.b("fetchTestAttemptWithUrl Response :%s", response.b);
                                // A reply that carries no result model is reported with 404.
                                if (response.b.getTestResultResponseModel() == null) {
                                    handleErrorAndDismissDialog(controller, 404);
                                } else {
                                    fetchTestPaper(controller, response.b.getTestResultResponseModel().getTestAttempt(), isFromServer);
                                }
                            }
                        } else {
                            // handleErrorAuth runs first. Then the loader is dismissed and
                            // handleError runs for the same code.
                            handleErrorAuth(controller, response.a.D);
                            handleErrorAndDismissDialog(controller, response.a.D);
                        }
                    }

                    @Override
                    public void onFailure(b_2<TestAttemptServerResponseModel> call, Throwable t) {
                        handleErrorAndDismissDialog(controller, 500);
                    }
                });
            }else {
                getApi().getTestAttempt(testViewModel.getSelectedTestTitle().getId(), getLoginManager().getUserId()).q0(new d_2<TestAttemptServerResponseModel>() {
                    @Override
                    public void onResponse(b_2<TestAttemptServerResponseModel> call, y_2<TestAttemptServerResponseModel> response) {
                        a_2.b("fetchTestAttemptWithUrl Code :%s", response.a.D);
                        if (response.a() && response.a.D < 300) {
                            if (response.b != null) {
                                a_2.b("fetchTestAttemptWithUrl Response :%s", response.b);
                                if (response.b.getTestResultResponseModel() == null) {
                                    handleErrorAndDismissDialog(controller, 404);
                                } else {
                                    fetchTestPaper(controller, response.b.getTestResultResponseModel().getTestAttempt(),  isFromServer);
                                }
                            }
                        } else {
                            handleErrorAuth(controller, response.a.D);
                            handleErrorAndDismissDialog(controller, response.a.D);
                        }
                    }

                    @Override
                    public void onFailure(b_2<TestAttemptServerResponseModel> call, Throwable t) {
                        handleErrorAndDismissDialog(controller, 500);
                    }
                });
            }

        }
    }

    /**
     * With isFromServer true, the chain ends after the paper and null is passed for both solution
     * lists. With false, it continues to the solutions.
     */
    public void fetchTestPaper(final DownloadController controller , TestAttemptModel testAttemptModel,  boolean isFromServer) {
        a_2.b("fetchTestPaper");
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            handleErrorAndDismissDialog(controller, 1001);
            return;
        }

        getApi().getTestPaper(testAttemptModel.getAnswerUrl()).q0(new d_2<TestPaperModel>() {
            @Override
            public void onResponse(b_2<TestPaperModel> call, y_2<TestPaperModel> response) {
                a_2.b("fetchTestPaper Code :%s", response.a.D);
                if (response.a() && response.a.D < 300) {
                    if (response.b != null) {
                        a_2.b("fetchTestPaper Response :%s", response.b);
                        // A paper with no sections is treated as a failed load. It shows a toast
                        // and closes the controller instead of passing an error code.
                        if (response.b == null
                                || AppUtils.isEmptyList(response.b.getTestSectionModelArrayList())) {
                            Toast.makeText(getApplication(), "Error while retrieving the result. Please try again!", Toast.LENGTH_SHORT).show();
                            controller.close();
                        } else {
                            // The save must come before fetchTestQuestionsSolution, which reads
                            // the paper back through getCurrentTestPaper.
                            testViewModel.saveTestPaper(response.b);
                            if (isFromServer){
                                controller.onTestDataLoaded(response.b,null,null);
                            } else {
                                fetchTestQuestionsSolution(controller);
                            }
                        }
                    }
                } else {
                    handleErrorAndDismissDialog(controller, response.a.D);
                }
            }

            @Override
            public void onFailure(b_2<TestPaperModel> call, Throwable t) {
                a_2.b("fetchTestPaper onFailure :%s", t.toString());
                handleErrorAndDismissDialog(controller, 500);
            }
        });
    }

    public void fetchTestQuestionsSolution(final DownloadController controller) {
        a_2.b("fetchTestQuestionsSolution");
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            handleErrorAndDismissDialog(controller, 1001);
            return;
        }

        getApi().getTestQuestionsSolution(testViewModel.getSelectedTestTitle().getTestQuestionUrl()).q0(new d_2<List<TestQuestionSolutionModel>>() {
            @Override
            public void onResponse(b_2<List<TestQuestionSolutionModel>> call, y_2<List<TestQuestionSolutionModel>> response) {
                a_2.b("fetchTestQuestionsSolution Code :%s", response.a.D);
                if (response.a() && response.a.D < 300) {
                    if (response.b == null) {
                        Toast.makeText(getApplication(), "Error while retrieving the result. Please try again!", Toast.LENGTH_SHORT).show();
                        controller.close();
                    } else {

                        // The translated fetch runs only when a second question URL is set.
                        // Otherwise the translated list passed on is null.
                        if (AppUtils.isEmptyString(testViewModel.getSelectedTestTitle().getTestQuestionUrl2())) {
                            controller.onTestDataLoaded(testViewModel.getCurrentTestPaper(), response.b, null);
                        } else {
                            fetchTestQuestionsSolutionTranslated(controller, response.b);
                        }
                    }
                } else {
                    handleErrorAndDismissDialog(controller, response.a.D);
                }
            }

            @Override
            public void onFailure(b_2<List<TestQuestionSolutionModel>> call, Throwable t) {
                handleErrorAndDismissDialog(controller, 500);
            }
        });
    }

    /**
     * The first list is carried through so that both lists reach onTestDataLoaded in one call.
     */
    public void fetchTestQuestionsSolutionTranslated(final DownloadController controller, final List<TestQuestionSolutionModel> testQuestionSolutionModelList) {
        a_2.b("fetchTestQuestionsSolutionTranslated");
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            handleErrorAndDismissDialog(controller, 1001);
            return;
        }

        getApi().getTestQuestionsSolution(testViewModel.getSelectedTestTitle().getTestQuestionUrl2()).q0(new d_2<List<TestQuestionSolutionModel>>() {
            @Override
            public void onResponse(b_2<List<TestQuestionSolutionModel>> call, y_2<List<TestQuestionSolutionModel>> response) {
                a_2.b("fetchTestQuestionsSolutionTranslated Code :%s", response.a.D);
                if (response.a() && response.a.D < 300) {
                    if (response.b != null) {
                        a_2.b("fetchTestQuestionsSolutionTranslated Response :%s", response.b);
                        controller.onTestDataLoaded(
                                testViewModel.getCurrentTestPaper(),
                                testQuestionSolutionModelList,
                                response.b
                        );
                    }
                } else {
                    handleErrorAndDismissDialog(controller, response.a.D);
                }
            }

            @Override
            public void onFailure(b_2<List<TestQuestionSolutionModel>> call, Throwable t) {
                handleErrorAndDismissDialog(controller, 500);
            }
        });
    }

    /**
     * The loader is dismissed before the error is handled.
     */
    public void handleErrorAndDismissDialog(final DownloadController controller , int code) {
        controller.dismissLoader();
        handleError(controller,code);
    }

    /**
     * id must be non-null. Only one entry is removed, even if several share the id. The list is
     * still shortened and saved when nothing matched.
     */
    public void removeTestAttempt(String id) {
        ArrayList<TestPaperModel> testPaperModelArrayList = testViewModel.getTestPaperList();
        TestPaperModel testPaperModel = null;
        for (TestPaperModel model : testPaperModelArrayList) {
            if (id.equals(model.getId())) {
                testPaperModel = model;
            }
        }
        if (testPaperModel != null) {
            testPaperModelArrayList.remove(testPaperModel);
        }
        testViewModel.shortenTestPaperList(testPaperModelArrayList);
        // Overwrites TEST_PAPER_LIST with the list after shortenTestPaperList has been given it.
        getEditor().putString("TEST_PAPER_LIST",new j_2().h(testPaperModelArrayList));
        getEditor().commit();
    }
}
