/*
 * Holds one sign-in setting, read by Gson from REGISTER_BUTTON_ON_SIGN_IN as a String and null
 * when that key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Authentication {
    @SerializedName("REGISTER_BUTTON_ON_SIGN_IN")
    @Expose
    private String REGISTER_BUTTON_ON_SIGN_IN;

    public String getREGISTER_BUTTON_ON_SIGN_IN() {
        return REGISTER_BUTTON_ON_SIGN_IN;
    }
}
