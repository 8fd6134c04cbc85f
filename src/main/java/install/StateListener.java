/*
 * Declares no methods, so implementing it adds nothing to override.
 */
package install;

public interface StateListener {
}
