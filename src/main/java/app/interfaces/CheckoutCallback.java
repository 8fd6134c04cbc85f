package app.interfaces;

public interface CheckoutCallback {
}
