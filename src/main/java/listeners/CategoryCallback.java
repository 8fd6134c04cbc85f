package listeners;

public interface CategoryCallback {
    void onSliderDataLoaded();
}
