package listeners;

public interface PurchaseListener {
}
