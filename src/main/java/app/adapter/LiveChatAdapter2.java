/*
 * Shows chat messages in a RecyclerView, one row per LiveChatModel with the user's name, the
 * comment and an optional posting time. The list is held by reference, so the item count follows
 * whatever the caller puts into it, and the caller must notify the adapter of changes.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.LiveChatModel;
import com.tornevo.mahesh_guruji.R;
import logging.Logger;
import utils.DateUtils;

import java.util.List;

public final class LiveChatAdapter2 extends RecyclerView.Adapter {
    public Context context;
    public List<LiveChatModel> chats;

    public static final class LiveChatViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView comment;
        public TextView time;

        /**
         * Child views are looked up once per holder; an id missing from the layout leaves its
         * field null, and the bind then throws NullPointerException.
         */
        public LiveChatViewHolder(View view) {
            super(view);
            this.name = (TextView) view.findViewById(R.id.name);
            this.comment = (TextView) view.findViewById(R.id.comment);
            this.time = (TextView) view.findViewById(com.razorpay.R.id.time);
        }
    }

    public LiveChatAdapter2(Context context, List<LiveChatModel> list) {
        this.context = context;
        this.chats = list;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveChatViewHolder viewHolder = (LiveChatViewHolder) holder;
        LiveChatModel liveChatModel = this.chats.get(position);
        // Logs each bound message, including rebinds that happen while scrolling.
        Logger.log(liveChatModel.toString());
        viewHolder.name.setText(liveChatModel.getUserName());
        viewHolder.comment.setText(liveChatModel.getUserComment());
        // Visibility is set in both branches because rows are recycled; otherwise a row that once
        // showed a time could keep showing it for a message without one.
        if (liveChatModel.getPostedAt() != null) {
            viewHolder.time.setVisibility(View.VISIBLE);
            // The posted value goes through its string form first, so the formatter always
            // receives a String whatever type the getter returns.
            viewHolder.time.setText(DateUtils.formatTimestamp(String.valueOf(liveChatModel.getPostedAt())));
        } else {
            viewHolder.time.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.element_overlay_chat, viewGroup, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: each row spans the list's width and takes
        // its content's height.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new LiveChatViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.chats.size();
    }
}
