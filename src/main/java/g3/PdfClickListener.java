package g3;

public interface PdfClickListener {
    void onError();

    void onTabsLoaded();

    void onVideosLoaded();
}
