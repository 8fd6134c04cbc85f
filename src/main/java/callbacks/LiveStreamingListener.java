/*
 * An empty interface, so any class implements it as is.
 */
package callbacks;

public interface LiveStreamingListener {
}
