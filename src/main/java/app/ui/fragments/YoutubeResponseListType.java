/*
 * Keeps the generic type List<YoutubeApiResponseItem> at runtime so Gson can deserialize a JSON
 * array into that typed list.
 */
package app.ui.fragments;

import com.tornevo.core.model.YoutubeApiResponseItem;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class YoutubeResponseListType extends TypeToken<List<YoutubeApiResponseItem>> {
    public YoutubeResponseListType() {
    }
}
