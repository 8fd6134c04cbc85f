/*
 * An interface with no methods, so implementing it costs no code.
 */
package callback;

public interface PlayerEventListener {
}
