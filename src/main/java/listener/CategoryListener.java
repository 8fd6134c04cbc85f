/*
 * Receives loaded app categories, a user category update, and an untyped categories object.
 */
package listener;

import com.tornevo.core.model.AppCategoryDataModel;
import java.util.List;

public interface CategoryListener {
    void onAppCategoriesLoaded(List<AppCategoryDataModel> list);

    void onUserCategoryUpdated();

    void setAppCategories(Object object);
}
