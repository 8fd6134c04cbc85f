package navigation;

import app.ui.fragments.NotificationFragment;
import com.tornevo.core.activity.MainActivity;

public interface Navigator {
    void navigate(MainActivity mainActivity, int value, NotificationFragment notificationFragment, String text);
}
