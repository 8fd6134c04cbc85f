package callbacks;

public interface LiveListener {
}
