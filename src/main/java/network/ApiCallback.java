/*
 * A marker type that declares no callbacks, so implementers add no methods.
 */
package network;

public interface ApiCallback {
}
