package app.ui.fragments;

import android.database.Cursor;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.concurrent.CountDownLatch;

import clock.ClockSource;
import clock.TimeOffset;
import guard.SyncGuard;
import metrics.DroppedEvent;
import notify.EventFlags;
import notify.ListenerRegistry;
import persistence.EventStore;
import support.ResultCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import tracks.TrackSelectionResult;
import upload.UploadScheduler;

/**
 * Shared callback for several listeners; the mode only picks the refresh target.
 */
public final class DelegatingCallback implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback,
        SyncGuard.GuardedBlock, EventStore.QueryFunction,
        ListenerRegistry.FinishedCallback, ListenerRegistry.Event,
        ClockSource.TimeAdjuster, ResultCallback, Continuation {
    /**
     * Only onRefresh reads mode. The other callbacks cast target to their own type, so a
     * mismatched target throws ClassCastException.
     */
    public final int mode;
    public final Object target;

    public DelegatingCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }


    @Override
    public void onActivityResult(Object result) {
        Fragment f = (CustomDoubtsFragment) target;
        Boolean value = (Boolean) result;
        // The result must be a non-null Boolean. A toast is shown only when permission is denied.
        if (!value) {
            Toast.makeText(f.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Object apply(Object o) {
        EventStore store = (EventStore) target;
        Cursor cursor = (Cursor) o;
        // Column 0 is the event id and column 1 the message. Every row is recorded as dropped
        // after max retries.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String msg = cursor.getString(1);
            store.recordDroppedEvent(id, DroppedEvent.Reason.MAX_RETRIES_REACHED, msg);
        }
        return null;
    }

    @Override
    public void onRefresh() {
        // Mode 0 reloads dance classes from 0. Any other mode reloads my courses with the current
        // filter.
        switch (mode) {
            case 0: {
                DanceClassesFragment f = (DanceClassesFragment) target;
                f.viewModel.fetchDanceLiveClasses(f, 0, f.className);
                return;
            }
            default: {
                MyCourseFragment myCourses = (MyCourseFragment) target;
                myCourses.viewModel.fetchMyCourses(myCourses.courseFilter);
                return;
            }
        }
    }

    @Override
    public long getOffset(long javaTimeNanos) {
        return ((TimeOffset) target).offsetFor(javaTimeNanos);
    }

    @Override
    public Object onComplete() {
        ((UploadScheduler) target).metricsStore.reset();
        return null;
    }

    @Override
    public void attachListener(Object listener, EventFlags flags) {
        com.google.android.exoplayer2.Player.Listener playerListener = (com.google.android.exoplayer2.Player.Listener) listener;
        playerListener.onEvents(new com.google.android.exoplayer2.Player.Events(flags));
    }

    @Override
    public void invoke(Object listener) {
        TrackSelectionResult result = (TrackSelectionResult) target;
        com.google.android.exoplayer2.Player.Listener playerListener = (com.google.android.exoplayer2.Player.Listener) listener;
        playerListener.onTracksChanged(result.selection.tracks);
    }

    @Override
    public Object then(Task task) {
        // Counts down whatever the task outcome, so waiting threads are always released.
        CountDownLatch latch = (CountDownLatch) target;
        latch.countDown();
        return null;
    }
}
