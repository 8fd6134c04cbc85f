/*
 * Handles a click on a list row for one of two adapters, chosen by kind. Kind 0 opens a detail
 * screen for an EligibilityAdapter item. Any other kind changes the playback speed through
 * ExoPlayer's PlaybackSpeedAdapter. The owner and position are fixed when the listener is built,
 * so it has to be rebuilt on each bind for the position to match the row shown.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;

public final class ItemClickHandler implements View.OnClickListener {
    public final RecyclerView.Adapter owner;
    public final int position;
    public final int kind;

    public ItemClickHandler(RecyclerView.Adapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // owner must be an EligibilityAdapter here, or the cast throws ClassCastException.
                EligibilityAdapter self = (EligibilityAdapter) owner;
                int pos = position;
                // Type 1 opens SliderCourseActivity and adds the url extra; any other type opens
                // SliderTestSeriesActivity without it. Both pass type, id and a previous marker.
                if ((self.items.get(pos)).getType() == 1) {
                    Intent intent = new Intent(self.context, SliderCourseActivity.class);
                    intent.putExtra("type", self.items.get(pos).getType());
                    intent.putExtra("id", self.items.get(pos).getId());
                    intent.putExtra("url", self.items.get(pos).getUrl());
                    intent.putExtra("previous", "Eligibility");
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity requires
                    // when self.context is not an Activity.
                    intent.addFlags(268435456);
                    self.context.startActivity(intent);
                } else {
                    Intent intent = new Intent(self.context, SliderTestSeriesActivity.class);
                    intent.putExtra("type", self.items.get(pos).getType());
                    intent.putExtra("id", self.items.get(pos).getId());
                    intent.putExtra("previous", "Eligibility");
                    intent.addFlags(268435456);
                    self.context.startActivity(intent);
                }
                return;
            }
            default: {
                // Every kind other than 0 reaches this branch, so owner must then be a
                // PlaybackSpeedAdapter or the cast throws.
                com.google.android.exoplayer2.ui.StyledPlayerControlView.PlaybackSpeedAdapter self = (com.google.android.exoplayer2.ui.StyledPlayerControlView.PlaybackSpeedAdapter) owner;
                int pos = position;
                // Re-selecting the selected entry skips the call; the window is dismissed either
                // way.
                if (pos != self.selectedIndex)
                    self.controlView.setPlaybackSpeed(self.playbackSpeeds[pos]);
                self.controlView.settingsWindow.dismiss();
            }
        }
    }
}
