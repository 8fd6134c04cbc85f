/*
 * One callback that receives the list of instructor data items.
 */
package listener;

import com.tornevo.core.model.InstructorDataItem;
import java.util.List;

public interface StudyPassListener {
    void setInstructors(List<InstructorDataItem> instructorDataItemList);
}
