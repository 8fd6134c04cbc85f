/*
 * Study material arrives as a list on success, or onEmpty is called instead.
 */
package app.interfaces;

import com.tornevo.core.model.StudyModel;
import java.util.List;

public interface StudyMaterialCallback {
    void onEmpty();

    void onSuccess(List<StudyModel> list);
}
