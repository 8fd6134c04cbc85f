/*
 * Receives a list of video doubt user models through a single setter.
 */
package listeners;

import com.tornevo.core.model.VideoDoubtUserDataModel;
import java.util.List;

public interface VideoDoubtListener {
    void setUserVideoDoubts(List<VideoDoubtUserDataModel> list);
}
