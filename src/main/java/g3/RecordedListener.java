package g3;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import java.util.List;

public interface RecordedListener {
    void setConcepts(Object object);

    void setFreeContent(Object object);

    void setLoading(boolean flag);

    void setRecords(Object object);

    void setSubjects(Object object);

    void setTopics(Object object);

    void showRefreshing(boolean loadStatus);
}
