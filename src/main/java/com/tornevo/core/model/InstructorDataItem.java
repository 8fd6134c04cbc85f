/*
 * One instructor entry with two sets of keys: name, picture and id, which the getters expose, and
 * teacher_name, teacher_id and teacher_image.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InstructorDataItem {
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("picture")
    @Expose
    private String picture;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("teacher_name")
    @Expose
    private String teacherName;

    @SerializedName("teacher_id")
    @Expose
    private String teacherId;

    @SerializedName("teacher_image")
    @Expose
    private String teacherImage;

    public InstructorDataItem() {
    }

    /**
     * Fills only the teacher_* fields. Name, picture and id stay null, so the getters return null
     * for an item built this way.
     */
    public InstructorDataItem(String teacherName, String teacherId, String teacherImage) {
        this.teacherName = teacherName;
        this.teacherId = teacherId;
        this.teacherImage = teacherImage;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getId() {
        return id;
    }
}
