/*
 * Handles two clicks on the streaming screen, chosen by a mode given at construction. Mode 0 opens
 * AllCommentsActivity with the record's title and the screen's live key. Any other mode submits
 * the teacher rating and closes the settings dialog. Both actions read the activity's recordModel
 * at click time.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.StreamingActivity;

import java.util.Objects;

import utils.AppUtils;

public final class StreamingClickListener4 implements View.OnClickListener {
    public final int mode;
    public final StreamingActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                StreamingActivity streamingActivity = this.activity;
                int n = StreamingActivity.DEFAULT_FLAG6;
                // Sends the rating held in pendingCount at click time, with ytFlag passed as a
                // string. The settings dialog closes only after this call returns, so a throw
                // leaves it open.
                streamingActivity.dashboardViewModel.rateTeacher(streamingActivity, streamingActivity.recordModel.getCourseId(), streamingActivity.recordModel.getId(), String.valueOf(streamingActivity.recordModel.getYtFlag()), streamingActivity.pendingCount, AppUtils.isFolderCourse(streamingActivity.secureStore));
                streamingActivity.settingsDialog.dismiss();
                return;
            }
            case 0: {
                StreamingActivity streamingActivity = this.activity;
                int n = StreamingActivity.DEFAULT_FLAG6;
                Objects.requireNonNull(streamingActivity);
                // Extras are keyed "title" and "key"; the record id is not passed to the comments
                // screen.
                Intent intent = new Intent(streamingActivity, AllCommentsActivity.class);
                intent.putExtra("title", streamingActivity.recordModel.getTitle());
                intent.putExtra("key", streamingActivity.liveKey);
                streamingActivity.startActivity(intent);
                return;
            }
        }
    }

    /**
     * Only mode 0 opens comments; every other value selects the rating action.
     */
    public StreamingClickListener4(StreamingActivity streamingActivity, int n) {
        this.mode = n;
        this.activity = streamingActivity;
    }
}
