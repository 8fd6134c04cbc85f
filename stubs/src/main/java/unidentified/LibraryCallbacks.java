// Stand-in for part of an outside library (not served; which library can't be told from the app's
// use, and the type has no member, so it is named for what it is). The app's callback
// RefreshAndResultDispatcher implements Callback; no app code calls a member of it.
package unidentified;

public final class LibraryCallbacks {
    private LibraryCallbacks() {
    }

    public interface Callback {
    }
}
