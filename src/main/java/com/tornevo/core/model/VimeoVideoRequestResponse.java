/*
 * Holds the object found under the JSON key request, parsed as a Request, null if absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VimeoVideoRequestResponse {
    @SerializedName("request")
    @Expose
    private Request request;

    public Request getRequest() {
        return request;
    }
}
