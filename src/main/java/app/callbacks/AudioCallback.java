package app.callbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioModel;
import java.util.List;

public interface AudioCallback {
    void onRecordClick(AllRecordModel recordModel);

    void showAudioList(List<AudioModel> list);
}
