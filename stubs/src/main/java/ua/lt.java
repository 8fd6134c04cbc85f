// Plain stand-in for a part of the ad SDK that the build merged into the app (package ua); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package ua;

/** The remote listener of a loaded value; ads are not shown, so it takes the value and does nothing. */
public class lt {
    public void l(Object value) throws android.os.RemoteException {
    }
}
