/*
 * Receives the app's category list, or a separate call for the empty state.
 */
package listeners;

import com.tornevo.core.model.AppCategoryDataModel;
import java.util.List;

public interface SignInListener {
    void onAppCategoriesLoaded(List<AppCategoryDataModel> categoryList);

    void onEmptyState();
}
