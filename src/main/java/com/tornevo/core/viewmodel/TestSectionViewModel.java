/*
 * Stores the chosen test title and the user's chosen sections as JSON strings in shared
 * preferences, and fetches the section list for the selected title from the server.
 * fetchTestSectionList reads the title id from the stored title and picks one of two API calls. It
 * reverses the returned list before handing it to the listener, and sends failures to handleError
 * as an HTTP code, 500 or 1001. The selection methods each read the list stored under
 * SELECTED_TEST_SECTION_LIST, change it and write it back with a commit, so each call starts from
 * the latest saved state. swapTestSectionServerModelList also checks the new count against the
 * title's minimum and maximum to drive the listener's continue and maximum-section states.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestTitleModel;

import com.google.gson.Gson;

import app.ui.fragments.ApiUrlHelper;

import app.interfaces.TestSectionListener;

import utils.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

import com.google.gson.reflect.TypeToken;
public class TestSectionViewModel extends CustomViewModel {

    public TestSectionViewModel(Application application) {
        super(application);
    }

    /**
     * A missing key makes getString return null and Gson return null for it, so callers get an
     * empty TestTitleModel instead of null.
     */
    public TestTitleModel getSelectedTestTitle() {
        Type type = new TypeToken<TestTitleModel>() {}.getType();
        TestTitleModel model = new Gson().fromJson(getSharedPreferences().getString("SELECTED_TEST_TITLE", null), type);
        return model == null ? new TestTitleModel() : model;
    }

    public void fetchTestSectionList(TestSectionListener listener) {
        Timber.d("fetchTestSectionList");

        if (AppUtils.isNetworkAvailable(getApplication())) {
            // Two API variants: one takes the full endpoint URL, the other only the test id
            if (AppUtils.isStudyPassActive()) {
                // Integer.parseInt throws NumberFormatException when the stored id is not a
                // decimal integer, and that happens before any request is queued.
                getApi().getTestSectionsByUrl(ApiUrlHelper.appendApiUrl(new StringBuilder(), "Test_Series/test_section"), Integer.parseInt(getSelectedTestTitle().getId())).enqueue(new Callback<TestSectionResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSectionResponseModel> call, Response<TestSectionResponseModel> response) {
                        Timber.d("fetchTestSectionList Code :%s", response.code());
                        // A successful response with a null body falls through both branches, so
                        // the listener gets neither sections nor an error.
                        if (response.isSuccessful() && response.code() < 300) {
                            if (response.body() != null) {
                                Timber.d("fetchTestSectionList Response :%s", response.body());

                                // Reverses in place before display, so a server list [A, B, C] is
                                // shown as [C, B, A].
                                Collections.reverse(response.body().getData());
                                listener.showSections(response.body().getData());

                                // An empty list is still passed to showSections first and is then
                                // also reported as a 404.
                                if (response.body().getData().size() == 0) {
                                    handleError(listener, 404);
                                }
                            }
                        } else {
                            handleError(listener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSectionResponseModel> call, Throwable t) {
                        // Every transport failure, whatever the Throwable, is reported as code
                        // 500.
                        handleError(listener, 500);
                    }
                });
            } else {
                // Same response handling as the branch above; only the request differs, taking
                // just the test id.
                getApi().getTestSections(Integer.parseInt(getSelectedTestTitle().getId())).enqueue(new Callback<TestSectionResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSectionResponseModel> call, Response<TestSectionResponseModel> response) {
                        Timber.d("fetchTestSectionList Code :%s", response.code());
                        if (response.isSuccessful() && response.code() < 300) {
                            if (response.body() != null) {
                                Timber.d("fetchTestSectionList Response :%s", response.body());
                                Collections.reverse(response.body().getData());
                                listener.showSections(response.body().getData());

                                if (response.body().getData().size() == 0) {
                                    handleError(listener, 404);
                                }
                            }
                        } else {
                            handleError(listener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSectionResponseModel> call, Throwable t) {
                        handleError(listener, 500);
                    }
                });
            }
        } else {
            // When offline no request is made and code 1001 is reported through the same
            // handleError path.
            handleError(listener, 1001);
        }
    }

    /**
     * Returns a new empty list when nothing is stored, so callers can add to the result without a
     * null check.
     */
    public ArrayList<TestSectionServerModel> getTestSectionServerModelList() {
        Type type = new TypeToken<ArrayList<TestSectionServerModel>>() {}.getType();
        ArrayList<TestSectionServerModel> modelList = new Gson().fromJson(getSharedPreferences().getString("SELECTED_TEST_SECTION_LIST", null), type);
        return modelList == null ? new ArrayList<>() : modelList;
    }

    /**
     * True when any stored section has an equal section id; model.getSectionId() must be non-null,
     * or the equals call throws.
     */
    public boolean isSectionSelected(TestSectionServerModel model) {
        boolean selected = false;
        ArrayList<TestSectionServerModel> testSectionServerModelList = getTestSectionServerModelList();
        Timber.d("Size : " + testSectionServerModelList.size());
        TestSectionServerModel query = null;
        for (TestSectionServerModel m : testSectionServerModelList) {
            if (model.getSectionId().equals(m.getSectionId())) {
                query = m;
            }
        }

        return query != null || selected;
    }

    public void resetSelectedTestSection() {
        // Putting null for a key removes it in SharedPreferences, so the next
        // getTestSectionServerModelList returns an empty list.
        getEditor().putString("SELECTED_TEST_SECTION_LIST", null);
        getEditor().commit();
    }

    /**
     * Appends with no duplicate check, so calling this twice for one section stores it twice.
     */
    public void setMandatoryTestSectionServerModelList(TestSectionServerModel model) {
        ArrayList<TestSectionServerModel> testSectionServerModels = getTestSectionServerModelList();
        testSectionServerModels.add(model);
        String list = new Gson().toJson(testSectionServerModels);
        getEditor().putString("SELECTED_TEST_SECTION_LIST", list);
        getEditor().commit();
    }

    public void swapTestSectionServerModelList(TestSectionListener listener, TestSectionServerModel model) {
        ArrayList<TestSectionServerModel> testSectionServerModels = getTestSectionServerModelList();

        int position = -1;
        // The loop keeps the index of the last matching id, so if an id was stored twice only that
        // last copy is removed.
        for (int i = 0; i < testSectionServerModels.size(); i++) {
            if (model.getSectionId().equals(testSectionServerModels.get(i).getSectionId())) {
                position = i;
            }
        }

        if (position != -1) {
            testSectionServerModels.remove(position);
        } else {
            testSectionServerModels.add(model);
        }

        String list = new Gson().toJson(testSectionServerModels);
        getEditor().putString("SELECTED_TEST_SECTION_LIST", list);
        getEditor().commit();

        // Example with minimum 2 and maximum 3: after the toggle, a size of 3 enables continue and
        // a size of 4 disables it. Both bounds come from the stored title and are parsed on every
        // call.
        listener.setContinueEnabled(testSectionServerModels.size() >= Integer.parseInt(getSelectedTestTitle().getMinimumSection()) && testSectionServerModels.size() <= Integer.parseInt(getSelectedTestTitle().getMaximumSection()));

        // The maximum-section view is shown only when the count is above the maximum. For example,
        // with a maximum of 3, a size of 4 shows it and a size of 3 hides it.
        listener.setMaximumSectionVisible(testSectionServerModels.size() > Integer.parseInt(getSelectedTestTitle().getMaximumSection()));
    }
}
