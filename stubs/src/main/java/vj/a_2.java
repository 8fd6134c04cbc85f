// Stand-in for part of an outside library (not served; the obfuscated names are the ones the app
// files use). The app's callback RefreshAndResultDispatcher implements b_2; no app code calls a member of it.
package vj;

public final class a_2 {
    private a_2() {
    }

    public interface b_2 {
    }
}
