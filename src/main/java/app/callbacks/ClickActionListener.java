package app.callbacks;

import com.tornevo.core.model.NoteCategoryModel;
import java.util.ArrayList;

/**
 * Receives the loaded note-category list and each click on one category.
 */
public interface ClickActionListener {
    void onCategoriesLoaded(ArrayList<NoteCategoryModel> dataList);

    void onCategoryClick(NoteCategoryModel category);
}
