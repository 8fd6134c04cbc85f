// Plain stand-in for a part of the ad SDK that the build merged into the app (package client); ads are
// not rebuilt: only the members that the app's classes call.
package client;

public class RemoteAdService {
    public void updateValue(String key, String value) {
    }
}
