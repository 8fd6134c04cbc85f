package androidx.appcompat.widget;

import android.widget.TextView;

/** The app's helper that the build moved here: shows a label followed by an amount. */
public final class b_2 {

    private b_2() {
    }

    public static void j(String label, int amount, TextView view) {
        view.setText(label + amount);
    }
}
