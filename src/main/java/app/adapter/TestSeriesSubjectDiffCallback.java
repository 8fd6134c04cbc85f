/*
 * Tells DiffUtil how to compare test-series subjects. Item identity uses the model's own equals.
 * Contents are judged only by subject id. For example, two subjects that are equal and share an id
 * but differ in other fields count as unchanged, so their rows are not rebound.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

import java.util.Objects;

public final class TestSeriesSubjectDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        TestSeriesSubjectDataModel oldSubject = (TestSeriesSubjectDataModel) oldItem;
        TestSeriesSubjectDataModel newSubject = (TestSeriesSubjectDataModel) newItem;
        // Objects.equals treats two nulls as equal and otherwise defers to the model's equals.
        return Objects.equals(oldSubject, newSubject);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        TestSeriesSubjectDataModel oldSubject = (TestSeriesSubjectDataModel) oldItem;
        TestSeriesSubjectDataModel newSubject = (TestSeriesSubjectDataModel) newItem;
        return Objects.equals(oldSubject.getSubjectid(), newSubject.getSubjectid());
    }
}
