/*
 * Keeps the test screen in step with the section tabs, and any tab change stops the question
 * timer. Selecting a tab first saves the time spent on the current question. It then switches the
 * view model to that section and loads its question. When part titles are tracked per section, it
 * also records the section's position under its part title and selects the matching part tab.
 */
package app.listeners;

import com.tornevo.core.activity.TestActivity;
import com.google.android.material.tabs.TabLayout;

import logging.Logger;

public final class TestTabListener implements TabLayout.OnTabSelectedListener {

    public final TestActivity activity;

    public TestTabListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        if (activity.questionTimer != null) {
            activity.questionTimer.cancel();
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        if (activity.questionTimer != null) {
            activity.questionTimer.cancel();
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        if (activity.questionTimer != null) {
            activity.questionTimer.cancel();
        }

        if (activity.currentQuestion != null) {
            // Time is saved before the section changes, so it is booked to the question that was
            // showing.
            activity.testViewModel.updateQuestionTimeConsumed(
                    activity.currentQuestion.getQuestionNumber(),
                    activity.timeConsumed
            );
        }

        Logger.debug(
                "Unrestricted " + tab.getPosition() + " "
                        + activity.testViewModel.isCurrentTabDisabled(tab.getPosition())
        );

        // The section is set from the tab position before the current question is requested.
        activity.testViewModel.setCurrentTestSectionId(tab.getPosition());
        activity.testViewModel.getCurrentQuestion(activity.activityContext);

        if (activity.sectionWiseNoPartTitles) {
            int selectedIndex = -1;
            int idx = 0;
            while (idx < activity.partTitles.size()) {
                if (activity.testViewModel.getSelectedTestSection().getPartTitle()
                        .equals(activity.partTitles.get(idx))) {
                    selectedIndex = idx;
                }
                if (selectedIndex > 0) {
                    break;
                }
                idx++;
            }
            activity.partTitleIndexes.put(
                    activity.testViewModel.getSelectedTestSection().getPartTitle(),
                    tab.getPosition()
            );
            activity.partTabs.getTabAt(selectedIndex).select();
        }
    }
}
