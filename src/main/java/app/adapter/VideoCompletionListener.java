package app.adapter;

import android.media.MediaPlayer;

/**
 * Plays a short again from its start when it ends, so each short loops while it is on screen.
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final VideoCompletionListener INSTANCE = new VideoCompletionListener();

    @Override
    public final void onCompletion(MediaPlayer mp) {
        mp.start();
    }
}
