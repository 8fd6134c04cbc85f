/*
 * A marker type that declares no methods, so implementers owe nothing.
 */
package listeners;

public interface PopUpListener {
}
