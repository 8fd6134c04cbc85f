// Plain stand-in for a part of the ad SDK that the build merged into the app (package callbacks); ads
// are not rebuilt: only the members that the app's classes call, so that they compile and run.
package callbacks;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface LoadCallback {
    void onLoaded(IObjectWrapper wrapped);
}
