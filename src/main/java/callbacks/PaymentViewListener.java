/*
 * An empty interface that asks no methods of implementers.
 */
package callbacks;

public interface PaymentViewListener {
}
