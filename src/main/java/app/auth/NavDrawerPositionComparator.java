/*
 * Orders NavDrawerModel entries by ascending position; for example, positions 3, 1, 2 sort to 1,
 * 2, 3.
 */
package app.auth;

import com.tornevo.core.model.NavDrawerModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NavDrawerPositionComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // compareValues puts a null position before any non-null one instead of throwing.
        return ComparisonsKt.compareValues(((NavDrawerModel) obj).getPosition(), ((NavDrawerModel) obj2).getPosition());
    }
}
