/*
 * Wraps a single object under the JSON key data; getData returns null when the key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeletedDisabledItemsResponseModel {
    @SerializedName("data")
    @Expose
    private DeletedDisabledDataModel data;

    public DeletedDisabledDataModel getData() {
        return data;
    }
}
