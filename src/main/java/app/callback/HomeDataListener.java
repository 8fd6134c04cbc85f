/*
 * An empty interface: implementing it adds no method obligations.
 */
package app.callback;

public interface HomeDataListener {
}
