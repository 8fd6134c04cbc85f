/*
 * When the YouTube player is ready, stores it on YoutubePlayer2Activity and loads the activity's
 * video. An empty videoId shows a toast and closes the activity. Otherwise videoId goes through
 * AppUtils.getYoutubeVideoId, the result is written back to the activity, and that video is loaded
 * from the start.
 */
package app.listeners;

import android.widget.Toast;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class YoutubeReadyListener extends AbstractYouTubePlayerListener {

    public final YoutubePlayer2Activity activity;

    public YoutubeReadyListener(YoutubePlayer2Activity activity){
        super();
        this.activity = activity;
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // The player is stored before any check, so the activity keeps it even when it is about to
        // close.
        this.activity.youtubePlayer = youTubePlayer;
        String videoId = this.activity.videoId;
        // A null videoId throws an uninitialized-property exception instead of reaching the empty
        // check.
        if (videoId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoId");
            throw null;
        }
        if(AppUtils.isNullOrEmpty(videoId)) {
            Toast.makeText(this.activity,"Invalid Url",Toast.LENGTH_SHORT).show();
            this.activity.finish();
        }else {
            YoutubePlayer2Activity youtubePlayer2Activity = this.activity;
            String videoUrl = youtubePlayer2Activity.videoId;
            if (videoUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoId");
                throw null;
            }
            String youtubeVideoId = AppUtils.getYoutubeVideoId(videoUrl);
            Intrinsics.checkNotNullExpressionValue(youtubeVideoId, "getYoutubeVideoIdFromUrl(videoId)");
            // The converted id replaces the activity's videoId, so later reads on the activity see
            // the converted value.
            youtubePlayer2Activity.videoId = youtubeVideoId;
            String string = this.activity.videoId;
            if (string == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoId");
                throw null;
            }
            // Loading starts at 0 seconds.
            youTubePlayer.loadVideo(string, 0.0f);
        }
    }
}
