package listener;

public interface CategoryListener {
}
