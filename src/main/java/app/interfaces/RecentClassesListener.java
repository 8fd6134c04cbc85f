package app.interfaces;

public interface RecentClassesListener {
}
