/*
 * `RecyclerView` adapter for recorded-video comments, where each row is a one-entry map from a key
 * to its comment. The map key decides whether the row offers reply actions. The comment's replies
 * decide whether a preview of the latest reply and a "view all" link appear. When no listener is
 * given, every reply control is hidden, so the list becomes read-only. Taps on the reply button go
 * through `CommentItemClickListener`, and taps on "view all" go through `ItemClickListener`. Both
 * pass the tapped position back to this adapter's list.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui.binding.CommentItemBinding;
import kotlin.collections.CollectionsKt;
import views.ViewInflater;
import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;
import utils.DateUtils;

public final class CommentAdapter extends RecyclerView.Adapter {
    /**
     * May be null; a null listener switches the adapter to read-only rows.
     */
    public final CommentActionListener listener;
    /**
     * Each element is expected to hold at least one entry. Only the first key and first value are
     * read.
     */
    public List<Map<String, RecordedCommentModel>> comments;

    public interface CommentActionListener {
        void onItemClick(Map<String, ? extends RecordedCommentModel> comment);
    }

    public CommentAdapter(final CommentActionListener listener) {
        this.listener = listener;
        this.comments = new ArrayList<Map<String, RecordedCommentModel>>();
    }

    /**
     * The list passed in is kept, not copied, and the whole list is redrawn.
     */
    public final void setComments(final List<Map<String, RecordedCommentModel>> comments) {
        Intrinsics.checkNotNullParameter(comments, "newList");
        this.comments = comments;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final CommentViewHolder commentViewHolder = (CommentViewHolder) viewHolder;
        // Takes the first value of the row's map. An empty map throws `IndexOutOfBoundsException`
        // here.
        final RecordedCommentModel recordedCommentModel = CollectionsKt.toList(this.comments.get(n).values()).get(0);
        final CommentItemBinding binding = commentViewHolder.binding;
        binding.name.setText(recordedCommentModel.getUserName());
        binding.comment.setText(recordedCommentModel.getUserComment());
        binding.time.setText(DateUtils.formatTime(recordedCommentModel.getPostedAt().toString()));
        if (this.listener != null) {
            // A non-empty first key shows the reply button and the "view all" link, and an empty
            // key hides them. For "view all", this only holds when the comment has no replies,
            // because the check below overrides it.
            binding.reply.setVisibility(CollectionsKt.first(this.comments.get(n).keySet()).length() > 0 ? View.VISIBLE : View.GONE);
            binding.viewAllReplies.setVisibility(CollectionsKt.first(this.comments.get(n).keySet()).length() > 0 ? View.VISIBLE : View.GONE);
            // With replies present, "view all" is shown only for more than one reply. One reply is
            // hidden, and three are shown. The preview always shows the last reply in the list.
            if (!AppUtils.isNullOrEmpty(recordedCommentModel.getReplies())) {
                TextView replyView = (TextView) binding.viewAllReplies;
                if (recordedCommentModel.getReplies().size() > 1) {
                    replyView.setVisibility(View.VISIBLE);
                } else {
                    replyView.setVisibility(View.GONE);
                }
                binding.replyLayout.setVisibility(View.VISIBLE);
                TextView replyName = (TextView) binding.replyName;
                List<RecordedCommentModel> replies = recordedCommentModel.getReplies();
                Intrinsics.checkNotNullExpressionValue(replies, "item.replies");
                replyName.setText(CollectionsKt.last(replies).getUserName());
                TextView replyComment = (TextView) binding.replyComment;
                List<RecordedCommentModel> replies2 = recordedCommentModel.getReplies();
                Intrinsics.checkNotNullExpressionValue(replies2, "item.replies");
                replyComment.setText(CollectionsKt.last(replies2).getUserComment());
            } else {
                // No replies means no preview and no "view all", whatever the key said above.
                binding.replyLayout.setVisibility(View.GONE);
                binding.viewAllReplies.setVisibility(View.GONE);
            }
        } else {
            // Without a listener, the reply controls are hidden regardless of key or replies.
            binding.reply.setVisibility(View.GONE);
            binding.viewAllReplies.setVisibility(View.GONE);
            binding.replyLayout.setVisibility(View.GONE);
        }
        // Listeners are set even on hidden views. They capture the position at bind time and look
        // the row up again when clicked.
        binding.reply.setOnClickListener(new CommentItemClickListener(this, n));
        binding.viewAllReplies.setOnClickListener(new ItemClickListener(this, n, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // Inflates the row without attaching it, leaving the parent to the `RecyclerView`.
        final View view = ViewInflater.inflate(viewGroup, R.layout.recorded_comment_item_layout, viewGroup, false, "from(parent.context)\n   \u2026em_layout, parent, false)");
        return new CommentViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final CommentItemBinding binding;

        /**
         * Looks up each required child in turn. The first one missing makes construction throw a
         * `NullPointerException` that names that view's resource, so the layout must contain all
         * eight.
         */
        public CommentViewHolder(final View view) {
            super(view);
            final int n = R.id.comment;
            final TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.comment);
            if (textView != null) {
                final int n2 = R.id.name;
                final TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                if (textView2 != null) {
                    final int n3 = R.id.reply;
                    final TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.reply);
                    if (textView3 != null) {
                        final int n4 = R.id.reply_comment;
                        final TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.reply_comment);
                        if (textView4 != null) {
                            final int n5 = R.id.reply_layout;
                            final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.reply_layout);
                            if (linearLayout != null) {
                                final int n6 = R.id.reply_name;
                                final TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.reply_name);
                                if (textView5 != null) {
                                    final int n7 = com.razorpay.R.id.time;
                                    // The time view's id comes from a different `R` class than the
                                    // others, so the layout must use that same id.
                                    final TextView textView6 = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.time);
                                    if (textView6 != null) {
                                        final int n8 = R.id.view_all_replies;
                                        final TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.view_all_replies);
                                        if (textView7 != null) {
                                            LinearLayout rootLayout = (LinearLayout) view;
                                            this.binding = new CommentItemBinding(textView, textView2, textView3, textView4, linearLayout, textView5, textView6, textView7);
                                            return;
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n8)));
                                    } else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n7)));
                                    }
                                } else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n6)));
                                }
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n5)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n4)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n3)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n2)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
            }
        }
    }
}
