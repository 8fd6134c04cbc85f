/*
 * Shows a paged feed in a RecyclerView with pull-to-refresh and opens a screen for the tapped
 * item. onCreateView builds the binding by hand from four required child views. onViewCreated gets
 * the view models, reads the course arguments and requests the first page at offset 0. Reaching
 * the list's end appends a null loading row, sets loadingMore and requests the next page.
 * onFeedLoaded, called back through FeedListener, removes that row, appends the new items and
 * clears loadingMore, so at most one page request is pending at a time.
 */
package app.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.FeedAdapter;
import app.callbacks.CallbackDispatcher2;
import listeners.FeedListener;
import app.ui.binding.FeedFragmentLayoutBinding;
import utils.AppUtils;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

/**
 * Passed as the listener to each getFeed call, so pages and status messages arrive through the
 * FeedListener methods below.
 */
public class FeedFragment extends BaseFragment
        implements FeedListener {
    public FeedAdapter adapter;
    public FeedFragmentLayoutBinding binding;
    public FragmentActivity activity;
    public String courseId;
    /**
     * Holds this fragment; it is set in onViewCreated and given to the adapter's constructor.
     */
    public FeedFragment feedFragment;
    public boolean isFolderCourse;
    /**
     * True while a page request and its loading row are pending; onFeedLoaded clears it.
     */
    public boolean loadingMore;
    public FeedViewModel feedViewModel;
    public VideoRecordViewModel recordViewModel;

    public FeedFragment() {
        this.loadingMore = false;
        this.isFolderCourse = false;
    }

    @Override
    public final void onStatusUpdate(final String statusMsg) {
        // Shows the message in the empty-state area and hides the list.
        this.binding.header.setVisibility(View.VISIBLE);
        this.binding.subtitle.setVisibility(View.GONE);
        ((TextView) this.binding.title).setText(statusMsg);
    }

    @Override
    public final void onFeedClicked(final FeedDataModel feedItem) {
        Intent openFragment = null;
        // itemType is parsed again at each test, so a non-numeric type throws
        // NumberFormatException. Types map as 1 course slider, 3 test series, 2 study material, 5
        // link, 6 recorded video and 10 folder course; any other type opens nothing.
        if(Integer.parseInt(feedItem.getItemType()) == 1) {
            openFragment = new Intent(this.activity, SliderCourseActivity.class);
        }
        else {
            if(Integer.parseInt(feedItem.getItemType()) == 3) {
                openFragment = new Intent(this.activity, SliderTestSeriesActivity.class);
            }
            else {
                if(Integer.parseInt(feedItem.getItemType()) == 2) {
                    openFragment = new Intent(this.activity, StudyMaterialActivity.class);
                }
                else {
                    if(Integer.parseInt(feedItem.getItemType()) == 5) {
                        // A YouTube link opens in the installed YouTube app through ACTION_VIEW
                        // and returns without the extras below. Without that app, it falls back to
                        // the web view like any other link.
                        if(AppUtils.isYoutubeUrl(feedItem.getUrl())) {
                            if(AppUtils.isPackageInstalled(this.context, AppUtils.getString(R.string.youtube_package))) {
                                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(feedItem.getUrl())));
                                return;
                            }

                            openFragment = new Intent(this.activity, WebViewActivity.class);
                        }
                        else {
                            openFragment = new Intent(this.activity, WebViewActivity.class);
                        }
                    }
                    else {
                        if(Integer.parseInt(feedItem.getItemType()) == 6) {
                            AllRecordModel recordVideo = new AllRecordModel(feedItem.getId(), feedItem.getTitle(), feedItem.getVideoUrl());
                            // The chosen recording is stored in the view model before the
                            // streaming screen starts.
                            recordViewModel.setSelectedRecordVideo(recordVideo);
                            openFragment = new Intent(this.activity, StreamingActivity.class);
                            openFragment.putExtra("hide_download_buttons", true);
                        }
                        else {
                            if(Integer.parseInt(feedItem.getItemType()) == 10) {
                                openFragment = new Intent(this.activity, FolderNewCourseDetailActivity.class);
                            }
                        }
                    }
                }
            }
        }

        // Every screen opened from here gets the same four extras, with is_notification always
        // false.
        if(openFragment != null) {
            openFragment.putExtra("type", feedItem.getItemType());
            openFragment.putExtra("id", feedItem.getItemId());
            openFragment.putExtra("url", feedItem.getUrl());
            openFragment.putExtra("is_notification", false);
            this.activity.startActivity(openFragment);
        }
    }

    @Override
    public final void onFeedLoaded(final List<FeedDataModel> feed) {
        ((SwipeRefreshLayout) this.binding.footer).setRefreshing(false);
        // Shows the list when this page has items or earlier pages are already shown. Only an
        // empty first load shows the empty-state layout.
        if(!AppUtils.isNullOrEmpty(feed) || this.adapter.getItemCount() != 0) {
            this.binding.subtitle.setVisibility(View.VISIBLE);
            this.binding.header.setVisibility(View.GONE);
            if(this.adapter.getItemCount() != 0) {
                // drop the trailing loading row added while paging
                this.adapter.items.remove(this.adapter.getItemCount() - 1);
                this.adapter.notifyItemRemoved(this.adapter.getItemCount());
                this.loadingMore = false;
            }

            // New items are appended after earlier pages, then the whole list is redrawn.
            this.adapter.items.addAll(feed);
            this.adapter.notifyDataSetChanged();
            return;
        }

        this.binding.subtitle.setVisibility(View.GONE);
        this.binding.header.setVisibility(View.VISIBLE);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.feed_fragment_layout, container, false);
        // missingId always names the next view to look up, so the exception reports the first one
        // not found. For example, if feedRecycler is absent, the message names feedRecycler.
        int missingId = R.id.feedNoItem;
        TextView noItemText = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.feedNoItem);
        if(noItemText != null) {
            missingId = R.id.feedNoItemLayout;
            LinearLayout noItemLayout = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.feedNoItemLayout);
            if(noItemLayout != null) {
                missingId = R.id.feedRecycler;
                RecyclerView recycler = (RecyclerView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.feedRecycler);
                if(recycler != null) {
                    missingId = R.id.swipe_refresh;
                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                    if(swipeRefresh != null) {
                        // Arguments are the root, the empty text, the empty layout, the list and
                        // the swipe refresh layout; elsewhere the class casts subtitle to the list
                        // and footer to the swipe refresh layout.
                        this.binding = new FeedFragmentLayoutBinding(((RelativeLayout)view), noItemText, noItemLayout, recycler, swipeRefresh);
                        return view;
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models are scoped to this fragment rather than to its activity.
        this.feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        this.recordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        this.feedFragment = this;
        this.activity = this.getActivity();
        // With no arguments, getArguments returns null and the exception is caught. courseId then
        // stays null and isFolderCourse false, and the requests below send course id "-1" with the
        // no-course flag true.
        try {
            this.courseId = this.getArguments().getString("courseid");
            this.isFolderCourse = this.getArguments().getBoolean("isFolderCourse");
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        this.adapter = new FeedAdapter(this.feedFragment);
        ((RecyclerView) this.binding.subtitle).setLayoutManager(new LinearLayoutManager(this.getContext()));
        ((RecyclerView) this.binding.subtitle).setAdapter(this.adapter);
        // Requests the first page at offset 0; a missing course id becomes "-1" and sets the third
        // argument to true.
        this.feedViewModel.getFeed(AppUtils.isNullOrEmpty(this.courseId) ? "-1" : this.courseId, this, AppUtils.isNullOrEmpty(this.courseId), 0, this.isFolderCourse);
        ((SwipeRefreshLayout) this.binding.footer).setOnRefreshListener(new CallbackDispatcher2(this, 4));
        ((RecyclerView) this.binding.subtitle).addOnScrollListener(new RecyclerView.OnScrollListener() {
            // load the next page once the list is scrolled to its end; a null item marks the loading row
            @Override
            public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                // Ignores scroll events that do not reach the end of the list.
                if(!AppUtils.isAtBottom((RecyclerView) FeedFragment.this.binding.subtitle)) {
                    return;
                }

                // loadingMore blocks further requests until onFeedLoaded removes the loading row.
                if(FeedFragment.this.loadingMore) {
                    return;
                }

                // The null entry is the loading row that onFeedLoaded removes when the page
                // arrives.
                FeedFragment.this.adapter.items.add(null);
                FeedFragment.this.adapter.notifyItemInserted(FeedFragment.this.adapter.getItemCount() - 1);
                FeedFragment.this.loadingMore = true;
                // The offset is the item count without the loading row, which is the number of
                // real items; with 20 items loaded it is 20.
                FeedFragment.this.feedViewModel.getFeed((AppUtils.isNullOrEmpty(FeedFragment.this.courseId) ? "-1" : FeedFragment.this.courseId), FeedFragment.this, AppUtils.isNullOrEmpty(FeedFragment.this.courseId), FeedFragment.this.adapter.getItemCount() - 1, FeedFragment.this.isFolderCourse);
            }
        });
    }
}
