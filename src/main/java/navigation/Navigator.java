package navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Shows a fragment in a container of an activity, in place of what the container held. */
public final class Navigator {

    private Navigator() {
    }

    public static void navigate(FragmentActivity activity, int containerId, Fragment fragment, String tag) {
        activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag).commit();
    }
}
