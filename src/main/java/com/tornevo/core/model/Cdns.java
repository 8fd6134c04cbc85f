/*
 * Holds a single nested AkfireInterconnectQuic object that Gson reads from
 * akfire_interconnect_quic; it is null when that key is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cdns {
    @SerializedName("akfire_interconnect_quic")
    @Expose
    private AkfireInterconnectQuic akfireInterconnectQuic;

    public AkfireInterconnectQuic getAkfireInterconnectQuic() {
        return akfireInterconnectQuic;
    }
}
