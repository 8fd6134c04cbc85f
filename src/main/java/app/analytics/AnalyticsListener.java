package app.analytics;

public interface AnalyticsListener {
}
