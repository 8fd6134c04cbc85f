// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by JitPack only, not by
// Maven Central): a pie (or part of one: max angle) of slices sized by their share of the sum, with a
// hole, centre text offset, slice labels and the legend drawn as coloured labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.Utils;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private boolean drawCenterText = true;
    private String centerText = "";
    private boolean rotationEnabled = true;
    private float maxAngle = 360f;
    private float rotationAngle = 270f;
    private float centerTextOffsetX;
    private float centerTextOffsetY;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = Utils.convertDpToPixel(13f);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean value) {
        usePercentValues = value;
    }

    public void setDrawHoleEnabled(boolean value) {
        drawHole = value;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean value) {
        drawCenterText = value;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text.toString();
    }

    /**
     * Stored only: this view handles no touch, so dragging never rotates the pie as MPAndroidChart
     * does when rotation is enabled.
     */
    public void setRotationEnabled(boolean value) {
        rotationEnabled = value;
    }

    public void setMaxAngle(float degrees) {
        maxAngle = Math.max(90f, Math.min(degrees, 360f));
    }

    public void setRotationAngle(float degrees) {
        rotationAngle = degrees % 360f;
    }

    public void setCenterTextOffset(float xDp, float yDp) {
        centerTextOffsetX = Utils.convertDpToPixel(xDp);
        centerTextOffsetY = Utils.convertDpToPixel(yDp);
    }

    public void setDrawEntryLabels(boolean value) {
        drawEntryLabels = value;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float dp) {
        entryLabelTextSize = Utils.convertDpToPixel(dp);
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        float legendHeight = legend.isEnabled() ? textPaint.getTextSize() + legend.getYOffset() * 2 : 0f;
        float top = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? legendHeight : 0f;
        float size = Math.min(getWidth(), getHeight() - legendHeight) - 2 * set.getSelectionShift();
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = top + (getHeight() - legendHeight) / 2f;
        RectF box = new RectF(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = sum == 0 ? 0 : entry.getValue() / sum * maxAngle * phase;
            paint.setColor(set.getColor(i));
            canvas.drawArc(box, angle, Math.max(0f, sweep - (sweep > 0 ? set.getSliceSpace() / size * 57.3f : 0)), true, paint);
            // No value texts are drawn; with percent values on, the rounded percentage replaces
            // the entry label, while MPAndroidChart draws the values (as percentages) and the
            // entry labels both.
            if (drawEntryLabels && sweep > 0) {
                double middle = Math.toRadians(angle + sweep / 2);
                Paint labelPaint = new Paint(textPaint);
                labelPaint.setColor(entryLabelColor);
                labelPaint.setTextSize(entryLabelTextSize);
                String label = usePercentValues ? Math.round(entry.getValue() / sum * 100) + " %" : entry.getLabel();
                // The label's text starts at this point rather than being centred on it as in
                // MPAndroidChart.
                canvas.drawText(label, cx + (float) Math.cos(middle) * size / 3, cy + (float) Math.sin(middle) * size / 3, labelPaint);
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, size / 2 * transparentCircleRadiusPercent / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, size / 2 * holeRadiusPercent / 100f, paint);
        }
        if (drawCenterText && !centerText.isEmpty()) {
            canvas.drawText(centerText, cx - textPaint.measureText(centerText) / 2 + centerTextOffsetX, cy + centerTextOffsetY, textPaint);
        }
        // The legend is one unwrapped row from the left that takes no horizontal alignment, so
        // long labels can run past the view's edge; MPAndroidChart can wrap and align it.
        if (legend.isEnabled()) {
            float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                    ? legend.getYOffset() + textPaint.getTextSize() : getHeight() - legend.getYOffset();
            float x = legend.getXEntrySpace();
            for (int i = 0; i < set.getEntryCount(); i++) {
                paint.setColor(set.getColor(i));
                float box8 = textPaint.getTextSize() * 0.8f;
                canvas.drawRect(x, y - box8, x + box8, y, paint);
                x += box8 + 4;
                String label = set.getEntryForIndex(i).getLabel();
                canvas.drawText(label, x, y, textPaint);
                x += textPaint.measureText(label) + Utils.convertDpToPixel(legend.getXEntrySpace());
            }
        }
    }
}
