/*
 * An interface with no members, so implementing it requires nothing.
 */
package app.callbacks;

public interface GoLiveListener {
}
