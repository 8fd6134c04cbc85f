package listeners;

public interface SliderDataCallback {
}
