package app.ui.fragments;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.concurrent.CountDownLatch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Shared callback for several listeners; the mode only picks the refresh target. The event store,
 * clock, upload and player-listener roles of the transport and player libraries stay in those
 * libraries, which run them on their own private state.
 */
public final class DelegatingCallback implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback,
        Continuation {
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
    public void onRefresh() {
        // Mode 0 reloads dance classes from 0. Any other mode reloads my courses.
        switch (mode) {
            case 0: {
                DanceClassesFragment f = (DanceClassesFragment) target;
                f.viewModel.fetchDanceLiveClasses(f, 0, f.className);
                return;
            }
            default: {
                MyCourseFragment myCourses = (MyCourseFragment) target;
                myCourses.viewModel.fetchMyCourses(myCourses);
                return;
            }
        }
    }

    @Override
    public Object then(Task task) {
        // Counts down whatever the task outcome, so waiting threads are always released.
        CountDownLatch latch = (CountDownLatch) target;
        latch.countDown();
        return null;
    }
}
