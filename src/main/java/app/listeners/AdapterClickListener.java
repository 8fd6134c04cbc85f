package app.listeners;

public interface AdapterClickListener {
}
