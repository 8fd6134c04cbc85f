/*
 * One help entry with an icon, a text and a type parsed into SocialTypes. Under Gson's default
 * enum handling, a type string that matches no constant leaves type null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialHelpModel {
    @SerializedName("icon")
    @Expose
    private String icon;

    @SerializedName("type")
    @Expose
    private SocialTypes type;

    @SerializedName("text")
    @Expose
    private String text;

    public String getIcon() {
        return icon;
    }

    public SocialTypes getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
