package g3;

public interface DoubtEntryListener {
    void onSuccess();
}
