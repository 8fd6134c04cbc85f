/*
 * Gson wrapper whose list comes from the key audio_list rather than the data key that most
 * wrappers here use.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AudioResponseModel {
    @SerializedName("audio_list")
    @Expose
    private List<AudioModel> audioList;

    public List<AudioModel> getAudioList() {
        return audioList;
    }
}
