/*
 * Declares no methods, so implementers owe nothing to it.
 */
package callback;

public interface LiveStateListener {
}
