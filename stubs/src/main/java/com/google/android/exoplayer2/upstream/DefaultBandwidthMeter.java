// Stand-in for ExoPlayer 2's DefaultBandwidthMeter (com.google.android.exoplayer2.upstream), which no
// registry serves: the estimate of the network's speed; nothing is measured here, so it stays at its
// initial estimate.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultBandwidthMeter {
    public static final long DEFAULT_INITIAL_BITRATE_ESTIMATE = 1_000_000;

    private final long bitrateEstimate;

    public DefaultBandwidthMeter(long bitrateEstimate) {
        this.bitrateEstimate = bitrateEstimate;
    }

    public long getBitrateEstimate() {
        return bitrateEstimate;
    }

    public static final class Builder {
        public final Context context;
        private boolean resetOnNetworkTypeChange;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setResetOnNetworkTypeChange(boolean resetOnNetworkTypeChange) {
            this.resetOnNetworkTypeChange = resetOnNetworkTypeChange;
            return this;
        }

        public DefaultBandwidthMeter build() {
            return new DefaultBandwidthMeter(DEFAULT_INITIAL_BITRATE_ESTIMATE);
        }
    }
}
