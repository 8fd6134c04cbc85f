// Stand-in for ChatKit (com.stfalcon.chatkit), which no registry serves: the kinds of message content
// beside text.
package com.stfalcon.chatkit.commons.models;

public interface MessageContentType {
    /** A message that carries a picture. */
    interface Image extends IMessage {
        String getImageUrl();
    }
}
