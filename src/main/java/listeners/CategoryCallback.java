package listeners;

public interface CategoryCallback {
}
