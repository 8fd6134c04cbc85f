/*
 * Holds three help-screen settings, each read from an upper-case key that matches its field name.
 * Each is a raw String and is null when absent, so callers decide what text enables or fills each
 * entry.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Social {
    @SerializedName("CALL_US_IN_HELP_FRAGMENT")
    @Expose
    private String CALL_US_IN_HELP_FRAGMENT;

    @SerializedName("TELEGRAM_SUPPORT_IN_HELP_FRAGMENT")
    @Expose
    private String TELEGRAM_SUPPORT_IN_HELP_FRAGMENT;

    @SerializedName("WHATSAPP_SUPPORT_IN_HELP_FRAGMENT")
    @Expose
    private String WHATSAPP_SUPPORT_IN_HELP_FRAGMENT;

    public String getCALL_US_IN_HELP_FRAGMENT() {
        return CALL_US_IN_HELP_FRAGMENT;
    }

    public String getTELEGRAM_SUPPORT_IN_HELP_FRAGMENT() {
        return TELEGRAM_SUPPORT_IN_HELP_FRAGMENT;
    }

    public String getWHATSAPP_SUPPORT_IN_HELP_FRAGMENT() {
        return WHATSAPP_SUPPORT_IN_HELP_FRAGMENT;
    }
}
