/*
 * Matches a MarketingNotification whose id equals a fixed item id, for use wherever a Predicate
 * filters notifications.
 */
package app.auth;

import com.tornevo.core.model.MarketingNotification;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class ItemIdPredicate implements Predicate {
    public final String itemId;

    public ItemIdPredicate(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public final boolean test(Object obj) {
        String itemId = this.itemId;
        // The raw Predicate takes Object, so any element that is not a MarketingNotification
        // throws ClassCastException here.
        MarketingNotification notification = (MarketingNotification) obj;
        Intrinsics.checkNotNullParameter(itemId, "$itemId");
        Intrinsics.checkNotNullParameter(notification, "it");
        // areEqual compares without throwing on null, and itemId was checked non-null above, so a
        // notification with a null id never matches.
        return Intrinsics.areEqual(notification.getId(), itemId);
    }
}
