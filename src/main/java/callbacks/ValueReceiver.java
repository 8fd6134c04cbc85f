/*
 * Declares no methods, so implementers have nothing to write.
 */
package callbacks;

public interface ValueReceiver {
}
