/*
 * Renders the comments on a doubt as cards showing the author, text and time, an optional image
 * and optional audio. A delete icon appears only on comments whose user id matches the logged-in
 * id. The holder resolves all child views once into a DoubtCommentBinding. onBindViewHolder then
 * fills that binding from the comment at the given position and attaches click listeners that
 * receive the adapter, the binding or the comment. The DoubtCommentListener kept here declares the
 * callbacks for selecting a record and clicking a URL.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener10;
import app.ui.binding.DoubtCommentBinding;
import views.ViewInflater;
import utils.LoginManager;
import utils.AppUtils;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Objects;

public final class DoubtCommentAdapter extends RecyclerView.Adapter<DoubtCommentAdapter.DoubtCommentViewHolder> {
    /**
     * Not final, so a new list can be swapped in, but the RecyclerView redraws only after a notify
     * call.
     */
    public List<DoubtCommentDataModel> comments;
    public final DoubtCommentListener listener;

    public interface DoubtCommentListener {
        void onRecordSelected(AllRecordModel allRecordModel);

        void onUrlClicked(String commentId);
    }

    public DoubtCommentAdapter(@NonNull List<DoubtCommentDataModel> list, @NonNull DoubtCommentListener doubtCommentListener) {
        this.comments = list;
        this.listener = doubtCommentListener;
    }

    @NonNull
    @Override
    public DoubtCommentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new DoubtCommentViewHolder(ViewInflater.inflate(viewGroup, R.layout.doubt_comment_item_layout, viewGroup, false, "from(parent.context)\n   \u2026em_layout, parent, false)"));
    }

    @Override
    public void onBindViewHolder(@NonNull DoubtCommentViewHolder doubtCommentViewHolder, int position) {
        DoubtCommentDataModel doubtCommentDataModel = this.comments.get(position);
        DoubtCommentBinding binding = doubtCommentViewHolder.binding;
        ((TextView) binding.username).setText(doubtCommentDataModel.getUserName());
        ((TextView) binding.comment).setText(doubtCommentDataModel.getComment());
        ((TextView) binding.time).setText(AppUtils.formatDateTime(doubtCommentDataModel.getDatetime()));
        // Visibility is set in both branches because views are recycled. Without the VISIBLE
        // branch, a card reused after a blank comment would keep its text hidden.
        if (AppUtils.isBlank(doubtCommentDataModel.getComment())) {
            ((TextView) binding.comment).setVisibility(View.GONE);
        } else {
            ((TextView) binding.comment).setVisibility(View.VISIBLE);
        }
        if (AppUtils.isBlank(doubtCommentDataModel.getImage())) {
            ((ImageView) binding.commentImage).setVisibility(View.GONE);
        } else {
            // Glide is bound to the card view, so the request follows that view's lifecycle. The
            // image is loaded only when its URL is non-blank.
            Glide.with((CardView) binding.card).load(doubtCommentDataModel.getImage()).into((ImageView) binding.commentImage);
            ((ImageView) binding.commentImage).setVisibility(View.VISIBLE);
        }
        // Objects.equals accepts nulls: if both the comment's user id and the logged-in id are
        // null, the ids count as equal and the delete icon is shown.
        if (Objects.equals(doubtCommentDataModel.getUserId(), LoginManager.getInstance().getUserId())) {
            ((ImageView) binding.delete).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) binding.delete).setVisibility(View.GONE);
        }
        ((ImageView) binding.delete).setOnClickListener(new ActionClickListener10(this, doubtCommentDataModel, 6));
        ((ImageView) binding.commentImage).setOnClickListener(new ItemClickListener2(binding, doubtCommentDataModel, 2));
        // The audio click listener is attached only in the non-blank branch. When the audio is
        // blank, the icon is just hidden.
        if (AppUtils.isBlank(doubtCommentDataModel.getAudio())) {
            ((ImageView) binding.audio).setVisibility(View.GONE);
        } else {
            ((ImageView) binding.audio).setVisibility(View.VISIBLE);
            ((ImageView) binding.audio).setOnClickListener(new ClickActionListener(doubtCommentDataModel, this, 1));
        }
    }

    /**
     * Resolves the eight child views once per holder so that binds need no repeated lookups. The
     * root itself must be a CardView.
     */
    public final class DoubtCommentViewHolder extends RecyclerView.ViewHolder {
        public final DoubtCommentBinding binding;

        public DoubtCommentViewHolder(@NonNull View view) {
            super(view);
            // each required child view is looked up in turn; the first missing one is reported
            int id = R.id.audio;
            ImageView audio = (ImageView) ViewBindings.findChildViewById(view, R.id.audio);
            if (audio != null) {
                id = R.id.comment;
                TextView comment = (TextView) ViewBindings.findChildViewById(view, R.id.comment);
                if (comment != null) {
                    id = R.id.comment_image;
                    ImageView commentImage = (ImageView) ViewBindings.findChildViewById(view, R.id.comment_image);
                    if (commentImage != null) {
                        id = R.id.delete;
                        ImageView delete = (ImageView) ViewBindings.findChildViewById(view, R.id.delete);
                        if (delete != null) {
                            id = R.id.dot;
                            ImageView dot = (ImageView) ViewBindings.findChildViewById(view, R.id.dot);
                            if (dot != null) {
                                // The root is cast rather than looked up, and the same card is
                                // passed twice to the DoubtCommentBinding constructor.
                                CardView card = (CardView) view;
                                id = R.id.doubt_tile;
                                LinearLayout doubtTile = (LinearLayout) ViewBindings.findChildViewById(view, R.id.doubt_tile);
                                if (doubtTile != null) {
                                    // This id constant comes from the com.razorpay R class rather
                                    // than the app's own R.
                                    id = com.razorpay.R.id.time;
                                    TextView time = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.time);
                                    if (time != null) {
                                        id = R.id.username;
                                        TextView username = (TextView) ViewBindings.findChildViewById(view, R.id.username);
                                        if (username != null) {
                                            this.binding = new DoubtCommentBinding(card, audio, comment, commentImage, delete,
                                                    dot, card, doubtTile, time, username);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // id still holds the constant assigned just before the failed lookup, so the exception
            // message gives that view's resource name.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public int getItemCount() {
        return this.comments.size();
    }
}
