/*
 * Gson wrapper that turns the data array into CourseLiveDoubtSubject entries; getData is null when
 * the key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CourseLiveDoubtSubjectResponseModel {
    @SerializedName("data")
    @Expose
    private List<CourseLiveDoubtSubject> data;

    public List<CourseLiveDoubtSubject> getData() {
        return data;
    }
}
