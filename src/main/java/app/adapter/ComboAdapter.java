/*
 * Shows a list of ComboModel entries as cards. onCreateViewHolder inflates element_combo, and
 * ComboViewHolder looks up the card's child views once. onBindViewHolder then fills those views
 * from the model at the given position, loads the thumbnail through AppUtils and attaches fresh
 * click listeners. The list given to the constructor is read directly, so the item count and
 * binding follow its current contents.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickActionHandler;
import app.listeners.MultiActionClickListener2;
import utils.AppUtils;
import com.tornevo.core.model.ComboModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

public final class ComboAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is kept by reference, not copied, so later changes to it are what
     * getItemCount and onBindViewHolder see.
     */
    public List<ComboModel> combos;
    public Activity activity;

    public ComboAdapter(Activity allCourseContainerActivity, List<ComboModel> combos) {
        this.combos = combos;
        this.activity = allCourseContainerActivity;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // This cast holds because onCreateViewHolder only ever creates ComboViewHolder.
        ComboViewHolder myViewHolder = (ComboViewHolder) holder;
        final ComboModel model = combos.get(i);
        myViewHolder.title.setText(model.getTitle());
        myViewHolder.feature1.setText(model.getFeature1());
        myViewHolder.feature2.setText(model.getFeature2());
        myViewHolder.feature3.setText(model.getFeature3());
        myViewHolder.description.setText(model.getDescription());
        AppUtils.loadImage(activity,myViewHolder.thumbnail,model.getImageLink());
        // Listeners are rebuilt on every bind, so a recycled card acts on the model bound last
        // rather than on a previous row.
        myViewHolder.cardView.setOnClickListener(new MultiActionClickListener2(this,model,3));
        // A price of exactly "-3" hides the button and any other value shows it. Both branches are
        // needed because a recycled holder keeps the visibility from its previous row. A null
        // price throws NullPointerException here.
        if(model.getPrice().equals("-3")) {
            myViewHolder.button.setVisibility(View.GONE);
        } else {
            myViewHolder.button.setVisibility(View.VISIBLE);
        }
        myViewHolder.button.setOnClickListener(new ClickActionHandler(myViewHolder ,19));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_combo, viewGroup, false);
        return new ComboViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return combos.size();
    }

    public final class ComboViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView title, feature1, feature2, feature3, description;
        public CardView cardView;
        public Button button;

        public ComboViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.combo_cardview);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            title = itemView.findViewById(R.id.name);
            TextView viewDetails = itemView.findViewById(R.id.view_details);
            feature1 = itemView.findViewById(R.id.feature_1);
            feature2 = itemView.findViewById(R.id.feature_2);
            feature3 = itemView.findViewById(R.id.feature_3);
            description = itemView.findViewById(R.id.description);
            button = itemView.findViewById(R.id.combo_button);
        }

    }

}
