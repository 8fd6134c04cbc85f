package listeners;

public interface DoubtSubmitListener {
}
