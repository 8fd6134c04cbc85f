/*
 * Formats chart values as whole numbers by casting to int, which truncates toward zero: 3.9 gives
 * "3" and -2.7 gives "-2".
 */
package app.ui.fragments;

import app.chart.ChartValueFormatter;

public final class WholeNumberFormatter extends ChartValueFormatter {
    @Override
    public final String formatValue(float f) {
        StringBuilder sb = new StringBuilder();
        sb.append((int) f);
        sb.append("");
        return sb.toString();
    }
}
