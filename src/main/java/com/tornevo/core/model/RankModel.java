/*
 * Holds a rank and a total as ints. Both read as 0 when their keys are missing, and rank is not
 * bounded by total here.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RankModel {
    @SerializedName("rank")
    @Expose
    private int rank;

    @SerializedName("total")
    @Expose
    private int total;

    public int getRank() {
        return rank;
    }

    public int getTotal() {
        return total;
    }
}
