/*
 * Has no methods of its own to implement, none at all.
 */
package callback;

public interface VideoStateListener {
}
