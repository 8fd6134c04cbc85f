package listeners;

public interface EntryListener {
}
