/*
 * Describes one video or live session as the server returns it: a title, course and video ids,
 * file, PDF and download links, flags, schedule and status strings, a special course, stream links
 * and a list of quality download links. Gson fills every field from its snake_case key, and
 * getters hand the values out; there are no setters. Because the class is Serializable,
 * serializing an instance also serializes the nested SpecialCourseModel, LiveStreamModel and
 * QualityModel objects, and that succeeds only if each of those types is Serializable.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveVideoModel implements Serializable {
    /**
     * pdf_link2 is a separate key from pdf_link below. Both are plain Strings read independently,
     * and either may be null.
     */
    @SerializedName("pdf_link2")
    @Expose
    private String pdfLink2;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Flags such as save_flag, yt_flag, chat_status, free_flag, is_premiere and live_rewind_enable
     * are kept as Strings, not booleans, so callers must compare their text.
     */
    @SerializedName("save_flag")
    @Expose
    private String saveFlag;

    @SerializedName("file_link")
    @Expose
    private String fileLink;

    @SerializedName("course_id")
    @Expose
    private String courseId;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("yt_flag")
    @Expose
    private String ytFlag;

    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    @SerializedName("chat_status")
    @Expose
    private String chatStatus;

    @SerializedName("live_quiz_id")
    @Expose
    private String liveQuizId;

    @SerializedName("download_link")
    @Expose
    private String downloadLink;

    @SerializedName("download_link2")
    @Expose
    private String downloadLink2;

    @SerializedName("is_premiere")
    @Expose
    private String isPremiere;

    @SerializedName("live_rewind_enable")
    @Expose
    private String liveRewindEnable;

    @SerializedName("recording_schedule")
    @Expose
    private String recordingSchedule;

    /**
     * live_status and date_and_time are raw server strings. Nothing here parses them, so any
     * status comparison or date conversion is left to the caller.
     */
    @SerializedName("live_status")
    @Expose
    private String liveStatus;

    @SerializedName("date_and_time")
    @Expose
    private String dateAndTime;

    @SerializedName("pdf_link")
    @Expose
    private String pdfLink;

    @SerializedName("quiz_title_id")
    @Expose
    private String quizTitleId;

    @SerializedName("special_course")
    @Expose
    private SpecialCourseModel specialCourse;

    @SerializedName("video_id")
    @Expose
    private String videoId;

    @SerializedName("live_type")
    @Expose
    private String liveType;

    /**
     * Declared as an ArrayList rather than a List, so Gson builds an ArrayList for it.
     */
    @SerializedName("live_stream_links")
    @Expose
    private ArrayList<LiveStreamModel> liveStreamLinks;

    @SerializedName("free_flag")
    @Expose
    private String freeFlag;

    /**
     * download_links holds QualityModel entries and is read separately from the single
     * download_link and download_link2 strings; the three are filled independently.
     */
    @SerializedName("download_links")
    @Expose
    private List<QualityModel> downloadLinks;

    @SerializedName("meeting_id")
    @Expose
    private String meetingId;

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getTitle() {
        return title;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getFileLink() {
        return fileLink;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getId() {
        return id;
    }

    public String getYtFlag() {
        return ytFlag;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public String getLiveQuizId() {
        return liveQuizId;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getDownloadLink2() {
        return downloadLink2;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public String getLiveRewindEnable() {
        return liveRewindEnable;
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public SpecialCourseModel getSpecialCourse() {
        return specialCourse;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getLiveType() {
        return liveType;
    }

    /**
     * Returns the stored list, not a copy, so a change a caller makes is seen by every holder of
     * this object. The result is null when the key was missing.
     */
    public ArrayList<LiveStreamModel> getLiveStreamLinks() {
        return liveStreamLinks;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public List<QualityModel> getDownloadLinks() {
        return downloadLinks;
    }

    public String getMeetingId() {
        return meetingId;
    }
}
