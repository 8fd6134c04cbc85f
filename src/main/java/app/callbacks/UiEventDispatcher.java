/*
 * Routes permission, playback-listener, spinner, scroll, refresh and database callbacks to the
 * screen or component stored in target, using kind where one callback serves several screens. Only
 * invoke and onRefresh switch on kind; every other method casts target to a single fixed type. The
 * scroll callback pauses or resumes the course-detail video according to whether its player view
 * is fully on screen. As in CallbackDispatcher2, each target is cast without checking, so a target
 * that does not match the chosen branch throws ClassCastException when the callback fires.
 */
package app.callbacks;

import app.ui.binding.CourseItemBinding4;

import android.graphics.Rect;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.fragments.ContentFragment;
import app.ui.fragments.CourseDetailFragment2;
import app.ui.fragments.EBookFragment;
import app.ui.fragments.ImageUploadFragment;
import app.ui.fragments.LiveUpcomingFragment;
import app.ui.fragments.MyTestSeriesFragment;
import app.ui.fragments.TimeTableFragment;

import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;
import com.google.android.exoplayer2.util.ListenerSet;
import playback.PlaybackListener;
import com.google.android.exoplayer2.PlaybackInfo;
import android.database.sqlite.SQLiteDatabase;
import persistence.EventStore;

public final class UiEventDispatcher implements EventStore.Function, SwipeRefreshLayout.OnRefreshListener, MaterialSpinner.OnItemSelectedListener, ActivityResultCallback, NestedScrollView.OnScrollChangeListener, ListenerSet.Event {
    /**
     * invoke treats 12 apart from any other value; onRefresh treats 1, 3, 4, 6, 7 and 9 apart from
     * any other value.
     */
    public final int kind;
    /**
     * Its runtime type must match the branch that kind and the firing interface select.
     */
    public final Object target;

    public UiEventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        ImageUploadFragment imageUploadFragment = (ImageUploadFragment) this.target;
        Boolean storageGranted = (Boolean) result;
        int i = ImageUploadFragment.NO_FLAG;
        Intrinsics.checkNotNullParameter(imageUploadFragment, "this$0");
        // The camera check runs before the storage result is looked at, so every storage result
        // arriving without camera access launches a camera permission request.
        if (!AppUtils.hasCameraPermission(imageUploadFragment.requireActivity())) {
            ActivityResultLauncher<String> launcher = imageUploadFragment.cameraPermission;
            if (launcher != null) {
                AppUtils.requestCameraPermission(launcher);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                throw null;
            }
        }
        // A granted storage permission needs nothing more; a denial shows a short toast after any
        // camera request above.
        if (!storageGranted.booleanValue()) {
            Toast.makeText(imageUploadFragment.requireContext(), "Need Storage Permission to upload images", 0).show();
        }
    }

    @Override // listeners.ListenerRegistry.Event, events.EventQueue.QueuedEvent
    public final void invoke(Object obj) {
        switch (this.kind) {
            // Kind 12 treats target as a PlaybackInfo snapshot and forwards its suppression reason
            // to each Player.Listener; any other kind calls onStarted on a PlaybackListener.
            case 12:
                PlaybackInfo playerSnapshot = (PlaybackInfo) this.target;
                com.google.android.exoplayer2.Player.Listener listener = (com.google.android.exoplayer2.Player.Listener) obj;
                listener.onPlaybackSuppressionReasonChanged(playerSnapshot.playbackSuppressionReason);
                return;
            default:
                ((PlaybackListener) obj).onStarted();
                return;
        }
    }

    @Override // Transforms.Transform
    public final Object apply(Object obj) {
        // Casts the argument to SQLiteDatabase, which throws ClassCastException for another type,
        // then calls reset on the TaskContext target and returns null.
        TaskContext taskContext = (TaskContext) this.target;
        SQLiteDatabase storageHandle = (SQLiteDatabase) obj;
        taskContext.reset();
        return null;
    }

    @Override // com.jaredrummler.materialspinner.MaterialSpinner.OnItemSelectedListener
    public final void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object item) {
        ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
        int i2 = ExoLiveActivity.ZERO;
        // Unlike CallbackDispatcher2, position 0 is not special here: every position, including 0,
        // goes through getQualityUrl.
        exoLiveActivity.initPlayer(exoLiveActivity.getQualityUrl(position));
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        CourseDetailFragment2 courseDetailFragment2 = (CourseDetailFragment2) this.target;
        int i = CourseDetailFragment2.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(courseDetailFragment2, "this$0");
        // A null target or scroll view throws NullPointerException, and an unassigned binding
        // throws UninitializedPropertyAccessException.
        Intrinsics.checkNotNullParameter(nestedScrollView, "<anonymous parameter 0>");
        app.ui.binding.NewCourseDetailFragmentLayoutBinding courseItemBinding4 = courseDetailFragment2.binding;
        if (courseItemBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PlayerView playerView = courseItemBinding4.simpleExoPlayerView;
        // getGlobalVisibleRect fills rect with the visible part of the view; equal width and
        // height mean it is fully shown, so a 1080×608 view with 100 px scrolled off gives a rect
        // height of 508 and is paused.
        Rect rect = new Rect();
        // Play only while the player view is fully visible and the user has not paused it
        if (playerView.getGlobalVisibleRect(rect) && playerView.getHeight() == rect.height() && playerView.getWidth() == rect.width() && !courseDetailFragment2.preferences.getBoolean("IS_VIDEO_PAUSED", false)) {
            SimpleExoPlayer player = courseDetailFragment2.player;
            if (player != null) {
                player.setPlayWhenReady(true);
            }
        } else {
            SimpleExoPlayer player = courseDetailFragment2.player;
            if (player != null) {
                player.setPlayWhenReady(false);
            }
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Kinds 1, 3, 4, 6, 7 and 9 each reload their own screen; any other kind reaches the
        // TimeTableFragment branch.
        switch (this.kind) {
            case 1:
                AudioActivity audioActivity = (AudioActivity) this.target;
                audioActivity.audioViewModel.fetchAudioList(audioActivity);
                return;
            case 3:
                FreeCourseTopicActivity freeCourseTopicActivity = (FreeCourseTopicActivity) this.target;
                int i = FreeCourseTopicActivity.DEFAULT_INDEX;
                freeCourseTopicActivity.loadTopics();
                return;
            case 4:
                ContentFragment contentFragment = (ContentFragment) this.target;
                int i2 = ContentFragment.DEFAULT_POSITION;
                contentFragment.refreshContent();
                return;
            case 6:
                EBookFragment eBookFragment = (EBookFragment) this.target;
                int i3 = EBookFragment.DEFAULT_TYPE;
                eBookFragment.loadEbooks();
                return;
            case 7:
                LiveUpcomingFragment liveUpcomingFragment = (LiveUpcomingFragment) this.target;
                int i4 = LiveUpcomingFragment.DEFAULT_TYPE;
                // The progress dialog is shown before the request starts, and the fragment itself
                // is passed to the API along with its courseId.
                liveUpcomingFragment.showProgressDialog();
                liveUpcomingFragment.liveVideosApi.getLiveAndUpcomingVideos(liveUpcomingFragment.courseId, liveUpcomingFragment);
                return;
            case 9:
                MyTestSeriesFragment myTestSeriesFragment = (MyTestSeriesFragment) this.target;
                myTestSeriesFragment.testSeriesViewModel.fetchMyTestSeries(myTestSeriesFragment.testSeriesFragment);
                return;
            default:
                // Any kind not listed above, 2 or 10 for example, lands here, so its target must
                // be a TimeTableFragment.
                TimeTableFragment timeTableFragment = (TimeTableFragment) this.target;
                timeTableFragment.viewModel.fetchTimeTable(timeTableFragment.fragment);
                return;
        }
    }
}
