/*
 * Handles two buttons on the streaming screen, picked by kind. Kind 0 reuses the settings dialog
 * as a rating prompt: it stops outside touches from closing it and sets the downloadMap text. It
 * then attaches RatingChangeListener3 to the rating bar and StreamingClickListener4 with kind 1 to
 * the button before showing the dialog. Any other kind replaces the settings bottom sheet with a
 * playback-speed list.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SettingsOptionAdapter;
import com.tornevo.core.activity.StreamingActivity;

import java.util.List;

import utils.AppUtils;

public final class StreamingClickListener3 implements View.OnClickListener {

    public final int kind;

    public final StreamingActivity activity;

    public StreamingClickListener3(StreamingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                StreamingActivity activity = this.activity;
                activity.settingsDialog.setCanceledOnTouchOutside(false);
                ((TextView) activity.settingsDialogBinding.downloadMap).setText("Rate this Teacher");
                ((RatingBar) activity.settingsDialogBinding.namespace).setOnRatingBarChangeListener(new RatingChangeListener3(activity));
                ((Button) activity.settingsDialogBinding.fetcher).setOnClickListener(new StreamingClickListener4(activity, 1));
                activity.settingsDialog.show();
                return;
            }
            default: {
                StreamingActivity activity = this.activity;
                activity.settingsBottomSheet.dismiss();
                // One list feeds the adapter and a second call supplies the list used to find the
                // current speed.
                List<String> speeds = AppUtils.getPlaybackSpeeds();
                List<String> speedsForIndex = AppUtils.getPlaybackSpeeds();
                String playbackSpeed = activity.playbackSpeed;
                // indexOf returns -1 when the current speed is not in the list, and the adapter
                // receives that -1 as the selected index.
                int selectedIndex = speedsForIndex.indexOf(playbackSpeed);
                SettingsOptionAdapter adapter = new SettingsOptionAdapter(speeds, selectedIndex, true, activity);
                ((RecyclerView) activity.speedBinding.second).setLayoutManager(new LinearLayoutManager(activity));
                ((RecyclerView) activity.speedBinding.second).setAdapter(adapter);
                // Shown only after the RecyclerView has its layout manager and adapter.
                activity.speedBottomSheet.show();
                return;
            }
        }
    }
}
