// Plain stand-in for a part of the ad SDK that the build merged into the app (package common); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package common;

import java.util.Arrays;

/** A map key that compares byte arrays by their contents. */
public final class ByteArrayKey {
    private final byte[] bytes;

    public ByteArrayKey(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteArrayKey && Arrays.equals(bytes, ((ByteArrayKey) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
