// Plain stand-in for a part of the reporting SDK (Google's data transport) that the build merged into
// the app (package transport); reporting is not rebuilt: only the members that the app's classes call.
package transport;

/** Sends events of one kind; reporting is not rebuilt. */
public class Transport<T> {
}
