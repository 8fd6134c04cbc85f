// Plain stand-in for a part of the reporting SDK (Google's data transport) that the build merged into
// the app (package transport); reporting is not rebuilt: only the members that the app's classes call.
package transport;

/** How a stored event's payload is written. */
public final class Format {
    public final String name;

    public Format(String name) {
        this.name = name;
    }
}
