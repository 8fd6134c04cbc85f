/*
 * Binds chat-room models to card rows in a RecyclerView. An AsyncListDiffer holds the list and
 * diffs replacement lists through a FolderChatRoomDiffCallback. The constructor forces the lazily
 * made callback at once, so the differ exists before any bind, and both the item count and binding
 * read the differ's current list. Each row shows the room name, either the Glide-loaded room image
 * or a default icon, and a formatted creation time, and it hands clicks to a ClickDispatcher built
 * over this adapter and the row's model.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.mahesh_guruji.R;

import com.bumptech.glide.Glide;
import app.ui.binding.ViewClickHandler;
import de.hdodenhof.circleimageview.CircleImageView;
import kotlin.Lazy;
import kotlin.LazyKt;
import views.ViewInflater;
import kotlin.text.StringsKt;
import utils.AppUtils;

public final class FolderChatRoomAdapter extends RecyclerView.Adapter {
    public final Lazy diffCallback;
    public final OnRoomClickListener listener;

    // field f holds the differ's current list
    public final AsyncListDiffer<FolderCourseChatRoomModel> differ;

    public interface OnRoomClickListener {
        void onRoomClick(FolderCourseChatRoomModel roomModel);
    }

    public FolderChatRoomAdapter(OnRoomClickListener listener2) {
        this.listener = listener2;
        this.diffCallback = (Lazy) LazyKt.lazy(ChatRoomFactory.INSTANCE);
        // getValue runs ChatRoomFactory.invoke on first use, so the callback is created here only
        // once and the differ keeps it for every diff.
        this.differ = new AsyncListDiffer<>(this, (FolderChatRoomDiffCallback) this.diffCallback.getValue());
    }

    public final class RoomViewHolder extends RecyclerView.ViewHolder {
        public final ViewClickHandler binding;

        public RoomViewHolder(View view) {
            super(view);
            // missingId is moved to each ID just before that ID is looked up, so the exception
            // below names the first child missing from the layout; for example, with no room_name
            // view the message ends with that resource's name.
            int missingId = R.id.default_icon;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.default_icon);
            if (linearLayout != null) {
                missingId = R.id.room_image;
                CircleImageView circleImageView = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.room_image);
                if (circleImageView != null) {
                    missingId = R.id.room_name;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.room_name);
                    if (textView != null) {
                        missingId = R.id.room_time;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.room_time);
                        if (textView2 != null) {
                            this.binding = new ViewClickHandler((CardView) view, linearLayout, circleImageView, textView, textView2);
                            return;
                        }
                    }
                }
            }
            String resources = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resources));
        }
    }

    @Override
    public int getItemCount() {
        // AsyncListDiffer's current list stays empty until a list is submitted, so the adapter
        // shows no rows before then.
        return this.differ.getCurrentList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new RoomViewHolder(ViewInflater.inflate(viewGroup, R.layout.folder_course_chat_room_item_layout, viewGroup, false,
                "from(parent.context)\n   \u2026em_layout, parent, false)"));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final FolderCourseChatRoomModel chatRoom = (FolderCourseChatRoomModel) this.differ.getCurrentList().get(position);
        ViewClickHandler binding = ((RoomViewHolder) viewHolder).binding;
        ((TextView) binding.fourth).setText(chatRoom.getRoom_name().toString());
        // A non-empty image hides the default icon and shows the Glide-loaded picture, and an
        // empty one does the reverse; setting both views each time also resets visibility on a
        // recycled row.
        if (!AppUtils.isNullOrEmpty(chatRoom.getRoom_image())) {
            ((LinearLayout) binding.first).setVisibility(View.GONE);
            ((CircleImageView) binding.third).setVisibility(View.VISIBLE);
            Glide.with((CardView) binding.second).load(chatRoom.getRoom_image().toString()).into((CircleImageView) binding.third);
        } else {
            ((LinearLayout) binding.first).setVisibility(View.VISIBLE);
            ((CircleImageView) binding.third).setVisibility(View.GONE);
        }
        // The check is case-sensitive: created_at text that contains "timestamp" is shown as the
        // current time instead. Any other text must parse as a long millisecond value, such as
        // "1700000000000", or parseLong throws NumberFormatException.
        if (!StringsKt.contains(chatRoom.getCreated_at().toString(), "timestamp", false)) {
            ((TextView) binding.fifth).setText(AppUtils.formatTimestamp(Long.valueOf(Long.parseLong(chatRoom.getCreated_at().toString()))));
        } else {
            ((TextView) binding.fifth).setText(AppUtils.formatTimestamp(Long.valueOf(System.currentTimeMillis())));
        }
        ((CardView) binding.second).setOnClickListener(new ClickDispatcher(this, chatRoom, 4));
    }
}
