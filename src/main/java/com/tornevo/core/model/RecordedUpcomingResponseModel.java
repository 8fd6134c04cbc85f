/*
 * Wraps a single RecordedUpcomingDataModel read from the recorded_upcoming_data_model key, not
 * from data. The body must use that exact key for the field to be filled.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecordedUpcomingResponseModel {
    @SerializedName("recorded_upcoming_data_model")
    @Expose
    private RecordedUpcomingDataModel recordedUpcomingDataModel;

    public RecordedUpcomingDataModel getRecordedUpcomingDataModel() {
        return recordedUpcomingDataModel;
    }
}
