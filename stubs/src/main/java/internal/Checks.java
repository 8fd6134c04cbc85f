// Plain stand-in for a part of the ad and reporting SDKs that the build merged into the app (package
// internal); ads and reporting are not rebuilt: only the members that the app's classes call.
package internal;

public class Checks {
    /** A graph builder refuses to build while a module that it needs is not set. */
    public static void requireSet(Object module, Class<?> type) {
        if (module == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
