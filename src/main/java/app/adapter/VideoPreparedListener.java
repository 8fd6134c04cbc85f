/*
 * Once a MediaPlayer is prepared, hides the binding's progress bar and thumbnail, starts playback,
 * and scales the video view along one axis to match the video's aspect ratio.
 */
package app.adapter;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import app.ui.binding.ActivityCurrentAffairsByteBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ActivityCurrentAffairsByteBinding binding;

    public VideoPreparedListener(ActivityCurrentAffairsByteBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        ActivityCurrentAffairsByteBinding binding = this.binding;
        MediaPlayer mediaPlayer = mp;
        // Throws NullPointerException if the listener was built with a null binding.
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
        ((ImageView) binding.thumbnail).setVisibility(View.GONE);
        mediaPlayer.start();
        // Stretch the view along one axis so the video fills it with its own aspect ratio
        float videoProportion = (float) mediaPlayer.getVideoWidth() / (float) mediaPlayer.getVideoHeight();
        float screenProportion = (float) ((VideoView) binding.videoView).getWidth() / (float) ((VideoView) binding.videoView).getHeight();
        // Example: a 1920x1080 video (1.78) in a 1080x1920 view (0.5625) gives 3.16, so scaleX is
        // 3.16. With the sizes swapped, scale is 0.316, so scaleY is 1/0.316, which is 3.16.
        float scale = videoProportion / screenProportion;
        if (scale >= 1.0f) {
            ((VideoView) binding.videoView).setScaleX(scale);
        } else {
            ((VideoView) binding.videoView).setScaleY(1.0f / scale);
        }
    }
}
