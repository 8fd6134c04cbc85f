// Stand-in for a listener of an outside PDF viewer (not served; the obfuscated name is the one the
// app files use): told once the document is shown. The app's callback RefreshAndResultDispatcher implements it; nothing
// in the app registers it.
package x5;

public interface c_2 {
    void b();
}
