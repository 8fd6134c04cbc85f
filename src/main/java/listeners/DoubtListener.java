package listeners;

import com.tornevo.core.model.CourseLiveDoubtExam;
import com.tornevo.core.model.CourseLiveDoubtSubject;
import com.tornevo.core.model.CourseLiveDoubtTopic;
import com.tornevo.core.model.FirebaseLiveDoubtModel;
import java.util.List;

/** Also told when a doubt it follows was saved or deleted (DoubtsViewModel); a screen that shows live doubts only ignores it. */
public interface DoubtListener extends DoubtSaveListener {
    @Override
    default void onSuccess() {
    }

    void dismissProgress();

    void onLiveDoubtPosted(boolean isTeacherConnectedWithStudent);

    void onLiveDoubt(FirebaseLiveDoubtModel firebaseLiveDoubtModel);

    void setLiveDoubtExams(List<CourseLiveDoubtExam> list);

    void setLiveDoubtSubjects(List<CourseLiveDoubtSubject> list);

    void setLiveDoubtTopics(List<CourseLiveDoubtTopic> list);

    void showProgress();
}
