/*
 * One callback that receives the list of audio models to set.
 */
package listeners;

import com.tornevo.core.model.AudioModel;
import java.util.List;

public interface AudioListener {
    void setAudioList(List<AudioModel> list);
}
