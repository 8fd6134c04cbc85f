package app.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * The base of the app's chart formatters: an axis label is the value's text from formatValue,
 * which gives getFormattedValue's text unless a formatter says otherwise.
 */
public abstract class ChartValueFormatter extends ValueFormatter {
    public String formatValue(float value) {
        return getFormattedValue(value);
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return formatValue(value);
    }
}
