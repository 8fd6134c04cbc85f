/*
 * Formats every chart value as an empty string, so no value text is drawn.
 */
package app.ui.fragments;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class BlankValueFormatter extends ValueFormatter {
    @Override
    public final String getFormattedValue(float value) {
        return "";
    }
}
