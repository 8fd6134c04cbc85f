// Stand-in for the MathView library (io.github.kexanie.library), which no registry serves: a WebView
// that shows the given text, formulas included, as a page in their source form (no TeX renderer).
// No page is rendered on this host, so the view also lays out and draws that text itself.
package io.github.kexanie.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Html;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.webkit.WebView;

public class MathView extends WebView {
    private String text = "";
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    public MathView(Context context) {
        super(context);
        setUpPaint();
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpPaint();
    }

    private void setUpPaint() {
        setWillNotDraw(false);
        paint.setColor(Color.BLACK);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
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
        requestLayout();
        invalidate();
    }

    /** The text as the page shows it (markup applied), in the given width. */
    private StaticLayout layout(int width) {
        CharSequence shown = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        return StaticLayout.Builder.obtain(shown, 0, shown.length(), paint, Math.max(1, width)).build();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = text.isEmpty() ? 0 : layout(width - getPaddingLeft() - getPaddingRight()).getHeight();
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    /** The frame that a WebView leaves to its page renderer, which this host lacks: the view keeps its own. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        setLeft(left);
        setTop(top);
        setRight(right);
        setBottom(bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        layout(getWidth() - getPaddingLeft() - getPaddingRight()).draw(canvas);
        canvas.restore();
    }
}
