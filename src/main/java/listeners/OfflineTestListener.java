/*
 * A single no-argument callback that implementers receive when a submission is reported.
 */
package listeners;

public interface OfflineTestListener {
    void onSubmitted();
}
