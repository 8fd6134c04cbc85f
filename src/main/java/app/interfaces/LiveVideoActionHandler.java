package app.interfaces;

public interface LiveVideoActionHandler {
}
