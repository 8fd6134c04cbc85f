package com.tornevo.core.view;

import android.webkit.WebViewClient;

/**
 * Keeps the pages that the player opens inside its own web view instead of handing them to a
 * browser.
 */
public class PlayerWebViewClient extends WebViewClient {
}
