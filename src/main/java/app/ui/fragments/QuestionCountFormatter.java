/*
 * Formats a chart value as a whole-number question count, cutting off the fraction toward zero:
 * 12.7f becomes "12 Questions".
 */
package app.ui.fragments;

import app.chart.ChartValueFormatter;

public final class QuestionCountFormatter extends ChartValueFormatter {
    @Override
    public final String getFormattedValue(float f) {
        StringBuilder sb = new StringBuilder();
        sb.append((int) f);
        sb.append(" Questions");
        return sb.toString();
    }
}
