// Stand-in for ExoPlayer 2's PercentageRating (com.google.android.exoplayer2), which no registry
// serves: a rating that is unset or a percentage.
package com.google.android.exoplayer2;

public final class PercentageRating implements Bundleable {
    /** Rebuilds a rating from its Bundle: the type 1 under "0" and the percentage under "1", -1 when unset. */
    public static final Bundleable.Creator<PercentageRating> CREATOR = bundle -> {
        float percent = bundle.getFloat(Integer.toString(1, Character.MAX_RADIX), -1.0f);
        return percent == -1.0f ? new PercentageRating() : new PercentageRating(percent);
    };

    /** The percentage, or -1 when the rating is unset. */
    public final float percent;

    public PercentageRating() {
        this.percent = -1.0f;
    }

    public PercentageRating(float percent) {
        this.percent = percent;
    }
}
