/*
 * Gson data for one concept in the YouTube class list. It mirrors AllConceptModel but binds the
 * JSON keys conceptname and conceptlogo, without underscores, to the same Java field names. As a
 * result, JSON written for one class leaves the name and logo null when parsed as the other.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class AllConceptYoutubeClassModel {
    @SerializedName("conceptid")
    private String conceptid;
    @SerializedName("conceptname")
    private String concept_name;
    @SerializedName("conceptlogo")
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

    public AllConceptYoutubeClassModel(String conceptid, String concept_name, String concept_logo) {
        this.conceptid = conceptid;
        this.concept_name = concept_name;
        this.concept_logo = concept_logo;
    }
}
