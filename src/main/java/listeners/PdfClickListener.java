package listeners;

public interface PdfClickListener {
    void onError();

    void onTabsLoaded();

    void onVideosLoaded();
}
