/*
 * Holds six settings read from JSON keys written in upper case, each mapped to a String field of
 * the same name. Each getter returns the raw text with no parsing, so callers compare the strings
 * themselves. A key missing from the JSON leaves its field, and its getter's result, null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudyMaterial {
    @SerializedName("EBOOKS_IN_STUDY_MATERIAL")
    @Expose
    private String EBOOKS_IN_STUDY_MATERIAL;

    @SerializedName("EXTRA_FIELDS_IN_BOOK_ORDER")
    @Expose
    private String EXTRA_FIELDS_IN_BOOK_ORDER;

    @SerializedName("GRID_LAYOUT_IN_STORE")
    @Expose
    private String GRID_LAYOUT_IN_STORE;

    @SerializedName("NOTES_IN_STUDY_MATERIAL")
    @Expose
    private String NOTES_IN_STUDY_MATERIAL;

    @SerializedName("STORE_IN_STUDY_MATERIAL")
    @Expose
    private String STORE_IN_STUDY_MATERIAL;

    @SerializedName("STUDY_MATERIAL_SYLLABUS")
    @Expose
    private String STUDY_MATERIAL_SYLLABUS;

    /**
     * The getter names keep the upper-case field names, with only a get prefix added.
     */
    public String getEBOOKS_IN_STUDY_MATERIAL() {
        return EBOOKS_IN_STUDY_MATERIAL;
    }

    public String getEXTRA_FIELDS_IN_BOOK_ORDER() {
        return EXTRA_FIELDS_IN_BOOK_ORDER;
    }

    public String getGRID_LAYOUT_IN_STORE() {
        return GRID_LAYOUT_IN_STORE;
    }

    public String getNOTES_IN_STUDY_MATERIAL() {
        return NOTES_IN_STUDY_MATERIAL;
    }

    public String getSTORE_IN_STUDY_MATERIAL() {
        return STORE_IN_STUDY_MATERIAL;
    }

    public String getSTUDY_MATERIAL_SYLLABUS() {
        return STUDY_MATERIAL_SYLLABUS;
    }
}
