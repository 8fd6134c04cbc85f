/*
 * Turns a click on a quiz option into an answer selection on the live player screen. It passes the
 * option index that was fixed when the listener was created.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.LivePlayer1Activity;

public final class LivePlayerClickListener implements View.OnClickListener {
    public final LivePlayer1Activity activity;
    public final int itemIndex;

    public LivePlayerClickListener(LivePlayer1Activity target, int index) {
        this.activity = target;
        this.itemIndex = index;
    }

    @Override
    public void onClick(View view) {
        LivePlayer1Activity self = this.activity;
        int index = this.itemIndex;
        int i = LivePlayer1Activity.DEFAULT_FLAG;
        self.onQuizAnswerSelected(index);
    }
}
