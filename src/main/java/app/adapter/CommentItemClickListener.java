/*
 * Click handler for a comment's reply button, which passes the comment map at the captured
 * position to the adapter's listener. It does nothing when the adapter has no listener.
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CommentItemClickListener implements View.OnClickListener {
    public final CommentAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        CommentAdapter commentAdapter = owner;
        int i = position;
        Intrinsics.checkNotNullParameter(commentAdapter, "this$0");
        CommentAdapter.CommentActionListener listener = commentAdapter.listener;
        if (listener != null) {
            // The position is the one captured at bind time, so it must still be valid in the
            // current list.
            listener.onItemClick(commentAdapter.comments.get(i));
        }
    }

    public CommentItemClickListener(CommentAdapter commentAdapter, int i) {
        this.owner = commentAdapter;
        this.position = i;
    }
}
