/*
 * Declares no methods, so implementing it adds nothing to override.
 */
package listeners;

public interface CartActionListener {
}
