package app.ui.fragments;

import l6.c_2;

/**
 * Turns every value into an empty string, whatever the input.
 */
public final class BlankValueFormatter extends c_2 {
    @Override
    public final String a(float value) {
        return "";
    }
}
