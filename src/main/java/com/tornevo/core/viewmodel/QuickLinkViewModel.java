/*
 * Loads one page of quick links starting at an offset and drives the screen directly. It toggles
 * the activity's loading flag, stops the swipe-refresh spinner, switches between the stats layout
 * and the list, and appends results to the adapter. The listener is cast to `QuickLinksActivity`,
 * so it must be that activity. Errors are reported through the base class's `handleError` with an
 * HTTP status code or a local code.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.QuickLinkResponseModel;
import com.tornevo.mahesh_guruji.R;

import listeners.QuickLinksListener;

import utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.adapter.QuickLinkAdapter;

import logging.Logger;

import java.util.List;

public class QuickLinkViewModel extends CustomViewModel {

    public QuickLinkViewModel(final Application application) {
        super(application);
    }

    public void getQuickLinks(QuickLinksListener quickLinksListener, int offset) {
        // `isOnline` comes from the base class. When offline, no request is made and code 1001 is
        // reported instead.
        if (isOnline()) {
            ((QuickLinksActivity) quickLinksListener).setLoading(true);
            getApi().getQuickLinks(offset).enqueue(new Callback<QuickLinkResponseModel>() {
                @Override
                public void onResponse(Call<QuickLinkResponseModel> call, Response<QuickLinkResponseModel> response) {
                    Logger.debug("Code :%s", response.code());
                    ((QuickLinksActivity) quickLinksListener).setLoading(false);
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            Logger.debug("Response :%s", response.body());
                            // Only an empty first page is reported, as a 404. Processing continues
                            // after that, so the spinner is still stopped below.
                            if (offset == 0) {
                                if (response.body().getData().size() == 0) {
                                    handleError(quickLinksListener, 404);
                                }
                            }
                            List<QuickLinkDataModel> data = response.body().getData();
                            QuickLinksActivity activity = (QuickLinksActivity) quickLinksListener;
                            // The binding's fields are cast to concrete view types, so the layout
                            // must hold a `SwipeRefreshLayout`, a `RelativeLayout` and a
                            // `RecyclerView` in these slots.
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) activity.binding.appInfo;
                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            // When nothing has been loaded before and this page is also empty, the
                            // list views are left as they are.
                            if (activity.adapter.getItemCount() == 0 && AppUtils.isNullOrEmpty(data)) {
                                activity.getString(R.string.no_data_available);
                            } else {
                                ((RelativeLayout) activity.binding.videoStats).setVisibility(View.GONE);
                                ((RecyclerView) activity.binding.extra).setVisibility(View.VISIBLE);
                                QuickLinkAdapter adapter = activity.adapter;
                                // Items are appended rather than replaced, so successive offsets
                                // build up one long list in the adapter.
                                adapter.items.addAll(data);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        handleError(quickLinksListener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<QuickLinkResponseModel> call, Throwable t) {
                    ((QuickLinksActivity) quickLinksListener).setLoading(false);
                    // A transport failure with no HTTP response is reported as 500.
                    handleError(quickLinksListener, 500);
                }
            });
        } else {
            handleError(quickLinksListener, 1001);
        }
    }
}
