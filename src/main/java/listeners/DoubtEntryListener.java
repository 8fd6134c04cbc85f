/*
 * One no-argument callback that reports a doubt entry succeeded.
 */
package listeners;

public interface DoubtEntryListener {
    void onSuccess();
}
