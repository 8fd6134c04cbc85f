/*
 * Two no-argument callbacks, one for a release and one for an update.
 */
package app.analytics;

public interface AnalyticsListener {
    void onReleased();

    void onUpdated();
}
