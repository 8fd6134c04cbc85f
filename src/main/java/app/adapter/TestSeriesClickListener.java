/*
 * Handles a tap on a test-series item. When AppConfig allows direct purchase and openDirectly is
 * set, it shows the purchase sheet of the adapter's listener; in every other case it asks the
 * adapter to open the test.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.QuizTestSeriesDataModel;

import config.AppConfig;
import app.ui.fragments.QuizTestSeriesFragment;

public final class TestSeriesClickListener implements View.OnClickListener {
    public final TestSeriesAdapter3 presenter;
    public final boolean openDirectly;
    public final QuizTestSeriesDataModel model;

    public TestSeriesClickListener(TestSeriesAdapter3 presenter, boolean openDirectly, QuizTestSeriesDataModel model) {
        this.presenter = presenter;
        this.openDirectly = openDirectly;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        TestSeriesAdapter3 adapter = this.presenter;
        boolean z = this.openDirectly;
        QuizTestSeriesDataModel quizTestSeriesDataModel = this.model;
        // For example, with direct purchase turned off the test opens even if openDirectly is
        // true.
        if (!AppConfig.isDirectPurchaseEnabled() || !z) {
            adapter.openTest(quizTestSeriesDataModel);
        } else {
            ((QuizTestSeriesFragment) adapter.listener).showPurchaseSheet(quizTestSeriesDataModel);
        }
    }
}
