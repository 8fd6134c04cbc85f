/*
 * Shows the answer options of one test question, each as a numbered row. An option's text appears
 * in a MathView when it contains </math> and in an AdvancedWebView otherwise, with an optional
 * picture and a selected or unselected background. Both lists start empty: options sets the row
 * count, while mathOptions supplies a row's text and image wherever it has an entry at that index.
 * Binding also records the position of a selected option and attaches a click listener that gets
 * the adapter, the option, the index and the holder.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FragmentPdfNotesBinding;
import utils.AppUtils;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.mahesh_guruji.R;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

public final class TestOptionAdapter extends RecyclerView.Adapter {
    public final TestActivity activity;
    /**
     * Stays -1 until a selected option is bound. After that it keeps the last selected position
     * seen, because binding an unselected option leaves it unchanged.
     */
    public int selectedPosition = -1;
    public TestQuestionModel question = null;
    public List<TestOptionModel> options = new ArrayList();
    /**
     * Must be null or hold an entry for each index of options, because bind calls get(i) on it for
     * every row. A null entry sends that row back to options.
     */
    public List<TestOptionModel> mathOptions = new ArrayList();

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final FragmentPdfNotesBinding binding;

        public OptionViewHolder(FragmentPdfNotesBinding fragmentPdfNotesBinding) {
            super((LinearLayout) fragmentPdfNotesBinding.root);
            this.binding = fragmentPdfNotesBinding;
        }
    }

    public TestOptionAdapter(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(this.activity);
        FragmentPdfNotesBinding inflate = FragmentPdfNotesBinding.inflate(from, viewGroup);
        // The row is the option's own layout (root), taken out of the frame that holds it.
        ((ViewGroup) inflate.root.getParent()).removeView(inflate.root);
        // Returning root only after the removal matters: RecyclerView adds the item view itself,
        // and adding a view that still has a parent throws IllegalStateException.
        return new OptionViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        OptionViewHolder viewHolder2 = (OptionViewHolder) viewHolder;
        TestOptionModel model2 = this.options.get(i);
        ((AdvancedWebView)viewHolder2.binding.webView).setOnLongClickListener(ConsumeLongClickListener.CONSUME_ALL);
        ((MathView)viewHolder2.binding.mathView).setOnLongClickListener(ConsumingLongClickListener.CONSUMER_ALT);
        ((TextView)viewHolder2.binding.optionNumber).setText(AppUtils.toOptionLabel(model2.getOptionNumber()));
        if (model2.isSelected()) {
            // Uses the holder's adapter position rather than i, and that call returns NO_POSITION
            // (-1) when the position is not known.
            this.selectedPosition = viewHolder2.getAdapterPosition();
        }
        // Option text comes from the second list when it has an entry at this position
        List<TestOptionModel> list = this.mathOptions;
        // Example: when mathOptions is null or entry 2 is null, row 2 shows the text and image of
        // options[2]. Otherwise row 2 shows those of mathOptions[2], while the number, the
        // selection and the click still come from options[2].
        if (list == null || list.get(i) == null) {
            // Only the literal closing tag </math> turns on math rendering. One view is hidden
            // whenever the other is shown, so a recycled row never shows both.
            if (model2.getOption().contains("</math>")) {
                ((MathView)viewHolder2.binding.mathView).setVisibility(View.VISIBLE);
                ((AdvancedWebView)viewHolder2.binding.webView).setVisibility(View.GONE);
                ((MathView)viewHolder2.binding.mathView).setText(model2.getOption());
            } else {
                ((MathView)viewHolder2.binding.mathView).setVisibility(View.GONE);
                ((AdvancedWebView)viewHolder2.binding.webView).setVisibility(View.VISIBLE);
                ((AdvancedWebView)viewHolder2.binding.webView).loadHtml(model2.getOption());
            }
            // An image value of "" or "0" hides the picture; any other value is loaded and shown.
            if (!model2.getOptionImage().isEmpty() && !model2.getOptionImage().equals("0")) {
                AppUtils.loadImage(this.activity, (ImageView)viewHolder2.binding.optionImage, model2.getOptionImage());
                ((ImageView)viewHolder2.binding.optionImage).setVisibility(View.VISIBLE);
            } else {
                ((ImageView)viewHolder2.binding.optionImage).setVisibility(View.GONE);
            }
        } else {
            if (this.mathOptions.get(i).getOption().contains("</math>")) {
                ((MathView)viewHolder2.binding.mathView).setVisibility(View.VISIBLE);
                ((AdvancedWebView)viewHolder2.binding.webView).setVisibility(View.GONE);
                ((MathView)viewHolder2.binding.mathView).setText(this.mathOptions.get(i).getOption());
            } else {
                ((MathView)viewHolder2.binding.mathView).setVisibility(View.GONE);
                ((AdvancedWebView)viewHolder2.binding.webView).setVisibility(View.VISIBLE);
                ((AdvancedWebView)viewHolder2.binding.webView).loadHtml(this.mathOptions.get(i).getOption());
            }

            if (!this.mathOptions.get(i).getOptionImage().isEmpty() && !this.mathOptions.get(i).getOptionImage().equals("0")) {
                AppUtils.loadImage(this.activity, (ImageView)viewHolder2.binding.optionImage, this.mathOptions.get(i).getOptionImage());
                ((ImageView)viewHolder2.binding.optionImage).setVisibility(View.VISIBLE);
            } else {
                ((ImageView)viewHolder2.binding.optionImage).setVisibility(View.GONE);
            }
        }
        // Each bind sets the background in both cases, so a recycled row does not keep the
        // previous option's highlight.
        if (model2.isSelected()) {
            ((LinearLayout)viewHolder2.binding.optionContainer).setBackgroundResource(R.drawable.option_selected_drawable);
        } else {
            ((LinearLayout)viewHolder2.binding.optionContainer).setBackgroundResource(R.drawable.option_unselected_drawable);
        }
        ((LinearLayout)viewHolder2.binding.optionContainer).setOnClickListener(new TestOptionClickListener2(this, model2, i, viewHolder2));
        ((AdvancedWebView)viewHolder2.binding.webView).setOnTouchListener(new WebViewTouchListener(viewHolder2));
    }
}
