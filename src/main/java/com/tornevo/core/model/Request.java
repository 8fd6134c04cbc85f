/*
 * Holds a Files object read from the files key. getFiles is null when the key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Request {
    @SerializedName("files")
    @Expose
    private Files files;

    public Files getFiles() {
        return files;
    }
}
