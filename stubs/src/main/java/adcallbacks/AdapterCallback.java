// Plain stand-in for a part of the ad SDK that the build merged into the app (package adcallbacks); ads are
// not rebuilt: only the members that the app's classes call.
package adcallbacks;

public interface AdapterCallback {
}
