/*
 * Sets the PDF download manager to Wi-Fi only while the switch is checked, and to all networks
 * when it is unchecked.
 */
package app.ui.fragments;

import android.widget.CompoundButton;

import download.NetworkType;

public final class NetworkTypeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PdfDownloadFragment owner;

    public NetworkTypeToggleListener(PdfDownloadFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // downloadManager is read on each toggle, so it must already be set on the fragment before
        // the switch changes.
        PdfDownloadFragment fragment = owner;
        if (isChecked) {
            fragment.downloadManager.setNetworkType(NetworkType.WIFI_ONLY);
        } else {
            fragment.downloadManager.setNetworkType(NetworkType.ALL);
        }
    }
}
