/*
 * Horizontal `RecyclerView` adapter for the home screen's test series. Each card shows a logo and
 * a title, and has two tap targets: the card, handled by `CourseClickHandler`, and a view button,
 * handled by `MultiActionClickListener2`. Both receive this adapter and the tapped model. The row
 * views are found once in `onCreateViewHolder` and kept in a `MultiProvider`, whose slots are the
 * card, thumbnail, title and button.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import app.listeners.CourseClickHandler;
import app.listeners.MultiActionClickListener2;
import app.ui.binding.MultiProvider;
import utils.AppUtils;

public final class HorizontalTestSeriesAdapter extends RecyclerView.Adapter {

    public final List<TestSeriesModel> testSeries;
    public final MainActivity activity;
    public final Listener listener;

    public HorizontalTestSeriesAdapter(List<TestSeriesModel> testSeriesModels, MainActivity mainActivity, Listener listener) {
        this.testSeries = testSeriesModels;
        this.activity = mainActivity;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return testSeries.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSeriesModel model = testSeries.get(position);
        TestSeriesViewHolder viewHolder = (TestSeriesViewHolder) holder;
        // Slot use in the binding: `tertiary` is the thumbnail, `quaternary` the title,
        // `secondary` the card and `quinary` the button. A `TextView` scrolls a marquee-ellipsized
        // title only while it is selected.
        AppUtils.loadImage(activity, (ImageView) viewHolder.binding.tertiary,model.getLogo());
        ((TextView) viewHolder.binding.quaternary).setText(model.getTitle());
        ((TextView) viewHolder.binding.quaternary).setSelected(true);
        ((CardView) viewHolder.binding.secondary).setOnClickListener(new CourseClickHandler(this, model, 7));
        ((Button) viewHolder.binding.quinary).setOnClickListener(new MultiActionClickListener2(this, model, 10));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.horizontal_home_test_series_item, parent, false);

        CardView cardView = (CardView) view;

        // `id` tracks the lookup in progress, so the exception below names the first view that is
        // missing.
        int id = R.id.thumbnail;
        ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
        if (thumbnail != null) {
            // The title's id comes from a different `R` class than the thumbnail and button.
            id = com.razorpay.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
            if (title != null) {
                id = R.id.viewButton;
                Button viewButton = (Button) ViewBindings.findChildViewById(view, R.id.viewButton);
                if (viewButton != null) {
                    // The root card fills the first two slots.
                    MultiProvider multiProvider = new MultiProvider(cardView, cardView, thumbnail, title, viewButton,3);
                    return new TestSeriesViewHolder(multiProvider);
                }
            }
        }
        // Reached only when a required child was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final class TestSeriesViewHolder extends RecyclerView.ViewHolder {
        public MultiProvider binding;

        public TestSeriesViewHolder(final MultiProvider multiProvider) {
            // The card that is the root of the layout becomes the item view.
            super(multiProvider.getCardView());
            this.binding = multiProvider;
        }
    }

    public interface Listener {
    }
}
