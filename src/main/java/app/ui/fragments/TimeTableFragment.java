/*
 * Builds the timetable screen. onCreateView inflates the layout and gathers its views into a Views
 * holder. onViewCreated then creates the two view models, a dialog and a refresh listener, turns
 * the spinner on, and asks TimeTableViewModel for the timetable. The fragment also acts as the
 * live-video handler: it stores a chosen live video or record in LiveUpcomingViewModel and opens
 * PDFs in PdfViewerActivity.
 */
package app.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.core.viewmodel.TimeTableViewModel;
import com.tornevo.mahesh_guruji.R;

import app.callbacks.UiEventDispatcher;
import app.interfaces.LiveVideoActionHandler;
import app.listeners.TimeTableListener;

/**
 * The user's timetable. The view model fetches it and fills this fragment's views itself.
 */
public class TimeTableFragment extends BaseFragment implements TimeTableListener, LiveVideoActionHandler {
    /** The views that the view model fills. */
    public static final class Views {
        public View swipeRefreshLayout, recyclerView, noDataLayout;
        /** The loading layout, shown until the timetable arrives. */
        public Object loadingLayout;
    }

    public TimeTableViewModel viewModel;
    public LiveUpcomingViewModel liveViewModel;
    public TimeTableFragment fragment;
    public Views binding;
    public LiveVideoActionHandler scheduleHelper;
    /** The loading dialog handed to the schedule rows. */
    public Dialog clickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_time_table, container, false);
        binding = new Views();
        binding.swipeRefreshLayout = view.findViewById(R.id.swipe_refresh);
        binding.recyclerView = view.findViewById(R.id.recycler_view);
        binding.noDataLayout = view.findViewById(R.id.no_data_layout);
        // The loading layout and its text are wrapped together in one ItemProvider, stored as
        // Object, so readers must cast it.
        binding.loadingLayout = new layouts.ItemProvider(view.findViewById(R.id.loading_layout), view.findViewById(R.id.loading_text));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fragment and scheduleHelper both point back to this instance; fragment is what the fetch
        // below receives.
        fragment = this;
        scheduleHelper = this;
        // The dialog needs a context, so it is made here, after the fragment is attached.
        clickListener = new Dialog(requireContext());
        viewModel = new ViewModelProvider(this).get(TimeTableViewModel.class);
        liveViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        // Kind 99 selects the refresh action in UiEventDispatcher.
        UiEventDispatcher refresh = new UiEventDispatcher(this, 99);
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(refresh);
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(true);
        viewModel.fetchTimeTable(fragment);
    }

    @Override
    public boolean isScreenshotAllowed() {
        // Allowed only when ACTIVATE_SCREENSHOT is off and the window is not secure.
        int flags = requireActivity().getWindow().getAttributes().flags;
        // FLAG_SECURE is one bit of the window flags, so the mask is zero only when that bit is
        // clear; an unset ACTIVATE_SCREENSHOT reads as false.
        return !preferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    public void onLiveVideoSelected(LiveVideoModel video) {
        liveViewModel.setSelectedLiveVideoModel(video);
    }

    @Override
    public void onRecordSelected(AllRecordModel video) {
        liveViewModel.setSelectedRecordVideo(video);
    }

    @Override
    public void openPdf(Activity activity, String text) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", text);
        intent.putExtra("title", "");
        // The link goes under "url", with an empty title and save_flag as the string "1"; the
        // viewer is started from the given activity, not from this fragment.
        intent.putExtra("save_flag", "1");
        activity.startActivity(intent);
    }
}
