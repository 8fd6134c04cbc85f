package com.tornevo.core.youtube;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The entries of the YouTube player's menu and the context its popup is built with. */
public class YoutubePlayerMenu {
    public final Context context;
    public final List<String> menuItems = new ArrayList<>();

    public YoutubePlayerMenu(Context context) {
        this.context = context;
    }
}
