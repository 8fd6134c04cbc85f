package app.ui.fragments;

import kotlin.comparisons.ComparisonsKt;

import com.tornevo.core.model.MarketingNotification;

import java.util.Comparator;

/**
 * Orders MarketingNotification items by getExpiryOn(). Any other type throws ClassCastException.
 */
public final class ExpiryComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((MarketingNotification) obj).getExpiryOn(), ((MarketingNotification) obj2).getExpiryOn());
    }
}
