/*
 * An empty interface, so implementing it requires no methods.
 */
package callbacks;

public interface TestResultCallback {
}
