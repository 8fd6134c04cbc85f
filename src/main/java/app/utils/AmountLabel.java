package app.utils;

import android.widget.TextView;

/** The app's helper that the build moved here: shows a label followed by an amount. */
public final class AmountLabel {

    private AmountLabel() {
    }

    public static void show(String label, int amount, TextView view) {
        view.setText(label + amount);
    }
}
