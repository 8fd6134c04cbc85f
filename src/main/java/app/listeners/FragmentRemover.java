/*
 * Removes whatever fragment is in the test activity's test_fragment_container, and does nothing
 * when the container is empty.
 */
package app.listeners;

import androidx.fragment.app.FragmentManager;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.mahesh_guruji.R;

public final class FragmentRemover implements Runnable {

    public final TestActivity activity;

    public FragmentRemover(TestActivity activity) {
        this.activity = activity;
    }

    @Override public final void run() {
        if (this.activity.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container) != null) {
            FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.remove(this.activity.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container));
            // Commits even after the activity has saved its state, so the call does not throw
            // then, but the removal may be lost if that saved state is later restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
