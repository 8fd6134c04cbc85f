// Stand-in for Firebase Crashlytics' proxy of the native crash component (firebase-crashlytics is not
// served, and crash reporting is not rebuilt): holds the component once it is available.
package com.google.firebase.crashlytics.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsNativeComponentDeferredProxy {
    public final AtomicReference<CrashlyticsNativeComponent> availableNativeComponent = new AtomicReference<>(null);
}
