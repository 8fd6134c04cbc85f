/*
 * Gson data for one concept, with its ID, name and logo read from the JSON keys conceptid,
 * concept_name and concept_logo. There are getters but no setters, so values come only from the
 * constructor or from Gson.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class AllConceptModel {
    @SerializedName("conceptid")
    private String conceptid;
    @SerializedName("concept_name")
    private String concept_name;
    @SerializedName("concept_logo")
    private String concept_logo;

    public String getConceptid() {
        return this.conceptid;
    }

    public String getConcept_name() {
        return this.concept_name;
    }

    public String getConcept_logo() {
        return this.concept_logo;
    }

    public AllConceptModel(String conceptid, String concept_name, String concept_logo) {
        this.conceptid = conceptid;
        this.concept_name = concept_name;
        this.concept_logo = concept_logo;
    }
}
