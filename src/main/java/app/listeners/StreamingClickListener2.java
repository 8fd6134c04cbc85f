/*
 * Click handler for StreamingActivity's player settings. Type 0 opens the settings sheet with the
 * quality row hidden, the current speed shown and both rows wired up. Any other type swaps from
 * the settings sheet to the quality sheet, filled with the activity's quality labels.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.StreamingActivity;

import app.adapter.SettingsOptionAdapter;

public final class StreamingClickListener2 implements View.OnClickListener {
    public final StreamingActivity activity;
    // Selects which settings action runs on click.
    public final int type;

    public StreamingClickListener2(StreamingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                StreamingActivity streamingActivity = this.activity;
                streamingActivity.playerSettingsBinding.qualityRow.setVisibility(View.GONE);
                streamingActivity.playerSettingsBinding.speedValue.setText(streamingActivity.playbackSpeed);
                // The quality row reuses this class with type 1, and the speed row gets
                // StreamingClickListener3 with type 1, so taps on those rows land in those
                // handlers.
                streamingActivity.playerSettingsBinding.qualityRow.setOnClickListener(new StreamingClickListener2(streamingActivity, 1));
                streamingActivity.playerSettingsBinding.speedRow.setOnClickListener(new StreamingClickListener3(streamingActivity, 1));
                streamingActivity.settingsBottomSheet.show();
                break;
            }
            default: {
                StreamingActivity streamingActivity = this.activity;
                // The settings sheet closes first. The quality sheet's extra view then shows the
                // label at the spinner's selected index, which must be within qualityLabels or get
                // throws.
                streamingActivity.settingsBottomSheet.dismiss();
                ((TextView) streamingActivity.qualityBinding.extra).setText((CharSequence) streamingActivity.qualityLabels.get(streamingActivity.binding.qualitySpinner.getSelectedIndex()));
                // A new adapter over the same labels, created with -1 and false, is built on every
                // open and given a fresh LinearLayoutManager before the quality sheet shows.
                SettingsOptionAdapter adapter = new SettingsOptionAdapter(streamingActivity.qualityLabels, -1, false, streamingActivity);
                ((RecyclerView) streamingActivity.qualityBinding.target).setLayoutManager(new LinearLayoutManager(streamingActivity));
                ((RecyclerView) streamingActivity.qualityBinding.target).setAdapter(adapter);
                streamingActivity.qualityBottomSheet.show();
            }
        }
    }
}
