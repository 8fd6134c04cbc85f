package app.ui.controls;

public interface ViewActionHandler {
}
