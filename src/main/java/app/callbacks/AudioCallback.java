/*
 * Extends the audio listener with a record-click callback and a default that passes lists to
 * setAudioList.
 */
package app.callbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioModel;
import java.util.List;

public interface AudioCallback extends listeners.AudioListener {
    void onRecordClick(AllRecordModel recordModel);

    default void showAudioList(List<AudioModel> list) { setAudioList(list); }
}
