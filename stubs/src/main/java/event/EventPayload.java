// Plain stand-in for a part of the reporting SDK (Google's data transport) that the build merged into
// the app (package event); reporting is not rebuilt: only the members that the app's classes call.
package event;

/** The payload of one reported event. */
public class EventPayload {
}
