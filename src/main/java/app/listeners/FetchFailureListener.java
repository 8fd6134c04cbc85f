/*
 * Reports a failed task on the settings screen with a short "Fetch Failed" toast; the exception
 * itself is neither logged nor shown.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.SettingActivity;

import com.google.android.gms.tasks.OnFailureListener;

public final class FetchFailureListener implements OnFailureListener {

    public final SettingActivity activity;

    @Override
    public final void onFailure(Exception exc) {

        Toast.makeText(this.activity, "Fetch Failed", 0).show();

    }

    public FetchFailureListener(SettingActivity settingActivity) {

        this.activity = settingActivity;

    }

}
