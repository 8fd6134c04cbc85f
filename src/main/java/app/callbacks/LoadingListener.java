package app.callbacks;

import com.tornevo.core.model.AllRecordModel;

public interface LoadingListener {
    void fetchVimeoVideoLinks(AllRecordModel record);
}
