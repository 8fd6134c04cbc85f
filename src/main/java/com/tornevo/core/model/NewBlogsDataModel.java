/*
 * One blog entry read by Gson, with a title, thumbnail and id, compared by value.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class NewBlogsDataModel {
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    @SerializedName("id")
    @Expose
    private String id;

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getId() {
        return id;
    }

    /**
     * Equal only to another object of exactly the same runtime class whose title, thumbnail and id
     * all match; a null field counts as matching another null field.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NewBlogsDataModel that = (NewBlogsDataModel) o;
        return Objects.equals(title, that.title)
                && Objects.equals(thumbnail, that.thumbnail)
                && Objects.equals(id, that.id);
    }

    /**
     * Hashes the same three fields that equals compares, which keeps the two methods consistent
     * for hash-based sets and maps.
     */
    @Override
    public int hashCode() {
        return Objects.hash(title, thumbnail, id);
    }
}
