/*
 * Routes several Android, ExoPlayer, MaterialSpinner and billing callbacks to the screen or helper
 * stored in target, using kind to pick a branch where one callback serves several screens.
 * onActivityResult reacts to permission results, onRefresh reloads a fragment's list through its
 * view model, and onItemSelected restarts the live player with another source. apply, invoke and
 * onPurchasesResponse ignore kind. Every branch casts target without checking it, so the target
 * passed to the constructor must have the type that the chosen kind's branch expects, or a
 * ClassCastException is thrown when the callback fires.
 */
package app.callbacks;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.FeedAdapter;
import app.adapter.PdfNotesAdapter;
import app.auth.PaymentHelper2;
import app.ui.fragments.FeedFragment;
import app.ui.fragments.FreeTestSeriesFragment;
import app.ui.fragments.ImageUploadFragment;
import app.ui.fragments.PdfNotesFragment;
import app.ui.fragments.QuizTestSeriesFragment2;

import com.android.billingclient.api.BillingResult;
import com.tornevo.core.activity.AadharActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.jaredrummler.materialspinner.MaterialSpinner;

import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;
import com.google.android.exoplayer2.util.ListenerSet;
import playback.PlaybackListener;
import android.database.sqlite.SQLiteDatabase;
import persistence.EventStore;

import java.util.List;

public final class CallbackDispatcher2 implements EventStore.Function, ActivityResultCallback, MaterialSpinner.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener, ListenerSet.Event {
    /**
     * Selects the branch: onActivityResult treats 1 apart from any other value, and onRefresh
     * treats 4, 5 and 6 apart from any other value; the remaining methods never read it.
     */
    public final int kind;
    /**
     * The object every callback acts on; its runtime type is fixed by kind and by which interface
     * method fires.
     */
    public final Object target;

    public CallbackDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // Kind 1 handles a storage permission result for AadharActivity; any other kind handles a
        // camera permission result for ImageUploadFragment.
        switch (this.kind) {
            case 1:
                AadharActivity aadharActivity = (AadharActivity) this.target;
                // The result is unboxed below, so a null Boolean would throw NullPointerException.
                Boolean storageGranted = (Boolean) result;
                int i = AadharActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(aadharActivity, "this$0");
                // A granted permission needs no further work here; a denial shows a short toast
                // (duration 0 is Toast.LENGTH_SHORT) and asks again through galleryLauncher.
                if (!storageGranted.booleanValue()) {
                    Toast.makeText(aadharActivity, "Need Storage Permission to upload images", 0).show();
                    ActivityResultLauncher<String> launcher = aadharActivity.galleryLauncher;
                    if (launcher != null) {
                        AppUtils.requestStoragePermission(launcher);
                        return;
                    } else {
                        // The Kotlin helper always throws, so the throw null after it is never
                        // reached and only ends the branch for the compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }
                }
                return;
            default:
                Fragment fragment = (ImageUploadFragment) this.target;
                Boolean cameraGranted = (Boolean) result;
                int i2 = ImageUploadFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Unlike kind 1, a camera denial only shows a toast and does not ask again.
                if (!cameraGranted.booleanValue()) {
                    Toast.makeText(fragment.requireContext(), "Need Camera Permission to upload images", 0).show();
                    return;
                }
                return;
        }
    }

    @Override // com.jaredrummler.materialspinner.MaterialSpinner.OnItemSelectedListener
    public final void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object item) {
        ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
        int i2 = ExoLiveActivity.ZERO;
        // Position 0 passes the activity's title field to initPlayer; any other position asks
        // getQualityUrl for that index, so choosing index 2 calls initPlayer(getQualityUrl(2)).
        if (position == 0) {
            exoLiveActivity.initPlayer(exoLiveActivity.title);
        } else {
            exoLiveActivity.initPlayer(exoLiveActivity.getQualityUrl(position));
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Fallback id, sent as the course id when courseId is blank (kind 4) and as the slug when
        // parentId is null (default branch).
        String fallbackId = "-1";
        switch (this.kind) {
            case 4:
                FeedFragment feedFragment = (FeedFragment) this.target;
                FeedAdapter feedAdapter = feedFragment.adapter;
                // Items are removed and the adapter told before the fetch, so the list is empty
                // while the new feed loads; without notifyDataSetChanged the RecyclerView would
                // still draw rows that are gone from the list.
                feedAdapter.items.clear();
                feedAdapter.notifyDataSetChanged();
                // A blank courseId sends "-1" and true as the third argument: courseId "" gives
                // getFeed("-1", fragment, true, 0, isFolderCourse), while "42" gives getFeed("42",
                // fragment, false, 0, isFolderCourse).
                feedFragment.feedViewModel.getFeed(!AppUtils.isBlank(feedFragment.courseId) ? feedFragment.courseId : fallbackId, feedFragment, AppUtils.isBlank(feedFragment.courseId), 0, feedFragment.isFolderCourse);
                return;
            case 5:
                FreeTestSeriesFragment freeTestSeriesFragment = (FreeTestSeriesFragment) this.target;
                freeTestSeriesFragment.viewModel.fetchFreeTestSeries(freeTestSeriesFragment.fragment);
                return;
            case 6:
                PdfNotesFragment pdfNotesFragment = (PdfNotesFragment) this.target;
                PdfNotesAdapter pdfNotesAdapter = pdfNotesFragment.adapter;
                // Taken before clear() so the removal notice below describes the adapter as it was
                // before the list was emptied.
                int itemCount = pdfNotesAdapter.getItemCount();
                pdfNotesAdapter.items.clear();
                pdfNotesAdapter.notifyItemRangeRemoved(0, itemCount);
                pdfNotesFragment.viewModel.getPDFNotesDynamicList(pdfNotesFragment, pdfNotesFragment.listId, 0);
                return;
            default:
                QuizTestSeriesFragment2 testPdfFragment = (QuizTestSeriesFragment2) this.target;
                int i = QuizTestSeriesFragment2.DEFAULT_POSITION;
                // If testSeriesViewModel or testSeriesModel has not been assigned yet, a refresh
                // in this branch throws UninitializedPropertyAccessException instead of fetching.
                Intrinsics.checkNotNullParameter(testPdfFragment, "this$0");
                TestSeriesViewModel testSeriesViewModel = testPdfFragment.testSeriesViewModel;
                if (testSeriesViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
                QuizTestSeriesDataModel quizTestSeriesDataModel = testPdfFragment.testSeriesModel;
                if (quizTestSeriesDataModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String id = quizTestSeriesDataModel.getId();
                String parentId = testPdfFragment.parentId;
                // A null parentId leaves fallbackId at "-1", so the call becomes
                // fetchQuizTestTitles(fragment, id, "-1").
                if (parentId != null) {
                    fallbackId = parentId;
                }
                testSeriesViewModel.fetchQuizTestTitles(testPdfFragment, id, fallbackId);
                return;
        }
    }

    @Override // Transforms.Transform
    public final Object apply(Object obj) {
        // Casts the argument to SQLiteDatabase, which throws ClassCastException for any other
        // type, then calls refresh on the TaskContext target and returns null.
        TaskContext taskContext = (TaskContext) this.target;
        SQLiteDatabase storageHandle = (SQLiteDatabase) obj;
        taskContext.refresh();
        return null;
    }

    /**
     * Called once per registered listener; each must be a PlaybackListener, and onStopped is
     * called without reading kind or target.
     */
    @Override // listeners.ListenerRegistry.Event
    public final void invoke(Object listener) {
        ((PlaybackListener) listener).onStopped();
    }

    /**
     * Not an interface override, and it ignores kind. The stored list is replaced only when the
     * result's response code is 0; any other value keeps the previous purchases.
     */
    public final void onPurchasesResponse(BillingResult billingResult, List list) {
        PaymentHelper2 paymentHelper2 = (PaymentHelper2) this.target;
        // A null target or billingResult throws NullPointerException before the response code is
        // read; the list itself is not checked and may be stored as null.
        Intrinsics.checkNotNullParameter(paymentHelper2, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0) {
            paymentHelper2.purchases = list;
        }
    }
}
