package app.listeners;

import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

/**
 * One object serving three callback roles, and how primary and secondary are read depends on which
 * method runs. For the spinner, they are the player activity and the list of speed labels. For
 * Deferred, they are two handlers called in turn. The ListenerSet event ignores both fields.
 */
public final class SpeedSpinnerListener implements MaterialSpinner.OnItemSelectedListener, ListenerSet.Event, Deferred.DeferredHandler {
    public final Object primary;
    public final Object secondary;

    @Override
    public final void handle(Provider provider) {
        // Both stored objects must be DeferredHandlers in this role. The provider goes to primary
        // first, then to secondary.
        final Deferred.DeferredHandler primary = (Deferred.DeferredHandler) this.primary;
        final Deferred.DeferredHandler secondary = (Deferred.DeferredHandler) this.secondary;
        primary.handle(provider);
        secondary.handle(provider);
    }

    @Override
    public final void onItemSelected(final MaterialSpinner materialSpinner, final int position, final long id, final Object item) {
        final PlayerRecordYoutube2Activity this$0 = (PlayerRecordYoutube2Activity) this.primary;
        final List speedList = (List) this.secondary;
        final String s = (String) item;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The player is checked before the label is parsed, so an uninitialised player throws even
        // when the selection is valid.
        if (this$0.youTubePlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
            throw null;
        }
        // The label is read from the list by position, not from the item argument.
        final Object value = speedList.get(position);
        Intrinsics.checkNotNullExpressionValue(value, "speedList[position]");
        // Splits the label on "x". For example, "1.5x" gives ["1.5", ""], and the backward scan
        // below keeps only up to the last non-empty part, so ["1.5"].
        final List parts = new Regex("x").split((CharSequence) value, 0);
        Collection trimmed = null;
        if (!parts.isEmpty()) {
            // drop trailing empty parts
            final ListIterator iterator = parts.listIterator(parts.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    trimmed = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                    break;
                }
            }
        }
        if (trimmed == null) {
            trimmed = EmptyList.INSTANCE;
        }
        // The first remaining part picks the rate. Labels are expected to have text before "x",
        // because an all-empty split leaves no element to read.
        switch (((String[]) trimmed.toArray(new String[0]))[0]) {
            case "0.5": {
                final YouTubePlayer youtubePlayer = this$0.youTubePlayer;
                if (youtubePlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                    throw null;
                }
                youtubePlayer.setPlaybackRate(PlaybackRate.RATE_0_5);
                return;
            }
            case "1.0": {
                final YouTubePlayer youtubePlayer = this$0.youTubePlayer;
                if (youtubePlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                    throw null;
                }
                youtubePlayer.setPlaybackRate(PlaybackRate.RATE_1);
                return;
            }
            case "1.5": {
                final YouTubePlayer youtubePlayer = this$0.youTubePlayer;
                if (youtubePlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                    throw null;
                }
                youtubePlayer.setPlaybackRate(PlaybackRate.RATE_1_5);
                return;
            }
            case "2.0": {
                final YouTubePlayer youtubePlayer = this$0.youTubePlayer;
                if (youtubePlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                    throw null;
                }
                youtubePlayer.setPlaybackRate(PlaybackRate.RATE_2);
                return;
            }
            // Any label not listed, such as "1.25", falls through to normal speed below.
            default:
                break;
        }
        final YouTubePlayer player = this$0.youTubePlayer;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
            throw null;
        }
        player.setPlaybackRate(PlaybackRate.RATE_1);
    }

    /**
     * In the event role, the argument must be an AnalyticsListener. onEvent always runs before
     * onEventComplete.
     */
    @Override
    public final void invoke(final Object o) {
        final AnalyticsListener listener = (AnalyticsListener) o;
        listener.onEvent();
        listener.onEventComplete();
    }

    public SpeedSpinnerListener(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
