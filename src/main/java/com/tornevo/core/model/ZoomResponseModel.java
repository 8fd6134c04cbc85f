/*
 * Wraps the list of Zoom records under the JSON key zoom_record_model_list, null when that key is
 * missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ZoomResponseModel {
    @SerializedName("zoom_record_model_list")
    @Expose
    private List<ZoomRecordModel> zoomRecordModelList;

    public List<ZoomRecordModel> getZoomRecordModelList() {
        return zoomRecordModelList;
    }
}
