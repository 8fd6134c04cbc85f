// Stand-in for ExoPlayer 2's HeartRating (com.google.android.exoplayer2), which no registry serves: a
// rating that is either unset or a heart, given or not.
package com.google.android.exoplayer2;

public final class HeartRating implements Bundleable {
    public final boolean rated;
    public final boolean isHeart;

    public HeartRating() {
        this.rated = false;
        this.isHeart = false;
    }

    public HeartRating(boolean isHeart) {
        this.rated = true;
        this.isHeart = isHeart;
    }

    /** The Bundle key of a field: its number in base 36. */
    public static String keyForField(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }
}
