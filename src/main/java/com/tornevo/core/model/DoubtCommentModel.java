/*
 * Builds a comment record through setters so it can be serialized to JSON with the given key
 * names. Only approvalFlag has a getter; the other fields are written here and read back only by
 * serialization.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DoubtCommentModel {
    /**
     * An int field defaults to 0, so approval_flag serializes as 0 unless setApprovalFlag is
     * called.
     */
    @SerializedName("approval_flag")
    @Expose
    private int approvalFlag;

    /**
     * Held as a long; if setCommentTimeStamp is never called it serializes as 0.
     */
    @SerializedName("comment_time_stamp")
    @Expose
    private long commentTimeStamp;

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("user_name")
    @Expose
    private String userName;

    @SerializedName("doubt_id")
    @Expose
    private String doubtId;

    public int getApprovalFlag() {
        return approvalFlag;
    }

    public void setApprovalFlag(int approvalFlag) {
        this.approvalFlag = approvalFlag;
    }

    public void setCommentTimeStamp(long commentTimeStamp) {
        this.commentTimeStamp = commentTimeStamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDoubtId(String doubtId) {
        this.doubtId = doubtId;
    }
}
