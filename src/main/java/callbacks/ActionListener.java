package callbacks;

public interface ActionListener {
}
