package payment;

public interface RazorPayListener {
}
