/*
 * `RecyclerView` adapter that shows concepts as cards, each with a logo and a name. It opens a
 * concept through a shared `ActionClickListener` when the card is tapped. The list is held by
 * reference, so after changing it a caller calls `refresh()` to redraw.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import app.listeners.ActionClickListener;
import utils.AppUtils;

public final class ConceptAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<AllConceptModel> concepts;
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;

    public ConceptAdapter(final Context c, final List<AllConceptModel> concepts, final String firstText, final String secondText, final String thirdText, final String fourthText) {
        this.context = c;
        this.concepts = concepts;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final View inflate = LayoutInflater.from(this.context).inflate(R.layout.alltopicrow, viewGroup, false);
        // Forces each row to the parent's full width (-1 is `MATCH_PARENT`) and to its content
        // height (-2 is `WRAP_CONTENT`).
        inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ConceptViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.concepts.size();
    }

    /** Redraws every row after the list was replaced. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final ConceptViewHolder holder = (ConceptViewHolder) viewHolder;
        final AllConceptModel model = this.concepts.get(n);
        // Loads the logo from the model's address into the row image.
        AppUtils.loadImage(this.context, holder.logoView, model.getConcept_logo());
        holder.titleView.setText(model.getConcept_name());
        // The whole card is the tap target. The shared listener receives this adapter and the
        // model, with 12 selecting its action.
        holder.card.setOnClickListener(new ActionClickListener(this, model,12));
    }

    /**
     * Holds the card, title and logo looked up once, so binding does not search the tree again. If
     * a view is missing, its field is left null.
     */
    public final class ConceptViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView titleView;
        public ImageView logoView;

        public ConceptViewHolder(final View view) {
            super(view);
            this.card = (CardView) view.findViewById(R.id.topicrowcard);
            this.titleView = (TextView) view.findViewById(R.id.textviewtopic);
            this.logoView = (ImageView) view.findViewById(R.id.logo);
        }
    }
}
