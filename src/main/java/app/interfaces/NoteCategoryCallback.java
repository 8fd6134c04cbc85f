/*
 * Reports the note category the user picked, as a single model.
 */
package app.interfaces;

import com.tornevo.core.model.NoteCategoryModel;

public interface NoteCategoryCallback {
    void onCategorySelected(NoteCategoryModel noteCategoryModel);
}
