// Plain stand-in for a part of an SDK that the build merged into the app (package resultsources): only the
// members that the app's classes call, doing their work in the plainest way.
package resultsources;

/** Produces a result each time it is asked. */
public interface ResultSource {
    Object produceResult();
}
