/*
 * Callbacks for free-class content: the free classes, the free courses of a YouTube exam list and
 * the YouTube study classes, or noData when there is nothing to show.
 */
package app.interfaces;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import java.util.List;

public interface FreeClassesListener {
    void noData();

    void setFreeClasses(List<FreeClassModel> list);

    void setFreeCourses(List<YoutubeClassExamListModel> list);

    void setYoutubeClassStudy(List<YoutubeClassStudyModel> list);
}
