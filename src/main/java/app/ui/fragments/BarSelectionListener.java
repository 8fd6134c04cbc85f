package app.ui.fragments;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * The overview's bar chart shows its counts as labels and draws no highlight, so a tap on a bar
 * changes nothing.
 */
public final class BarSelectionListener implements OnChartValueSelectedListener {
    @Override
    public final void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public final void onNothingSelected() {
    }
}
