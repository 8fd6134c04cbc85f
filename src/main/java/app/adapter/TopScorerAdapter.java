/*
 * `RecyclerView` adapter for the top-scorer list, showing each scorer's rank, name, marks and an
 * optional photo. The photo view appears only when the app config is loaded and its top-scorer
 * photo flag is "1". When it appears, it shows the scorer's photo, or a fixed placeholder image if
 * the photo is blank. Rows are found once per holder and kept in `RowViews`.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TopScorerItem;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.ui.binding.RowViews;
import config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;

public final class TopScorerAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<TopScorerItem> topScorers;

    public TopScorerAdapter(final Context context, final List<TopScorerItem> topScorers) {
        this.context = context;
        this.topScorers = topScorers;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        if (this.topScorers == null) {
            return 0;
        }
        return this.topScorers.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final TopScorerViewHolder topScorerViewHolder = (TopScorerViewHolder) viewHolder;
        // Rank fills `subtitle`, name fills `title` and marks fill `footer`, matching the `s_no`,
        // `name` and `score` views.
        final TopScorerItem topScorerItem = this.topScorers.get(position);
        ((TextView) topScorerViewHolder.binding.subtitle).setText(String.valueOf(topScorerItem.getRank()));
        ((TextView) topScorerViewHolder.binding.title).setText(topScorerItem.getName());
        ((TextView) topScorerViewHolder.binding.footer).setText(topScorerItem.getMarks());
        ((CircleImageView)topScorerViewHolder.binding.image).setVisibility((AppConfig.isConfigLoaded() ? Intrinsics.areEqual("1", AppConfig.getConfig().getTest().getPHOTO_IN_TOP_SCORERS()) : false) ? View.VISIBLE : View.GONE);
        // The image is loaded even when the photo view is hidden. A blank photo falls back to a
        // fixed placeholder address.
        if (AppUtils.isBlank(topScorerItem.getPhoto())) {
            Glide.with(topScorerViewHolder.binding.getHeader().getContext()).load("https://cdn-icons-png.flaticon.com/128/847/847969.png").into((CircleImageView)topScorerViewHolder.binding.image);
        }
        else {
            Glide.with(topScorerViewHolder.binding.getHeader().getContext()).load(topScorerItem.getPhoto()).into((CircleImageView)topScorerViewHolder.binding.image);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return new TopScorerViewHolder(LayoutInflater.from(this.context).inflate(R.layout.top_scorer_list_item, viewGroup, false));
    }

    public static final class TopScorerViewHolder extends RecyclerView.ViewHolder {
        public RowViews binding;

        public TopScorerViewHolder(final View view) {
            super(view);
            // `id` tracks the lookup in progress, so the exception names the first view that is
            // missing.
            int id = R.id.name;
            final TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name);
            if (textView != null) {
                id = R.id.photo;
                final CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.photo);
                if (circleImageView != null) {
                    id = R.id.s_no;
                    final TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.s_no);
                    if (textView2 != null) {
                        id = R.id.score;
                        final TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.score);
                        if (textView3 != null) {
                            // The root must be a `LinearLayout`, and it becomes the header whose
                            // context `Glide` uses.
                            this.binding = new RowViews((LinearLayout) view, textView, circleImageView, textView2, textView3);
                            return;
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }
}
