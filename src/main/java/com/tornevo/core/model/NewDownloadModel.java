/*
 * Records one downloaded item: its id, name, image and download links, saved path, type,
 * encryption, expiration, course id, save and yt flags, and a key. The constructor sets every
 * field except key, which starts null and is given only through setKey. encryption and expiration
 * can also be replaced later through their setters. The class is Serializable and carries Gson
 * annotations, so the same object can be written by either mechanism, with every value held as a
 * String.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class NewDownloadModel implements Serializable {
    @SerializedName("course_id")
    @Expose
    private String courseId;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("saved_path")
    @Expose
    private String savedPath;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("download_link")
    @Expose
    private String downloadLink;

    @SerializedName("save_flag")
    @Expose
    private String saveFlag;

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("image_link")
    @Expose
    private String imageLink;

    /**
     * encryption and expiration are Strings, not booleans or dates, and nothing in this class
     * interprets them.
     */
    @SerializedName("encryption")
    @Expose
    private String encryption;

    @SerializedName("expiration")
    @Expose
    private String expiration;

    @SerializedName("yt_flag")
    @Expose
    private String ytFlag;

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * The parameter order differs from both the field order and the assignment order below, so
     * callers must match arguments to this signature: id comes first and ytFlag last.
     */
    public NewDownloadModel(String id, String name, String imageLink, String downloadLink, String savedPath, String type, String encryption, String saveFlag, String expiration, String courseId, String ytFlag) {
        this.ytFlag = ytFlag;
        this.name = name;
        this.imageLink = imageLink;
        this.downloadLink = downloadLink;
        this.savedPath = savedPath;
        this.type = type;
        this.encryption = encryption;
        this.id = id;
        this.expiration = expiration;
        this.courseId = courseId;
        this.saveFlag = saveFlag;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getType() {
        return type;
    }

    public String getSavedPath() {
        return savedPath;
    }

    public String getName() {
        return name;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getEncryption() {
        return encryption;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getYtFlag() {
        return ytFlag;
    }

    public String getId() {
        return id;
    }
}
