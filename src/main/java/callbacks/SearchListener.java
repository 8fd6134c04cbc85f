package callbacks;

public interface SearchListener {
}
