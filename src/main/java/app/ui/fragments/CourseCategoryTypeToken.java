package app.ui.fragments;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

/**
 * Subclassing fixes List<CourseCategoryItem> as the generic superclass's type argument.
 */
class CourseCategoryTypeToken extends jg.a_2<List<CourseCategoryItem>> {
   public CourseCategoryTypeToken() {
   }
}
