// Stand-in for ChatKit (com.stfalcon.chatkit), which no registry serves: how the message list has the
// app load a picture into a view.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url);
}
