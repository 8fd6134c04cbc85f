/*
 * Groups two unrelated sets of objects under one set of untyped fields. One constructor stores a
 * presenter, a WebView, a string and callbacks, plus a fresh list and map. The other stores the
 * views of a chip card. Callers must cast each field to the type that the constructor they used
 * put there.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.HashMap;

import ua.Callbacks;
import ua.Presenter;

public final class ChipCardViews {

    public final Object owner;

    public final Object icon;
    public final Object label;
    public final Object action;

    public final ViewGroup container;
    public final Object items;
    public final Object extras;

    public ChipCardViews(Presenter presenter, WebView view, String str, Callbacks callbacks) {
        this.icon = new ArrayList();
        this.label = new HashMap();
        this.owner = presenter;
        this.container = view;
        this.action = callbacks;
        this.items = str;
        // In this form extras holds an empty string, not null.
        this.extras = "";
    }

    public ChipCardViews(CardView cardView, Chip chip, TextView textView, CardView cardView2, ImageView imageView, TextView textView2, Button button) {
        this.owner = cardView;
        this.icon = chip;
        this.label = textView;
        this.container = cardView2;
        this.items = imageView;
        this.extras = textView2;
        this.action = button;
    }
}
