/*
 * Click handler tied to one category item: onClick passes that item's exam category to the
 * enrollListener of the HomeCategoryAdapter it was built with, which must be non-null at click
 * time.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.CourseCategoryItem;

public final class CourseCategoryClickListener implements View.OnClickListener {
    public final HomeCategoryAdapter parent;
    public final CourseCategoryItem item;
    public final int position;

    public CourseCategoryClickListener(HomeCategoryAdapter parent, CourseCategoryItem item, int position) {
        this.parent = parent;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        HomeCategoryAdapter parent = this.parent;
        CourseCategoryItem item = this.item;
        parent.enrollListener.onExamCategorySelected(item.getExamCategory());
    }
}
