/*
 * Runs three searches against the API: instructors by a query string, a general content search
 * whose single reply is spread over several listener setters, and a paged product store search.
 * Each one checks AppUtils.isNetworkAvailable and shows a Toast when offline or on a transport
 * failure. Non-2xx statuses go to the inherited handleErrorAuth rather than handleError. The
 * general search uses the request's start offset to tell an empty first page from an empty later
 * page.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import com.tornevo.core.model.InstructorSearchResponseModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.SearchResponseModel;
import com.tornevo.core.model.StoreSearchResponseModel;
import com.tornevo.mahesh_guruji.R;

import listeners.InstructorSearchListener;
import callbacks.SearchListener;
import listeners.StoreSearchListener;

import utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import logging.Logger;

public class SearchViewModel extends CustomViewModel
{
    public SearchViewModel(final Application app) {
        super(app);
    }
    
    /**
     * Searches instructors by the raw query string s. The listener's progress dialog is shown
     * before the request, and both callbacks dismiss it first.
     */
    public void instructorSearch(final InstructorSearchListener searchListener, final String s) {
        if (AppUtils.isNetworkAvailable(this.getApplication())) {
            searchListener.showProgressDialog();
            this.getApi().searchInstructors(s).enqueue(new Callback<InstructorSearchResponseModel>() {
                @Override
                public void onFailure(final Call<InstructorSearchResponseModel> call, final Throwable t) {
                    searchListener.dismissProgressDialog();
                    // A Toast duration of 0 is Toast.LENGTH_SHORT, and the text comes from the
                    // server_error string resource.
                    Toast.makeText(SearchViewModel.this.getApplication(), SearchViewModel.this.getApplication().getResources().getString(R.string.server_error), 0).show();
                }
                
                @Override
                public void onResponse(final Call<InstructorSearchResponseModel> call, final Response<InstructorSearchResponseModel> response) {
                    searchListener.dismissProgressDialog();
                    if (response.isSuccessful() && response.code() < 300) {
                        // A 2xx reply with no body only dismisses the dialog: no setter runs and
                        // no error is raised.
                        if (response.body() != null) {
                            searchListener.setInstructors(response.body().getData());
                        }
                    }
                    else {
                        SearchViewModel.this.handleErrorAuth(searchListener, response.code());
                    }
                }
            });
        }
        else {
            Toast.makeText(this.getApplication(), this.getApplication().getResources().getString(R.string.no_connection), 0).show();
        }
    }
    
    /**
     * Runs the general search. b only decides whether onSearchStarted fires, and it fires before
     * the network check, so the listener hears of a start even when the search then stops for lack
     * of connection.
     */
    public void search(final SearchListener searchListener, final SearchRequestModel searchRequestModel, final boolean b) {
        Logger.log("search");
        if (b) {
            searchListener.onSearchStarted();
        }
        if (AppUtils.isNetworkAvailable(this.getApplication())) {
            // The user id is written into the caller's request model, so that model is changed by
            // this call.
            searchRequestModel.setUserId(this.getLoginManager().getUserId());
            this.getApi().search(searchRequestModel).enqueue(new Callback<SearchResponseModel>() {
                @Override
                public void onFailure(final Call<SearchResponseModel> call, final Throwable t) {
                    Logger.log("search Failure : %s", t.toString());
                    searchListener.showNoResult(SearchViewModel.this.getApplication().getResources().getString(R.string.no_result_found));
                    Toast.makeText(SearchViewModel.this.getApplication(), SearchViewModel.this.getApplication().getResources().getString(R.string.server_error), 0).show();
                }
                
                @Override
                public void onResponse(final Call<SearchResponseModel> call, final Response<SearchResponseModel> response) {
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            // Results are picked in a fixed order. A non-empty free-records list
                            // wins, and every other list in the reply is ignored. Failing that, a
                            // non-empty paid-records list is used alone. Only then are the
                            // remaining seven lists considered.
                            if (response.body().getFreeRecordsList() != null && response.body().getFreeRecordsList().size() > 0) {
                                searchListener.setFreeRecords(response.body().getFreeRecordsList());
                            }
                            else if (response.body().getPaidRecordsList() != null && response.body().getPaidRecordsList().size() > 0) {
                                searchListener.setPaidRecords(response.body().getPaidRecordsList());
                            }
                            else if (AppUtils.isNullOrEmpty(response.body().getCourseList()) && AppUtils.isNullOrEmpty(response.body().getTestSeriesList()) && AppUtils.isNullOrEmpty(response.body().getCourseWithFolderList()) && AppUtils.isNullOrEmpty(response.body().getFreeNotesList()) && AppUtils.isNullOrEmpty(response.body().getPaidNotesList()) && AppUtils.isNullOrEmpty(response.body().getQuizSeriesList()) && AppUtils.isNullOrEmpty(response.body().getProductsList())) {
                                // When all seven are null or empty, start decides the outcome.
                                // start 0 is the first page, so the no-result text is shown. Any
                                // other start, such as 20, leads to onNoMoreResults instead.
                                if (searchRequestModel.getStart() == 0) {
                                    searchListener.showNoResult(SearchViewModel.this.getApplication().getResources().getString(R.string.no_result_found));
                                }
                                else {
                                    searchListener.onNoMoreResults();
                                }
                            }
                            else {
                                // setCourses runs whenever any of the seven lists has items, even
                                // if the course list itself is null or empty. The other six
                                // setters run only for non-empty lists.
                                searchListener.setCourses(response.body().getCourseList());
                                if (!AppUtils.isNullOrEmpty(response.body().getTestSeriesList())) {
                                    searchListener.setTestSeries(response.body().getTestSeriesList());
                                }
                                if (!AppUtils.isNullOrEmpty(response.body().getProductsList())) {
                                    searchListener.setProducts(response.body().getProductsList());
                                }
                                if (!AppUtils.isNullOrEmpty(response.body().getCourseWithFolderList())) {
                                    searchListener.setCoursesWithFolder(response.body().getCourseWithFolderList());
                                }
                                if (!AppUtils.isNullOrEmpty(response.body().getFreeNotesList())) {
                                    searchListener.setFreeNotes(response.body().getFreeNotesList());
                                }
                                if (!AppUtils.isNullOrEmpty(response.body().getPaidNotesList())) {
                                    searchListener.setPaidNotes(response.body().getPaidNotesList());
                                }
                                if (!AppUtils.isNullOrEmpty(response.body().getQuizSeriesList())) {
                                    searchListener.setQuizSeries(response.body().getQuizSeriesList());
                                }
                            }
                        }
                    }
                    else {
                        // A non-2xx status both shows the server error text in the result area and
                        // goes to handleErrorAuth.
                        searchListener.showNoResult(SearchViewModel.this.getApplication().getResources().getString(R.string.server_error));
                        SearchViewModel.this.handleErrorAuth(searchListener, response.code());
                    }
                }
            });
        }
        else {
            Logger.log("search No Network");
            // Offline, the no-connection text appears both in the result area and as a Toast, and
            // no request is made.
            searchListener.showNoResult(this.getApplication().getResources().getString(R.string.no_connection));
            Toast.makeText(this.getApplication(), this.getApplication().getResources().getString(R.string.no_connection), 0).show();
        }
    }
    
    /**
     * Searches store products. The progress dialog is shown only for the first page (start 0), but
     * both callbacks dismiss it regardless.
     */
    public void storeSearch(final StoreSearchListener storeSearchListener, final SearchRequestModel searchRequestModel) {
        if (AppUtils.isNetworkAvailable(this.getApplication())) {
            if (searchRequestModel.getStart() == 0) {
                storeSearchListener.showProgressDialog();
            }
            this.getApi().storeSearch(searchRequestModel).enqueue(new Callback<StoreSearchResponseModel>() {
                @Override
                public void onFailure(final Call<StoreSearchResponseModel> call, final Throwable t) {
                    storeSearchListener.dismissProgressDialog();
                    Logger.log("Failure : %s", t.toString());
                    storeSearchListener.onStoreSearchFailed();
                    Toast.makeText(SearchViewModel.this.getApplication(), SearchViewModel.this.getApplication().getResources().getString(R.string.server_error), 0).show();
                }
                
                @Override
                public void onResponse(final Call<StoreSearchResponseModel> call, final Response<StoreSearchResponseModel> response) {
                    storeSearchListener.dismissProgressDialog();
                    if (response.isSuccessful() && response.code() < 300) {
                        // Whatever product list the reply holds, including an empty one, is handed
                        // to the listener, which is left to interpret an empty page.
                        storeSearchListener.setProductRecords(response.body().getProductRecords());
                    }
                    else {
                        storeSearchListener.onStoreSearchFailed();
                        SearchViewModel.this.handleErrorAuth(storeSearchListener, response.code());
                    }
                }
            });
        }
        else {
            // Offline, the failure callback runs before the Toast, and no progress dialog was
            // shown.
            storeSearchListener.onStoreSearchFailed();
            Logger.log("No Network");
            Toast.makeText(this.getApplication(), this.getApplication().getResources().getString(R.string.no_connection), 0).show();
        }
    }
}
