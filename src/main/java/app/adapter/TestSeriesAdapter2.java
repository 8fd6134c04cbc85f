/*
 * Shows test series as rows with a title, a logo, counts of free and premium tests, an optional
 * price with a struck-through original, and buy, demo, share and open actions. One constructor
 * sets up home mode with listeners, and the other sets up search mode with an activity;
 * onItemSelected behaves differently in each. Whether a series is unpaid and priced above zero
 * decides the buy button, the demo button, whether the row is enabled and what the row click
 * receives. Rows alternate between white and grey backgrounds by position.
 */
package app.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CourseItemBinding;

import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.mahesh_guruji.R;

import config.AppConfig;

import java.util.List;
import java.util.Objects;

import callbacks.DynamicLinkListener;
import app.interfaces.QuizTestTitleView;
import callbacks.SearchListener;
import listener.TestSeriesListener;
import logging.Logger;
import utils.AppUtils;

public final class TestSeriesAdapter2 extends RecyclerView.Adapter<TestSeriesAdapter2.TestSeriesViewHolder> {
    public final List<TestSeriesModel> items;
    public TestSeriesListener paymentListener;
    public QuizTestTitleView homeListener;
    public DynamicLinkListener resultsListener;
    public TestSeriesClickListener listener;
    /**
     * Empty in home mode and "SEARCH" in search mode. onItemSelected acts only on these two
     * values.
     */
    public String mode;
    public Activity activity;

    public TestSeriesAdapter2(TestSeriesClickListener onTestSeriesInteractedListener, TestSeriesListener testSeriesPaymentListener, QuizTestTitleView homeListener, DynamicLinkListener resultsListener, List<TestSeriesModel> items) {
        this.mode = "";
        this.listener = onTestSeriesInteractedListener;
        this.items = items;
        this.paymentListener = testSeriesPaymentListener;
        this.homeListener = homeListener;
        this.resultsListener = resultsListener;
    }

    /**
     * Search mode leaves every listener field null and uses only the activity, which must
     * implement SearchListener.
     */
    public TestSeriesAdapter2(Activity activity, List items) {
        this.items = items;
        this.activity = activity;
        this.mode = "SEARCH";
    }

    @Override
    public TestSeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestSeriesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(TestSeriesViewHolder holder, int position) {
        TestSeriesModel model = items.get(position);

        Logger.log("ui");

        // An item is unpurchased-paid when isPaid is "0" and the offer price is above zero. The
        // offer price must be a number string, or parseDouble throws.
        boolean libraryPaid = model.getIsPaid().equals("0") && Double.parseDouble(model.getOfferPrice()) > 0 ? true : false;

        holder.binding.name.setText(model.getTitle());

        // Counts are shown only when all four count strings are non-null and non-empty, and each
        // one must parse as an integer.
        if (model.getFreeTest() != null && model.getTotalTestTitle() != null && model.getFreeTestpdf() != null && model.getPaidTestpdf() != null &&
                !model.getFreeTest().isEmpty() && !model.getTotalTestTitle().isEmpty() && !model.getFreeTestpdf().isEmpty() && !model.getPaidTestpdf().isEmpty()) {
            int free = Integer.parseInt(model.getFreeTest()) + Integer.parseInt(model.getFreeTestpdf());
            // Premium is paid PDFs plus test titles minus the free count. For example, free tests
            // 2, free PDFs 1, paid PDFs 3 and test titles 10 give free 3 and premium 13 - 3 = 10,
            // and both counts are shown.
            int premium = (Integer.parseInt(model.getPaidTestpdf()) + Integer.parseInt(model.getTotalTestTitle())) - (Integer.parseInt(model.getFreeTest()) + Integer.parseInt(model.getFreeTestpdf()));

            // When both counts are zero the subtitle is cleared; when only one is zero, only the
            // other count is shown.
            if (free == 0 && premium == 0) {
                holder.binding.subtitle.setText("");
            } else if (free == 0) {
                holder.binding.subtitle.setText(String.format("%s %s", premium, holder.itemView.getResources().getString(R.string.premium_tests)));
            } else if (premium == 0) {
                holder.binding.subtitle.setText(String.format("%s %s", free, holder.itemView.getResources().getString(R.string.free_test)));
            } else {
                holder.binding.subtitle.setText(String.format("%s %s %s %s", free, holder.itemView.getResources().getString(R.string.free_test_plus), premium, holder.itemView.getResources().getString(R.string.premium_tests)));
            }
        }

        AppUtils.loadImage(holder.itemView.getContext(), holder.binding.image, model.getLogo());

        holder.binding.buy.setVisibility(libraryPaid ? View.VISIBLE : View.GONE);

        holder.binding.rootView.getContext();

        holder.binding.buy.setText(AppConfig.getBuyButtonText());

        holder.binding.buy.setEnabled(true);

        // With online payment on and an unpaid, priced series, the demo button appears and the row
        // itself is disabled. Otherwise the demo button is hidden and the row is enabled again.
        if (AppConfig.isOnlinePaymentEnabled() && libraryPaid) {
            holder.binding.viewDemo.setVisibility(View.VISIBLE);

            holder.binding.linearLayout.setEnabled(false);
        } else {
            holder.binding.viewDemo.setVisibility(View.GONE);

            holder.binding.linearLayout.setEnabled(true);
        }

        // Prices appear only once config is loaded and its show-price flag is exactly "1", and
        // then only for an unpaid series priced above zero.
        boolean testPriceEnabled = AppConfig.isConfigLoaded() && Objects.equals("1", AppConfig.getConfig().getTest().getSHOW_TEST_SERIES_PRICE());
        if (testPriceEnabled && "0".equals(model.isPaid()) && Double.parseDouble(model.getOfferPrice()) > 0) {
            holder.binding.priceLayout.setVisibility(View.VISIBLE);
            holder.binding.offerPrice.setText(String.format("%s %s", AppUtils.getString(R.string.rs), model.getOfferPrice()));

            double price = Double.parseDouble(model.getPrice());
            double offerPrice = Double.parseDouble(model.getOfferPrice());

            // The original price is shown struck through only when it exceeds the offer. For
            // example, price 500 with offer 399 shows both, while equal prices hide the original.
            if (price > offerPrice) {
                holder.binding.price.setVisibility(View.VISIBLE);
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();

                holder.binding.price.setText(String.format("%s %s", AppUtils.getString(R.string.rs), AppUtils.formatPrice(AppUtils.getDisplayPrice(model.getPrice(), model.getPriceWithoutGst(), true))), TextView.BufferType.SPANNABLE);

                Spannable spannable = (Spannable) holder.binding.price.getText();

                // The span covers the whole formatted text, currency label included. The cast
                // holds because the text was set as SPANNABLE.
                spannable.setSpan(strikethroughSpan, 0, holder.binding.price.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                holder.binding.price.setVisibility(View.GONE);
            }
        } else {
            holder.binding.priceLayout.setVisibility(View.GONE);
        }

        holder.binding.viewDemo.setOnClickListener(new ClickDispatcher(this, model, 15));

        // The row click handler receives the paid flag computed above along with the model.
        holder.binding.linearLayout.setOnClickListener(new RecordClickListener(this, libraryPaid, model));

        holder.binding.shareLayout.setOnClickListener(new ItemClickListener2(this, model, 14));

        holder.binding.buy.setOnClickListener(new ClickActionListener(this, model, 11));

        // Even positions are white and odd ones grey, so the stripes follow list order.
        if (position % 2 == 0) {
            holder.binding.linearLayout.setBackgroundColor(holder.itemView.getResources().getColor(R.color.white));
        } else {
            holder.binding.linearLayout.setBackgroundColor(holder.itemView.getResources().getColor(R.color.background_list_grey));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * In home mode, clears the current selection, selects the item and reports its paid status, in
     * that order.
     */
    public final void onItemSelected(TestSeriesModel item) {
        if (this.mode.isEmpty()) {
            homeListener.clearSelection();
            homeListener.selectTest(item);

            paymentListener.onTestSeriesPaidStatus(item.isPaid());
        } else {
            if ("SEARCH".equals(this.mode)) {
                SearchListener searchListener = (SearchListener) this.activity;
                // The filter is set to paid for any value other than "0". The item's flag is then
                // rewritten to "1" for "true" or "1" and to "0" otherwise. For example, "true"
                // sets the filter to paid and becomes "1".
                searchListener.setPaidFilter(!"0".equals(item.isPaid()));
                item.setPaid(("true".equals(item.isPaid()) || "1".equals(item.isPaid())) ? "1" : "0");
                searchListener.onTestSelected(item);
                Logger.log("test series id: %s", item.getId());
                searchListener.refreshResults();
            }
        }
    }

    public interface TestSeriesClickListener {
        void onSeriesClick(TestSeriesModel testSeriesModel);
    }

    public static final class TestSeriesViewHolder extends RecyclerView.ViewHolder {

        public final CourseItemBinding binding;

        /**
         * The share area is hidden on tablets and, on other devices, shown only for the legacy
         * layout. This is decided once per holder, not on each bind.
         */
        public TestSeriesViewHolder(View itemView) {
            super(itemView);
            this.binding = CourseItemBinding.bind(itemView);

            if (AppUtils.isTablet()) {
                binding.shareLayout.setVisibility(View.GONE);
            } else if (AppConfig.isLegacyLayout()) {
                binding.shareLayout.setVisibility(View.VISIBLE);
            } else {
                binding.shareLayout.setVisibility(View.GONE);
            }
        }
    }
}
