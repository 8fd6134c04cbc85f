// Plain stand-in for a part of the reporting SDK (Google's data transport) that the build merged into
// the app (package transport); reporting is not rebuilt: only the members that the app's classes call.
package transport;

/** How an event's payload is written. */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
