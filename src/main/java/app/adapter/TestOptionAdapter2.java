/*
 * Shows the options of one test question, one row per TestOptionModel, with a label, the option
 * text, an optional image and a background that marks the answer. Option text holding "</math>" is
 * rendered in a MathView, and any other text is loaded as HTML into an AdvancedWebView, so exactly
 * one of the two is visible per row. Rows in correctOptions turn green and other selected rows
 * turn red. Every row gets 10-pixel padding again after its background is set, since setting a
 * background can change padding.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestOptionModel;
import com.tornevo.mahesh_guruji.R;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.FragmentPdfNotesBinding;
import utils.AppUtils;

public final class TestOptionAdapter2 extends RecyclerView.Adapter<TestOptionAdapter2.OptionViewHolder> {
    public Context context;
    public List<Integer> correctOptions;
    public ArrayList<TestOptionModel> options;

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public FragmentPdfNotesBinding binding;

        public OptionViewHolder(FragmentPdfNotesBinding fragmentPdfNotesBinding) {
            // The holder's item view is the binding's root, which must be a LinearLayout.
            super((LinearLayout) fragmentPdfNotesBinding.root);
            this.binding = fragmentPdfNotesBinding;
        }
    }

    public TestOptionAdapter2(List<TestOptionModel> list, Context context, List<Integer> list2) {
        // The options are copied into a new list, so later changes to the caller's list do not
        // show here. correctOptions is kept as passed.
        this.options = new ArrayList<>(list);
        this.context = context;
        this.correctOptions = list2;
    }

    @Override
    public int getItemCount() {
        ArrayList<TestOptionModel> arrayList = this.options;
        // Returns 0 when options is null.
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(OptionViewHolder optionViewHolder, int position) {
        TestOptionModel testOptionModel = this.options.get(position);
        ((TextView) optionViewHolder.binding.optionNumber).setText(AppUtils.toOptionLabel(testOptionModel.getOptionNumber()));
        ((MathView) optionViewHolder.binding.mathView).setOnLongClickListener(ConsumeLongClickListener2.INSTANCE);
        ((AdvancedWebView) optionViewHolder.binding.webView).setOnLongClickListener(ConsumeLongClickListener2.INSTANCE);
        // E.g. "<math><mi>x</mi></math>" goes to the MathView, while "<p>42</p>" is loaded into
        // the web view.
        if (testOptionModel.getOption().contains("</math>")) {
            ((MathView) optionViewHolder.binding.mathView).setVisibility(View.VISIBLE);
            ((AdvancedWebView) optionViewHolder.binding.webView).setVisibility(View.GONE);
            ((MathView) optionViewHolder.binding.mathView).setText(testOptionModel.getOption());
        } else {
            ((MathView) optionViewHolder.binding.mathView).setVisibility(View.GONE);
            ((AdvancedWebView) optionViewHolder.binding.webView).setVisibility(View.VISIBLE);
            ((AdvancedWebView) optionViewHolder.binding.webView).loadHtml(testOptionModel.getOption());
        }
        // correctOptions holds 1-based positions, so row position is checked as position + 1; the first row
        // matches 1. Being correct wins over being selected.
        if (this.correctOptions.contains(Integer.valueOf(position + 1))) {
            ((LinearLayout) optionViewHolder.binding.container).setBackground(this.context.getResources().getDrawable(R.drawable.round_green));
        } else if (testOptionModel.isSelected()) {
            ((LinearLayout) optionViewHolder.binding.container).setBackground(this.context.getResources().getDrawable(R.drawable.round_red));
        } else {
            ((LinearLayout) optionViewHolder.binding.container).setBackground(null);
        }
        ((LinearLayout) optionViewHolder.binding.container).setPadding(10, 10, 10, 10);
        // The image is loaded and shown only when its value is non-empty and not "0"; a value of
        // "0" hides the image view.
        if (!testOptionModel.getOptionImage().isEmpty() && !testOptionModel.getOptionImage().equals("0")) {
            AppUtils.loadImage(this.context, (ImageView) optionViewHolder.binding.optionImage, testOptionModel.getOptionImage());
            ((ImageView) optionViewHolder.binding.optionImage).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) optionViewHolder.binding.optionImage).setVisibility(View.GONE);
        }
        ((AdvancedWebView) optionViewHolder.binding.webView).setOnTouchListener(new AnswerTouchListener(optionViewHolder));
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        FragmentPdfNotesBinding binding = FragmentPdfNotesBinding.inflate(LayoutInflater.from(this.context), viewGroup);
        // The row is the option's own layout (root), taken out of the frame that holds it.
        ((ViewGroup) binding.root.getParent()).removeView(binding.root);
        // RecyclerView rejects an item view that already has a parent, which is why the root was
        // detached first.
        return new OptionViewHolder(binding);
    }
}
