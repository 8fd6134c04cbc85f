/*
 * Holds quiz settings read from upper-case JSON keys that match the field names letter for letter.
 * Parsing follows the SerializedName value, so renaming a field leaves parsing unchanged only if
 * its annotation stays. Every setting is a String passed through unparsed, so callers compare the
 * text themselves and must allow null for an absent key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Quiz {
    @SerializedName("MANDATORY_QUIZ_SELECTION")
    @Expose
    private String MANDATORY_QUIZ_SELECTION;

    @SerializedName("QUIZ_RANK_ENABLED")
    @Expose
    private String QUIZ_RANK_ENABLED;

    @SerializedName("QUIZ_SHOW_ACCURACY")
    @Expose
    private String QUIZ_SHOW_ACCURACY;

    @SerializedName("QUIZ_SOLUTIONS_ENABLED")
    @Expose
    private String QUIZ_SOLUTIONS_ENABLED;

    @SerializedName("QUIZ_TOP_SCORER")
    @Expose
    private String QUIZ_TOP_SCORER;

    @SerializedName("SHOW_CLEAR_ATTEMPT")
    @Expose
    private String SHOW_CLEAR_ATTEMPT;

    @SerializedName("SHOW_QUIZ_SKIP_BUTTON")
    @Expose
    private String SHOW_QUIZ_SKIP_BUTTON;

    public String getMANDATORY_QUIZ_SELECTION() {
        return MANDATORY_QUIZ_SELECTION;
    }

    public String getQUIZ_RANK_ENABLED() {
        return QUIZ_RANK_ENABLED;
    }

    public String getQUIZ_SHOW_ACCURACY() {
        return QUIZ_SHOW_ACCURACY;
    }

    public String getQUIZ_SOLUTIONS_ENABLED() {
        return QUIZ_SOLUTIONS_ENABLED;
    }

    public String getQUIZ_TOP_SCORER() {
        return QUIZ_TOP_SCORER;
    }

    public String getSHOW_CLEAR_ATTEMPT() {
        return SHOW_CLEAR_ATTEMPT;
    }

    public String getSHOW_QUIZ_SKIP_BUTTON() {
        return SHOW_QUIZ_SKIP_BUTTON;
    }
}
