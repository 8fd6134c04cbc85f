// Plain stand-in for a part of the ad SDK that the build merged into the app (package support); ads are
// not rebuilt: only the members that the app's classes call.
package support;

public class ClientUtils {
    public static OfflinePingSender getPingSender(Object context) {
        return new OfflinePingSender();
    }
}
