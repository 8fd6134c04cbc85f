/*
 * Holds the checksum_hash string that Gson reads from the response; it is null when absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Checksum {
    @SerializedName("checksum_hash")
    @Expose
    private String checksumHash;

    public String getChecksumHash() {
        return checksumHash;
    }
}
