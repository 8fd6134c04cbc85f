/*
 * Serves several library callback interfaces from one class, with kind choosing the behaviour in
 * apply and fromBundle. apply either reads a database path or turns a lock-wait failure into a
 * SynchronizationException. fromBundle rebuilds either a PercentageRating or a Tracks list of
 * groups. The frame predicate, the installer-name extractor and the release method ignore kind.
 */
package app.callbacks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.Bundleable;
import com.google.common.collect.ImmutableList;

import com.google.common.base.Preconditions;
import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import persistence.EventStore;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.BundleableUtil;
import resources.ResourcePool;
import state.SessionState;
import transport.Format;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.ArrayList;

public final class MultiHandler implements Function, EventStore.StoreFunction, Bundleable.Creator,
        DrmSessionManager.DrmSessionReference, Id3Decoder.FramePredicate, LibraryVersionComponent.VersionExtractor,
        ResourcePool.Entry.Releasable {
    /**
     * In apply only kind 0 reads the path, and in fromBundle only kind 2 decodes a rating. The
     * other shared instances fall to the default branches.
     */
    static public final MultiHandler DEFAULT_INSTANCE = new MultiHandler(0);

    static public final MultiHandler SPEED_INSTANCE = new MultiHandler(2);

    static public final MultiHandler TIMEOUT_INSTANCE = new MultiHandler(4);

    static public final MultiHandler LIMIT_INSTANCE = new MultiHandler(5);

    static public final MultiHandler LIMIT_INSTANCE_3 = new MultiHandler(6);

    static public final MultiHandler LIMIT_INSTANCE_2 = new MultiHandler(7);

    public final int kind;

    public MultiHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean evaluate(int version, int id0, int id1, int id2, int id3) {
        Id3Decoder.FramePredicate filter = Id3Decoder.NO_FRAMES_PREDICATE;
        // Rejects every ID3 frame, whatever version and identifier bytes arrive.
        return false;
    }

    @Override
    public Object apply(Object o) {
        // Kind 0 returns the database file path. Every other kind treats the argument as the cause
        // and always throws, never returning a value.
        switch (kind) {
            case 0:
                return ((SupportSQLiteDatabase) o).getPath();
            default:
                Throwable cause = (Throwable) o;
                Format format = EventStore.DEFAULT_FORMAT;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
        }
    }

    @Override
    public String extract(Object obj) {
        Context context = (Context)obj;
        PackageManager packageManager = context.getPackageManager();
        String installerPackageName = packageManager.getInstallerPackageName(context.getPackageName());
        // A null installer name becomes an empty string. Otherwise spaces and slashes turn into
        // underscores, so "a b/c" becomes "a_b_c".
        return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (kind) {
            case 2:
                Bundleable.Creator creator = com.google.android.exoplayer2.PercentageRating.CREATOR;
                // Keys are field numbers written in base 36, so 0 and 1 become "0" and "1". Field
                // 0 must hold 1, or checkArgument throws IllegalArgumentException.
                Preconditions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 1);
                float value = bundle.getFloat(Integer.toString(1, 36), -1.0f);
                // A stored -1.0f, or a missing value, yields the no-argument rating instead of one
                // with a percentage.
                return value == -1.0f ? new com.google.android.exoplayer2.PercentageRating() : new com.google.android.exoplayer2.PercentageRating(value);
            default:
                com.google.android.exoplayer2.Tracks empty = com.google.android.exoplayer2.Tracks.EMPTY;
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                ImmutableList groups;
                // A bundle without the group list decodes to a Tracks with no groups instead of
                // failing. Otherwise each entry is rebuilt by the Tracks.Group creator.
                if (parcelableArrayList == null) {
                    com.google.common.collect.UnmodifiableListIterator iterator = ImmutableList.of().listIterator();
                    groups = ImmutableList.of();
                } else {
                    groups = BundleableUtil.fromBundleList(com.google.android.exoplayer2.Tracks.Group.CREATOR, parcelableArrayList);
                }
                return new com.google.android.exoplayer2.Tracks(groups);
        }
    }

    @Override
    public void release() {
        int state = SessionState.DEFAULT;
    }


}
