/*
 * Shows a list of exam names, one card per string, with surrounding whitespace trimmed. The list
 * lives in an AsyncListDiffer whose StringDiffCallback comes from a lazy built with ListFactory.
 * Item count and binding both read the differ's current list, so rows change only through what is
 * submitted to the differ.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.mahesh_guruji.R;

import app.ui.binding.ProgressItemBinding;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import views.ViewInflater;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class FolderExamNameAdapter extends RecyclerView.Adapter<FolderExamNameAdapter.ExamNameViewHolder> {
    /**
     * This must be declared before differ, because the differ's initializer calls getValue at
     * once, which is when the lazy first runs ListFactory; declared later, it would still be null
     * there.
     */
    public final Lazy lazyFactory = (Lazy) LazyKt.lazy(ListFactory.INSTANCE);
    /**
     * The differ computes list changes off the main thread and reports them to this adapter.
     */
    public final AsyncListDiffer<String> differ = new AsyncListDiffer<>(this, (StringDiffCallback) this.lazyFactory.getValue());

    public final class ExamNameViewHolder extends RecyclerView.ViewHolder {
        public final ProgressItemBinding binding;

        public ExamNameViewHolder(View view) {
            super(view);
            int id = R.id.tag;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tag);
            if (textView != null) {
                this.binding = new ProgressItemBinding((CardView) view, textView);
                return;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(ExamNameViewHolder examNameViewHolder, int position) {
        TextView textView = (TextView) examNameViewHolder.binding.tagView;
        String examName = this.differ.getCurrentList().get(position);
        // Throws if the differ's list holds null at this position.
        Intrinsics.checkNotNullExpressionValue(examName, "differ.currentList[position]");
        // Trimming strips leading and trailing whitespace, e.g. "  Maths \n" is shown as "Maths".
        textView.setText(StringsKt.trim((CharSequence) examName).toString());
    }

    @Override
    public ExamNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewInflater.inflate(parent, R.layout.folder_course_exam_name_item_layout, parent, false, "from(parent.context)\n   …em_layout, parent, false)");
        return new ExamNameViewHolder(view);
    }
}
