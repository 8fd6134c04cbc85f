// Stand-in for ChatKit's MessagesListAdapter (com.stfalcon.chatkit.messages), which no registry
// serves: the messages, newest first, each shown plainly as its author, date and text (a picture
// message shows its picture through the app's ImageLoader); the sender's own messages are marked.
package com.stfalcon.chatkit.messages;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final String senderId;
    public final MessageHolders holders;
    public final ImageLoader imageLoader;
    public final ArrayList<Wrapper<MESSAGE>> items = new ArrayList<>();
    public DateFormatter.Formatter dateHeadersFormatter;
    private RecyclerView list;

    /** A row of the list: a message. */
    public static class Wrapper<DATA> {
        public final DATA item;

        public Wrapper(DATA item) {
            this.item = item;
        }
    }

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    /** Adds a new message at the newest end, and scrolls the list there, where the user sees it. */
    public void addToStart(MESSAGE message) {
        items.add(0, new Wrapper<>(message));
        notifyItemInserted(0);
        if (list != null) {
            list.scrollToPosition(0);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        list = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        list = null;
    }

    /** Adds older messages at the bottom, in the given order or reversed. */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        List<MESSAGE> ordered = new ArrayList<>(messages);
        if (reverse) {
            java.util.Collections.reverse(ordered);
        }
        int start = items.size();
        for (MESSAGE message : ordered) {
            items.add(new Wrapper<>(message));
        }
        notifyItemRangeInserted(start, ordered.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Every row gets the same plain layout, built in code from two texts and a picture, so the
     * holder classes and layouts kept in holders are never used. ChatKit instead builds each row
     * from its MessageHolders configuration.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.addView(new TextView(parent.getContext()));
        row.addView(new TextView(parent.getContext()));
        row.addView(new ImageView(parent.getContext()));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MESSAGE message = items.get(position).item;
        LinearLayout row = (LinearLayout) holder.itemView;
        boolean own = message.getUser() != null && senderId != null && senderId.equals(message.getUser().getId());
        String author = own ? "You" : message.getUser() == null ? "" : message.getUser().getName();
        // The formatted date is added to each row's author line. ChatKit instead shows it in
        // separate date header rows between messages.
        String date = dateHeadersFormatter == null || message.getCreatedAt() == null ? "" : " · " + dateHeadersFormatter.format(message.getCreatedAt());
        ((TextView) row.getChildAt(0)).setText(author + date);
        ((TextView) row.getChildAt(1)).setText(message.getText());
        ImageView picture = (ImageView) row.getChildAt(2);
        String url = message instanceof MessageContentType.Image ? ((MessageContentType.Image) message).getImageUrl() : null;
        picture.setVisibility(url == null || url.isEmpty() ? View.GONE : View.VISIBLE);
        if (url != null && !url.isEmpty() && imageLoader != null) {
            imageLoader.loadImage(picture, url);
        }
    }
}
