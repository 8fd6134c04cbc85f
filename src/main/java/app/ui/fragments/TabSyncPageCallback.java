/*
 * Keeps the owner's TabLayout in step with a ViewPager2. Each selected page selects the tab at the
 * same index, so tabs and pages must match one for one.
 */
package app.ui.fragments;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabSyncPageCallback extends ViewPager2.OnPageChangeCallback {

    public final CourseWithSliderFragment owner;

    public TabSyncPageCallback(CourseWithSliderFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout tl = (TabLayout) owner.binding.tabLayout;
        tl.selectTab(
                tl.getTabAt(position),
                true
        );
    }
}
