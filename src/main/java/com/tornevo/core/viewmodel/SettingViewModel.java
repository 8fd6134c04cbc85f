/*
 * Reads and writes the app's language code in shared preferences under LANGUAGE, returning en when
 * nothing has been stored.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import constants.AppConstants;

public class SettingViewModel extends CustomViewModel
{
    private static final String TAG = "SettingViewModel";
    
    public SettingViewModel(final Application application) {
        super(application);
    }
    
    public String getLanguage() {
        return this.getSharedPreferences().getString("LANGUAGE", "en");
    }
    
    public void setLanguage(final String s) {
        final String language = AppConstants.LANGUAGE;
        // commit writes synchronously, so the new value is stored by the time this method returns.
        this.getEditor().putString("LANGUAGE", s);
        this.getEditor().commit();
    }
}
