package app.callbacks;

public interface ClickActionListener {
}
