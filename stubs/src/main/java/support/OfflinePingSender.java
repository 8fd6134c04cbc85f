// Plain stand-in for a part of the ad SDK that the build merged into the app (package support); ads are
// not rebuilt: only the members that the app's classes call.
package support;

/** Sends pings stored while offline; ads are not rebuilt, so it sends none. */
public class OfflinePingSender {
    /** Would send the stored pings from the wrapped context; ads are not rebuilt, so none is sent. */
    public void schedule(com.google.android.gms.dynamic.IObjectWrapper context) throws android.os.RemoteException {
    }
}
