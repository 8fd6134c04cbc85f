package g3;

public interface DoubtSaveListener {
    void onSuccess();
}
