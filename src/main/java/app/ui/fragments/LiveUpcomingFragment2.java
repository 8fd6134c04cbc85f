/*
 * Shows a course's live and upcoming classes in two lists inside a scroll view. onCreateView binds
 * seven child views of the layout. onViewCreated reads the course arguments, sets up both lists
 * and asks the view model for the classes, passing this fragment as the listener. populateTabs and
 * showLoading decide which headings, lists and empty-state layout are visible. Record and
 * live-video selections go to the view model, and PDFs open in a separate viewer activity.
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
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LiveVideoAdapter;
import app.adapter.LiveVideoAdapter3;
import callbacks.LiveUpcomingListener;
import app.interfaces.LiveVideoActionHandler;
import callbacks.LiveVideoCallback;
import app.ui.binding.ActivityTestSubjectiveBinding;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.tornevo.mahesh_guruji.R;

public class LiveUpcomingFragment2 extends BaseFragment implements LiveUpcomingListener,
        LiveVideoCallback, LiveVideoActionHandler {
    public FragmentActivity activity;
    /**
     * Set to this in onViewCreated and passed wherever the fragment is handed over as a listener
     * or handler.
     */
    public LiveUpcomingFragment2 self;

    public LiveUpcomingViewModel viewModel;
    public VimeoVideoViewModel vimeoViewModel;

    public LiveVideoAdapter upcomingAdapter;
    public LiveVideoAdapter3 liveAdapter;

    /**
     * Built once in onViewCreated and given to every live adapter; this class itself never shows
     * or dismisses it.
     */
    public Dialog loadingDialog;

    /**
     * Read from the arguments; true loads through getNewCourseLive instead of
     * getLiveUpcomingClass.
     */
    public boolean isFolderCourse = false;
    /**
     * Read from the "courseid" and "isPurchased" arguments; purchaseStatus reaches the live
     * adapter unchanged.
     */
    public String courseId, purchaseStatus;

    /**
     * Null until onCreateView has bound every view, so any method that uses it must run after
     * that.
     */
    public ActivityTestSubjectiveBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so no layout params come from container; the root must be a
        // NestedScrollView for the cast below.
        View view = inflater.inflate(R.layout.fragment_live_upcoming_course, null, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.live_heading;
        // The lookups run in order, and id is moved forward before each one. The first missing
        // view stops the chain with id still naming it and jumps to the exception, so a partly
        // bound layout is never returned.
        TextView liveHeading = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.live_heading);
        if (liveHeading != null) {
            id = R.id.liveRecycler;
            RecyclerView liveRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.liveRecycler);
            if (liveRecycler != null) {
                id = R.id.no_corse_image;
                ImageView noCourseImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_corse_image);
                if (noCourseImage != null) {
                    id = R.id.no_item;
                    TextView noItem = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_item);
                    if (noItem != null) {
                        id = R.id.no_item_layout;
                        LinearLayout noItemLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_item_layout);
                        if (noItemLayout != null) {
                            id = R.id.upcoming_heading;
                            TextView upcomingHeading = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.upcoming_heading);
                            if (upcomingHeading != null) {
                                id = R.id.upcomingRecycler;
                                RecyclerView upcomingRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.upcomingRecycler);
                                if (upcomingRecycler != null) {
                                    NestedScrollView root = (NestedScrollView) view;
                                    binding = new ActivityTestSubjectiveBinding(root, liveHeading, liveRecycler,
                                            noCourseImage, noItem, noItemLayout, upcomingHeading, upcomingRecycler);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if upcoming_heading is missing, id was set to R.id.upcoming_heading just before
        // that lookup, so the message names that resource.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();
        self = this;

        // getArguments() must not be null or this throws NullPointerException; a missing key gives
        // null for the strings and false for the boolean.
        courseId = getArguments().getString("courseid");
        purchaseStatus = getArguments().getString("isPurchased");
        isFolderCourse = getArguments().getBoolean("isFolderCourse");

        loadingDialog = new Dialog(context);
        // Both view models are scoped to this fragment, not to its activity.
        viewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        vimeoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);

        ((RecyclerView) binding.liveRecycler).setLayoutManager(new LinearLayoutManager(context));
        ((RecyclerView) binding.liveRecycler).setHasFixedSize(true);
        ((RecyclerView) binding.upcomingRecycler).setLayoutManager(new LinearLayoutManager(context));
        ((RecyclerView) binding.upcomingRecycler).setHasFixedSize(true);

        // Either request gets this fragment as the listener for its result.
        if (isFolderCourse)
            viewModel.getNewCourseLive(courseId, this);
        else viewModel.getLiveUpcomingClass(courseId, this);

        viewModel.checkBlockList(self);
    }

    /**
     * Picks one of four cases from the two list sizes. Both empty calls showLoading(true), which
     * leaves only the empty-state layout visible. If exactly one list has items, only that heading
     * and list are shown. If both have items, both adapters are set and everything except the
     * empty-state layout is shown. Example: 2 live and 0 upcoming takes the third branch and hides
     * the upcoming heading and list.
     */
    @Override
    public final void populateTabs(UpcomingLiveModel model) {
        // Sizes are never negative, so the four conditions cover every case; null lists would
        // throw here.
        if (model.getLive().size() == 0 && model.getUpcoming().size() == 0) {
            showLoading(true);
        } else if (model.getUpcoming().size() > 0 && model.getLive().size() == 0) {
            // A new adapter replaces any earlier one each time this runs.
            upcomingAdapter = new LiveVideoAdapter(activity, model.getUpcoming());
            ((TextView) binding.upcomingHeading).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.upcomingRecycler).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.upcomingRecycler).setAdapter(upcomingAdapter);
            ((RecyclerView) binding.liveRecycler).setVisibility(View.GONE);
            binding.liveHeading.setVisibility(View.GONE);
            binding.noItemLayout.setVisibility(View.GONE);
        } else if (model.getUpcoming().size() == 0 && model.getLive().size() > 0) {
            // This fragment fills two of the adapter's parameters, next to the shared loading
            // dialog and the purchase status from the arguments.
            liveAdapter = new LiveVideoAdapter3(activity, self, self, model.getLive(), loadingDialog, purchaseStatus);
            binding.liveHeading.setVisibility(View.VISIBLE);
            ((RecyclerView) binding.liveRecycler).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.liveRecycler).setAdapter(liveAdapter);
            ((RecyclerView) binding.upcomingRecycler).setVisibility(View.GONE);
            ((TextView) binding.upcomingHeading).setVisibility(View.GONE);
            binding.noItemLayout.setVisibility(View.GONE);
        } else if (model.getUpcoming().size() > 0 && model.getLive().size() > 0) {
            liveAdapter = new LiveVideoAdapter3(activity, self, self, model.getLive(), loadingDialog, purchaseStatus);
            ((RecyclerView) binding.liveRecycler).setAdapter(liveAdapter);
            upcomingAdapter = new LiveVideoAdapter(activity, model.getUpcoming());
            ((RecyclerView) binding.upcomingRecycler).setAdapter(upcomingAdapter);
            ((RecyclerView) binding.liveRecycler).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.upcomingRecycler).setVisibility(View.VISIBLE);
            binding.liveHeading.setVisibility(View.VISIBLE);
            ((TextView) binding.upcomingHeading).setVisibility(View.VISIBLE);
            binding.noItemLayout.setVisibility(View.GONE);
        }
    }

    /**
     * True only when the ACTIVATE_SCREENSHOT preference is false or absent and the activity window
     * lacks FLAG_SECURE. Example: if the flags include FLAG_SECURE, the masked value is non-zero,
     * so the result is false whatever the preference says. Needs activity, so it must run after
     * onViewCreated.
     */
    @Override
    public final boolean isScreenshotAllowed () {
        int activityWindowFlags = activity.getWindow().getAttributes().flags;
        return !preferences.getBoolean("ACTIVATE_SCREENSHOT", false) &&
                (activityWindowFlags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    /**
     * true leaves only the empty-state layout visible; false shows both headings and lists,
     * whether or not they hold items.
     */
    @Override
    public final void showLoading(boolean value) {
        if (value) {
            binding.noItemLayout.setVisibility(View.VISIBLE);
            binding.liveHeading.setVisibility(View.GONE);
            ((RecyclerView) binding.liveRecycler).setVisibility(View.GONE);
            ((TextView) binding.upcomingHeading).setVisibility(View.GONE);
            ((RecyclerView) binding.upcomingRecycler).setVisibility(View.GONE);
        } else {
            binding.liveHeading.setVisibility(View.VISIBLE);
            ((RecyclerView) binding.liveRecycler).setVisibility(View.VISIBLE);
            ((TextView) binding.upcomingHeading).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.upcomingRecycler).setVisibility(View.VISIBLE);
            binding.noItemLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the record on the view model; nothing else happens in this fragment.
     */
    @Override
    public final void onRecordSelected(AllRecordModel model) {
        viewModel.setSelectedRecordVideo(model);
    }

    @Override
    public final void onLiveVideoSelected(LiveVideoModel model) {
        viewModel.setSelectedLiveVideoModel(model);
    }

    /**
     * The activity parameter hides the field of the same name and is used both to build and to
     * start the intent.
     */
    @Override
    public void openPdf(Activity activity, String text) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        // text travels as the url extra, with an empty title and save_flag as the string "1".
        intent.putExtra("url", text);
        intent.putExtra("title", "");
        intent.putExtra("save_flag", "1");
        activity.startActivity(intent);
    }
}
