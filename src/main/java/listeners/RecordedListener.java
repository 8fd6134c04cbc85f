/*
 * Receives each list of a recorded-content screen in its own call (subjects, topics, concepts,
 * records and free content), plus separate flags for the loading and refreshing states.
 */
package listeners;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import java.util.List;

public interface RecordedListener {
    void setConcepts(List<AllConceptModel> list);

    void setFreeContent(List<AllRecordModel> list);

    void setLoading(boolean flag);

    void setRecords(List<AllRecordModel> list);

    void setSubjects(List<MyCourseStudyModel> list);

    void setTopics(List<AllTopicModel> list);

    void showRefreshing(boolean loadStatus);
}
