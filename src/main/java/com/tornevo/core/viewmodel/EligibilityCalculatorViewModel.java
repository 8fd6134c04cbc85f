/*
 * Runs the eligibility search for the result screen. fetch checks connectivity, stamps the
 * logged-in user's id on the request model and sends it asynchronously through the Retrofit API
 * service. The callback writes straight into the listener, cast to
 * EligibilityCalculatorResultActivity. It either fills that activity's list and adapter with
 * courses and test series or shows a no-data message. HTTP errors also go to handleErrorAuth from
 * CustomViewModel.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import com.tornevo.core.activity.EligibilityCalculatorResultActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.model.EligibilityListModel;
import com.tornevo.core.model.SearchResponseModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.mahesh_guruji.R;

import listeners.EligibilityListener;

import api.ApiService;
import api.ApiClient;

import utils.AppUtils;
import utils.LoginManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.adapter.EligibilityAdapter;

import logging.Logger;

public class EligibilityCalculatorViewModel extends CustomViewModel {
    private ApiService api;
    private LoginManager loginManager;

    /**
     * Builds the API service and a LoginManager from the application; fetch uses both of them.
     */
    public EligibilityCalculatorViewModel(Application application) {
        super(application);
        this.api = ApiClient.getInstance(application).getApiService();
        AppUtils.getSharedPreferences(getApplication()).edit();
        this.loginManager = new LoginManager(getApplication());
    }

    /**
     * The listener must be an EligibilityCalculatorResultActivity: every outcome, including no
     * network, casts it, and any other implementation throws ClassCastException.
     */
    public void fetch(EligibilityListener eligibilityListener, EligibilityCalculatorModel model) {
        Logger.log("search");
        if (AppUtils.isNetworkAvailable(getApplication())) {
            model.setUserId(this.loginManager.getUserId());
            this.api.searchEligibility(model).enqueue(new Callback < SearchResponseModel > () {
                public void onResponse(Call < SearchResponseModel > call, Response < SearchResponseModel > response) {
                    // Any non-successful response, e.g. 401 or 500, passes its code to
                    // handleErrorAuth and then shows the server-error text on screen.
                    if (!response.isSuccessful() || response.raw().code() >= 300) {
                        EligibilityCalculatorViewModel.this.handleErrorAuth(eligibilityListener, response.raw().code());
                        ((EligibilityCalculatorResultActivity) eligibilityListener).showNoData(EligibilityCalculatorViewModel.this.getApplication().getResources().getString(R.string.server_error));
                    } else if (response.body() != null && response.body().getCourseList() != null && response.body().getCourseList().size() > 0 && response.body().getTestSeriesList() != null && response.body().getTestSeriesList().size() > 0) {
                        // Reached only when both lists are non-empty; otherwise the screen shows
                        // that nothing was found.
                        List<CourseModel> courseList = response.body().getCourseList();
                        List<TestSeriesModel> testSeriesList = response.body().getTestSeriesList();
                        EligibilityCalculatorResultActivity activity = (EligibilityCalculatorResultActivity) eligibilityListener;
                        // Courses are listed with type 1, test series with type 2
                        for (CourseModel courseModel : courseList) {
                            // Entries are appended to whatever the activity's list already holds,
                            // since nothing clears it here. Test series pass null where courses
                            // pass their demo video.
                            activity.eligibilityList.add(new EligibilityListModel(courseModel.getId(), 1, courseModel.getEligibility_name(),
                                    courseModel.getCourseDemoVideo(), courseModel.getCourseName()));
                        }
                        for (TestSeriesModel testSeriesModel : testSeriesList) {
                            activity.eligibilityList.add(new EligibilityListModel(testSeriesModel.getId(), 2, testSeriesModel.getEligibility_name(),
                                    null, testSeriesModel.getTitle()));
                        }
                        // A new adapter over the same list is set on every successful response, so
                        // the view shows everything appended so far.
                        EligibilityAdapter adapter = new EligibilityAdapter(activity.getApplicationContext(), activity.eligibilityList);
                        activity.recyclerView.setAdapter(adapter);
                    } else {
                        ((EligibilityCalculatorResultActivity) eligibilityListener).showNoData(EligibilityCalculatorViewModel.this.getApplication().getResources().getString(R.string.no_result_found));
                    }

                }

                // Network or conversion failures show the no-result text on screen together with a
                // server-error toast.
                public void onFailure(Call < SearchResponseModel > call, Throwable t) {
                    Logger.log("search Failure : " + t.getMessage());
                    ((EligibilityCalculatorResultActivity) eligibilityListener).showNoData(EligibilityCalculatorViewModel.this.getApplication().getResources().getString(R.string.no_result_found));
                    Toast.makeText(EligibilityCalculatorViewModel.this.getApplication(), EligibilityCalculatorViewModel.this.getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
            // Returning here means the offline handling below runs only when no request was sent.
            return;
        }
        Logger.log("search No Network");
        ((EligibilityCalculatorResultActivity) eligibilityListener).showNoData(getApplication().getResources().getString(R.string.no_connection));
        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
    }
}
