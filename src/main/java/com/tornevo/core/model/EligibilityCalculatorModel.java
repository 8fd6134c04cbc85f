/*
 * Collects eligibility inputs through setters so they can be serialized under their JSON names;
 * Serializable also allows Java object serialization.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class EligibilityCalculatorModel implements Serializable {
    /**
     * attemptHistory and state are the only fields with both a getter and a setter.
     */
    @SerializedName("attempt_history")
    @Expose
    private String attemptHistory;

    @SerializedName("state")
    @Expose
    private String state;

    /**
     * dob, qualification and userId have setters but no getters, so from Java they are write-only
     * and are read back only by serialization.
     */
    @SerializedName("dob")
    @Expose
    private String dob;

    @SerializedName("qualification")
    @Expose
    private String qualification;

    @SerializedName("user_id")
    @Expose
    private String userId;

    public String getAttemptHistory() {
        return attemptHistory;
    }

    public void setAttemptHistory(String attemptHistory) {
        this.attemptHistory = attemptHistory;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
