/*
 * Requests the user's timetable, sending the user id and type 1, and fills one of two screens
 * directly from the response. fetchTimeTable casts its listener to TimeTableFragment and lists one
 * entry per title, while fetchUpcomingLecture casts to LiveClassFragment and lists every entry.
 * Both write into the fragment's binding, so the listener must be that fragment type or the cast
 * throws ClassCastException inside the callback. Failures reach handleError as the HTTP code, 404
 * for a missing body, 500 for transport errors or 1001 when offline.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.TimeTableResponse;

import app.ui.fragments.LiveClassFragment;
import app.ui.fragments.TimeTableFragment;

import app.listeners.TimeTableListener;

import utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import layouts.ItemProvider;

import app.adapter.LiveScheduleAdapter;

import timber.log.Timber;

public class TimeTableViewModel extends CustomViewModel {

    public TimeTableViewModel(Application application) {
        super(application);
    }

    public void fetchTimeTable(TimeTableListener listener) {
        Timber.d("fetchTimeTable");

        if (AppUtils.isNetworkAvailable(getApplication())) {
            // Both methods send the same two form fields, userid and type 1, so they get the same
            // data and differ only in how they show it.
            HashMap<String, String> data = new HashMap<>();
            data.put("userid", getLoginManager().getUserId());
            data.put("type", "1");

            getApi().getTimeTable(data).enqueue(new Callback<TimeTableResponse>() {
                @Override
                public void onResponse(Call<TimeTableResponse> call, Response<TimeTableResponse> response) {
                    Timber.d("fetchTimeTable Code :%s", response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            Timber.d("fetchTimeTable Response :%s", response.body());

                            List<LiveVideoModel> liveVideos = response.body().getData();
                            // The listener doubles as the screen: its binding, activity, schedule
                            // helper and click listener are all read here.
                            TimeTableFragment fragment = (TimeTableFragment) listener;
                            ((SwipeRefreshLayout) fragment.binding.swipeRefreshLayout).setRefreshing(false);
                            ((RecyclerView) fragment.binding.recyclerView).setHasFixedSize(true);
                            ((RecyclerView) fragment.binding.recyclerView).setLayoutManager(new LinearLayoutManager(fragment.activity));

                            // Keep only the first entry for each title
                            ArrayList<LiveVideoModel> list = new ArrayList<>();
                            // Each entry is compared with every title kept so far, so [A at 10, B,
                            // A at 14] becomes [A at 10, B]. Equal titles collapse even when their
                            // other fields differ.
                            for (LiveVideoModel model : liveVideos) {
                                boolean duplicate = false;
                                for (LiveVideoModel added : list) {
                                    if (added.getTitle().equals(model.getTitle())) {
                                        duplicate = true;
                                        break;
                                    }
                                }
                                if (!duplicate) {
                                    list.add(model);
                                }
                            }

                            // With nothing to show, the list and the loading layout are hidden and
                            // the no-data layout is shown.
                            if (AppUtils.isNullOrEmpty(list)) {
                                ((RecyclerView) fragment.binding.recyclerView).setVisibility(View.GONE);
                                ((LinearLayout) ((ItemProvider) fragment.binding.loadingLayout).layout).setVisibility(View.GONE);
                                ((RelativeLayout) fragment.binding.noDataLayout).setVisibility(View.VISIBLE);
                            } else {
                                // The adapter gets the de-duplicated list together with the
                                // fragment's schedule helper and click listener.
                                RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new LiveScheduleAdapter(fragment.activity, fragment.scheduleHelper, list, fragment.clickListener);
                                ((RecyclerView) fragment.binding.recyclerView).setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                ((RecyclerView) fragment.binding.recyclerView).setVisibility(View.VISIBLE);
                                ((LinearLayout) ((ItemProvider) fragment.binding.loadingLayout).layout).setVisibility(View.GONE);
                            }
                        } else {
                            // A successful response without a body is reported as 404; this path
                            // and the error paths leave the refresh indicator as it is.
                            handleError(listener, 404);
                        }
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<TimeTableResponse> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * The same timetable request, for the live class screen's pull-to-refresh: the listener must
     * be a LiveClassFragment, whose list shows the lectures, or its no-class layout when there
     * are none.
     */
    public void fetchUpcomingLecture(TimeTableListener listener) {
        Timber.d("fetchUpcomingLecture");

        if (AppUtils.isNetworkAvailable(getApplication())) {
            HashMap<String, String> data = new HashMap<>();
            data.put("userid", getLoginManager().getUserId());
            data.put("type", "1");

            getApi().getTimeTable(data).enqueue(new Callback<TimeTableResponse>() {
                @Override
                public void onResponse(Call<TimeTableResponse> call, Response<TimeTableResponse> response) {
                    Timber.d("fetchUpcomingLecture Code :%s", response.code());
                    // The refresh indicator is stopped first, so it stops on every response,
                    // successful or not.
                    LiveClassFragment fragment = (LiveClassFragment) listener;
                    ((SwipeRefreshLayout) fragment.binding.list).setRefreshing(false);
                    if (response.isSuccessful() && response.code() < 300 && response.body() != null) {
                        List<LiveVideoModel> liveVideos = response.body().getData();
                        RecyclerView recyclerView = (RecyclerView) fragment.binding.rootLayout;
                        ((LinearLayout) ((ItemProvider) fragment.binding.titleView).layout).setVisibility(View.GONE);
                        // No de-duplication here: every returned entry is listed, and a null or
                        // empty list shows the header view instead.
                        if (AppUtils.isNullOrEmpty(liveVideos)) {
                            recyclerView.setVisibility(View.GONE);
                            fragment.binding.header.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setLayoutManager(new LinearLayoutManager(fragment.activity));
                            recyclerView.setAdapter(new LiveScheduleAdapter(fragment.activity, fragment, liveVideos, fragment.dialog));
                            recyclerView.setVisibility(View.VISIBLE);
                            fragment.binding.header.setVisibility(View.GONE);
                        }
                    } else {
                        // A successful response with a null body maps to 404. Any other code
                        // passes through, so a 403 is reported as 403.
                        handleError(listener, response.body() == null && response.isSuccessful() ? 404 : response.code());
                    }
                }

                @Override
                public void onFailure(Call<TimeTableResponse> call, Throwable t) {
                    ((SwipeRefreshLayout) ((LiveClassFragment) listener).binding.list).setRefreshing(false);
                    // A transport failure also stops the refresh indicator before reporting 500.
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }
}
