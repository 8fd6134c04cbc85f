package app.listeners;

public interface ShortsHost {
}
