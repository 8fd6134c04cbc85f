/*
 * Pager adapter driven by a list of tile titles. getCount and getPageTitle read the list directly,
 * and getItem maps each title to a fragment type by comparing it with string resources. The bundle
 * must be set before the pager requests any page, because every branch gives it to the new
 * fragment and throws UninitializedPropertyAccessException otherwise. The list starts empty, so
 * the pager shows no pages until titles are added.
 */
package app.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.fragments.FolderCourseContentsFragment;
import app.ui.fragments.FolderCourseDetailFragment;
import app.ui.fragments.LiveUpcomingFragment2;
import com.tornevo.mahesh_guruji.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import utils.AppUtils;

import java.util.ArrayList;

public final class TilePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    /**
     * The same Bundle instance is passed to every page's setArguments, so all fragments share one
     * arguments object.
     */
    public Bundle bundle;
    /**
     * Tile titles in page order; a page's position indexes this list.
     */
    public final ArrayList<String> fragments = new ArrayList<>();

    public TilePagerAdapter(FragmentManager fragmentManager) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page reaches
        // the resumed state.
        super(fragmentManager, 1);
    }

    // Builds the fragment for the tile title at this position; every fragment gets the shared bundle.
    @Override
    public final Fragment getItem(int position) {
        TilePagerAdapter modifyingInstance = this;
        // position must lie within the titles list, or get throws IndexOutOfBoundsException.
        Object tileTitle = fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(tileTitle, "fragments[position]");
        Fragment fragment;
        // Comparisons are case-sensitive, because ignoreCase is false, so a title must match the
        // resource text exactly.
        if (StringsKt.equals((String) tileTitle, AppUtils.getString(R.string.new_folder_ui_overview_tile), false)) {
            fragment = new FolderCourseDetailFragment();
            Bundle bundle = this.bundle;
            if (bundle != null) {
                fragment.setArguments(bundle);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
        } else {
            String title = (String) tileTitle;
            // Sub-course and content tiles both produce a FolderCourseContentsFragment with the
            // same bundle, so only their titles differ.
            if (StringsKt.equals(title, AppUtils.getString(R.string.new_folder_ui_sub_course_tile), false)) {
                fragment = new FolderCourseContentsFragment();
                Bundle bundle2 = modifyingInstance.bundle;
                if (bundle2 != null) {
                    fragment.setArguments(bundle2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bundle");
                    throw null;
                }
            } else if (StringsKt.equals(title, AppUtils.getString(R.string.new_folder_ui_content_tile), false)) {
                fragment = new FolderCourseContentsFragment();
                Bundle bundle3 = modifyingInstance.bundle;
                if (bundle3 != null) {
                    fragment.setArguments(bundle3);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bundle");
                    throw null;
                }
            } else if (StringsKt.equals(title, AppUtils.getString(R.string.new_folder_ui_live_tile), false)) {
                fragment = new LiveUpcomingFragment2();
                Bundle bundle4 = modifyingInstance.bundle;
                if (bundle4 != null) {
                    fragment.setArguments(bundle4);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bundle");
                    throw null;
                }
            } else {
                // A title that matches no resource falls back to FolderCourseDetailFragment, the
                // same type as the overview tile.
                Fragment fragment2 = new FolderCourseDetailFragment();
                Bundle bundle5 = modifyingInstance.bundle;
                if (bundle5 != null) {
                    fragment2.setArguments(bundle5);
                    fragment = fragment2;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bundle");
                    throw null;
                }
            }
        }
     return fragment;
    }

    // Number of pages.
    @Override
    public final int getCount() {
        return fragments.size();
    }

    // Page title.
    @Override
    public final CharSequence getPageTitle(int position) {
        Object tileTitle = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(tileTitle, "fragments[position]");
        return (CharSequence) tileTitle;
    }

}
