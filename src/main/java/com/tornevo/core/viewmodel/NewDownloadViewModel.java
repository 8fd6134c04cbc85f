package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.NewDownloadModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The app's own record of downloaded videos and PDFs: each list (VIDEO_DOWNLOAD_LIST,
 * PDF_DOWNLOAD_LIST) is kept as JSON in the preferences. The download that a screen is about to
 * start is held as the latest video or PDF model until the downloads screen records it.
 */
public class NewDownloadViewModel extends CustomViewModel {

    public static final String VIDEO_DOWNLOAD_LIST = "VIDEO_DOWNLOAD_LIST";
    public static final String PDF_DOWNLOAD_LIST = "PDF_DOWNLOAD_LIST";

    /** The downloads whose name matches the last search. */
    public final MutableLiveData<List<NewDownloadModel>> searchResults = new MutableLiveData<>();

    public NewDownloadViewModel(Application application) {
        super(application);
    }

    public List<NewDownloadModel> getNewDownloadModelList(String listKey) {
        List<NewDownloadModel> list = new Gson().fromJson(getSharedPreferences().getString(listKey, null),
                new TypeToken<List<NewDownloadModel>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private void saveList(List<NewDownloadModel> list, String listKey) {
        getEditor().putString(listKey, new Gson().toJson(list)).commit();
    }

    public void addToDownloadList(NewDownloadModel model, String listKey) {
        List<NewDownloadModel> list = getNewDownloadModelList(listKey);
        list.add(model);
        saveList(list, listKey);
    }

    /** Drops the record of the download with this link. */
    public void deleteFileFromDownloadList(String url, String listKey) {
        List<NewDownloadModel> list = getNewDownloadModelList(listKey);
        List<NewDownloadModel> kept = new ArrayList<>();
        for (NewDownloadModel model : list) {
            if (!url.equals(model.getDownloadLink())) {
                kept.add(model);
            }
        }
        saveList(kept, listKey);
    }

    /** The download saved at this path, or null. */
    public NewDownloadModel getDownloadModel(String savedPath, String listKey) {
        for (NewDownloadModel model : getNewDownloadModelList(listKey)) {
            if (savedPath.equals(model.getSavedPath())) {
                return model;
            }
        }
        return null;
    }

    /** The download of this link, or null. */
    public NewDownloadModel getNewDownloadModelByUrl(String url, String listKey) {
        for (NewDownloadModel model : getNewDownloadModelList(listKey)) {
            if (url.equals(model.getDownloadLink())) {
                return model;
            }
        }
        return null;
    }

    public boolean isDownloadAlreadyPresent(String id, String url, String listKey) {
        for (NewDownloadModel model : getNewDownloadModelList(listKey)) {
            if (id != null && id.equals(model.getId()) || url.equals(model.getDownloadLink())) {
                return true;
            }
        }
        return false;
    }

    public boolean isDownloadAlreadyPresentUsingURL(String url, String listKey) {
        return getNewDownloadModelByUrl(url, listKey) != null;
    }

    /** Marks the download of this link as stored encrypted. */
    public void setEncryptFile(String url, String listKey) {
        List<NewDownloadModel> list = getNewDownloadModelList(listKey);
        for (NewDownloadModel model : list) {
            if (url.equals(model.getDownloadLink())) {
                model.setEncryption("1");
            }
        }
        saveList(list, listKey);
    }

    /** Sets the encryption flag ("1" encrypted, "0" plain) of the download saved at this path. */
    public void setEncryptionValue(String savedPath, String listKey, String value) {
        List<NewDownloadModel> list = getNewDownloadModelList(listKey);
        for (NewDownloadModel model : list) {
            if (savedPath.equals(model.getSavedPath())) {
                model.setEncryption(value);
            }
        }
        saveList(list, listKey);
    }

    /** Finds the videos and PDFs whose name contains the query, ignoring case. */
    public void search(String query) {
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<NewDownloadModel> found = new ArrayList<>();
        for (String listKey : new String[]{VIDEO_DOWNLOAD_LIST, PDF_DOWNLOAD_LIST}) {
            for (NewDownloadModel model : getNewDownloadModelList(listKey)) {
                if (model.getName() != null && model.getName().toLowerCase(Locale.ROOT).contains(needle)) {
                    found.add(model);
                }
            }
        }
        searchResults.setValue(found);
    }

    public NewDownloadModel getLatestVideoDownloadModel() {
        return new Gson().fromJson(getSharedPreferences().getString("LATEST_VIDEO_DOWNLOAD_MODEL", null), NewDownloadModel.class);
    }

    public void setLatestVideoDownloadModel(NewDownloadModel model) {
        getEditor().putString("LATEST_VIDEO_DOWNLOAD_MODEL", model == null ? null : new Gson().toJson(model)).commit();
    }

    public NewDownloadModel getLatestPdfDownloadModel() {
        return new Gson().fromJson(getSharedPreferences().getString("LATEST_PDF_DOWNLOAD_MODEL", null), NewDownloadModel.class);
    }

    public void setLatestPdfDownloadModel(NewDownloadModel model) {
        getEditor().putString("LATEST_PDF_DOWNLOAD_MODEL", model == null ? null : new Gson().toJson(model)).commit();
    }
}
