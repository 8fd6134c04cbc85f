// Stand-in for ExoPlayer 2's StyledPlayerControlView (com.google.android.exoplayer2.ui), which no
// registry serves: the player's controls with their settings window (playback speed, audio track),
// whose lists are the adapters below. Nothing is rendered beyond a plain frame; a picked speed or
// track goes to the player, and the settings window shows the pick.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;

import java.util.ArrayList;
import java.util.List;

public class StyledPlayerControlView extends FrameLayout {
    public static final int SETTINGS_PLAYBACK_SPEED_POSITION = 0;
    public static final int SETTINGS_AUDIO_TRACK_POSITION = 1;

    public Player player;
    public final PopupWindow settingsWindow;
    public final SettingsAdapter settingsAdapter = new SettingsAdapter(new String[2]);

    public StyledPlayerControlView(Context context) {
        this(context, null);
    }

    public StyledPlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        settingsWindow = new PopupWindow(context);
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlaybackSpeed(float speed) {
        if (player != null) {
            player.setPlaybackParameters(new PlaybackParameters(speed));
        }
        settingsAdapter.subTexts[SETTINGS_PLAYBACK_SPEED_POSITION] = speed + "x";
    }

    // The texts under each settings entry (the speed, the audio track).
    public static class SettingsAdapter {
        public final String[] subTexts;

        public SettingsAdapter(String[] subTexts) {
            this.subTexts = subTexts;
        }
    }

    // One track of a group, by its place in the group, with the name the list shows.
    public static final class TrackInformation {
        public final Tracks.Group trackGroup;
        public final int trackIndex;
        public final String trackName;

        public TrackInformation(Tracks.Group trackGroup, int trackIndex, String trackName) {
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.trackName = trackName;
        }
    }

    private static final class TextHolder extends RecyclerView.ViewHolder {
        TextHolder(TextView view) {
            super(view);
        }
    }

    // The tracks of the settings window's track list, each shown by name.
    public static class TrackSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final StyledPlayerControlView controlView;
        public final List<TrackInformation> tracks = new ArrayList<>();

        public TrackSelectionAdapter(StyledPlayerControlView controlView) {
            this.controlView = controlView;
        }

        // The picked track's name is what the settings entry shows.
        public void onTrackSelection(String trackName) {
            controlView.settingsAdapter.subTexts[SETTINGS_AUDIO_TRACK_POSITION] = trackName;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TextHolder(new TextView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(tracks.get(position).trackName);
        }

        @Override
        public int getItemCount() {
            return tracks.size();
        }
    }

    public static final class AudioTrackSelectionAdapter extends TrackSelectionAdapter {
        public AudioTrackSelectionAdapter(StyledPlayerControlView controlView) {
            super(controlView);
        }
    }

    // The speeds of the settings window's speed list, and which one plays.
    public static final class PlaybackSpeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final StyledPlayerControlView controlView;
        public final float[] playbackSpeeds;
        public int selectedIndex;

        public PlaybackSpeedAdapter(StyledPlayerControlView controlView, float[] playbackSpeeds, int selectedIndex) {
            this.controlView = controlView;
            this.playbackSpeeds = playbackSpeeds;
            this.selectedIndex = selectedIndex;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TextHolder(new TextView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(playbackSpeeds[position] + "x");
        }

        @Override
        public int getItemCount() {
            return playbackSpeeds.length;
        }
    }
}
