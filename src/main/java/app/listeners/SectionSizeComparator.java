/*
 * Orders SectionModel objects by their item list size, largest first, using one shared instance.
 */
package app.listeners;

import com.tornevo.core.model.SectionModel;

import java.util.Comparator;

public final class SectionSizeComparator implements Comparator
{
    public static final SectionSizeComparator instance = new SectionSizeComparator();

    @Override
    public final int compare(Object a, Object b) {
            // Comparing b before a gives descending order: sizes 2 and 5 put the 5-item section
            // first, and equal sizes return 0.
            return Integer.compare(((SectionModel)b).getItemArrayList().size(), ((SectionModel)a).getItemArrayList().size());
    }
}
