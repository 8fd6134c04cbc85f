// Stand-in for ExoPlayer 2's AudioRendererEventListener (com.google.android.exoplayer2.audio), which
// no registry serves: hears an audio renderer's events; the dispatcher hands them to one listener.
package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public interface AudioRendererEventListener {
    default void onAudioDisabled(DecoderCounters counters) {
    }

    final class EventDispatcher {
        public final AudioRendererEventListener listener;

        public EventDispatcher(AudioRendererEventListener listener) {
            this.listener = listener;
        }
    }
}
