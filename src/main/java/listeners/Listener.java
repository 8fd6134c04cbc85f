package listeners;

import android.view.View;

/** A click handler that is also told when its screen starts and stops. */
public interface Listener extends View.OnClickListener {
    void onStart();

    void onStop();
}
