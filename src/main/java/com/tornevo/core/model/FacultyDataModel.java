/*
 * Describes one faculty entry with image, name, subject and subject_logo strings read from JSON.
 * It implements Serializable, and every field is a String, so an instance can be written whole
 * with Java serialization.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class FacultyDataModel implements Serializable {
    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("subject")
    @Expose
    private String subject;

    /**
     * Read from its own subject_logo key, separate from the subject text above.
     */
    @SerializedName("subject_logo")
    @Expose
    private String subjectLogo;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getSubject() {
        return subject;
    }

    public String getSubjectLogo() {
        return subjectLogo;
    }
}
