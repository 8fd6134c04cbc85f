/*
 * Declares no methods, so any class may implement it freely.
 */
package callbacks;

public interface FailureListener {
}
