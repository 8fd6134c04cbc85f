/*
 * Shows PDF-note products in a list that only grows through appendItems, and picks a row layout
 * per item: a thumbnail card when the item has an image and a plain text row otherwise. Both
 * layouts follow the same price rules: items that are free or purchased hide the buy button, while
 * priced items show the price, a struck-through MRP when MRP is above price and both are positive,
 * and a view button instead of buy when the price is "0". Free and purchased statuses are parsed
 * as integers and prices as doubles, so malformed values throw during binding. Each button gets a
 * listener holding the adapter and the item.
 */
package app.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener9;
import app.listeners.ClickDispatcher;
import app.listeners.ItemClickListener;
import app.listeners.MultiActionClickListener3;
import app.ui.binding.CourseItemBinding2;
import app.ui.binding.ElementPdfProductBinding;

import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.mahesh_guruji.R;

import config.AppConfig;
import utils.AppUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Owns its list; items are only ever added, never removed or replaced.
 */
public final class PdfNotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<PDFNotesDynamicListDataModel> items;
    public final Context context;

    public PdfNotesAdapter(Context context) {
        super();
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * Notifies just the new range; with 10 items and 5 appended, positions 10 to 14 are inserted.
     * The context is used later for colors and strings.
     */
    public void appendItems(List<PDFNotesDynamicListDataModel> newItems) {
        int oldCount = getItemCount();
        items.addAll(newItems);
        notifyItemRangeInserted(oldCount, newItems.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 1 comes from getItemViewType when the item has an image.
        if (viewType == 1) {
            return new ThumbnailViewHolder(ElementPdfProductBinding.inflate(inflater, parent));
        }
        return new TextViewHolder(CourseItemBinding2.bind(inflater.inflate(R.layout.item_pdf_notes_dynamic, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TextViewHolder) {
            TextViewHolder textHolder = (TextViewHolder) holder;
            PDFNotesDynamicListDataModel item = items.get(position);
            // Stripes rows by position: even positions white, odd ones grey, so position 3 is
            // grey.
            switch (position % 2) {
                case 0:
                    textHolder.binding.priceLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                    break;
                case 1:
                    textHolder.binding.priceLayout.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
                    break;
            }
            textHolder.binding.titleText.setText(item.getTitle());
            // Selecting the title lets a marquee ellipsize scroll if the layout uses one.
            textHolder.binding.titleText.setSelected(true);
            textHolder.binding.mrpText.setVisibility(View.GONE);
            // The icon is loaded only when an image is set; otherwise the recycled view keeps
            // whatever it showed before.
            if (!AppUtils.isNullOrEmpty(item.getImage())) {
                com.bumptech.glide.Glide.with(textHolder.binding.root.getContext()).load(item.getImage()).into(textHolder.binding.icon);
            }
            if (!AppUtils.isNullOrEmpty(item.getFreeStatus())) {
                // A status of 1 for free or purchased hides the buy button; the purchased status
                // must also parse, or an exception is thrown when free is not 1.
                if (Integer.parseInt(item.getFreeStatus()) == 1 || Integer.parseInt(item.getPurchasedStatus()) == 1) {
                    textHolder.binding.buyText.setVisibility(View.GONE);
                } else {
                    // MRP "500" and price "300" pass all checks and show the struck MRP; MRP "300"
                    // with price "300", or any value of 0, skip it.
                    if (!AppUtils.isNullOrEmpty(item.getMrp()) && !AppUtils.isNullOrEmpty(item.getPrice()) && Double.parseDouble(item.getMrp()) > Double.parseDouble(item.getPrice()) && Double.parseDouble(item.getMrp()) > 0 && Double.parseDouble(item.getPrice()) > 0) {
                        textHolder.binding.priceContainer.setVisibility(View.VISIBLE);
                        textHolder.binding.mrpText.setVisibility(View.VISIBLE);
                        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                        textHolder.binding.mrpText.setText(String.format("Price : %s %s", context.getResources().getString(R.string.rs), item.getMrp()), TextView.BufferType.SPANNABLE);
                        Spannable spannable = (Spannable) textHolder.binding.mrpText.getText();
                        // The strike starts at offset 6 of the formatted "Price : ..." text and
                        // runs to its end.
                        spannable.setSpan(strikethroughSpan, 6, textHolder.binding.mrpText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        textHolder.binding.priceContainer.setVisibility(View.GONE);
                    }
                    // The container ends visible in both branches, so only the MRP label differs
                    // between them.
                    textHolder.binding.priceContainer.setVisibility(View.VISIBLE);
                    textHolder.binding.priceText.setText(String.format("%s %s", context.getResources().getString(R.string.rs), item.getPrice()));
                    // A price of exactly "0" swaps buy for view; "0.0" does not match and keeps
                    // buy.
                    textHolder.binding.buyText.setVisibility("0".equals(item.getPrice()) ? View.GONE : View.VISIBLE);
                    textHolder.binding.viewText.setVisibility("0".equals(item.getPrice()) ? View.VISIBLE : View.GONE);
                }
            } else {
                // With no free status the buy button is hidden and the price fields are left as
                // the recycled view had them.
                textHolder.binding.buyText.setVisibility(View.GONE);
            }
            textHolder.binding.root.getContext();
            textHolder.binding.buyText.setText(AppConfig.getBuyButtonText());
            textHolder.binding.buyText.setEnabled(true);
            // Buy and view handlers are set on every bind, so a recycled row always acts on its
            // current item.
            textHolder.binding.buyText.setOnClickListener(new ItemClickListener(this, item, 13));
            textHolder.binding.viewDemoText.setVisibility(!AppUtils.isNullOrEmpty(item.getDemoPdf()) ? View.VISIBLE : View.GONE);
            textHolder.binding.viewText.setOnClickListener(new MultiActionClickListener3(this, item, 12));
            textHolder.binding.viewDemoText.setOnClickListener(new ClickDispatcher(this, item, 14));
        } else if (holder instanceof ThumbnailViewHolder) {
            ThumbnailViewHolder thumbHolder = (ThumbnailViewHolder) holder;
            PDFNotesDynamicListDataModel item = items.get(position);
            ((TextView) thumbHolder.binding.title).setText(item.getTitle());
            ((TextView) thumbHolder.binding.title).setSelected(true);
            ((TextView) thumbHolder.binding.mrp).setVisibility(View.GONE);
            // Loads the image without a check, since this layout is only used for items that have
            // one.
            com.bumptech.glide.Glide.with(((CardView) thumbHolder.binding.rootView).getContext()).load(item.getImage()).into((ImageView) thumbHolder.binding.image);
            // Same rules as the text row, but free, purchased and unknown statuses also show view
            // and hide the price layout.
            if (!AppUtils.isNullOrEmpty(item.getFreeStatus())) {
                if (Integer.parseInt(item.getFreeStatus()) == 1 || Integer.parseInt(item.getPurchasedStatus()) == 1) {
                    ((Button) thumbHolder.binding.buy).setVisibility(View.GONE);
                    ((Button) thumbHolder.binding.view).setVisibility(View.VISIBLE);
                    ((LinearLayout) thumbHolder.binding.priceLayout).setVisibility(View.GONE);
                } else {
                    if (!AppUtils.isNullOrEmpty(item.getMrp()) && !AppUtils.isNullOrEmpty(item.getPrice()) && Double.parseDouble(item.getMrp()) > Double.parseDouble(item.getPrice()) && Double.parseDouble(item.getMrp()) > 0 && Double.parseDouble(item.getPrice()) > 0) {
                        ((LinearLayout) thumbHolder.binding.priceLayout).setVisibility(View.VISIBLE);
                        ((TextView) thumbHolder.binding.mrp).setVisibility(View.VISIBLE);
                        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                        ((TextView) thumbHolder.binding.mrp).setText(String.format("Price : %s %s", context.getResources().getString(R.string.rs), item.getMrp()), TextView.BufferType.SPANNABLE);
                        Spannable spannable = (Spannable) ((TextView) thumbHolder.binding.mrp).getText();
                        spannable.setSpan(strikethroughSpan, 6, ((TextView) thumbHolder.binding.mrp).getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        ((LinearLayout) thumbHolder.binding.priceLayout).setVisibility(View.GONE);
                    }
                    ((LinearLayout) thumbHolder.binding.priceLayout).setVisibility(View.VISIBLE);
                    ((TextView) thumbHolder.binding.price).setText(String.format("%s %s", context.getResources().getString(R.string.rs), item.getPrice()));
                    ((Button) thumbHolder.binding.buy).setVisibility("0".equals(item.getPrice()) ? View.GONE : View.VISIBLE);
                    ((Button) thumbHolder.binding.view).setVisibility("0".equals(item.getPrice()) ? View.VISIBLE : View.GONE);
                }
            } else {
                ((Button) thumbHolder.binding.buy).setVisibility(View.GONE);
                ((Button) thumbHolder.binding.view).setVisibility(View.VISIBLE);
                ((LinearLayout) thumbHolder.binding.priceLayout).setVisibility(View.GONE);
            }
            ((CardView) thumbHolder.binding.rootView).getContext();
            ((Button) thumbHolder.binding.buy).setText(AppConfig.getBuyButtonText());
            ((Button) thumbHolder.binding.buy).setEnabled(true);
            ((Button) thumbHolder.binding.buy).setOnClickListener(new ActionClickListener3(this, item, 14));
            ((Button) thumbHolder.binding.demo).setVisibility(!AppUtils.isNullOrEmpty(item.getDemoPdf()) ? View.VISIBLE : View.GONE);
            ((Button) thumbHolder.binding.view).setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher2(this, item, 15));
            ((Button) thumbHolder.binding.demo).setOnClickListener(new ActionClickListener9(this, item, 17));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An image decides the layout: set gives 1, null or empty gives 0.
        if (!AppUtils.isNullOrEmpty(items.get(position).getImage())) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the text-row binding so onBindViewHolder can reach its views without lookups.
     */
    public static final class TextViewHolder extends RecyclerView.ViewHolder {
        public final CourseItemBinding2 binding;

        public TextViewHolder(CourseItemBinding2 binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Holds the card binding; the card root becomes the item view.
     */
    public static final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        public final ElementPdfProductBinding binding;

        public ThumbnailViewHolder(ElementPdfProductBinding binding) {
            super((CardView) binding.rootView);
            this.binding = binding;
        }
    }
}
