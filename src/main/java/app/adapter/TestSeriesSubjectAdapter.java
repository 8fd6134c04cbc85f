/*
 * Shows test-series subjects as grid cells, each with a name and a logo. The data lives in an
 * AsyncListDiffer, which diffs new lists off the main thread and then sends the updates to this
 * adapter, so item count and binding both read its current list. The diff callback comes from a
 * Lazy built by SubjectAdapterDelegateFactory. Tapping a cell goes through ActionClickListener,
 * which gets this adapter, the subject and a fixed code.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.mahesh_guruji.R;

import config.AppConfig;
import de.hdodenhof.circleimageview.CircleImageView;
import app.listeners.ActionClickListener;
import utils.AppUtils;
import app.ui.binding.EmptyStateBinding;
import views.ViewInflater;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class TestSeriesSubjectAdapter extends RecyclerView.Adapter {
    public final OnSubjectSelectedListener listener;
    /**
     * Holds the Lazy for the diff callback; its value is read as soon as the adapter is built.
     */
    public final Lazy differHolder;
    /**
     * Owns the current list, so new data must go through the differ's submitList for the counts
     * and binding to see it.
     */
    public final AsyncListDiffer<TestSeriesSubjectDataModel> differ;

    public interface OnSubjectSelectedListener {
        void onSubjectSelected(TestSeriesSubjectDataModel subject);
    }

    public final class SubjectViewHolder extends RecyclerView.ViewHolder {
        public final EmptyStateBinding binding;

        public SubjectViewHolder(View view) {
            super(view);
            // Binds the child views once, when the holder is created, so onBindViewHolder does no
            // lookups.
            this.binding = EmptyStateBinding.bind(view);
        }
    }

    public TestSeriesSubjectAdapter(OnSubjectSelectedListener onSubjectSelectedListener) {
        this.listener = onSubjectSelectedListener;
        this.differHolder = (Lazy) LazyKt.lazy(SubjectAdapterDelegateFactory.INSTANCE);
        // The differ reports its updates to this adapter; the Lazy's value is cast to the callback
        // type it holds.
        this.differ = new AsyncListDiffer<>(this, (TestSeriesSubjectDiffCallback) this.differHolder.getValue());
    }

    @Override
    public int getItemCount() {
        // Reads the differ's current list, which stays empty until a list is submitted.
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SubjectViewHolder subjectViewHolder = (SubjectViewHolder) viewHolder;
        TestSeriesSubjectDataModel testSeriesSubjectDataModel = this.differ.getCurrentList().get(position);
        EmptyStateBinding emptyStateBinding = subjectViewHolder.binding;
        
        ((TextView) emptyStateBinding.label).setText(testSeriesSubjectDataModel.getSubjectName());
        // Label selection follows AppConfig, checked again on each bind.
        boolean isLabelSelected = AppConfig.isLabelSelected();
        TextView textView = (TextView) emptyStateBinding.label;
        textView.setSelected(isLabelSelected);

        AppUtils.loadImage(((LinearLayout) emptyStateBinding.root).getContext(), (CircleImageView) emptyStateBinding.image, testSeriesSubjectDataModel.getSubjectLogo());

        ((LinearLayout) emptyStateBinding.container).setOnClickListener(new ActionClickListener(this, testSeriesSubjectDataModel, 15));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates grid_view_subject_element for each cell, and the holder then binds it through
        // EmptyStateBinding.
        return new SubjectViewHolder(ViewInflater.inflate(viewGroup, R.layout.grid_view_subject_element, viewGroup, false, "from(parent.context)\n   \u2026t_element, parent, false)"));
    }
}
