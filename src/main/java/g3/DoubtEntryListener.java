package g3;

public interface DoubtEntryListener {
}
