// Plain stand-in for a part of the ad SDK that the build merged into the app (package adlisteners); ads are
// not rebuilt: only the members that the app's classes call.
package adlisteners;

public class BannerListener {
}
