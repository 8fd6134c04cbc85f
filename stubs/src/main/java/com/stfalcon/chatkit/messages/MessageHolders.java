// Stand-in for ChatKit's MessageHolders (com.stfalcon.chatkit.messages), which no registry serves:
// the view holders of incoming messages that the app extends; onBind shows a message.
package com.stfalcon.chatkit.messages;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

public class MessageHolders {
    public Class<? extends IncomingTextMessageViewHolder> incomingTextHolder;
    public int incomingTextLayout;
    public Class<? extends IncomingImageMessageViewHolder> incomingImageHolder;
    public int incomingImageLayout;

    /** Keeps the holder class and layout that incoming text messages use. */
    public MessageHolders setIncomingTextConfig(Class<? extends IncomingTextMessageViewHolder> holder, int layout) {
        this.incomingTextHolder = holder;
        this.incomingTextLayout = layout;
        return this;
    }

    /** Keeps the holder class and layout that incoming picture messages use. */
    public MessageHolders setIncomingImageConfig(Class<? extends IncomingImageMessageViewHolder> holder, int layout) {
        this.incomingImageHolder = holder;
        this.incomingImageLayout = layout;
        return this;
    }

    /** Shows a message's text in the holder's view when that view is a TextView. */
    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends RecyclerView.ViewHolder {
        public final Object payload;

        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public void onBind(MESSAGE message) {
            if (itemView instanceof TextView) {
                ((TextView) itemView).setText(message.getText());
            }
        }
    }

    /** Shows where a picture message's picture is when the holder's view is a TextView. */
    public static class IncomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends RecyclerView.ViewHolder {
        public final Object payload;

        public IncomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public void onBind(MESSAGE message) {
            if (itemView instanceof TextView) {
                ((TextView) itemView).setText(message.getImageUrl());
            }
        }
    }
}
