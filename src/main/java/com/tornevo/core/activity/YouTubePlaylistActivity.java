package com.tornevo.core.activity;

public class YouTubePlaylistActivity extends app.listeners.PurchaseActivity {
}
