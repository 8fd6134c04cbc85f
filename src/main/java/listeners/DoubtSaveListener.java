/*
 * One onSuccess callback; DoubtListener overrides it with an empty default.
 */
package listeners;

public interface DoubtSaveListener {
    void onSuccess();
}
