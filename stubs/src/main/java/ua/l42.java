// Plain stand-in for a part of the ad SDK that the build merged into the app (package ua); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package ua;

/** Two lists of variants. */
public class l42 {
    public final java.util.List first;
    public final java.util.List second;

    public l42(java.util.List first, java.util.List second) {
        this.first = first;
        this.second = second;
    }
}
