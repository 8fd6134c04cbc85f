// Plain stand-in for a part of the ad SDK that the build merged into the app (package adlifecycle); ads are
// not rebuilt: only the members that the app's classes call.
package adlifecycle;

public interface AdLifecycleListener {
    default void onStart() {
    }

    default void onStop() {
    }

    default void onClick(android.view.View view) {
    }
}
