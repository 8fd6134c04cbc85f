/*
 * Handles a click by running one of three actions chosen by the action code fixed at construction.
 * Code 0 passes the stored index to an ExoLiveActivity quiz option handler, and code 1 passes it
 * to a LivePlayer1Activity quiz answer handler. Any other code treats target as a
 * YoutubeVideoAdapter and opens YoutubePlayer2Activity for the item at that index. If target's
 * runtime type does not match the code, the cast throws ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.YoutubePlayer2Activity;

import app.adapter.YoutubeVideoAdapter;

import java.util.Objects;

public final class ClickActionListener implements View.OnClickListener {
    // Selects which click action this instance performs.
    public final int action;
    public final Object target;
    /**
     * The quiz branches use this as the option position; the adapter branch uses it as the index
     * into items.
     */
    public final int index;

    public ClickActionListener(Object target, int index, int action) {
        this.action = action;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) target;
                int position = index;
                int ignored = ExoLiveActivity.ZERO;
                exoLiveActivity.onQuizOptionSelected(position);
                return;
            }
            case 1: {
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) target;
                int position = index;
                int ignored = LivePlayer1Activity.NO_FLAGS;
                livePlayer1Activity.onQuizAnswerSelected(position);
                return;
            }
            default: {
                YoutubeVideoAdapter youtubeVideoAdapter = (YoutubeVideoAdapter) target;
                final int position = index;
                // A null target passes the cast, so this check is what turns it into a
                // NullPointerException before the adapter's fields are read.
                Objects.requireNonNull(youtubeVideoAdapter);
                Intent youtubeIntent = new Intent(youtubeVideoAdapter.context, YoutubePlayer2Activity.class);
                youtubeIntent.setFlags(268435456);
                // The video id and the title come from the same element; an index outside items
                // makes get throw IndexOutOfBoundsException before any activity starts.
                youtubeIntent.putExtra("videoId", youtubeVideoAdapter.items.get(position).getId().getVideoId());
                youtubeIntent.putExtra("title", youtubeVideoAdapter.items.get(position).getYoutubeChannelVideoSnippetModel().getTitle());
                youtubeVideoAdapter.context.startActivity(youtubeIntent);
            }
        }
    }
}
