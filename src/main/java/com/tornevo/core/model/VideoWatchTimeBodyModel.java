/*
 * Builds a JSON body for Gson to write: video, course and batch ids, the time watched, its date
 * and a folder-wise flag, all set once in the constructor.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoWatchTimeBodyModel {
    @SerializedName("video_id")
    @Expose
    private String videoId;

    @SerializedName("course_id")
    @Expose
    private String courseId;

    @SerializedName("batch_id")
    @Expose
    private String batchId;

    @SerializedName("watchtime")
    @Expose
    private String watchtime;

    @SerializedName("watchtime_date")
    @Expose
    private String watchtimeDate;

    /**
     * The folder-wise flag is a string, not a boolean, so it is written as whatever text the
     * caller passes.
     */
    @SerializedName("is_folder_wise_course")
    @Expose
    private String isFolderWiseCourse;

    public VideoWatchTimeBodyModel(String videoId, String courseId, String batchId, String watchtime, String watchtimeDate, String isFolderWiseCourse) {
        this.videoId = videoId;
        this.courseId = courseId;
        this.batchId = batchId;
        this.watchtime = watchtime;
        this.watchtimeDate = watchtimeDate;
        this.isFolderWiseCourse = isFolderWiseCourse;
    }
}
