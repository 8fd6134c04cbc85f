/*
 * Keeps a ViewPager2 in step with a TabLayout: selecting a tab moves the fragment's pager to the
 * page with the tab's index.
 */
package app.ui.fragments;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ui.binding.HomeBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PagerTabListener implements TabLayout.OnTabSelectedListener {

    /**
     * The pager is looked up through this fragment's binding each time, not captured once.
     */
    public final CourseWithSliderFragment fragment;

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
        // Reselection does nothing beyond the Kotlin null check on tab.
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        HomeBinding homeBinding = this.fragment.binding;
        // Example: selecting the third tab (position 2) shows pager page 2. Before the fragment
        // has created its binding, this throws instead.
        if (homeBinding != null) {
            ((ViewPager2) homeBinding.viewPager).setCurrentItem(tab.getPosition());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    public PagerTabListener(CourseWithSliderFragment courseWithSliderFragment) {
        this.fragment = courseWithSliderFragment;
    }
}
