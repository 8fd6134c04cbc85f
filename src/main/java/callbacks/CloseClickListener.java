/*
 * An empty interface, with no methods for an implementer to supply.
 */
package callbacks;

public interface CloseClickListener {
}
