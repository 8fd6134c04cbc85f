// Stand-in for ExoPlayer 2's EventMessage (com.google.android.exoplayer2.metadata.emsg), which no
// registry serves: an in-band event of a media stream, its scheme, value, duration, id and data.
package com.google.android.exoplayer2.metadata.emsg;

public final class EventMessage {
    public final String schemeIdUri;
    public final String value;
    public final long durationMs;
    public final long id;
    public final byte[] messageData;

    public EventMessage(String schemeIdUri, String value, long durationMs, long id, byte[] messageData) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.messageData = messageData;
    }
}
