// Plain stand-in for a part of the ad SDK that the build merged into the app (package ua); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package ua;

/** Takes one value. */
public interface a11 {
    void d_5(Object value);
}
