/*
 * Reads four numeric values, usb, root, maintainence and appversion, from same-named keys. Each is
 * a primitive long, so a missing key leaves 0, and callers cannot tell that from an explicit 0.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FirebaseVersionModel {
    @SerializedName("usb")
    @Expose
    private long usb;

    @SerializedName("root")
    @Expose
    private long root;

    @SerializedName("maintainence")
    @Expose
    private long maintainence;

    @SerializedName("appversion")
    @Expose
    private long appversion;

    public long getUsb() {
        return usb;
    }

    public long getRoot() {
        return root;
    }

    public long getMaintainence() {
        return maintainence;
    }

    public long getAppversion() {
        return appversion;
    }
}
