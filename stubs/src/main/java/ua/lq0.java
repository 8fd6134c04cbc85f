// Plain stand-in for a part of the ad SDK that the build merged into the app (package ua); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package ua;

public class lq0 {
    public final Keys C = new Keys();

    /** The keys that were reported, in order. */
    public static class Keys {
        public final java.util.List<String> reported = new java.util.ArrayList<>();

        public void d(String key) {
            reported.add(key);
        }
    }
}
