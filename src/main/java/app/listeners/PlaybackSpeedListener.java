/*
 * Turns a playback-speed label chosen in a MaterialSpinner into a rate on the YouTube player of a
 * YoutubePlayer2Activity. The same class also answers a pending-events query for a transport
 * context and forwards an analytics event to a listener. The constructor argument order is speeds,
 * activity, mode.
 */
package app.listeners;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import com.google.android.exoplayer2.util.ListenerSet;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import kotlin.jvm.internal.Intrinsics;
import scheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import kotlin.text.Regex;
import runtime.TransportContext;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

/**
 * Serves three interfaces, and the fields mean different things per method. onItemSelected reads
 * speeds as a label list and activity as a YoutubePlayer2Activity. execute reads them as an
 * Uploader and a TransportContext. mode only affects invoke.
 */
public final class PlaybackSpeedListener implements MaterialSpinner.OnItemSelectedListener, SynchronizationGuard.CriticalSection, ListenerSet.Event {
    public final Object activity;
    public final int mode;
    public final Object speeds;

    public PlaybackSpeedListener(Object speeds, Object activity, int mode) {
        this.mode = mode;
        this.speeds = speeds;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object item) {
        // The label is read from the list at position, not from the item the spinner passes, so
        // the list must hold the same entries in the same order as the spinner.
        applyPlaybackSpeed((List) this.speeds, (YoutubePlayer2Activity) this.activity, position, id, (String) item);
    }

    /**
     * Parses the label's number and maps it to one of four rates, with RATE_1 as the fallback.
     * "1.5x" splits to ["1.5", ""], the trailing empty part is dropped, and "1.5" selects
     * RATE_1_5. "Normal" has no x and falls to RATE_1, and "2x" yields "2", which is not "2.0", so
     * it also falls to RATE_1.
     */
    public static void applyPlaybackSpeed(List list, YoutubePlayer2Activity youtubePlayer2Activity, int position, long id, String item) {
        Intrinsics.checkNotNullParameter(youtubePlayer2Activity, "this$0");
        Object speed = list.get(position);
        Intrinsics.checkNotNullExpressionValue(speed, "speedList[position]");
        CharSequence speedText = (CharSequence) speed;
        // Split labels such as "1.5x" and drop trailing empty parts
        List split = new Regex("x").split(speedText, 0);
        // If every part is empty, as for the label "x", speedParts stays empty and the [0] index
        // below throws ArrayIndexOutOfBoundsException.
        Collection speedParts = EmptyList.INSTANCE;
        if (!split.isEmpty()) {
            // Scans from the end for the last non-empty part and keeps everything up to and
            // including it, the same trimming String.split applies.
            ListIterator listIterator = split.listIterator(split.size());
            while (listIterator.hasPrevious()) {
                if (((String) listIterator.previous()).length() != 0) {
                    speedParts = CollectionsKt.take(split, listIterator.nextIndex() + 1);
                    break;
                }
            }
        }
        Object[] array = speedParts.toArray(new String[0]);
        String speedValue = ((String[]) array)[0];
        switch (speedValue) {
            case "0.5": {
                // Each branch throws the uninitialized-property exception if youtubePlayer has not
                // been assigned yet, so a selection made before the player is ready fails.
                YouTubePlayer player = youtubePlayer2Activity.youtubePlayer;
                if (player != null) {
                    player.setPlaybackRate(PlaybackRate.RATE_0_5);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                    throw null;
                }
            }
            case "1.0": {
                YouTubePlayer player = youtubePlayer2Activity.youtubePlayer;
                if (player != null) {
                    player.setPlaybackRate(PlaybackRate.RATE_1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                    throw null;
                }
            }
            case "1.5": {
                YouTubePlayer player = youtubePlayer2Activity.youtubePlayer;
                if (player != null) {
                    player.setPlaybackRate(PlaybackRate.RATE_1_5);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                    throw null;
                }
            }
            case "2.0": {
                YouTubePlayer player = youtubePlayer2Activity.youtubePlayer;
                if (player != null) {
                    player.setPlaybackRate(PlaybackRate.RATE_2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                    throw null;
                }
            }
            default: {
                YouTubePlayer player = youtubePlayer2Activity.youtubePlayer;
                if (player != null) {
                    player.setPlaybackRate(PlaybackRate.RATE_1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                    throw null;
                }
            }
        }
    }

    @Override
    public final Object execute() {
        // Here speeds holds the Uploader and activity holds the context to look up in its event
        // store.
        return ((Uploader) this.speeds).eventStore.hasPendingEventsFor((TransportContext) this.activity);
    }

    @Override
    public final void invoke(Object listener) {
        // Mode 2 reports release; every other mode, including 0 and 1, reports an update.
        switch (this.mode) {
            case 2:
                ((AnalyticsListener) listener).onReleased();
                return;
            default:
                ((AnalyticsListener) listener).onUpdated();
                return;
        }
    }
}
