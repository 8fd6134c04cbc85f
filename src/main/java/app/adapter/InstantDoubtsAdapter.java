/*
 * Lists matched questions held in an AsyncListDiffer. The item count and binding both read the
 * differ's current list, and new lists are diffed using the callback made by the shared factory.
 * Each row is bound to chapter, question and subject views, shaded alternately white and grey, and
 * given a click listener that carries the row's item.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.MatchedQuestion;
import com.tornevo.mahesh_guruji.R;

import app.listeners.ActionClickListener5;
import views.ViewInflater;
import io.github.kexanie.library.MathView;
import app.ui.binding.DoubtRowBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class InstantDoubtsAdapter extends RecyclerView.Adapter {
    public final DoubtClickListener listener;
    public final AsyncListDiffer<MatchedQuestion> differ;
    public final Lazy lazyDiffCallback;

    public InstantDoubtsAdapter(DoubtClickListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.listener = listener;
        // The lazy value is read right away in the next statement, so the diff callback is created
        // during construction.
        this.lazyDiffCallback = (Lazy) LazyKt.lazy(DiffCallbackFactory.instance);
        // Rows change only when a new list is submitted to the differ; getCurrentList is the sole
        // source for count and binding.
        this.differ = new AsyncListDiffer<>(
                this,
                (MatchedQuestionDiffCallback) lazyDiffCallback.getValue()
        );
    }

    /**
     * Implemented by the host and kept in a final field; rows get the adapter itself, not this
     * callback, in their click listeners.
     */
    public interface DoubtClickListener {
        void onDoubtSelected(MatchedQuestion item);
    }

    public final class InstantDoubtHolder extends RecyclerView.ViewHolder {
        public final DoubtRowBinding binding;

        public InstantDoubtHolder(View rootView) {
            super(rootView);
            // Resolve every required child view; the last id tried names the missing one.
            int id = R.id.chapter;
            TextView chapter = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.chapter);
            if (chapter != null) {
                id = R.id.question;
                MathView question = (MathView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.question);
                if (question != null) {
                    id = R.id.subject;
                    TextView subject = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.subject);
                    if (subject != null) {
                        binding = new DoubtRowBinding((LinearLayout) rootView, chapter, question, subject);
                        return;
                    }
                }
            }
            // Example: if chapter and question resolve but subject does not, id is R.id.subject
            // and that resource name appears in the message.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        return new InstantDoubtHolder(ViewInflater.inflate(parent, R.layout.instant_doubts_item_layout, parent, false,
                "from(parent.context)\n   \u2026em_layout, parent, false)"));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        InstantDoubtHolder holder = (InstantDoubtHolder) viewHolder;
        MatchedQuestion item = differ.getCurrentList().get(position);

        // Both branches set a colour, so a recycled row never keeps the shade of its previous
        // position; chapter text below is prefixed, so "Optics" shows as "From Optics".
        if (position % 2 == 0) {
            View root = (LinearLayout) holder.binding.root;
            root.setBackgroundColor(androidx.core.content.ContextCompat.getColor(root.getContext(),R.color.white));
        } else {
            View root = (LinearLayout) holder.binding.root;
            root.setBackgroundColor(androidx.core.content.ContextCompat.getColor(root.getContext(),R.color.background_list_grey));
        }

        ((MathView) holder.binding.question).setText(item.getOcrText());
        ((TextView) holder.binding.chapter).setText(new StringBuilder("From ").append(item.getChapter()).toString());
        ((TextView) holder.binding.subject).setText(item.getSubject());

        ((LinearLayout) holder.binding.root).setOnClickListener(new ActionClickListener5(this, item, 10));
    }
}
