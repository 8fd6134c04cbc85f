package com.tornevo.core.model;

/** The cached lists, keyed in the app's shared preferences, that hang on the chosen categories. */
public enum ClearCache {
    ALL_COURSE_LIST("ALL_COURSE_LIST"),
    FEED_DATA("FEED_DATA"),
    HOME_TILES("HOME_TILES"),
    SLIDER_LIST("SLIDER_LIST"),
    STORE_LIST_DATA("STORE_LIST_DATA"),
    YOUTUBE_FREE_COURSES("YOUTUBE_FREE_COURSES");

    private final String key;

    ClearCache(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
