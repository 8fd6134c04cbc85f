/*
 * Holds one item of a recordings list. Gson fills it from JSON, mapping each field to the key in
 * its SerializedName. The class declares no no-argument constructor, so Gson builds parsed
 * instances without running any of the three constructors below. Keys absent from the JSON leave
 * their fields null, 0 or false. The constructors build items in code with only a few fields set.
 * Seven setters let callers change fields after parsing; the other fields are fixed once read.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AllRecordModel {
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    @SerializedName("file_link")
    @Expose
    private String fileLink;

    @SerializedName("pdf_link2")
    @Expose
    private String pdfLink2;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Flags are kept as strings, not booleans, so callers compare their text; Gson reads a JSON
     * number or boolean into a String field as its text form.
     */
    @SerializedName("save_flag")
    @Expose
    private String saveFlag;

    @SerializedName("pdf_link")
    @Expose
    private String pdfLink;

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Read as an int, so a missing key leaves 0, and a value Gson cannot read as a number makes
     * the whole parse fail.
     */
    @SerializedName("yt_flag")
    @Expose
    private int ytFlag;

    /**
     * A missing key leaves false.
     */
    @SerializedName("show_qualities")
    @Expose
    private boolean showQualities;

    @SerializedName("current_url")
    @Expose
    private String currentUrl;

    @SerializedName("secondary_url")
    @Expose
    private String secondaryUrl;

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    @SerializedName("download_link")
    @Expose
    private String downloadLink;

    @SerializedName("download_link2")
    @Expose
    private String downloadLink2;

    @SerializedName("download_links")
    @Expose
    private List<QualityModel> download_links;

    @SerializedName("material_type")
    @Expose
    private String materialType;

    @SerializedName("free_flag")
    @Expose
    private String freeFlag;

    @SerializedName("max_time_allowed")
    @Expose
    private String maxTimeAllowed;

    @SerializedName("duration")
    @Expose
    private String duration;

    @SerializedName("quiz_title_id")
    @Expose
    private String quizTitleId;

    /**
     * Each of the two pdf links has its own flag and key pair; this pair goes with pdfLink2, and
     * the pair below goes with pdfLink.
     */
    @SerializedName("is_pdf2_encrypted")
    @Expose
    private String isPdf2Encrypted;

    @SerializedName("pdf2_encryption_key")
    @Expose
    private String pdf2EncryptionKey;

    @SerializedName("is_pdf_encrypted")
    @Expose
    private String isPdfEncrypted;

    @SerializedName("pdf_encryption_key")
    @Expose
    private String pdfEncryptionKey;

    @SerializedName("recording_type")
    @Expose
    private String recordingType;

    @SerializedName("embed_url")
    @Expose
    private String embedUrl;

    @SerializedName("media_id")
    @Expose
    private String mediaId;

    @SerializedName("date_and_time")
    @Expose
    private String dateAndTime;

    @SerializedName("live_status")
    @Expose
    private String liveStatus;

    @SerializedName("is_premiere")
    @Expose
    private String isPremiere;

    /**
     * The counts arrive as strings and must be parsed before any arithmetic; each is null when its
     * key is absent.
     */
    @SerializedName("videos_count")
    @Expose
    private String videosCount;

    @SerializedName("files_count")
    @Expose
    private String filesCount;

    @SerializedName("tests_count")
    @Expose
    private String testsCount;

    @SerializedName("free_content_count")
    @Expose
    private String freeContentCount;

    @SerializedName("pdf_preview")
    @Expose
    private String pdfPreview;

    @SerializedName("pdf2_preview")
    @Expose
    private String pdf2Preview;

    @SerializedName("course_id")
    @Expose
    private String courseId;

    @SerializedName("live_stream_links")
    @Expose
    private List<LiveStreamModel> liveStreamLinks;

    @SerializedName("video_key")
    @Expose
    private String videoKey;

    @SerializedName("encrypted_links")
    @Expose
    private List<EncryptedRecordModel> encryptedLinks;

    @SerializedName("parent_id")
    @Expose
    private String parentId;

    @SerializedName("video_key_secured")
    @Expose
    private String videoKeySecured;

    @SerializedName("comment")
    @Expose
    private String comment;

    @SerializedName("audio")
    @Expose
    private String audio;

    @SerializedName("all_record_youtube_class_model")
    @Expose
    private AllRecordYoutubeClassModel allRecordYoutubeClassModel;

    /**
     * Because the field is transient, Gson skips it by default on both read and write. The
     * download_link key therefore fills only downloadLink above, and the two fields sharing one
     * name do not clash.
     */
    @SerializedName("download_link")
    @Expose
    private transient String download_link;

    @SerializedName("chat_status")
    @Expose
    private String chatStatus;

    /**
     * Sets only id, title and downloadLink; every other field keeps its default.
     */
    public AllRecordModel(String id, String title, String downloadLink) {
        this.id = id;
        this.title = title;
        this.downloadLink = downloadLink;
    }

    /**
     * The argument order is easy to get wrong: downloadLink2 comes before downloadLink, and all
     * eight arguments are Strings, so swapped values still compile. Fields not listed here stay
     * null, 0 or false.
     */
    public AllRecordModel(String chatStatus, String quizTitleId, String fileLink, String id, String title, String downloadLink2, String downloadLink, String thumbnail) {
        this.chatStatus = chatStatus;
        this.quizTitleId = quizTitleId;
        this.fileLink = fileLink;
        this.id = id;
        this.title = title;
        this.downloadLink2 = downloadLink2;
        this.downloadLink = downloadLink;
        this.thumbnail = thumbnail;
    }

    /**
     * Copies only the title from youtubeClass, which must not be null. The links and thumbnail
     * come from the other arguments, and id and allRecordYoutubeClassModel stay null.
     */
    public AllRecordModel(AllRecordYoutubeClassModel youtubeClass, String downloadLink, String downloadLink2, String thumbnail) {
        this.title = youtubeClass.getTitle();
        this.downloadLink = downloadLink;
        this.downloadLink2 = downloadLink2;
        this.thumbnail = thumbnail;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getFileLink() {
        return fileLink;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getTitle() {
        return title;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getId() {
        return id;
    }

    public int getYtFlag() {
        return ytFlag;
    }

    public void setYtFlag(int ytFlag) {
        this.ytFlag = ytFlag;
    }

    public boolean isShowQualities() {
        return showQualities;
    }

    public void setShowQualities(boolean showQualities) {
        this.showQualities = showQualities;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public String getSecondaryUrl() {
        return secondaryUrl;
    }

    public void setSecondaryUrl(String secondaryUrl) {
        this.secondaryUrl = secondaryUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getDownloadLink2() {
        return downloadLink2;
    }

    /**
     * Returns the list field itself rather than a copy, so a caller that changes the list changes
     * this model; the same holds for the other list getters.
     */
    public List<QualityModel> getDownload_links() {
        return download_links;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getMaxTimeAllowed() {
        return maxTimeAllowed;
    }

    public String getDuration() {
        return duration;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public String getIsPdf2Encrypted() {
        return isPdf2Encrypted;
    }

    public String getPdf2EncryptionKey() {
        return pdf2EncryptionKey;
    }

    public String getIsPdfEncrypted() {
        return isPdfEncrypted;
    }

    public String getPdfEncryptionKey() {
        return pdfEncryptionKey;
    }

    public String getRecordingType() {
        return recordingType;
    }

    public String getEmbedUrl() {
        return embedUrl;
    }

    public void setEmbedUrl(String embedUrl) {
        this.embedUrl = embedUrl;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public String getVideosCount() {
        return videosCount;
    }

    public String getFilesCount() {
        return filesCount;
    }

    public String getTestsCount() {
        return testsCount;
    }

    public String getFreeContentCount() {
        return freeContentCount;
    }

    public String getPdfPreview() {
        return pdfPreview;
    }

    public String getPdf2Preview() {
        return pdf2Preview;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public List<LiveStreamModel> getLiveStreamLinks() {
        return liveStreamLinks;
    }

    public String getVideoKey() {
        return videoKey;
    }

    public List<EncryptedRecordModel> getEncryptedLinks() {
        return encryptedLinks;
    }

    public String getParentId() {
        return parentId;
    }

    public String getVideoKeySecured() {
        return videoKeySecured;
    }
}
