package listener;

public interface TestSeriesListener {
}
