/*
 * Orders MarketingNotification objects by their expiry value using Kotlin's compareValues, which
 * puts a null value before any non-null one.
 */
package app.ui.fragments;

import kotlin.comparisons.ComparisonsKt;

import com.tornevo.core.model.MarketingNotification;

import java.util.Comparator;

public final class ExpiryComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((MarketingNotification) first).getExpiryOn(), ((MarketingNotification) second).getExpiryOn());
    }
}
