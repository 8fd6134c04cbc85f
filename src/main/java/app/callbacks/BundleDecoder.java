/*
 * Acts as one callback object for three unrelated interfaces: it reports whether a database is
 * read-only, sends a position-reset event to a player listener, and rebuilds objects from bundles.
 * Only fromBundle looks at kind: kind 2 rebuilds a PlaybackException and every other kind rebuilds
 * a Tracks.Group. The four shared instances carry kinds 0 to 3, so among them only THIRD_INSTANCE
 * decodes playback errors.
 */
package app.callbacks;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PlaybackException;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.base.MoreObjects;

import java.util.Objects;

public final class BundleDecoder implements Function, ListenerSet.Event, Bundleable.Creator {
    static public final BundleDecoder DEFAULT_INSTANCE = new BundleDecoder(0);

    static public final BundleDecoder SECOND_INSTANCE = new BundleDecoder(1);

    static public final BundleDecoder THIRD_INSTANCE = new BundleDecoder(2);

    static public final BundleDecoder FOURTH_INSTANCE = new BundleDecoder(3);

    public final int kind;

    public BundleDecoder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object database) {
        // Returns the database's read-only flag for every kind. The argument must be a
        // SupportSQLiteDatabase, or the cast throws ClassCastException.
        return ((SupportSQLiteDatabase)database).isReadOnly();
    }

    @Override
    public void invoke(Object listener) {
        ((com.google.android.exoplayer2.Player.Listener)listener).onPositionReset();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        try {
            switch (kind) {
                case 2:
                    return new PlaybackException(bundle);
                default:
                    Bundleable.Creator creator = com.google.android.exoplayer2.Tracks.Group.CREATOR;
                    Bundleable.Creator groupCreator = TrackGroup.CREATOR;
                    Bundle groupBundle = bundle.getBundle(com.google.android.exoplayer2.Tracks.Group.keyForField(0));
                    // The group's own track-group bundle is required. A missing entry throws
                    // NullPointerException, which the catch below passes on unchanged.
                    Objects.requireNonNull(groupBundle);
                    TrackGroup from = (TrackGroup) groupCreator.fromBundle(groupBundle);
                    // Each missing array defaults to one slot per track. A group of 3 tracks with
                    // no stored support gets {0, 0, 0}, no track is marked selected, and adaptive
                    // falls back to false.
                    int[] support = MoreObjects.firstNonNull(bundle.getIntArray(com.google.android.exoplayer2.Tracks.Group.keyForField(1)),
                            new int[from.length]);
                    boolean[] selected = MoreObjects.firstNonNull(bundle.getBooleanArray(com.google.android.exoplayer2.Tracks.Group.keyForField(3)),
                            new boolean[from.length]);
                    boolean adaptive = bundle.getBoolean(com.google.android.exoplayer2.Tracks.Group.keyForField(4), false);
                    return new com.google.android.exoplayer2.Tracks.Group(from, adaptive, support, selected);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given Throwable without wrapping it. The cast to T is unchecked and erased, so a
     * checked exception escapes even though the caller declares none. The RuntimeException return
     * type only exists so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
