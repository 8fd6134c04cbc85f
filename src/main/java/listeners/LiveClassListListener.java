/*
 * Callbacks that report tabs loaded, videos loaded, or an error.
 */
package listeners;

public interface LiveClassListListener {
    void onError();

    void onTabsLoaded();

    void onVideosLoaded();
}
