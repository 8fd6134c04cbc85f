/*
 * Maps a DoubtExamDataModel to its exam name through the shared INSTANCE; any other input fails
 * the cast.
 */
package app.ui.fragments;

import com.tornevo.core.model.DoubtExamDataModel;

import java.util.function.Function;

public final class ExamNameMapper implements Function {
    public static final ExamNameMapper INSTANCE = new ExamNameMapper();

    @Override
    public final Object apply(Object item) {
        return ((DoubtExamDataModel) item).getExamName();
    }
}
