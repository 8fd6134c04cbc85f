/*
 * Declares no methods, so implementing it adds nothing to override.
 */
package interfaces;

public interface TabListener {
}
