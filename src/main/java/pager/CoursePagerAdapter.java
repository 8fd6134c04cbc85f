/*
 * Supplies a ViewPager2 with one fragment per entry of tabs, and picks the fragment type by
 * matching the entry against four localized title strings. An entry that matches none of them gets
 * an AllCourseFragment carrying args.
 */
package pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;

import app.ui.fragments.AllCourseFragment;
import app.ui.fragments.ComboFragment;
import app.ui.fragments.CourseListFragment3;
import app.ui.fragments.MyCourseFragment;
import app.ui.fragments.TelegramFragment2;
import utils.AppUtils;

/**
 * Pages of the course tabs: one page a tab title, picked by the title the way the course screen
 * picks its single tab. The pages of all courses get args.
 */
public class CoursePagerAdapter extends FragmentStateAdapter {
    /**
     * A raw list that must hold only Strings, because createFragment casts each entry; its size is
     * the page count.
     */
    public ArrayList tabs = new ArrayList();
    public Bundle args;

    public CoursePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The checks run in order, so a title equal to two of these strings gets the first match.
        String title = (String) tabs.get(position);
        if (title.equals(AppUtils.getString(R.string.combo))) return new ComboFragment();
        if (title.equals(AppUtils.getString(R.string.my_courses))) return new MyCourseFragment();
        if (title.equals(AppUtils.getString(R.string.doubts))) return new TelegramFragment2();
        if (title.equals(AppUtils.getString(R.string.trending))) return new CourseListFragment3();
        // The fallback for any other title; if args is null, the fragment gets no arguments.
        AllCourseFragment fragment = new AllCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }
}
