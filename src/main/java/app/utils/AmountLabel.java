package app.utils;

import android.widget.TextView;

/** Shows a label followed by an amount. */
public final class AmountLabel {

    private AmountLabel() {
    }

    public static void show(String label, int amount, TextView view) {
        view.setText(label + amount);
    }
}
