/*
 * Shows a fixed ten-row poll leaderboard, numbering each row by rank and showing a shortened name
 * and a zero-padded score. getItemCount returns ten regardless of list size, so entries must hold
 * at least ten items, and a null item renders as dashes. Margins and divider visibility depend on
 * the position alone.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProviderFactory;
import views.ViewInflater;
import utils.AppUtils;
import com.tornevo.core.model.PollLeaderboardModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

public final class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.LeaderboardViewHolder> {
    public final List<PollLeaderboardModel> entries;

    public LeaderboardAdapter(@NonNull List<PollLeaderboardModel> list) {
        this.entries = list;
    }

    @NonNull
    @Override
    public LeaderboardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new LeaderboardViewHolder(ViewInflater.inflate(viewGroup, R.layout.poll_leaderboard_item_layout, viewGroup, false, "from(parent.context)\n   \u2026em_layout, parent, false)"));
    }

    @Override
    public void onBindViewHolder(@NonNull LeaderboardViewHolder leaderboardViewHolder, int position) {
        PollLeaderboardModel pollLeaderboardModel = this.entries.get(position);
        ProviderFactory binding = leaderboardViewHolder.binding;
        // Only the last two of the ten rows hide the divider. Every other row shows it.
        if (position == 8 || position == 9) {
            ((View) binding.providerB).setVisibility(View.GONE);
        } else {
            ((View) binding.providerB).setVisibility(View.VISIBLE);
        }
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. New params are built on each
        // bind so a recycled row does not keep the margin set for the other parity.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        // Odd positions get a 40-pixel left margin and even ones a 40-pixel right margin. Position
        // 3, shown as rank "4.", gets the left margin.
        if (position % 2 == 1) {
            layoutParams.setMargins(40, 0, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, 40, 0);
        }
        binding.getLayout().setLayoutParams(layoutParams);
        ((TextView) binding.providerD).setText((position + 1) + ".");
        // The name is run through AppUtils.formatTitle and split on spaces. Exactly two words give
        // the first word plus the second word's initial, so "First Second" becomes "First S."; any
        // other word count keeps only the first word. Scores below ten get a leading zero, and a
        // score of exactly 1 uses the singular: 1 gives "01 Point", 7 gives "07 Points", 12 gives
        // "12 Points".
        if (pollLeaderboardModel == null) {
            ((TextView) binding.providerC).setText("-");
            ((TextView) binding.providerE).setText("-");
        } else {
            ((TextView) binding.providerC).setText(AppUtils.formatTitle(pollLeaderboardModel.getName()).split(" ").length == 2 ? AppUtils.formatTitle(pollLeaderboardModel.getName()).split(" ")[0] + " " + AppUtils.formatTitle(pollLeaderboardModel.getName()).split(" ")[1].substring(0, 1) + "." : AppUtils.formatTitle(pollLeaderboardModel.getName()).split(" ")[0]);
            ((TextView) binding.providerE).setText(pollLeaderboardModel.getScore() == 1 ? "0" + pollLeaderboardModel.getScore() + " Point" : pollLeaderboardModel.getScore() < 10 ? "0" + pollLeaderboardModel.getScore() + " Points" : pollLeaderboardModel.getScore() + " Points");
        }
    }

    public final class LeaderboardViewHolder extends RecyclerView.ViewHolder {
        public final ProviderFactory binding;

        public LeaderboardViewHolder(@NonNull View view) {
            super(view);
            // each required child view is looked up in turn; the first missing one is reported
            int id = R.id.divider;
            // Only the divider is fetched as a plain View; the other three are TextViews. The root
            // must be a LinearLayout for the cast in the binding constructor.
            View divider = ViewBindings.findChildViewById(view, R.id.divider);
            if (divider != null) {
                id = R.id.name;
                TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                if (name != null) {
                    id = R.id.no;
                    TextView no = (TextView) ViewBindings.findChildViewById(view, R.id.no);
                    if (no != null) {
                        id = R.id.score;
                        TextView score = (TextView) ViewBindings.findChildViewById(view, R.id.score);
                        if (score != null) {
                            this.binding = new ProviderFactory((LinearLayout) view, divider, name, no, score, 3);
                            return;
                        }
                    }
                }
            }
            // id names the last lookup attempted, which is the one that returned null.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public int getItemCount() {
        // Independent of entries.size(): binding position 9 reads the tenth element.
        return 10;
    }
}
