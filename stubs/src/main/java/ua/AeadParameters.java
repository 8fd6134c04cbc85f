// Plain stand-in for a part of the ad SDK that the build merged into the app (package ua); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package ua;

/** The sizes, hash and variant of an HMAC key, as checked by their builder. */
public final class AeadParameters {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final TagVariant variant;
    public final HashType hashType;

    public AeadParameters(int keySizeBytes, int tagSizeBytes, TagVariant variant, HashType hashType) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
        this.hashType = hashType;
    }
}
