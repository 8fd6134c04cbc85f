package app.interfaces;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;
import java.util.List;

public interface CategoryClickListener {
    void onCategoriesLoaded(List<CategorizedBookDataModel> list);

    /** The sub-categories of the chosen category: the same job as showSubCategories. */
    default void onSubCategoriesLoaded(List<SubCategoryDataModel> list) {
        showSubCategories(list);
    }

    /** A tapped sub-category: the same job as openSubCategory. */
    default void onSubCategorySelected(String text) {
        openSubCategory(text);
    }

    void openSubCategory(String category);

    void showSubCategories(List<SubCategoryDataModel> data);
}
