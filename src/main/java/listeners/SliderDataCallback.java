/*
 * Receives a list of slider items through a single setter.
 */
package listeners;

import com.tornevo.core.model.SliderModel;
import java.util.List;

public interface SliderDataCallback {
    void setStudyPassSlider(List<SliderModel> list);
}
