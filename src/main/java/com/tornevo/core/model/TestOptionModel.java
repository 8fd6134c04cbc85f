/*
 * Gson model for one answer option: number, text and image stay as read, while selected has a
 * setter, so the option's chosen state can be changed after parsing. A missing "selected" key
 * reads as false.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestOptionModel {
    @SerializedName("option_number")
    @Expose
    private String optionNumber;

    @SerializedName("option")
    @Expose
    private String option;

    @SerializedName("selected")
    @Expose
    private boolean selected;

    @SerializedName("option_image")
    @Expose
    private String optionImage;

    public String getOptionNumber() {
        return optionNumber;
    }

    public String getOption() {
        return option;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getOptionImage() {
        return optionImage;
    }
}
