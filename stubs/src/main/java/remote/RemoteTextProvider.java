// Plain stand-in for a part of the ad SDK that the build merged into the app (package remote);
// ads are not rebuilt: only the members that the app's classes call.
package remote;

import android.os.RemoteException;

public interface RemoteTextProvider {
    String getText() throws RemoteException;
}
