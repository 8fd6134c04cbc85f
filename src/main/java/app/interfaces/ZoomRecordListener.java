package app.interfaces;

public interface ZoomRecordListener {
}
