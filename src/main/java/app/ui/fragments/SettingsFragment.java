package app.ui.fragments;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.SettingViewModel;

/**
 * Settings screen whose language option (com.amplifyframework.devmenu.ClickDispatcher, action 24)
 * swaps the stored language between "en" and "hi" and restarts the activity. activityContext comes
 * from BasePaymentFragment.
 */
public class SettingsFragment extends BaseFragment {
    public SettingViewModel settingViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
    }
}
