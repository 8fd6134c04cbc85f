/*
 * Holds nineteen boolean flags read by Gson, named after tabs and content orderings such as
 * recorded content first, live and upcoming lists, doubts, feed, quiz and web. The flags ending in
 * InFolder repeat live and upcoming, telegram and both doubt lists, so those features each have
 * two independent switches. Any key missing from the JSON leaves its flag false.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchasedTabOrderingClass {
    /**
     * The three "as first" flags are stored separately, so nothing here stops more than one being
     * true at once.
     */
    @SerializedName("recorded_as_first")
    @Expose
    private boolean recordedAsFirst;

    @SerializedName("demo_as_first")
    @Expose
    private boolean demoAsFirst;

    @SerializedName("vod_as_first")
    @Expose
    private boolean vodAsFirst;

    @SerializedName("live_and_upcoming")
    @Expose
    private boolean liveAndUpcoming;

    @SerializedName("test")
    @Expose
    private boolean test;

    @SerializedName("recorded_upcoming")
    @Expose
    private boolean recordedUpcoming;

    @SerializedName("only_upcoming")
    @Expose
    private boolean onlyUpcoming;

    @SerializedName("telegram")
    @Expose
    private boolean telegram;

    @SerializedName("all_doubts")
    @Expose
    private boolean allDoubts;

    @SerializedName("my_doubts")
    @Expose
    private boolean myDoubts;

    @SerializedName("feed")
    @Expose
    private boolean feed;

    @SerializedName("live_doubts")
    @Expose
    private boolean liveDoubts;

    @SerializedName("video_doubts")
    @Expose
    private boolean videoDoubts;

    @SerializedName("quiz")
    @Expose
    private boolean quiz;

    /**
     * The InFolder flags are independent of their plain counterparts above, so the same feature
     * can be on in one context and off in the other.
     */
    @SerializedName("live_and_upcoming_in_folder")
    @Expose
    private boolean liveAndUpcomingInFolder;

    @SerializedName("telegram_in_folder")
    @Expose
    private boolean telegramInFolder;

    @SerializedName("all_doubts_in_folder")
    @Expose
    private boolean allDoubtsInFolder;

    @SerializedName("my_doubts_in_folder")
    @Expose
    private boolean myDoubtsInFolder;

    @SerializedName("web")
    @Expose
    private boolean web;

    public boolean getRecordedAsFirst() {
        return recordedAsFirst;
    }

    /**
     * recordedAsFirst is the only flag with a setter, so it alone can change after parsing; every
     * other flag keeps its parsed value.
     */
    public void setRecordedAsFirst(boolean recordedAsFirst) {
        this.recordedAsFirst = recordedAsFirst;
    }

    public boolean getDemoAsFirst() {
        return demoAsFirst;
    }

    public boolean getVodAsFirst() {
        return vodAsFirst;
    }

    public boolean getLiveAndUpcoming() {
        return liveAndUpcoming;
    }

    public boolean getTest() {
        return test;
    }

    public boolean getRecordedUpcoming() {
        return recordedUpcoming;
    }

    public boolean getOnlyUpcoming() {
        return onlyUpcoming;
    }

    public boolean getTelegram() {
        return telegram;
    }

    public boolean getAllDoubts() {
        return allDoubts;
    }

    public boolean getMyDoubts() {
        return myDoubts;
    }

    public boolean getFeed() {
        return feed;
    }

    public boolean getLiveDoubts() {
        return liveDoubts;
    }

    public boolean getVideoDoubts() {
        return videoDoubts;
    }

    public boolean getQuiz() {
        return quiz;
    }

    public boolean getLiveAndUpcomingInFolder() {
        return liveAndUpcomingInFolder;
    }

    public boolean getTelegramInFolder() {
        return telegramInFolder;
    }

    public boolean getAllDoubtsInFolder() {
        return allDoubtsInFolder;
    }

    public boolean getMyDoubtsInFolder() {
        return myDoubtsInFolder;
    }

    public boolean getWeb() {
        return web;
    }
}
