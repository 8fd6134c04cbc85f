package listeners;

import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.TeacherModel;
import java.util.List;

public interface DoubtView {
    /** A screen with no progress view has nothing to show here. */
    default void hideLoading() {
    }

    void onAudioUploaded(String text);

    void onDoubtAdded();

    void onDoubtRemoved(boolean flag);

    void setDoubtComments(List<DoubtCommentDataModel> list);

    void setDoubtExams(List<DoubtExamDataModel> list);

    void setDoubtList(List<DoubtListDataModel> list);

    void setTeachers(List<TeacherModel> list);

    /** A screen with no progress view has nothing to show here. */
    default void showLoading() {
    }
}
