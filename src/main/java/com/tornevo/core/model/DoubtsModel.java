/*
 * Holds a record with its approval flag, id, exam name, comment count and comment list. The id,
 * count and list can be changed through setters after deserialization.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class DoubtsModel {
    @SerializedName("approval_flag")
    @Expose
    private int approvalFlag;

    @SerializedName("doubt_id")
    @Expose
    private String doubtId;

    @SerializedName("exam_name")
    @Expose
    private String examName;

    /**
     * totalComments is stored separately and is not updated by setAllComments, so it can differ
     * from the list size unless callers set both.
     */
    @SerializedName("total_comments")
    @Expose
    private int totalComments;

    /**
     * The list is a raw ArrayList, so Gson fills it with its own generic values, maps for JSON
     * objects and doubles for numbers, instead of typed models; readers must cast or convert each
     * element.
     */
    @SerializedName("all_comments")
    @Expose
    private ArrayList allComments;

    public int getApprovalFlag() {
        return approvalFlag;
    }

    public String getDoubtId() {
        return doubtId;
    }

    public void setDoubtId(String doubtId) {
        this.doubtId = doubtId;
    }

    public String getExamName() {
        return examName;
    }

    public int getTotalComments() {
        return totalComments;
    }

    public void setTotalComments(int totalComments) {
        this.totalComments = totalComments;
    }

    public ArrayList getAllComments() {
        return allComments;
    }

    public void setAllComments(ArrayList allComments) {
        this.allComments = allComments;
    }
}
