// Plain stand-in for a part of the ad SDK that the build merged into the app (package ua); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package ua;

public class fz {
    public final a40 component;
    public final int kind;

    public fz(a40 component, int kind) {
        this.component = component;
        this.kind = kind;
    }
}
