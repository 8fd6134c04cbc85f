/*
 * Declares no methods, so implementing it requires no code.
 */
package callbacks;

public interface RecordedUpcomingCallbacks {
}
