/*
 * Two callbacks that each take a list of quiz titles, of any subtype of QuizTitleModel.
 */
package listeners;

import com.tornevo.core.model.QuizTitleModel;
import java.util.List;

public interface QuizTitlesListener {
    void onQuizTitlesLoaded(List<? extends QuizTitleModel> list);

    void showQuizTitles(List<? extends QuizTitleModel> list);
}
