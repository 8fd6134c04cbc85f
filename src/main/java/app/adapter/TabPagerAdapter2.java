/*
 * Pager adapter that pairs each added fragment with its tab title in two parallel lists indexed by
 * page position. Pages come from `addFragment`, and the page count follows the fragment list.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class TabPagerAdapter2 extends androidx.fragment.app.FragmentPagerAdapter {
    /**
     * Kept in step with `titles` by `addFragment`; editing one list alone breaks the page-title
     * lookup.
     */
    public final ArrayList fragments;
    public final ArrayList titles;

    public TabPagerAdapter2(final FragmentManager fragmentManager) {
        // Behaviour value 1 of `FragmentPagerAdapter` resumes only the current page's fragment.
        super(fragmentManager, 1);
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
    }

    public final void addFragment(final Fragment fragment, final String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(final int n) {
        return (CharSequence) this.titles.get(n);
    }

    @Override
    public final Fragment getItem(final int n) {
        return (Fragment) this.fragments.get(n);
    }
}
