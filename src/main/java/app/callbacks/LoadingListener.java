package app.callbacks;

import com.tornevo.core.model.AllRecordModel;

/** A screen that loads records or shows its own loading state; what a screen leaves out does nothing. */
public interface LoadingListener {
    default void fetchVimeoVideoLinks(AllRecordModel record) {
    }

    default void hideLoading() {
    }

    default void showLoading() {
    }
}
