/*
 * Click listener that remembers which answer option it belongs to. On click it reports that fixed
 * position to the live player activity's quiz handler, so the answer selection is handled there.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.LivePlayer2Activity;

public final class LivePlayerClickListener2 implements View.OnClickListener {

    public final LivePlayer2Activity activity;
    public final int position;

    public LivePlayerClickListener2(LivePlayer2Activity main, int v) {
        this.activity = main;
        this.position = v;
    }

    @Override
    public final void onClick(View view) {
        LivePlayer2Activity livePlayerActivity = this.activity;
        int selectedPosition = this.position;
        int defaultFlag = LivePlayer2Activity.DEFAULT_FLAG;
        livePlayerActivity.onQuizAnswerSelected(selectedPosition);
    }
}
