package app.interfaces;

public interface TestSeriesSubjectListener {
}
