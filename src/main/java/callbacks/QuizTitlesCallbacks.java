/*
 * Receives three lists for a quiz screen: the latest quizzes, the quiz exams and the quiz titles.
 */
package callbacks;

import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;

import java.util.List;

public interface QuizTitlesCallbacks {
    void setLatestQuiz(List<QuizTitleModel> object);

    void setQuizExams(List<QuizExam> object);

    void setQuizTitles(List<QuizTitleModel> object);
}
