/*
 * Supplies the pages of a ViewPager2 for a subjective test. Page 0 is the test, page 1 is the
 * upload page, and page 2, which exists only when hasThirdTab is set, is the result page. Every
 * page fragment gets the same SubjectivePresenter, which is the activity passed in.
 */
package app.adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import callbacks.SubjectivePresenter;
import app.ui.fragments.TestSubjectiveFragment;
import app.ui.fragments.TestSubjectiveResultFragment;
import app.ui.fragments.TestSubjectiveUploadFragment;

public final class TabPagerAdapter extends FragmentStateAdapter {
    public SubjectivePresenter activity;
    public boolean hasThirdTab;

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, Activity activity, boolean hasThirdTab) {
        super(fragmentManager, lifecycle);
        // The activity must implement SubjectivePresenter, or this cast throws ClassCastException.
        this.activity = (SubjectivePresenter) activity;
        this.hasThirdTab = hasThirdTab;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        if (position == 0) {
            return new TestSubjectiveFragment(this.activity);
        }
        if (position == 1) {
            return new TestSubjectiveUploadFragment(this.activity);
        }
        if (position == 2) {
            return new TestSubjectiveResultFragment(this.activity);
        }
        return null;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        // The pager asks only for positions below this count, so createFragment sees 0..1, or 0..2
        // when the third tab is on.
        return this.hasThirdTab ? 3 : 2;
    }
}
