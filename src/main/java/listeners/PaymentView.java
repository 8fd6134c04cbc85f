/*
 * A marker type with no methods, so implementing it obliges nothing.
 */
package listeners;

public interface PaymentView {
}
