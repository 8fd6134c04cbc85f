/*
 * Callbacks for an instructor search: a progress dialog and the instructors it finds.
 */
package listeners;

import com.tornevo.core.model.InstructorDataItem;
import java.util.List;

public interface InstructorSearchListener {
    void dismissProgressDialog();

    void setInstructors(List<InstructorDataItem> list);

    void showProgressDialog();
}
