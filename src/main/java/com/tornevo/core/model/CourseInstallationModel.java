/*
 * One instalment of a course's payment plan, read by Gson with its number, price, paid flag,
 * expiry date, validity and a can-select flag, and exposed through getters only. It is
 * Serializable and defines value equality over all six fields. As a result, equal instalments
 * match in lists and hash sets, and CourseModel.equals compares its instalment lists element by
 * element.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

public class CourseInstallationModel implements Serializable {
    @SerializedName("ins_no")
    @Expose
    private int insNo;

    /**
     * The only double field; the int fields and this one default to 0 when their keys are absent,
     * so a missing ins_ispaid can't be told apart from an explicit 0.
     */
    @SerializedName("ins_price")
    @Expose
    private double insPrice;

    @SerializedName("ins_ispaid")
    @Expose
    private int insIspaid;

    @SerializedName("ins_expiry_date")
    @Expose
    private String insExpiryDate;

    @SerializedName("ins_validity")
    @Expose
    private String insValidity;

    @SerializedName("ins_canselect")
    @Expose
    private int insCanselect;

    public int getInsNo() {
        return insNo;
    }

    public double getInsPrice() {
        return insPrice;
    }

    public int getInsIspaid() {
        return insIspaid;
    }

    public String getInsExpiryDate() {
        return insExpiryDate;
    }

    public String getInsValidity() {
        return insValidity;
    }

    public int getInsCanselect() {
        return insCanselect;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means an instance of any subclass never
        // equals a plain CourseInstallationModel, which keeps equality symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CourseInstallationModel that = (CourseInstallationModel) o;
        // Objects.equals boxes the primitives first, so insPrice is compared with Double.equals:
        // NaN equals NaN, and 0.0 differs from -0.0, unlike the == operator. The two Strings are
        // null-safe here.
        return Objects.equals(insNo, that.insNo)
                && Objects.equals(insPrice, that.insPrice)
                && Objects.equals(insIspaid, that.insIspaid)
                && Objects.equals(insExpiryDate, that.insExpiryDate)
                && Objects.equals(insValidity, that.insValidity)
                && Objects.equals(insCanselect, that.insCanselect);
    }

    /**
     * Hashes the same six fields as equals, so equal instalments always hash alike. For example,
     * two instalments with insNo 1 and price 999.0 but different expiry dates are unequal and will
     * usually hash differently.
     */
    @Override
    public int hashCode() {
        return Objects.hash(insNo, insPrice, insIspaid, insExpiryDate, insValidity, insCanselect);
    }
}
