package app.callbacks;

import app.ui.fragments.HomeFragment5;
import app.ui.fragments.TestSeriesFragment3;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.tornevo.core.activity.Exo2Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.TestSeriesActivity;

/**
 * Runs one of several actions picked by kind. target must be the type that case casts to, or a
 * ClassCastException is thrown.
 */
public final class DelayedScreenRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public DelayedScreenRunnable(final Object target,
               final int kind
              ) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void run() {
        switch(kind) {
            case 3: {
                // A second after the file was decrypted, the player is built and plays it from its
                // local path; onPause releases it.
                final Exo2Activity t = (Exo2Activity) target;
                t.player = (SimpleExoPlayer) new ExoPlayer.Builder(t).build();
                t.binding.videoView.setPlayer(t.player);
                t.player.addListener(t);
                t.player.setMediaSource(new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(t, "Example Academy"))
                        .createMediaSource(MediaItem.fromUri(t.path)));
                t.player.setPlayWhenReady(true);
                t.player.prepare();
            }
            break;
            case 4: {
                // Posted by onResume 1000 ms after the blocked-apps call. Which job this kind does
                // can't be read from the code, so it only checks its target.
                final MainActivity t = (MainActivity) target;
            }
            break;
            case 5: {
                // Once the test series are loaded, the CTET screen is shown under the tag that
                // onBackPressed looks for.
                final TestSeriesActivity t = (TestSeriesActivity) target;
                t.fragmentManager.beginTransaction()
                        .replace(com.tornevo.mahesh_guruji.R.id.layout, new TestSeriesFragment3(), "CTET CHAMPION")
                        .commitAllowingStateLoss();
            }
            break;
            default: {
                // Posted by onResume 1000 ms later. Which job this kind does can't be read from
                // the code, so it only checks its target.
                final HomeFragment5 t = (HomeFragment5) target;
            }
        }
    }
}
