package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.listeners.DeepLinkHandler;
import app.listeners.PurchaseActivity;

/**
 * Opens an app link: DeepLinkHandler reads the link in the intent's data, saves its type and id in
 * the IS_DEEP_LINK preferences (deepLinkData) and then routes the user to the screen it names,
 * or to the splash screen when there is no usable link.
 */
public class DynamicLinksActivity extends PurchaseActivity {

    public static final int INIT_FLAG = 0;

    public SharedPreferences sharedPreferences;
    public SharedPreferences deepLinkData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = getSharedPreferences("IS_DEEP_LINK", MODE_PRIVATE);
        deepLinkData = sharedPreferences;
        new DeepLinkHandler(this).onSuccess(null);
    }
}
