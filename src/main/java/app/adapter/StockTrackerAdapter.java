/*
 * Lists companies, each with a name, a bookmark icon and tap handlers. Rows come from the
 * AsyncListDiffer's current list. The bookmark icon shows whether the row's model is in the
 * watchlist passed to the constructor. The bookmark and the row each get a separate click listener
 * that captures the row's model. The view holder binds the bookmark and company views by hand and
 * throws if either is missing.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.AnalyticsEventSender;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;
import views.ViewInflater;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.listeners.CourseActionClickListener2;
import app.listeners.MultiActionClickListener;
import utils.AppUtils;

import java.util.List;
import java.util.Objects;

public final class StockTrackerAdapter extends RecyclerView.Adapter {
    public final StockTrackerAdapter.StockTrackerClickListener listener;
    /**
     * Kept by reference, so changes made to this list by its owner show up the next time a row is
     * bound.
     */
    public final List<StockTrackerDataModel> watchlist;
    public final boolean showBookmarks;
    public final Lazy diffFactory;
    public final AsyncListDiffer<StockTrackerDataModel> differ;

    public StockTrackerAdapter(StockTrackerClickListener listener, List<StockTrackerDataModel> watchlist, boolean showBookmarks) {
        super();
        this.listener = listener;
        this.watchlist = watchlist;
        this.showBookmarks = showBookmarks;
        diffFactory = LazyKt.lazy(StockTrackerDiffCallbackFactory.INSTANCE);
        // getValue forces the lazily built diff callback to be created right here.
        differ = new AsyncListDiffer<StockTrackerDataModel>(this, (StockTrackerDiffCallback) diffFactory.getValue());
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StockTrackerViewHolder vh = (StockTrackerViewHolder) holder;
        StockTrackerDataModel model = differ.getCurrentList().get(position);
        AnalyticsEventSender binding = vh.binding;
        ((TextView) binding.storageProvider).setText(model.getTitle());
        // A null or empty watchlist means every row shows the un-bookmarked icon.
        if (!AppUtils.isNullOrEmpty(this.watchlist)) {
            List<StockTrackerDataModel> list = this.watchlist;
            Objects.requireNonNull(list);
            // contains uses the model's equals. Example: with a watchlist holding A, only rows
            // whose model equals A get ic_bookmarked.
            if (list.contains(model)) {
                Glide.with(((RelativeLayout) binding.contextProvider).getContext()).load(R.drawable.ic_bookmarked).into((ImageView) binding.settingsProvider);
            } else {
                Glide.with(((RelativeLayout) binding.contextProvider).getContext()).load(R.drawable.ic_un_bookmark).into((ImageView) binding.settingsProvider);
            }
        } else {
            Glide.with(((RelativeLayout) binding.contextProvider).getContext()).load(R.drawable.ic_un_bookmark).into((ImageView) binding.settingsProvider);
        }

        ((ImageView) binding.settingsProvider).setOnClickListener(new CourseActionClickListener2(this, binding, model, 5));
        ((RelativeLayout) binding.contextProvider).setOnClickListener(new MultiActionClickListener(this, model, 13));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.stock_tracker_company_item_layout, parent, false,
                "from(parent.context)\n   \u2026em_layout, parent, false)");
        return new StockTrackerAdapter.StockTrackerViewHolder(view);
    }

    public interface StockTrackerClickListener {
        void onCompanyClick(StockTrackerDataModel company);
        void onBookmarkToggled(boolean wasBookmarked, StockTrackerDataModel company, boolean isBookmarked);
    }

    public final class StockTrackerViewHolder extends RecyclerView.ViewHolder {
        public final AnalyticsEventSender binding;

        /**
         * Looks up bookmark first, then company, updating missingId before each lookup. The
         * exception therefore names whichever id was not found.
         */
        public StockTrackerViewHolder(View view) {
            super(view);
            // id of the view being looked up, reported if it is missing
            int missingId = R.id.bookmark;
            ImageView bookmark = (ImageView) ViewBindings.findChildViewById(view, R.id.bookmark);
            if (bookmark != null) {
                missingId = R.id.company;
                TextView company = (TextView) ViewBindings.findChildViewById(view, R.id.company);
                if (company != null) {
                    binding = new AnalyticsEventSender((RelativeLayout) view, bookmark, company, 3);
                    return;
                }
            }

            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * A no-argument function returning a fresh StockTrackerDiffCallback; its single INSTANCE feeds
     * LazyKt.lazy in the constructor.
     */
    public static final class StockTrackerDiffCallbackFactory extends Lambda implements Function0 {
        public static final StockTrackerDiffCallbackFactory INSTANCE = new StockTrackerDiffCallbackFactory();

        public StockTrackerDiffCallbackFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new StockTrackerDiffCallback();
        }
    }
}
