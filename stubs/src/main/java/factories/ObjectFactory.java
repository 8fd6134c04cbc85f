// Plain stand-in for a part of an SDK that the build merged into the app (package factories): only the
// members that the app's classes call, doing their work in the plainest way.
package factories;

public class ObjectFactory {
    /** Makes one object. */
    public interface Creator {
        Object create();
    }
}
