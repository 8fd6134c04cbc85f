package callbacks;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Told when a remotely loaded object arrives, wrapped. */
public interface LoadCallback {
    void onLoaded(IObjectWrapper wrapped);
}
