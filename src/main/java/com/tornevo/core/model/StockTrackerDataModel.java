/*
 * One stock tracker entry with a title, an id and a link, compared by value.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class StockTrackerDataModel {
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("link")
    @Expose
    private String link;

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    /**
     * Equal only when the classes match exactly and title, id and link all match, with null
     * matching null. A subclass instance never equals a plain one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StockTrackerDataModel that = (StockTrackerDataModel) o;
        return Objects.equals(title, that.title)
                && Objects.equals(id, that.id)
                && Objects.equals(link, that.link);
    }

    /**
     * Hashes the same three fields equals compares, so equal entries share a hash and work as
     * HashSet members or HashMap keys.
     */
    @Override
    public int hashCode() {
        return Objects.hash(title, id, link);
    }
}
