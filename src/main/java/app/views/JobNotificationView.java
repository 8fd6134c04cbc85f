/*
 * An empty interface, so implementing it requires no methods at all.
 */
package app.views;

public interface JobNotificationView {
}
