package app.callbacks;

public interface AudioCallback {
}
