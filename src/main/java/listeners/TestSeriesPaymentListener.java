package listeners;

public interface TestSeriesPaymentListener {
}
