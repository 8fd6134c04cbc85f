/*
 * Orders CourseInstallationModel items by installment number, ascending.
 */
package app.listeners;

import com.tornevo.core.model.CourseInstallationModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class InstallmentNumberComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        // compareValues places null before any non-null value; an item of another type throws
        // ClassCastException.
        return ComparisonsKt.compareValues(((CourseInstallationModel) o1).getInsNo(), ((CourseInstallationModel) o2).getInsNo());
    }
}
