/*
 * An empty interface in this package; it declares no methods.
 */
package app.adapter;

public interface HlsQualityListener {
}
