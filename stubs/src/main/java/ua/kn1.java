// Plain stand-in for a part of the ad SDK that the build merged into the app (package ua); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package ua;

/** Hears how a pending result ends: its value, or the failure. */
public interface kn1 {
    void g(Object result);

    void u(Throwable error);
}
