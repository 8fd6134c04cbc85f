/*
 * Shows a pull-to-refresh list of live video schedule entries fetched from the timetable service,
 * with one row per distinct title. onViewCreated wires the views and view model and runs the first
 * load. loadVideos checks the network, posts the stored user id with type 1, and on a reply either
 * builds a new adapter or shows the empty layout, always switching the list and the empty layout
 * as opposites. The adapter gets this fragment and one shared dialog, and row actions come back
 * through the LiveVideoActionHandler methods, which pass the chosen item to the view model or open
 * a PDF viewer.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.app.Activity;
import android.content.Intent;
import com.tornevo.core.activity.PdfViewerActivity;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.LiveScheduleAdapter;
import app.interfaces.LiveVideoActionHandler;
import app.listeners.RefreshCallbacks;
import api.ApiClient;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.TimeTableResponse;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.mahesh_guruji.R;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import timber.log.Timber;

public class LiveVideosFragment extends BaseFragment implements LiveVideoActionHandler {

    public static final int DEFAULT_INDEX = 0;
    public FragmentActivity activity;
    /**
     * Holds this fragment so the anonymous Retrofit callback in loadVideos can hand it to the
     * adapter; inside the callback a bare this would mean the callback object.
     */
    public LiveVideosFragment fragment;
    public RecyclerView videoList;
    public SwipeRefreshLayout swipeRefresh;
    public LiveUpcomingViewModel viewModel;
    public LinearLayout emptyLayout;
    /**
     * Raw list from the last reply that had data; the rows shown come from a deduplicated copy
     * built in loadVideos, not from this list.
     */
    public List<LiveVideoModel> videos;
    /**
     * Created once per view and passed to every adapter built in loadVideos, so all rows share
     * this one dialog.
     */
    public Dialog dialog;
    public LiveScheduleAdapter adapter;

    public LiveVideosFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_timetable, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();

        fragment = this;

        // Scoped to this fragment, so selections stored by the handler methods live as long as the
        // fragment does.
        viewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);

        videoList = view.findViewById(R.id.eBook_rcv);
        videoList.setHasFixedSize(true);

        dialog = new Dialog(getContext());

        emptyLayout = view.findViewById(R.id.no_network_layout);

        videoList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Must be found before loadVideos runs, because every path in loadVideos sets its
        // refreshing state.
        swipeRefresh = view.findViewById(R.id.ebookRefresh);

        loadVideos();

        swipeRefresh.setOnRefreshListener(new RefreshCallbacks(this, 3));

        viewModel.checkBlockList(fragment);
    }

    public void loadVideos() {
        Context context = getContext();

        context.getSharedPreferences("login-check", Context.MODE_PRIVATE)
                .edit();

        // With no network no request is sent; the spinner is cleared and the empty layout is shown
        // instead.
        if (com.paytm.pgsdk.PaytmUtility.isNetworkAvailable(getContext())) {
            swipeRefresh.setRefreshing(true);

            HashMap<String, String> map = new HashMap<>();
            // The user id is read from default shared preferences; when it is absent the literal
            // "-2" is sent.
            map.put("userid", PreferenceManager.getDefaultSharedPreferences(context).getString("userid", "-2"));
            map.put("type", "1");
            ApiClient.getInstance(activity)
                    .getService()
                    .getTimeTable(map)
                    .enqueue(new Callback<TimeTableResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<TimeTableResponse> call, @NotNull Response<TimeTableResponse> response) {
                            // A successful reply with a non-empty data list shows the rows; a null
                            // or empty list, or any error status other than 401, shows the empty
                            // layout; 401 shows the session timeout toast and calls
                            // refreshCallback.
                            if (response.isSuccessful()) {
                                if (response.body().getData() != null) {
                                    videos = response.body().getData();
                                    if (!videos.isEmpty()) {

                                        // Keeps the first entry of each title in reply order by
                                        // checking each entry against those already kept; titles
                                        // A, B, A, C give the rows A, B, C.
                                        List<LiveVideoModel> updatedTimeTableModel = new ArrayList<>();

                                        for (LiveVideoModel timeTableModel : videos) {

                                            Timber.d(timeTableModel.toString());
                                            boolean flag = false;

                                            for (LiveVideoModel model : updatedTimeTableModel) {

                                                if (model.getTitle().equals(timeTableModel.getTitle())) {
                                                    flag = true;
                                                    break;
                                                }
                                            }

                                            if (!flag) {
                                                updatedTimeTableModel.add(timeTableModel);
                                            }
                                        }

                                        // A new adapter replaces the old one on every load, so a
                                        // pull to refresh rebuilds all rows.
                                        adapter = new LiveScheduleAdapter(activity, fragment, updatedTimeTableModel, dialog);
                                        videoList.setAdapter(adapter);
                                        adapter.notifyDataSetChanged();

                                        emptyLayout.setVisibility(View.GONE);
                                        videoList.setVisibility(View.VISIBLE);
                                    } else {
                                        emptyLayout.setVisibility(View.VISIBLE);
                                        videoList.setVisibility(View.GONE);
                                    }
                                } else {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    videoList.setVisibility(View.GONE);
                                }
                            } else {
                                if (401 == response.raw().code()) {

                                    utils.ToastLogUtils.showToast(activity, R.string.session_timeout, activity, 0);

                                    refreshCallback();
                                } else {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    videoList.setVisibility(View.GONE);
                                }
                            }

                            // Reached after each reply branch, including 401, so the spinner stops
                            // once the reply has been handled.
                            swipeRefresh.setRefreshing(false);
                        }

                        @Override
                        public void onFailure(@NotNull Call<TimeTableResponse> call, @NotNull Throwable t) {
                            Timber.d("Failure: ");
                            swipeRefresh.setRefreshing(false);
                            emptyLayout.setVisibility(View.VISIBLE);
                            videoList.setVisibility(View.GONE);
                        }
                    });
        } else {
            Timber.d("No Net: ");
            swipeRefresh.setRefreshing(false);
            emptyLayout.setVisibility(View.VISIBLE);
            videoList.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isScreenshotAllowed() {
        // Returns true only when the inherited preferences do not set ACTIVATE_SCREENSHOT and the
        // host window lacks FLAG_SECURE; either one makes it false.
        int flags = activity.getWindow().getAttributes().flags;
        return !preferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }


    @Override
    public void onRecordSelected(AllRecordModel model) {
        viewModel.setSelectedRecordVideo(model);
    }

    @Override
    public void onLiveVideoSelected(LiveVideoModel model) {
        viewModel.setSelectedLiveVideoModel(model);
    }

    @Override
    public void openPdf(Activity activity, String text) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", text);
        intent.putExtra("title", "");
        intent.putExtra("save_flag", "1");
        activity.startActivity(intent);
    }
}
