/*
 * Shows the class timetable in a swipe-refresh list and reacts to selections and status messages.
 * onCreateView binds the required child views by hand, creates two fragment-scoped view models and
 * a dialog, wires pull-to-refresh and runs the block-list check. onResume fetches the timetable
 * each time the screen returns. The listener callbacks forward chosen videos and records to
 * LiveUpcomingViewModel; onStatusUpdate replaces the list with a message panel, and openPdf starts
 * the PDF viewer.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.app.Activity;
import android.content.Intent;
import com.tornevo.core.activity.PdfViewerActivity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.interfaces.LiveVideoActionHandler;
import app.listeners.TimeTableListener;
import app.ui.binding.QualityDialogBinding;
import layouts.ItemProvider;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.core.viewmodel.TimeTableViewModel;
import com.tornevo.mahesh_guruji.R;

public class LiveClassFragment extends BaseFragment implements TimeTableListener, LiveVideoActionHandler {

    public QualityDialogBinding binding;
    public TimeTableViewModel timeTableViewModel;
    /**
     * Host activity captured in onCreateView; isScreenshotAllowed reads its window flags.
     */
    public FragmentActivity activity;
    /**
     * This fragment, passed as the listener to every view model call.
     */
    public LiveClassFragment fragment;
    public Dialog dialog;
    public LiveUpcomingViewModel liveUpcomingViewModel;

    public LiveClassFragment() {}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_time_table_video, container, false);
        // id always names the view about to be looked up, so the exception at the end reports the
        // first one missing. For example, if the list is absent, id is timetable_list when the
        // throw is reached.
        int id = R.id.no_live_class_layout;
        RelativeLayout noLiveClassLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.no_live_class_layout);
        if (noLiveClassLayout != null) {
            id = R.id.no_live_course_image;
            ImageView noLiveCourseImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.no_live_course_image);
            if (noLiveCourseImage != null) {
                id = R.id.no_network;
                View noNetwork = ViewBindings.findChildViewById(inflate, R.id.no_network);
                if (noNetwork != null) {
                    // The no-network child is a nested layout, bound through ItemProvider rather
                    // than kept as a single view.
                    ItemProvider noNetworkBinding = ItemProvider.bind(noNetwork);
                    id = R.id.timetable_list;
                    RecyclerView timetableList = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.timetable_list);
                    if (timetableList != null) {
                        id = R.id.timetable_swipe_refresh;
                        SwipeRefreshLayout timetableSwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.timetable_swipe_refresh);
                        if (timetableSwipeRefresh != null) {
                            binding = new QualityDialogBinding((LinearLayout) inflate, noLiveClassLayout, noLiveCourseImage, noNetworkBinding, timetableList, timetableSwipeRefresh);
                            // Both view models are scoped to this fragment and created before the
                            // refresh listener that uses them.
                            timeTableViewModel = new ViewModelProvider(this).get(TimeTableViewModel.class);
                            liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
                            activity = getActivity();
                            fragment = this;
                            dialog = new Dialog(activity);
                            ((SwipeRefreshLayout) binding.list).setOnRefreshListener(() -> {
                                timeTableViewModel.fetchUpcomingLecture(fragment);
                            });
                            // Runs once per view creation, not on each resume.
                            liveUpcomingViewModel.checkBlockList(fragment);
                            return binding.getRoot();
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing; getResourceName turns id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on onCreateView having created timeTableViewModel and set fragment.
        timeTableViewModel.fetchTimeTable(fragment);
    }

    @Override
    public void onRecordSelected(AllRecordModel video) {
        liveUpcomingViewModel.setSelectedRecordVideo(video);
    }

    /**
     * Stops the refresh spinner, writes the message into the ItemProvider panel and shows that
     * panel. It hides the list and header, so any status message replaces the timetable.
     */
    @Override
    public void onStatusUpdate(String message) {
        ((SwipeRefreshLayout) binding.list).setRefreshing(false);
        ((LinearLayout) ((ItemProvider) binding.titleView).layout).setVisibility(View.VISIBLE);
        ((TextView) ((ItemProvider) binding.titleView).text).setText(message);
        binding.list.setVisibility(View.GONE);
        binding.header.setVisibility(View.GONE);
    }

    @Override
    public boolean isScreenshotAllowed() {
        // Returns true only when the ACTIVATE_SCREENSHOT preference is off and the window lacks
        // FLAG_SECURE. For example, preference false with FLAG_SECURE unset gives true; turning
        // the preference on or setting FLAG_SECURE gives false.
        int attr = activity.getWindow().getAttributes().flags;
        if (!preferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (attr & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onLiveVideoSelected(LiveVideoModel video) {
        liveUpcomingViewModel.setSelectedLiveVideoModel(video);
    }

    @Override
    public void openPdf(Activity activity, String text) {
        // Uses the activity passed in, not the activity field; the text goes in the url extra,
        // with an empty title and save_flag "1".
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", text);
        intent.putExtra("title", "");
        intent.putExtra("save_flag", "1");
        activity.startActivity(intent);
    }
}
