/*
 * Has no methods, so implementing it requires writing nothing.
 */
package callbacks;

public interface EligibilityResultListener {
}
