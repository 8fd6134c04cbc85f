/*
 * A marker type that declares no methods for implementers to provide.
 */
package listeners;

public interface QrScanListener {
}
