/*
 * Shows live chat messages, each row with a name, a comment and an optional time, and with a
 * highlighted background for messages whose user id is "-1". The adapter keeps the caller's list
 * as its own, so edits to that list show up once the adapter is notified. clearMessages empties
 * that list in place and redraws every row. Colours and visibility are set again on each bind, so
 * recycled rows carry nothing over.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.LiveChatModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import utils.DateUtils;

public final class LiveChatAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * The same list object the caller passed in, not a copy made here.
     */
    public List<LiveChatModel> messages;

    public LiveChatAdapter(Context context, List<LiveChatModel> messages) {
        this.context = context;
        this.messages = messages;
    }

    public void clearMessages(){
        // This clears the caller's list object too, since both share the one reference.
        messages.clear();
        // A full refresh is used because every row is gone and no single range change fits.
        notifyDataSetChanged();
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.element_live_chat, parent, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)); // each row fills the parent's width
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatViewHolder vh = (ChatViewHolder) holder;
        // Positions come from RecyclerView and must lie within messages.
        LiveChatModel m = messages.get(position);

        vh.nameView.setText(m.getUserName());
        vh.commentView.setText(m.getUserComment());

        // The time is shown only when postedAt is set (non-null). It is turned into a String before
        // formatting.
        if (m.getPostedAt() != null) {
            vh.timeView.setVisibility(View.VISIBLE);
            vh.timeView.setText(DateUtils.formatTime(String.valueOf(m.getPostedAt())));
        } else {
            vh.timeView.setVisibility(View.GONE);
        }

        // A user id of "-1" marks the highlighted row. The call is made on getUserId, so a null id
        // throws NullPointerException.
        if (m.getUserId().equals("-1")) {
            vh.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.live_chat_highlight));
        } else
            vh.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        // Text colours are set on every bind, whatever the background, so all rows share the same
        // text styling.
        vh.commentView.setTextColor(context.getResources().getColor(R.color.black));
        vh.timeView.setTextColor(context.getResources().getColor(R.color.black));
        vh.nameView.setTextColor(context.getResources().getColor(R.color.green_900));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static final class ChatViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout rootLayout;
        public TextView nameView;
        public TextView commentView;
        public TextView timeView;

        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.live_chat_layout);
            nameView = itemView.findViewById(R.id.name);
            commentView = itemView.findViewById(R.id.comment);
            // The time view's id comes from a library's resource class rather than the app's own
            // R.
            timeView = itemView.findViewById(com.razorpay.R.id.time);
        }
    }
}
