// Plain stand-in for a part of the ad SDK that the build merged into the app (package support); ads are
// not rebuilt: only the members that the app's classes call.
package support;

/** Sends pings stored while offline; ads are not rebuilt, so it sends none. */
public class OfflinePingSender {
}
