// Plain stand-in for a part of the reporting SDK (Google's data transport) that the build merged into
// the app (package scheduling); reporting is not rebuilt: only the members that the app's classes call.
package scheduling;

/** Schedules the upload of waiting events; reporting is not rebuilt, so nothing is uploaded. */
public class WorkScheduler {
    public void schedule(Object contextOrEvent, int attempt) {
    }
}
