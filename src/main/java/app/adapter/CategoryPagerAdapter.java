/*
 * Builds the tabs of a ViewPager for one category, and the first tab is always a made-up "All"
 * subcategory followed by the caller's subcategories. The constructor drops the caller's first
 * entry whose type matches "all" in any case, so the made-up tab is not doubled by that entry.
 * getItem creates a fresh list fragment for each page and passes the category and that page's
 * subcategory type as arguments, and getPageTitle shows the same type as the tab label.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tornevo.core.model.SubCategoryType;

import app.ui.fragments.CourseListFragment;
import app.ui.fragments.CourseSubCategoryFragment;

import java.util.ArrayList;
import java.util.List;

public final class CategoryPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public ArrayList<SubCategoryType> subCategories;
    public String category;
    public Boolean isLiveMode;

    public CategoryPagerAdapter(FragmentManager fragmentManager, List<SubCategoryType> subCategoryList,
                                String category, Boolean isLiveMode) {
        super(fragmentManager);
        this.subCategories = new ArrayList<>();
        this.category = "";
        this.isLiveMode = isLiveMode;

        SubCategoryType allSubCategory = null;
        for (SubCategoryType subCategory : subCategoryList) {
            // The match ignores case, so "ALL" and "All" both count, and a null type would throw
            // here; only the first match is taken.
            if (subCategory.getType().equalsIgnoreCase("all")) {
                allSubCategory = subCategory;
                break;
            }
        }
        this.subCategories.add(new SubCategoryType("All"));
        // This removes the entry from the caller's own list, so that list must be mutable and
        // changes for the caller too.
        if (null != allSubCategory)
            subCategoryList.remove(allSubCategory);

        this.subCategories.addAll(subCategoryList);

        this.category = category;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment courseSubCategoryFragment;
        // The Boolean is unboxed here, so a null isLiveMode would throw; false gives
        // CourseListFragment and true gives CourseSubCategoryFragment.
        if (!this.isLiveMode) {
            courseSubCategoryFragment = new CourseListFragment();
        } else {
            courseSubCategoryFragment = new CourseSubCategoryFragment();
        }

        Bundle arguments = new Bundle();
        arguments.putString("category", category);
        // Position 0 always gets "All", because the constructor put it first.
        arguments.putString("sub_category", subCategories.get(position).getType());
        courseSubCategoryFragment.setArguments(arguments);

        return courseSubCategoryFragment;
    }

    @Override
    public final int getCount() {
        return subCategories.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return subCategories.get(position).getType();
    }
}
