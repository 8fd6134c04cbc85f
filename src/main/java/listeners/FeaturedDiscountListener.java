/*
 * One callback that receives the list of featured discount data models.
 */
package listeners;

import com.tornevo.core.model.FeaturedDiscountDataModel;
import java.util.List;

public interface FeaturedDiscountListener {
    void setFeaturedDiscounts(List<FeaturedDiscountDataModel> featuredDiscounts);
}
