package app.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.upload.CallbackDispatcher;

import com.tornevo.core.model.QuizTestSeriesDataModel;

/**
 * The PDFs of a quiz test series: the test-series PDF list, fed by the selected quiz series
 * instead of a test series. parentId, when set, keeps only one subject's titles.
 */
public class QuizTestSeriesFragment2 extends TestSeriesPdfFragment {
    public static final int DEFAULT_INDEX = 0;
    /** The refresh kind whose CallbackDispatcher branch refetches this fragment's titles. */
    public static final int REFRESH_KIND = 10;

    public QuizTestSeriesDataModel testSeriesModel;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        testSeriesViewModel.getSelectedQuizTestSeries(this);
        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new CallbackDispatcher(this, REFRESH_KIND));
    }

    @Override
    public void onQuizDataLoaded(@NonNull QuizTestSeriesDataModel quizTestSeriesDataModel) {
        this.testSeriesModel = quizTestSeriesDataModel;
    }
}
