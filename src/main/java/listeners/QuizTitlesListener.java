package listeners;

import com.tornevo.core.model.QuizTitleModel;
import java.util.List;

public interface QuizTitlesListener {
    void setQuizTitles(List<QuizTitleModel> list);
}
