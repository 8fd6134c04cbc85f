/*
 * Counselling entry whose fields CId, CTitle, CPrice and CLink are read from the lowercase keys
 * cid, ctitle, cprice and clink, plus installment_amount. All five values are Strings returned
 * unchanged. The capitalised field names matter only to Java code, because the annotations fix the
 * JSON keys.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CounsellingDataModel {
    @SerializedName("cid")
    @Expose
    private String CId;

    @SerializedName("ctitle")
    @Expose
    private String CTitle;

    @SerializedName("cprice")
    @Expose
    private String CPrice;

    @SerializedName("installment_amount")
    @Expose
    private String installmentAmount;

    @SerializedName("clink")
    @Expose
    private String CLink;

    public String getCId() {
        return CId;
    }

    public String getCTitle() {
        return CTitle;
    }

    public String getCPrice() {
        return CPrice;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getCLink() {
        return CLink;
    }
}
