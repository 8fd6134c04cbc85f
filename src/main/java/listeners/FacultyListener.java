/*
 * One callback that receives the list of faculty data models to show.
 */
package listeners;

import com.tornevo.core.model.FacultyDataModel;
import java.util.List;

public interface FacultyListener {
    void showFaculties(List<FacultyDataModel> facultyModels);
}
