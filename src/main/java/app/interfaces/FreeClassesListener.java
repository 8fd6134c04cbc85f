package app.interfaces;

public interface FreeClassesListener {
}
