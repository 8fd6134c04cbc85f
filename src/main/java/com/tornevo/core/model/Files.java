/*
 * Groups the progressive list and the hls object parsed from one JSON object; either getter
 * returns null when its key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Files {
    @SerializedName("progressive")
    @Expose
    private List<Progressive> progressive;

    @SerializedName("hls")
    @Expose
    private Hls hls;

    public List<Progressive> getProgressive() {
        return progressive;
    }

    public Hls getHls() {
        return hls;
    }
}
