package listeners;

public interface PaymentListener {
}
