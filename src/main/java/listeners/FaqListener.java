package listeners;

public interface FaqListener {
}
