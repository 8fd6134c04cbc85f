package app.listeners;

import com.tornevo.core.activity.TestActivity;
import com.google.android.material.tabs.TabLayout;

public final class TestTabSelectedListener implements TabLayout.d_2 {
    public final TestActivity activity;

    public TestTabSelectedListener(TestActivity target) {
        this.activity = target;
    }

    @Override
    public void a(TabLayout.g_2 tab) {

    }

    /**
     * Maps the selected tab through partTitleIndexes to a section tab. The list needs an entry for
     * every tab, or get throws.
     */
    @Override
    public void b(TabLayout.g_2 tab) {
        TestActivity self = this.activity;
        self.sectionTabs.i(self.partTitleIndexes.get(tab.b).intValue()).a();
    }

    @Override
    public void c(TabLayout.g_2 tab) {

    }
}
