package app.widgets;

public interface ToggleView {
}
