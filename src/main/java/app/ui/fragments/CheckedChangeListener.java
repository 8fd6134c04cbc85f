package app.ui.fragments;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * One listener class serves two targets, picked by kind. target must be a SearchFragment for kind
 * 0 and a Chip otherwise, or the cast throws ClassCastException.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;
    public CheckedChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                // Search screen: switches between Wi-Fi only and any network
                SearchFragment searchFragment = (SearchFragment) this.target;
                if (isChecked) {
                    searchFragment.downloadManager.setNetworkType(download.NetworkType.WIFI_ONLY);
                    return;
                } else {
                    searchFragment.downloadManager.setNetworkType(download.NetworkType.ALL);
                    return;
                }
            default:
                // Chip: Material's Chip itself forwards each change to its internal and user
                // listeners (both are private to the library), so nothing is left to do here.
                Chip chip = (Chip) this.target;
                return;
        }
    }
}
