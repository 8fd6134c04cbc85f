package app.ui.fragments;

import app.interfaces.QuizTestTitleView;

/**
 * The tabbed test-series screen shown under the tag "CTET CHAMPION". A refresh fetches all test
 * series back to seriesId, this screen.
 */
public class TestSeriesFragment3 extends TestSeriesTabsFragment {
    public QuizTestTitleView seriesId = this;
}
