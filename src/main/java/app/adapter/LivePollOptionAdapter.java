/*
 * Shows each live poll option as a row with its text, a vote bar, a percentage and a chosen-mark
 * icon, and colours rows against the correct answer once results show. The first element of
 * selectedOptions sets the state of every row: -2 locks all rows, -1 keeps them open with no
 * results, and 0 or more is a chosen position that reveals percentages. answerMode reads only that
 * first element as a single pick, while the other mode treats the whole list as picks. Callers
 * change picks through setSelectedOption or setSelectedOptions, and both rebind every row.
 */
package app.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LivePollOptionItemBinding;

import com.tornevo.core.model.LivePollOptionModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;
import listeners.PollOptionListener;

/**
 * A raw RecyclerView.Adapter, so onBindViewHolder casts each holder to OptionViewHolder; that cast
 * holds because onCreateViewHolder only ever returns that type.
 */
public final class LivePollOptionAdapter extends RecyclerView.Adapter {

    public final listeners.PollOptionListener listener;
    public final List<LivePollOptionModel> options;
    /**
     * The denominator for every row's percentage, and the maximum of every progress bar after a
     * cast to int, so all bars share one scale.
     */
    public final long totalVotes;
    /**
     * Index 0 is the state flag (-2, -1 or a chosen position) and must exist. In the multi-pick
     * path the rest of the list holds further chosen positions. It is not final because
     * setSelectedOptions swaps in a new list.
     */
    public List<Integer> selectedOptions;
    /**
     * Chooses the single-pick binding path in onBindViewHolder; when false, the multi-pick path
     * runs.
     */
    public final boolean answerMode;
    /**
     * Makes onCreateViewHolder shorten and indent rows. In the multi-pick path it is also the only
     * case where long option text shrinks.
     */
    public final boolean compact;

    /**
     * Looks up the four row views in order and stops at the first one missing. It records the
     * inflated text size and background so each bind can restore them on a recycled row before
     * applying that row's changes.
     */
    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final LivePollOptionItemBinding binding;
        private final float defaultTextSize;
        private final Drawable defaultBackground;

        public OptionViewHolder(View view) {
            super(view);
            int resourceId = R.id.option_text;
            TextView optionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, resourceId);
            if (optionText != null) {
                resourceId = R.id.percentage;
                TextView percentage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, resourceId);
                if (percentage != null) {
                    resourceId = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, resourceId);
                    if (progressBar != null) {
                        resourceId = R.id.selected;
                        ImageView selected = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, resourceId);
                        if (selected != null) {
                            RelativeLayout root = (RelativeLayout) view;
                            // getTextSize returns pixels, which is why binds restore it with
                            // COMPLEX_UNIT_PX.
                            defaultTextSize = optionText.getTextSize();
                            defaultBackground = root.getBackground();
                            binding = new LivePollOptionItemBinding(root, optionText, percentage, progressBar, selected);
                            return;
                        }
                    }
                }
            }

            // resourceId still holds the id of the lookup that failed, because each step reassigns
            // it just before searching.
            String missingId = view.getResources().getResourceName(resourceId);
            String output = "Missing required view with ID: ".concat(missingId);
            throw new NullPointerException(output);
        }

    }

    public LivePollOptionAdapter(
            listeners.PollOptionListener listener,
            List<LivePollOptionModel> options,
            long totalVotes,
            List<Integer> selectedOptions,
            boolean answerMode,
            boolean compact) {
        super();
        this.listener = listener;
        this.options = options;
        this.totalVotes = totalVotes;
        this.selectedOptions = selectedOptions;
        this.answerMode = answerMode;
        this.compact = compact;
    }

    /**
     * Overwrites only the first element, so the list must be non-empty and must allow set; any
     * further picks stay. Every row is rebound because the flag changes enabling and results on
     * all of them.
     */
    public final void setSelectedOption(int index) {
        selectedOptions.set(0, index);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself, so later edits to it show on the next bind.
     */
    public final void setSelectedOptions(List<Integer> selected) {
        selectedOptions = selected;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LivePollOptionItemBinding binding;
        OptionViewHolder vh = (OptionViewHolder) viewHolder;
        LivePollOptionModel model = (LivePollOptionModel) options.get(position);

        // Single-pick path: only index 0 of selectedOptions is read.
        if (answerMode) {
            binding = vh.binding;
            Integer singleSelection = selectedOptions.get(0);
            int selectionState = singleSelection;
            // -2 disables the option, -1 enables it
            if (selectionState != -2) {
                // A chosen position (0 or more) also disables the row, and every row binds with
                // the same flag, so one pick locks the whole poll in this mode.
                if (selectionState != -1) {
                    binding.root.setEnabled(false);
                } else {
                    binding.root.setEnabled(true);
                }
            } else {
                binding.root.setEnabled(false);
            }

            binding.progressBar.setMax((int) totalVotes);
            binding.optionText.setText(model.getOption().toString());
            // This reset comes first so a recycled row that was shrunk does not keep the small
            // size.
            binding.optionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, vh.defaultTextSize);
            if (model.getOption().toString().length() >= 15) {
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP. Option text of 15 or more characters drops
                // to 11sp.
                binding.optionText.setTextSize(2, 11f);
            }
            // The mark is hidden by default so a recycled row never carries over an old mark.
            binding.selected.setVisibility(View.GONE);

            Integer selection = selectedOptions.get(0);
            // Results appear only once a position has been chosen; -1 and -2 hide the percentage.
            if (selection >= 0) {
                int selectedIndex = selectedOptions.get(0);
                // 0 and 8 are View.VISIBLE and View.GONE, so the mark shows only on the chosen
                // row.
                binding.selected.setVisibility(selectedIndex == position ? 0 : 8);
                // Float division, then truncation by the cast: 3 votes out of 8 gives 0.375 * 100
                // = 37.5, shown as 37 %.
                int percentage = (int) (
                                ((float) model.getVoted() / totalVotes) *
                                        100
                        );
                String line = model.getOption() + " - " + percentage + " %";
                logging.Logger.log(line);
                binding.percentage.setVisibility(View.VISIBLE);
                binding.percentage.setText(percentage + " %");
                binding.progressBar.setProgress((int) model.getVoted());
                // Only the first entry of the correct-answer list is used in this path.
                List<Long> correctAnswers = model.getCorrectAnswer();
                if (correctAnswers != null) {
                    Long correct = correctAnswers.get(0);
                    String correctText = String.valueOf(correct.longValue());

                    // The correct answer and the chosen index are compared as decimal strings, so
                    // both count as zero-based positions. A chosen correct row and the correct row
                    // itself get the correct background, and a chosen wrong row gets the incorrect
                    // one. Other rows get their default background back.
                    binding.root.setBackground(vh.defaultBackground);
                    if (correctText.equals(String.valueOf(selectedOptions.get(0).intValue())) && selectedOptions.get(0) == position) {
                        View rootBg = binding.root;
                        Resources res = rootBg.getResources();
                        Resources.Theme theme = binding.root.getContext().getTheme();
                        rootBg.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(res, R.drawable.correct_option_poll_bg, theme));
                    } else if (String.valueOf(correctAnswers.get(0).longValue()).equals(String.valueOf(position))) {
                        View rootBg = binding.root;
                        Resources res = rootBg.getResources();
                        Resources.Theme theme = binding.root.getContext().getTheme();
                        rootBg.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(res, R.drawable.correct_option_poll_bg, theme));
                    } else if (selectedOptions.get(0) == position) {
                        View rootBg = binding.root;
                        Resources res = rootBg.getResources();
                        Resources.Theme theme = binding.root.getContext().getTheme();
                        rootBg.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(res, R.drawable.incorrect_option_poll_bg, theme));
                    }
                }
            } else {
                binding.percentage.setVisibility(View.GONE);
            }

            // The listener is built from the adapter, this row's model and its position.
            binding.root.setOnClickListener(new PollVoteClickListener(this, model, position));
            // Returning here keeps the multi-pick path below from running as well.
            return;
        }

        // Multi-pick path: the first element still carries the -2 lock flag, and the whole list
        // holds chosen positions.
        binding = vh.binding;
        Integer first = selectedOptions.get(0);
        int firstValue = first;
        // Unlike answer mode, a chosen position (0 or more) leaves the rows open, as -1 does, for
        // more picks; only the chosen rows are disabled below.
        if (firstValue != -2) {
            if (firstValue >= -1) {
                binding.root.setEnabled(true);
            }
        } else {
            binding.root.setEnabled(false);
        }

        List<Integer> allSelections = selectedOptions;
        // The sentinels -1 and -2 never equal a position, so only real picks disable a row here.
        if (allSelections.contains(position)) {
            binding.root.setEnabled(false);
        }

        binding.progressBar.setMax((int) totalVotes);
        binding.optionText.setText(model.getOption().toString());
        binding.optionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, vh.defaultTextSize);
        // Unlike answer mode, long text shrinks only in compact rows.
        if (compact) {
            if (model.getOption().toString().length() >= 15) {
                binding.optionText.setTextSize(2, 11f);
            }
        }

        binding.selected.setVisibility(View.GONE);
        Integer size = selectedOptions.get(0);
        // Whether results show depends only on index 0 being a real position.
        if (size >= 0) {
            // Every chosen row shows the mark, not only the first pick.
            binding.selected.setVisibility(selectedOptions.contains(position) ? 0 : 8);
            int percentage = (int) (
                            ((float) model.getVoted() / totalVotes) *
                                    100
                    );
            String line = model.getOption() + " - " + percentage + " %";
            logging.Logger.log(line);
            binding.percentage.setVisibility(View.VISIBLE);
            binding.percentage.setText(percentage + " %");
            binding.progressBar.setProgress((int) model.getVoted());

            List<Long> correctAnswers = model.getCorrectAnswer();
            if (correctAnswers != null) {
                Long correct = correctAnswers.get(0);
                List<Integer> choices = selectedOptions;
                // True when any pick equals the first correct answer. The answer is narrowed to
                // int so that it can match the Integer entries.
                boolean multiSelected = choices.contains((int) correct.longValue());
                List<Integer> keys = selectedOptions;
                // The default background is restored first so a recycled row loses earlier
                // colouring.
                binding.root.setBackground(vh.defaultBackground);
                // When multiSelected is true, every chosen row gets the correct background.
                // Otherwise correct rows get it and chosen rows get the incorrect one. For
                // example, with correct [2] and picks [1, 3], row 2 is correct and rows 1 and 3
                // are incorrect.
                if (multiSelected && keys.contains(position)) {
                    View rootBg = binding.root;
                    Resources res = rootBg.getResources();
                    Resources.Theme theme = binding.root.getContext().getTheme();
                    rootBg.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(res, R.drawable.correct_option_poll_bg, theme));
                } else if (correctAnswers.contains((long) position)) {
                    View rootBg = binding.root;
                    Resources res = rootBg.getResources();
                    Resources.Theme theme = binding.root.getContext().getTheme();
                    rootBg.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(res, R.drawable.correct_option_poll_bg, theme));
                } else if (selectedOptions.contains(position)) {
                    View rootBg = binding.root;
                    Resources res = rootBg.getResources();
                    Resources.Theme theme = binding.root.getContext().getTheme();
                    rootBg.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(res, R.drawable.incorrect_option_poll_bg, theme));
                }
            }
        } else {
            binding.percentage.setVisibility(View.GONE);
        }

        binding.root.setOnClickListener(new PollVoteClickListener(this, model, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layout = R.layout.live_class_poll_option_item_layout;
        View view = inflater.inflate(layout, parent, false);

        // Compact rows replace the layout params: -1 is MATCH_PARENT width, the height is the dp40
        // dimension in pixels, and the left margin is 30 pixels.
        if (compact) {
            Resources res = view.getResources();
            int heightPx = res.getDimensionPixelOffset(R.dimen.dp40);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, heightPx);
            params.setMargins(30, 0, 0, 0);
            view.setLayoutParams(params);
        }

        return new OptionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // One row per option; neither totalVotes nor the selections change the count.
        return options.size();
    }
}
