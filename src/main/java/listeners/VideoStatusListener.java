/*
 * Declares no methods, so it serves only as a type for implementers.
 */
package listeners;

public interface VideoStatusListener {
}
