// Stand-in for the MathView library (io.github.kexanie.library), which no registry serves: a WebView
// that shows the given text, formulas included, as a page in their source form (no TeX renderer).
package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {
    private String text = "";

    public MathView(Context context) {
        super(context);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Readies the view before text is set: it shows the current (empty) text. */
    public void init() {
        setText(text);
    }

    public String getText() {
        return text;
    }

    /** Shows the text; any HTML in it is kept as the page's markup. */
    public void setText(String text) {
        this.text = text == null ? "" : text;
        loadDataWithBaseURL(null, "<html><body>" + this.text + "</body></html>", "text/html", "utf-8", null);
    }
}
