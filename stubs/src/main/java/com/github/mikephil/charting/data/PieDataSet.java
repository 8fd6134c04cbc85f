// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by JitPack only, not by
// Maven Central): the slices of a pie, with the gap between them and how far a picked slice moves out.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace;
    private float selectionShift = Utils.convertDpToPixel(18f);

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setSliceSpace(float dp) {
        sliceSpace = Utils.convertDpToPixel(Math.max(0f, Math.min(dp, 20f)));
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setSelectionShift(float dp) {
        selectionShift = Utils.convertDpToPixel(dp);
    }

    public float getSelectionShift() {
        return selectionShift;
    }
}
