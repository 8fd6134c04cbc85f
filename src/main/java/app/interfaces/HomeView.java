/*
 * A home screen's callbacks: the loaded course categories, and hiding the loading state.
 */
package app.interfaces;

import com.tornevo.core.model.CourseCategoryItem;
import java.util.List;

public interface HomeView {
    void hideLoading();

    void onCategoriesLoaded(List<CourseCategoryItem> list);
}
