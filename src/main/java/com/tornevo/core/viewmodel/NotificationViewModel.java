/*
 * Keeps received notifications on the device as one JSON array in the shared preferences. The
 * reader decodes that array and gives an empty list when nothing is stored, and the writer appends
 * to it and commits synchronously.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.NotificationModel;

import java.util.ArrayList;
import java.util.List;

/** The notifications received on this device, oldest first, kept as JSON under NOTIFICATION_LIST. */
public class NotificationViewModel extends CustomViewModel {

    public NotificationViewModel(Application application) {
        super(application);
    }

    public List<NotificationModel> getNotificationEntityList() {
        List<NotificationModel> list = new Gson().fromJson(getSharedPreferences().getString("NOTIFICATION_LIST", null),
                new TypeToken<List<NotificationModel>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void addNotifications(NotificationModel notificationModel) {
        List<NotificationModel> list = getNotificationEntityList();
        // Appending keeps arrival order, and the whole array is rewritten on every add with no cap
        // on its length.
        list.add(notificationModel);
        getEditor().putString("NOTIFICATION_LIST", new Gson().toJson(list)).commit();
    }
}
