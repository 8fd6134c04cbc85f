/*
 * Gson model for one top-scorer entry, mapping name, rank, marks and photo from JSON keys of the
 * same names. Marks is kept as text while rank is an int, so a missing rank reads as 0.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class TopScorerItem {

    @SerializedName("name")
    private String name;

    @SerializedName("rank")
    private int rank;

    @SerializedName("marks")
    private String marks;

    @SerializedName("photo")
    private String photo;

    @Override
    public String toString() {
        return "TopScorerItem{" +
                "name='" + name + '\'' +
                ", rank=" + rank +
                ", marks='" + marks + '\'' +
                ", photo='" + photo + '\'' +
                '}';
    }

    public String getMarks() {
        return marks;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public int getRank() {
        return rank;
    }

    /**
     * The only setter; photo is the one field callers can replace after parsing.
     */
    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
