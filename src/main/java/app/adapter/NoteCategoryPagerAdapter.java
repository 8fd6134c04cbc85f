/*
 * Pages through note categories, creating one NoteFragment per position from that category's
 * value; the page count is the size of the category list.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tornevo.core.model.NoteCategoryModel;

import app.ui.fragments.NoteFragment;

import java.util.ArrayList;

public final class NoteCategoryPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    public ArrayList<NoteCategoryModel> categories;

    public NoteCategoryPagerAdapter(FragmentManager fragmentManager, ArrayList<NoteCategoryModel> categoryList) {
        super(fragmentManager);
        this.categories = categoryList;
    }

    @Override
    public final int getCount() {
        return categories.size();
    }

    @Override
    public final Fragment getItem(int position) {
        // A fresh fragment is built each time the pager asks for one, since the state adapter may
        // discard off-screen pages.
        return new NoteFragment(categories.get(position).getCategory());
    }
}
