/*
 * Drives a store search: showing and dismissing progress, setting the product results, or
 * reporting failure.
 */
package listeners;

import com.tornevo.core.model.ProductDataItem;
import java.util.List;

public interface StoreSearchListener {
    void dismissProgressDialog();

    void onStoreSearchFailed();

    void setProductRecords(List<ProductDataItem> list);

    void showProgressDialog();
}
