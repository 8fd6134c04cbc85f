/*
 * Lists special-class videos in a vertical RecyclerView and switches between that list, a
 * no-network view and an empty view. onViewCreated looks up the views and obtains the view model;
 * onResume asks it for videos with this fragment as the ActionListener. The view model then calls
 * back: onLoadingChanged toggles the progress dialog, showContent picks list or no-network view,
 * and onUpcomingLoaded or onLiveRecordedLoaded build the adapter or show the empty state. The view
 * model is scoped to the host activity, so fragments of the same activity share it.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LiveVideoAdapter2;
import callbacks.ActionListener;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.SpecialClassViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.List;

public class SpecialClassFragment extends BaseFragment implements ActionListener{
    /**
     * Valid from onAttach to onDetach; onViewCreated uses it for the dialog and the layout
     * manager.
     */
    public Context context14;
    public SpecialClassViewModel viewModel;
    public TextView heading;
    public LinearLayout noNetworkLayout, noItemLayout;
    /**
     * One dialog is created per view and handed to every adapter built here.
     */
    public Dialog dialog;
    public SpecialClassFragment self;
    public RecyclerView recyclerView;
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_special_classes, viewGroup, false);
    }

    /**
     * Shows only the empty-state layout and hides the list, heading and no-network view.
     */
    public final void showEmptyState(){
        noNetworkLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        heading.setVisibility(View.GONE);
        noItemLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onUpcomingLoaded(UpcomingLiveModel upcomingLiveModel){
        // A null live or upcoming list throws NullPointerException here rather than counting as
        // empty.
        boolean empty = upcomingLiveModel.getLive().size() == 0 || upcomingLiveModel.getLive().isEmpty();
        boolean empty1 = upcomingLiveModel.getUpcoming().size() == 0 || upcomingLiveModel.getUpcoming().isEmpty();
        // The empty state appears only when both lists are empty; if either has items the adapter
        // is built, while the list's visibility is left to showContent.
        if (empty && empty1){
         showEmptyState();
        } else {
            Context context = getContext();
            List<LiveVideoModel> live = upcomingLiveModel.getLive();
            List<LiveVideoModel> upcoming = upcomingLiveModel.getUpcoming();
            // Upcoming items come first, then live: two upcoming and one live give positions 0 and
            // 1 upcoming and 2 live.
            ArrayList<LiveVideoModel> array = new ArrayList<>();
            array.addAll(upcoming);
            array.addAll(live);
            // self is passed as the listener, so selections come back through onRecordSelected.
            LiveVideoAdapter2 adapter = new LiveVideoAdapter2(context, array, dialog, false, self);
            recyclerView.setAdapter(adapter);
        }
    }



    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context14 = context;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.context14 = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
     // Runs on every resume, so returning to the screen reloads the videos.
     viewModel.getSpecialClassVideos("1000", this);
    }


    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        self = this;
        this.recyclerView = (RecyclerView) view.findViewById(R.id.specialClassRecycler);
        this.noNetworkLayout = (LinearLayout) view.findViewById(R.id.no_network_layout);
        this.heading = (TextView) view.findViewById(R.id.heading);
        this.noItemLayout = (LinearLayout) view.findViewById(R.id.no_item_layout);
        // context14 is already set because onAttach runs before onViewCreated.
        this.dialog = new Dialog(context14);
        // Activity scope, not fragment scope, so the same instance outlives this fragment's view.
        this.viewModel = new ViewModelProvider(getActivity()).get(SpecialClassViewModel.class);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context14));
        this.recyclerView.setHasFixedSize(true);
    }

    /**
     * true shows the list and heading; false shows only the no-network layout. The empty layout is
     * hidden either way.
     */
    @Override
    public final void showContent(boolean show) {
        if (show) {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.heading.setVisibility(View.VISIBLE);
            this.noNetworkLayout.setVisibility(View.GONE);
            this.noItemLayout.setVisibility(View.GONE);
            return;
        }
        this.noNetworkLayout.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
        this.heading.setVisibility(View.GONE);
        this.noItemLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onLiveRecordedLoaded(LiveUpcomingRecordedModel liveUpcomingRecordedModel) {
        // All three lists must be empty for the empty state; a null list throws
        // NullPointerException.
        boolean empty = liveUpcomingRecordedModel.getLive().size() == 0 || liveUpcomingRecordedModel.getLive().isEmpty();
        boolean empty2 = liveUpcomingRecordedModel.getUpcoming().size() == 0 || liveUpcomingRecordedModel.getUpcoming().isEmpty();
        boolean empty3 = liveUpcomingRecordedModel.getRecorded().size() == 0 || liveUpcomingRecordedModel.getRecorded().isEmpty();
        if (empty && empty2 && empty3){
         showEmptyState();
        } else {
            // This path sets the list visible itself, unlike onUpcomingLoaded.
            this.recyclerView.setVisibility(View.VISIBLE);
            Context context = getContext();
            List<LiveVideoModel> live = liveUpcomingRecordedModel.getLive();
            List<LiveVideoModel> upcoming = liveUpcomingRecordedModel.getUpcoming();
            List<LiveVideoModel> recorded = liveUpcomingRecordedModel.getRecorded();
            // Order is upcoming, live, then recorded: one of each gives positions 0, 1 and 2 in
            // that order.
            ArrayList<LiveVideoModel> array = new ArrayList<>();
            array.addAll(upcoming);
            array.addAll(live);
            array.addAll(recorded);
            LiveVideoAdapter2 adapter = new LiveVideoAdapter2(context, array, dialog, false, self);
            this.recyclerView.setAdapter(adapter);
        }
    }

    /**
     * true shows the progress dialog and false dismisses it.
     */
    @Override
    public final void onLoadingChanged(boolean flag) {
        if (flag) {
            showProgressDialog();
        } else {
            dismissProgressDialog();
        }
    }

    // Only the horizontal row loader sends this list; this screen loads through getSpecialClassVideos.
    @Override
    public final void onHorizontalVideosLoaded(List<LiveUpcomingRecordedModel> list) {
    }

    /**
     * Stores the chosen record in the activity-scoped view model, where other screens of the same
     * activity can read it.
     */
    @Override
    public final void onRecordSelected(AllRecordModel allRecordModel) {
     viewModel.setSelectedRecordVideo(allRecordModel);
    }

}
