package listeners;

import com.tornevo.core.model.CourseLiveDoubtExam;
import com.tornevo.core.model.CourseLiveDoubtSubject;
import com.tornevo.core.model.CourseLiveDoubtTopic;
import java.util.List;

public interface DoubtListener {
    void dismissProgress();

    void onLiveDoubtPosted(boolean isTeacherConnectedWithStudent);

    void setLiveDoubtExams(List<CourseLiveDoubtExam> list);

    void setLiveDoubtSubjects(List<CourseLiveDoubtSubject> list);

    void setLiveDoubtTopics(List<CourseLiveDoubtTopic> list);

    void showProgress();
}
