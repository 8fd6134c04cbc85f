package callbacks;

public interface DismissListener {
}
