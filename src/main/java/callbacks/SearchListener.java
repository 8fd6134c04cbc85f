/*
 * Callbacks of a search screen that receives results by kind. A setter takes each kind as a list:
 * courses, courses with folders, free and paid notes, free and paid records, products, quiz series
 * and test series. Other calls report a picked quiz or test, the start of a search, a refresh, a
 * no-result text, the end of results and a paid filter flag.
 */
package callbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import java.util.List;

public interface SearchListener {
    void onNoMoreResults();

    void onQuizSelected(QuizTestSeriesDataModel quizTestSeriesDataModel);

    void onSearchStarted();

    void onTestSelected(TestSeriesModel testSeriesModel);

    void refreshResults();

    void setCourses(List<CourseModel> list);

    void setCoursesWithFolder(List<CourseModel> list);

    void setFreeNotes(List<StudyModel> list);

    void setFreeRecords(List<AllRecordYoutubeClassModel> list);

    void setPaidFilter(boolean flag);

    void setPaidNotes(List<PDFNotesDynamicListDataModel> list);

    void setPaidRecords(List<AllRecordModel> list);

    void setProducts(List<ProductDataItem> list);

    void setQuizSeries(List<QuizTestSeriesDataModel> list);

    void setTestSeries(List<TestSeriesModel> list);

    void showNoResult(String text);
}
