// Plain stand-in for a part of an SDK that the build merged into the app (package resources): only the
// members that the app's classes call, doing their work in the plainest way.
package resources;

public class ResourcePool {
    public static class Entry {
        /** Gives up what the entry holds. */
        public interface Releasable {
            void release();
        }
    }
}
