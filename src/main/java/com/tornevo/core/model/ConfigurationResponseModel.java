/*
 * Gson wrapper whose getter returns the nested ConfigurationModel read from configuration_model,
 * or null when that key is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfigurationResponseModel {
    @SerializedName("configuration_model")
    @Expose
    private ConfigurationModel configurationModel;

    public ConfigurationModel getConfigurationModel() {
        return configurationModel;
    }
}
