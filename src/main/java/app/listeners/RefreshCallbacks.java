/*
 * One object that serves four callback interfaces. Each method casts the shared target to the type
 * that interface's caller needs, so an instance only works where its target matches the interface
 * it is registered for. callbackType matters only for onRefresh, where it picks which screen
 * reloads. The other three methods ignore it and always use the same target type.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.FreeCourseRecordActivity;

import app.ui.fragments.TeacherDetailsFragment;
import app.ui.fragments.StudyMaterialFragment;
import app.ui.fragments.LiveVideosFragment;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * The class acts as a deferred handler, a synchronization-guard critical section, a player
 * listener event and a swipe-refresh listener.
 */
public final class RefreshCallbacks implements SwipeRefreshLayout.OnRefreshListener, SynchronizationGuard.CriticalSection, ListenerSet.Event, Deferred.DeferredHandler {
    public final int callbackType;
    /**
     * Its runtime type must match the interface method that is called, or that call throws
     * ClassCastException.
     */
    public final Object target;

    public RefreshCallbacks(Object target, int callbackType) {
        this.callbackType = callbackType;
        this.target = target;
    }

    @Override
    public final void handle(Provider provider) {
        ((AndroidAuthTokenProvider) this.target).internalAuthProvider.set((InternalAuthProvider) provider.get());
    }

    @Override
    public final Object execute() {
        // Loads client metrics inside the synchronization guard's critical section and returns
        // them as the section's result.
        return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
    }

    /**
     * Pull-to-refresh reload chosen by callbackType. Every type above 2 falls to the default
     * branch, which expects a LiveVideosFragment.
     */
    @Override
    public final void onRefresh() {
        int type = this.callbackType;
        Object target = this.target;
        switch (type) {
            case 0:
                FreeCourseRecordActivity freeCourseRecordActivity = (FreeCourseRecordActivity) target;
                freeCourseRecordActivity.loadRecords();
                return;
            case 1:
                TeacherDetailsFragment courseListFragment = (TeacherDetailsFragment) target;
                String teacherId = courseListFragment.teacherId;
                // Without a teacher id nothing reloads. With an id and no course param, all
                // courses for that teacher are fetched.
                if (teacherId != null && courseListFragment.courseParam == null) {
                    courseListFragment.courseViewModel.fetchAllCoursesByTeacherId(courseListFragment, teacherId);
                    return;
                } else if (teacherId != null) {
                    String courseParam = courseListFragment.courseParam;
                    // With both set, only a non-empty param triggers a fetch by param. An empty
                    // param does nothing.
                    if (courseParam != null && !courseParam.isEmpty()) {
                        courseListFragment.courseViewModel.fetchAllCoursesByParam(courseListFragment, courseListFragment.courseParam);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 2:
                StudyMaterialFragment studyMaterialFragment = (StudyMaterialFragment) target;
                // Always reloads study materials with the fixed type "5" for this fragment.
                studyMaterialFragment.viewModel.getStudyMaterialsByType("5", studyMaterialFragment);
                return;
            default:
                LiveVideosFragment videoListFragment = (LiveVideosFragment) target;
                videoListFragment.loadVideos();
                return;
        }
    }

    @Override
    public final void invoke(Object event) {
        PlaybackInfo state = (PlaybackInfo) this.target;
        com.google.android.exoplayer2.Player.Listener listener = (com.google.android.exoplayer2.Player.Listener) event;
        // Sends the stored play-when-ready flag and playback state to each listener the event is
        // delivered to.
        listener.onPlayerStateChanged(state.playWhenReady, state.playbackState);
    }
}
