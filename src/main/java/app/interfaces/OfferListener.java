/*
 * Reports a tapped featured discount, passing its data model.
 */
package app.interfaces;

import com.tornevo.core.model.FeaturedDiscountDataModel;

public interface OfferListener {
    void onFeaturedDiscountClick(FeaturedDiscountDataModel featuredDiscountDataModel);
}
