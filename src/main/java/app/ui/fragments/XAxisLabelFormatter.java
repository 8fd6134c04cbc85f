package app.ui.fragments;

import app.chart.ChartValueFormatter;

/**
 * Names the overview's bars: x = 0, 1 and 2 are the correct, incorrect and unattempted counts,
 * in the order of OverviewFragment.chartColors. Any other place has no label.
 */
public final class XAxisLabelFormatter extends ChartValueFormatter {
    private static final String[] LABELS = {"Correct", "Incorrect", "Unattempted"};

    @Override
    public final String formatValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < LABELS.length ? LABELS[index] : "";
    }
}
