/*
 * Captures the generic type List<CourseCategoryItem> so Gson can deserialize JSON arrays into that
 * list type.
 */
package app.ui.fragments;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;
import com.google.gson.reflect.TypeToken;

class CourseCategoryTypeToken extends TypeToken<List<CourseCategoryItem>> {
   public CourseCategoryTypeToken() {
   }
}
