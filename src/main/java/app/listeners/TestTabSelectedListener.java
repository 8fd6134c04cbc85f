/*
 * Keeps the test screen's section tabs in step with another tab row. When a tab is selected, its
 * text is looked up in partTitleIndexes and the section tab at the resulting index is selected.
 */
package app.listeners;

import com.tornevo.core.activity.TestActivity;
import com.google.android.material.tabs.TabLayout;

public final class TestTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final TestActivity activity;

    public TestTabSelectedListener(TestActivity target) {
        this.activity = target;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TestActivity self = this.activity;
        // The map must hold the text of every tab that can be selected, because the value it
        // returns is unboxed and used as the index into sectionTabs.
        self.sectionTabs.getTabAt(self.partTitleIndexes.get(tab.getText()).intValue()).select();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
}
