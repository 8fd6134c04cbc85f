/*
 * Declares no methods, so implementing it adds no work.
 */
package callbacks;

public interface PasswordChangeListener {
}
