package com.tornevo.core.youtube;

import java.util.HashMap;
import java.util.Map;

/** State shared by the YouTube web players, such as the activity that hosts them ("myActivity"). */
public final class YoutubeStateHolder {

    public static final YoutubeStateHolder holder = new YoutubeStateHolder();

    public final Map<String, Object> values = new HashMap<>();

    private YoutubeStateHolder() {
    }
}
