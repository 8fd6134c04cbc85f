/*
 * Holds five title strings, for admit cards, results, syllabus, vacancies and a reverse-tab value.
 * They are read from upper-case keys that match the field names exactly. Gson matches keys
 * case-sensitively, so a lower-case key would leave its field null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobAlerts {
    @SerializedName("JOB_ALERT_ADMIT_CARD_TITLE")
    @Expose
    private String JOB_ALERT_ADMIT_CARD_TITLE;

    @SerializedName("JOB_ALERT_RESULT_TITLE")
    @Expose
    private String JOB_ALERT_RESULT_TITLE;

    @SerializedName("JOB_ALERT_REVERSE_TAB")
    @Expose
    private String JOB_ALERT_REVERSE_TAB;

    @SerializedName("JOB_ALERT_SYLLABUS_TITLE")
    @Expose
    private String JOB_ALERT_SYLLABUS_TITLE;

    @SerializedName("JOB_ALERT_VACANCY_TITLE")
    @Expose
    private String JOB_ALERT_VACANCY_TITLE;

    public String getJOB_ALERT_ADMIT_CARD_TITLE() {
        return JOB_ALERT_ADMIT_CARD_TITLE;
    }

    public String getJOB_ALERT_RESULT_TITLE() {
        return JOB_ALERT_RESULT_TITLE;
    }

    public String getJOB_ALERT_REVERSE_TAB() {
        return JOB_ALERT_REVERSE_TAB;
    }

    public String getJOB_ALERT_SYLLABUS_TITLE() {
        return JOB_ALERT_SYLLABUS_TITLE;
    }

    public String getJOB_ALERT_VACANCY_TITLE() {
        return JOB_ALERT_VACANCY_TITLE;
    }
}
