/*
 * Reports a chosen test question together with a raw list and an int.
 */
package app.interfaces;

import com.tornevo.core.model.TestQuestionModel;
import java.util.List;

public interface QuestionListener {
    void onQuestionSelected(TestQuestionModel testQuestionModel, List list, int value);
}
