/*
 * Gives access to the saved language code, read from the app's shared preferences.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import utils.AppUtils;

public class CrashViewModel extends CustomViewModel{
    private SharedPreferences sharedpreferences;
    public CrashViewModel(@NonNull Application application) {
        super(application);
        // The preferences are fetched once, at construction, and reused by every read.
        this.sharedpreferences = AppUtils.getSharedPreferences(getApplication());
    }

    public String getLanguage(){
        // Returns "en" when no LANGUAGE value has been saved.
        return sharedpreferences.getString("LANGUAGE", "en");
    }
}
