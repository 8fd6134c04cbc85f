/*
 * Holds the Cdns object read from the cdns key; null if absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Hls {
    @SerializedName("cdns")
    @Expose
    private Cdns cdns;

    public Cdns getCdns() {
        return cdns;
    }
}
