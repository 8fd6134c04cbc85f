/*
 * Paged `RecyclerView` adapter for instructor cards, each showing a picture and a name. One list
 * holds the data, and a null entry in it marks a loading row. While a page is fetched, a caller
 * appends that row with `addLoading`, then calls `removeLoading` before `addItems`, so the loading
 * row stays last. A card tap goes to `MultiActionClickListener3` with the model and this adapter.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.mahesh_guruji.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import app.listeners.MultiActionClickListener3;
import app.ui.binding.SyllabusBinding;
import views.ViewInflater;
import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;

public final class InstructorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MainActivity activity;
    public final boolean showLoading;
    /**
     * Starts empty and grows only through `addItems` and `addLoading`.
     */
    public final ArrayList<StudyPassDataModel> items = new ArrayList<>();

    public InstructorAdapter(final MainActivity activity, final boolean showLoading) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.showLoading = showLoading;
    }

    public final void addItems(final List<StudyPassDataModel> list) {
        Intrinsics.checkNotNullParameter(list, "modelList");
        // The old size is where the new block starts. With 10 rows and 5 added, rows 10 to 14 are
        // announced as inserted.
        final int itemCount = this.getItemCount();
        this.items.addAll(list);
        notifyItemRangeInserted(itemCount, list.size());
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        // null entries stand for the loading row
        if (this.getItemViewType(n) != 1) {
            final InstructorViewHolder instructorViewHolder = (InstructorViewHolder) viewHolder;
            final StudyPassDataModel studyPassDataModel = this.items.get(n);
            // Throws if a null entry reaches this point. That cannot happen while view types
            // follow the null check.
            Intrinsics.checkNotNull(studyPassDataModel);
            final StudyPassDataModel studyPassDataModel2 = studyPassDataModel;
            final SyllabusBinding binding = instructorViewHolder.binding;
            final InstructorAdapter adapter = instructorViewHolder.adapter;
            AppUtils.loadImage(((CardView) binding.card).getContext(), (CircleImageView) binding.image, studyPassDataModel2.getPicture());
            ((TextView) binding.name).setText(studyPassDataModel2.getName());
            // The details view is always hidden in this list.
            binding.details.setVisibility(View.GONE);
            ((CardView) binding.card).setOnClickListener(new MultiActionClickListener3(studyPassDataModel2, adapter, 15));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int n) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 0 is a real instructor row. Any other type gets the loading layout, so type 1 from
        // `getItemViewType` lands here.
        if (n == 0) {
            return new InstructorViewHolder(ViewInflater.inflate(parent, R.layout.item_instructor, parent, false, "from(parent.context).inf\u2026nstructor, parent, false)"));
        }

        return new InstructorAdapter.LoadingViewHolder(ViewInflater.inflate(parent, R.layout.item_loading, parent, false,
                "from(parent.context).inf\u2026m_loading, parent, false)"));
    }

    /** Appends the loading row (a null entry) shown while the next page loads. */
    public final void addLoading() {
        this.items.add(null);
        notifyItemInserted(this.items.size() - 1);
    }

    /** Drops the loading row, the last entry, when it is there. */
    public final void removeLoading() {
        int last = this.items.size() - 1;
        // On an empty list, or one whose last entry is real data, nothing is removed.
        if (last >= 0 && this.items.get(last) == null) {
            this.items.remove(last);
            notifyItemRemoved(last);
        }
    }

    /**
     * Drops every row, the loading row included, and redraws everything.
     */
    public final void clear() {
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(final int n) {
        // Null means the loading row (type 1); any model means an instructor row (type 0).
        return (this.items.get(n) == null) ? 1 : 0;
    }

    public final class InstructorViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE_ITEM = 0;
        public final InstructorAdapter adapter;
        public final SyllabusBinding binding;

        public InstructorViewHolder(final View view) {
            super(view);
            this.adapter = InstructorAdapter.this;

            // `n` holds the id of the view in progress, so the exception names the first one
            // missing.
            int n = R.id.features;
            final TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.features);
            if (textView != null) {
                n = com.razorpay.R.id.image;
                final CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (circleImageView != null) {
                    n = R.id.main_layout;
                    final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main_layout);
                    if (linearLayout != null) {
                        n = R.id.name;
                        final TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                        if (textView2 != null) {
                            n = R.id.verified;
                            // The verified badge must exist in the layout, though the binding does
                            // not keep it.
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.verified) != null) {
                                this.binding = new SyllabusBinding((CardView) view, textView, circleImageView, linearLayout, textView2);
                                return;
                            }
                        }
                    }
                }
            }
            // Reached only when a required child was not found.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(final View view) {
            super(view);
        }
    }
}
