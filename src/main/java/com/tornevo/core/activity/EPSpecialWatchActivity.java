package com.tornevo.core.activity;

// Partly written: the type and the request code that its storage-permission click
// (ClickDispatcher5 kind 1) passes; the screen and its layout are still to be written.
public class EPSpecialWatchActivity extends app.listeners.PurchaseActivity {
    public final int storagePermissionCode = 10011;
}
