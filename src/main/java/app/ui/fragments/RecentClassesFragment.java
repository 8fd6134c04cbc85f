/*
 * Shows a paged list of recent classes and routes taps on its rows to video playback or quiz
 * screens. onCreateView builds the FolderItemBinding, and onViewCreated creates four view models,
 * the RecordAdapter, and the refresh and scroll listeners before requesting offset 0. The
 * RecordedViewModel answers through setRecentClasses or onRecentClassesFailed, which switch
 * between the list and the no-data layout. The scroll listener and setRecentClasses share the
 * paging state: a null placeholder row plus the isLoadingMore flag mark a request in flight.
 * Adapter callbacks for video, quiz and progress are forwarded to the matching view model, with
 * this fragment as the listener.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.RecordAdapter;
import callbacks.CommentsCallback;
import app.callbacks.HlsLinksCallback;
import app.callbacks.LoadingListener;
import listeners.AllRecordListener;
import callbacks.ProgressTracker;
import app.callbacks.QualitySelectionListener;
import app.interfaces.RecentClassesListener;
import app.ui.binding.FolderItemBinding;
import app.ui.binding.NoNetworkLayoutBinding;
import app.listeners.MultiCallback;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.tornevo.mahesh_guruji.R;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RecentClassesFragment extends BaseFragment implements RecentClassesListener, RecordAdapter.QuizCallbacks, CommentsCallback, ProgressTracker, LoadingListener, AllRecordListener {
    /**
     * Matches the literal 0 that onViewCreated passes for the first request.
     */
    public static final int INITIAL_PAGE = 0;

    /**
     * Set in onViewCreated from requireActivity; isScreenshotBlocked throws if it runs before
     * then.
     */
    public FragmentActivity activity;

    /**
     * Set only in onCreateView. Every view access first checks it and throws, naming "binding", if
     * onCreateView has not run.
     */
    public FolderItemBinding binding;

    /**
     * Created in onViewCreated and handed to the adapter, so it must exist before the adapter is
     * built.
     */
    public Dialog dialog;

    /**
     * True from when the scroll listener appends the placeholder row until setRecentClasses
     * removes it. While it is set, reaching the bottom does not start another page request.
     */
    public boolean isLoadingMore;

    public RecordAdapter adapter;

    /**
     * Its uninitialized-property check reports the name "viewModel", not the field name.
     */
    public RecordedViewModel recordedViewModel;

    public VideoQuizViewModel videoQuizViewModel;

    public VideoRecordViewModel videoRecordViewModel;

    public VimeoVideoViewModel vimeoVideoViewModel;

    /**
     * Emptied when the view is destroyed.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * Plays the first Progressive's URL, so an empty list throws on get(0). The image URL is the
     * thumbnail when one is present; otherwise it is derived from the record's file link.
     */
    public void onVideoLinksFetched(AllRecordModel allRecordModel, List<Progressive> list) {
        AllRecordModel selectedRecord;
        Intrinsics.checkNotNull(allRecordModel);
        Intrinsics.checkNotNull(list);
        allRecordModel.setCurrentUrl(list.get(0).getUrl());
        if (!AppUtils.isNullOrEmpty(allRecordModel.getThumbnail())) {
            selectedRecord = allRecordModel;
            selectedRecord.setImageUrl(selectedRecord.getThumbnail());
        } else {
            selectedRecord = allRecordModel;
            allRecordModel.setImageUrl(AppUtils.getThumbnailFromLink(AppUtils.getThumbnailFromLink(selectedRecord.getFileLink())));
        }
        // The record reaches StreamingActivity only through this view-model selection, because the
        // intent below carries no extras. It must therefore be stored before the activity starts.
        saveRecordProgress(selectedRecord);
        startActivity(new Intent(this.context, StreamingActivity.class));
    }

    @Override
    public void onQuizLoaded(QuizTitleModel quizTitleModel) {
        // The quiz model goes to the attempt screen as the extra "quizTitleModel".
        Intent intent = new Intent(this.context, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    /**
     * Hides the list and shows the no-data layout. setRecentClasses also calls it when an empty
     * result arrives while the adapter holds no rows.
     */
    @Override
    public void onRecentClassesFailed() {
        // This null check and the ones like it throw with the property's name; the throw null that
        // follows is never reached, because the call always throws.
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) this.binding.recycler).setVisibility(View.GONE);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) this.binding.noDataLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isScreenshotBlocked() {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            // Returns true only when the stored ACTIVATE_SCREENSHOT flag is false (its default)
            // and window flag bit 8192 is clear. If either condition fails, it returns false.
            if (!this.preferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (8192 & fragmentActivity.getWindow().getAttributes().flags) == 0) {
                return true;
            }
            return false;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The adapter starts with no rows; setRecentClasses fills it.
        ArrayList arrayList = new ArrayList();
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        this.activity = requireActivity;
        // ViewModelProvider(this) scopes each view model to this fragment, so they are reused
        // while the fragment lives.
        this.recordedViewModel = (RecordedViewModel) new ViewModelProvider(this).get(RecordedViewModel.class);
        this.videoQuizViewModel = (VideoQuizViewModel) new ViewModelProvider(this).get(VideoQuizViewModel.class);
        this.videoRecordViewModel = (VideoRecordViewModel) new ViewModelProvider(this).get(VideoRecordViewModel.class);
        this.vimeoVideoViewModel = (VimeoVideoViewModel) new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        this.dialog = new Dialog(this.context);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) this.binding.recycler).setLayoutManager(new LinearLayoutManager(this.context));
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            if (this.dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
            // This fragment is passed as both callback arguments, which routes the adapter's quiz
            // and record events back here.
            this.adapter = new RecordAdapter(fragmentActivity, arrayList, this.dialog, "1", this, this);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) this.binding.recycler).setAdapter(this.adapter);
            if (this.recordedViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Requests the first page at offset 0; the rows arrive through setRecentClasses.
            this.recordedViewModel.getRecentClasses(this, 0);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SwipeRefreshLayout) this.binding.swipeRefresh).setOnRefreshListener(new MultiCallback(this, 6));
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Loads the next page once the list is scrolled to its end.
            ((RecyclerView) this.binding.recycler).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                    FolderItemBinding scrollBinding = RecentClassesFragment.this.binding;
                    if (scrollBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The isLoadingMore check stops repeated scroll events at the bottom from
                    // appending extra placeholders or sending duplicate requests.
                    if (AppUtils.isAtBottom((RecyclerView) scrollBinding.recycler) && !RecentClassesFragment.this.isLoadingMore) {
                        RecordAdapter recordAdapter = RecentClassesFragment.this.adapter;
                        if (recordAdapter != null) {
                            // A null row acts as the loading placeholder at the end of the list;
                            // setRecentClasses removes it when the next page arrives.
                            recordAdapter.records.add(null);
                            recordAdapter.notifyItemInserted(recordAdapter.getItemCount() - 1);
                            RecentClassesFragment.this.isLoadingMore = true;
                            RecordedViewModel recordedViewModel = RecentClassesFragment.this.recordedViewModel;
                            if (recordedViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            RecentClassesFragment recentClassesFragment = RecentClassesFragment.this;
                            RecordAdapter pagingAdapter = recentClassesFragment.adapter;
                            if (pagingAdapter != null) {
                                // The offset is the row count before the placeholder. For example,
                                // 10 rows plus the null make 11, so offset 10 is requested.
                                recordedViewModel.getRecentClasses(recentClassesFragment, pagingAdapter.getItemCount() - 1);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the view, since it belongs to the destroyed view hierarchy.
        this.viewCache.clear();
    }

    @Override
    public boolean isQuizAttempted(String id) {
        // A constant false means every quiz is treated as not attempted.
        return false;
    }

    @Override
    public void showLoading(boolean loading) {
        // Maps the view model's loading state onto the base fragment's progress dialog.
        if (loading) {
            showProgressDialog();
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public void setQuizCompleted(String id, boolean state) {
    }

    @Override
    public void setRecentClasses(List<? extends AllRecordModel> list) {
        // Turns the refresh spinner off first, so it stops whether or not the result is empty.
        Intrinsics.checkNotNullParameter(list, "list");
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SwipeRefreshLayout) this.binding.swipeRefresh).setRefreshing(false);
        // An empty result with no rows shown goes to the no-data layout. An empty result while
        // rows exist falls through: it still removes the last row and clears isLoadingMore, but
        // adds nothing.
        if (AppUtils.isNullOrEmpty(list)) {
            RecordAdapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                if (currentAdapter.getItemCount() == 0) {
                    onRecentClassesFailed();
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) this.binding.recycler).setVisibility(View.VISIBLE);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) this.binding.noDataLayout).setVisibility(View.GONE);
        RecordAdapter recordAdapter = this.adapter;
        if (recordAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Any existing rows mean a page request was in flight, so the last row is taken to be the
        // null placeholder.
        if (recordAdapter.getItemCount() != 0) {
            // Drops the loading placeholder added by the scroll listener.
            recordAdapter.records.remove(recordAdapter.getItemCount() - 1);
            // After the removal, the count equals the index that was removed. For example, 11 rows
            // become 10, and position 10 is reported as removed.
            recordAdapter.notifyItemRemoved(recordAdapter.getItemCount());
            this.isLoadingMore = false;
        }
        // The new rows are appended after the existing ones, and the whole list is redrawn.
        recordAdapter.records.addAll(list);
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateVideoViews(String videoId, int count) {
        if (this.videoRecordViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
        // View counting is handed to the view model with this fragment as the listener.
        this.videoRecordViewModel.updateVideoViews(this, videoId, count);
    }

    @Override
    public void markQuizStarted(String titleId) {
        if (this.videoQuizViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
            throw null;
        }
        // The quiz is fetched by its title id with this fragment as the listener; onQuizLoaded
        // then opens the attempt screen.
        this.videoQuizViewModel.fetchQuizByTitleId(this, titleId);
    }

    @Override
    public void onAttemptsCountFailed(TestTitleModel testTitleModel, boolean flag) {
    }

    @Override
    public void saveRecordProgress(AllRecordModel allRecordModel) {
        if (this.videoRecordViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
        // Stores the record as the selected video in the view model. onVideoLinksFetched relies on
        // this before it opens the player.
        this.videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public TestPaperModel getQuizPaper(String id) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated without a parent and not attached; the fragment system attaches
        // the returned root.
        View view = layoutInflater.inflate(R.layout.fragment_recent_classes, null, false);
        // missingId always holds the id of the view currently being looked up, so the exception
        // below names the first one that is absent.
        int missingId = R.id.no_data_layout;
        RelativeLayout noDataLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data_layout);
        if (noDataLayout != null) {
            missingId = R.id.no_live_course_image;
            ImageView noLiveCourseImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_live_course_image);
            if (noLiveCourseImage != null) {
                missingId = R.id.no_network;
                View noNetworkView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_network);
                if (noNetworkView != null) {
                    // The no-network child is bound through its own binding rather than stored as
                    // a plain view.
                    NoNetworkLayoutBinding noNetwork = NoNetworkLayoutBinding.bind(noNetworkView);
                    missingId = R.id.recycler;
                    RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recycler);
                    if (recycler != null) {
                        missingId = R.id.swipe_refresh;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                        if (swipeRefresh != null) {
                            FolderItemBinding inflate = new FolderItemBinding((LinearLayout) view, noDataLayout, noLiveCourseImage, noNetwork, recycler, swipeRefresh, 3);
                            this.binding = inflate;
                            // The LinearLayout root cast above becomes the fragment's view, and
                            // the binding is kept for later view access.
                            LinearLayout root = inflate.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing. The message uses that child's resource
        // name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onTestLoaded(TestTitleModel testTitleModel, boolean flag) {
    }

    @Override
    public void openTest(TestTitleModel testTitleModel) {
    }

    @Override
    public void fetchVimeoVideoLinks(AllRecordModel allRecordModel) {
        if (this.vimeoVideoViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vimeoVideoViewModel");
            throw null;
        }
        // Vimeo links for the record are fetched with this fragment as the listener; the result is
        // handled by onVideoLinksFetched.
        this.vimeoVideoViewModel.fetchVideoLinks(this, allRecordModel);
    }

    @Override
    public void loadMediaPlayback(String link, HlsLinksCallback hlsLinksCallback) {
        if (this.videoRecordViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
        // Both the caller's HLS callback and this fragment go to the view model, so results and
        // loading state can be reported separately.
        this.videoRecordViewModel.getHlsLinks(link, hlsLinksCallback, this);
    }

    @Override
    public void fetchVideoLinks(QualitySelectionListener qualitySelectionListener, String videoId, String courseId, String folderId) {
        if (this.videoRecordViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
        // The selection listener from the caller receives the video details looked up by video,
        // course and folder id.
        this.videoRecordViewModel.getVideoDetailsById(qualitySelectionListener, videoId, courseId, folderId, false);
    }
}
