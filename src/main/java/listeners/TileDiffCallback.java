package listeners;

public interface TileDiffCallback {
    void onNoData();

    void onTelegramLoaded(String text);
}
