// Stand-in for ExoPlayer 2's DefaultDrmSessionManager (com.google.android.exoplayer2.drm), which no
// registry serves: the manager of protected media's sessions, with the scheme, the license callback
// and the mode (playback, or offline keys handed in). The stand-in player decrypts nothing; the
// manager keeps what it is given and the sessions acquired ahead of playback.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

public class DefaultDrmSessionManager implements DrmSessionManager {
    public static final int MODE_PLAYBACK = 0;
    public static final int MODE_QUERY = 1;
    public static final int MODE_DOWNLOAD = 2;
    public static final int MODE_RELEASE = 3;

    public final UUID uuid;
    public final Object mediaDrmProvider;
    public final Object callback;
    public final Map<String, String> keyRequestParameters;
    public final long sessionKeepaliveMs;
    public final Set<PreacquiredSessionReference> preacquiredSessionReferences = new CopyOnWriteArraySet<>();
    public int mode = MODE_PLAYBACK;
    public byte[] offlineLicenseKeySetId;

    public DefaultDrmSessionManager(UUID uuid, Object mediaDrmProvider, Object callback,
            Map<String, String> keyRequestParameters, boolean multiSession, int[] useDrmSessionsForClearContentTrackTypes,
            boolean playClearSamplesWithoutKeys, LoadErrorHandlingPolicy loadErrorHandlingPolicy,
            long sessionKeepaliveMs, Object playerId) {
        this.uuid = uuid;
        this.mediaDrmProvider = mediaDrmProvider;
        this.callback = callback;
        this.keyRequestParameters = keyRequestParameters;
        this.sessionKeepaliveMs = sessionKeepaliveMs;
    }

    // The stored offline keys go with MODE_PLAYBACK; MODE_DOWNLOAD fetches new ones.
    public void setMode(int mode, byte[] offlineLicenseKeySetId) {
        this.mode = mode;
        this.offlineLicenseKeySetId = offlineLicenseKeySetId;
    }

    // A session acquired ahead of playback, released once.
    public static final class PreacquiredSessionReference {
        public final DefaultDrmSessionManager this$0;
        public final DrmSessionEventListener.EventDispatcher eventDispatcher;
        public DrmSession session;
        public boolean isReleased;

        public PreacquiredSessionReference(DefaultDrmSessionManager manager, DrmSessionEventListener.EventDispatcher eventDispatcher) {
            this.this$0 = manager;
            this.eventDispatcher = eventDispatcher;
        }
    }
}
