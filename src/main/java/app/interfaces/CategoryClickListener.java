package app.interfaces;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;
import java.util.List;

public interface CategoryClickListener {
    void onCategoriesLoaded(List<CategorizedBookDataModel> list);

    void onSubCategoriesLoaded(List<SubCategoryDataModel> list);

    void onSubCategorySelected(String text);

    void openSubCategory(String category);

    void showSubCategories(List<SubCategoryDataModel> data);
}
