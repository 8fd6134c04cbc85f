/*
 * Lists quiz test series in one of two modes chosen by the constructor. An empty mode serves a
 * course list through handler and paidHandler. "SEARCH" mode reports selections to the hosting
 * activity as a SearchListener. openTest dispatches on that mode. onBindViewHolder works out
 * whether each item is paid, shows the demo and buy buttons from that, and builds a subtitle from
 * four count strings. Each bind attaches new listeners that capture the row's item.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CourseItemBinding;
import callbacks.DynamicLinkListener;
import app.interfaces.QuizTestTitleView;
import callbacks.SearchListener;
import listener.TestSeriesListener;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.mahesh_guruji.R;
import config.AppConfig;
import app.listeners.CourseItemClickListener;
import logging.Logger;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class TestSeriesAdapter3 extends RecyclerView.Adapter {
    public TestSeriesAdapter3.TestSeriesClickListener listener;
    public List<QuizTestSeriesDataModel> items;
    public Activity activity;
    public QuizTestTitleView handler;
    public TestSeriesListener paidHandler;
    public DynamicLinkListener linkListener;
    /**
     * Set to "" or "SEARCH" by the constructors; with any other value openTest does nothing.
     */
    public String mode;

    public final void openTest(QuizTestSeriesDataModel item) {
      // This branch needs handler and paidHandler, which only the four-argument constructor sets.
      if (mode.isEmpty()) {
        handler.clearTestTitles();
        handler.showTestTitles(item);
        paidHandler.onTestSeriesPaidStatus(item.getIsPaid());
      } else if ("SEARCH".equals(mode)) {
        // The activity must implement SearchListener, or this cast throws ClassCastException.
        SearchListener searchListener = (SearchListener) activity;
        // Any flag other than "0" turns the paid filter on. For example, a flag of "true" or null
        // gives true.
        searchListener.setPaidFilter(!"0".equals(item.getIsPaid()));
        // Rewrites the flag on the item itself, so the list sees the new value. Only "true" and
        // "1" map to "1".
        item.setIsPaid(("true".equals(item.getIsPaid()) || "1".equals(item.getIsPaid())) ? "1" : "0");
        // Selection is reported after the flag is normalized, then results are refreshed.
        searchListener.onQuizSelected(item);
        Logger.debug("test series id: %s", item.getId());
        searchListener.refreshResults();
      }
    }

    /**
     * Search-mode constructor. listener, handler, paidHandler and linkListener stay null, and the
     * caller's list is used as given.
     */
    public TestSeriesAdapter3(Activity activity, List items) {
      super();
      this.items = items;
      this.activity = activity;
      this.mode = "SEARCH";
    }

    /**
     * List-mode constructor. It starts with an empty list that callers fill through the public
     * items field.
     */
    public TestSeriesAdapter3(TestSeriesAdapter3.TestSeriesClickListener listener, QuizTestTitleView handler, TestSeriesListener paidHandler, DynamicLinkListener linkListener) {
      super();
      this.mode = "";
      this.listener = listener;
      this.items = new ArrayList();
      this.handler = handler;
      this.paidHandler = paidHandler;
      this.linkListener = linkListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      TestSeriesAdapter3.TestSeriesViewHolder holder1 = (TestSeriesAdapter3.TestSeriesViewHolder) holder;
      final QuizTestSeriesDataModel item = (QuizTestSeriesDataModel) this.items.get(position);
      // True only when the flag is "0" and the offer price is above zero. getIsPaid must be
      // non-null and getOfferPrice a number, or this throws.
      final boolean isPaid = item.getIsPaid().equals("0") && Double.parseDouble(item.getOfferPrice()) > 0;
      // Even positions are white and odd ones light grey, which gives the list alternating
      // stripes.
      if (position % 2 == 0) {
        holder1.binding.linearLayout.setBackgroundColor(holder1.binding.rootView.getResources().getColor(R.color.white));
      } else {
        holder1.binding.linearLayout.setBackgroundColor(holder1.binding.rootView.getResources().getColor(R.color.background_list_grey));
      }

      AppUtils.loadImage(holder1.binding.rootView.getContext(), holder1.binding.image, item.getLogo());
      holder1.binding.name.setText(item.getTitle());
      // Sharing is always hidden in this adapter, although the share area still gets a listener
      // below.
      holder1.binding.shareLayout.setVisibility(View.GONE);
      // When demos are enabled and the item is paid, the demo button shows and the row itself is
      // disabled. The user then reaches the item through the demo or buy buttons.
      if (AppConfig.isTestSeriesDemoEnabled() && isPaid) {
        holder1.binding.viewDemo.setVisibility(View.VISIBLE);
        holder1.binding.linearLayout.setEnabled(false);
      } else {
        holder1.binding.viewDemo.setVisibility(View.GONE);
        holder1.binding.linearLayout.setEnabled(true);
      }

      // The subtitle is written only when all four count strings are non-null and non-empty. Each
      // must parse as an int, or the bind throws NumberFormatException.
      if ((item.getFreetest() != null) && (item.getTotaltesttitle() != null) && (item.getFreetestpdf() != null) && (item.getPaidtestpdf() != null) && (!item.getFreetest().isEmpty()) && (!item.getTotaltesttitle().isEmpty()) && (!item.getFreetestpdf().isEmpty()) && (!item.getPaidtestpdf().isEmpty())) {
        int freeTests = Integer.parseInt(item.getFreetest());
        int freePdf = Integer.parseInt(item.getFreetestpdf());
        freeTests += freePdf;
        int premiumTests = Integer.parseInt(item.getPaidtestpdf());
        final int totaltests = Integer.parseInt(item.getTotaltesttitle());
        premiumTests += totaltests;
        int freeTests1 = Integer.parseInt(item.getFreetest());
        freePdf = Integer.parseInt(item.getFreetestpdf());
        // Premium equals paid plus total minus both free counts. Example: freetest 1, freetestpdf
        // 2, paidtestpdf 0 and totaltesttitle 10 give 3 free and 7 premium.
        premiumTests = premiumTests - (freeTests1 + freePdf);
        if ((freeTests == 0) && (premiumTests == 0)) {
          holder1.binding.subtitle.setText("");
        } else if (freeTests == 0) {
          holder1.binding.subtitle.setText(String.format("%s %s", premiumTests, holder1.binding.rootView.getResources().getString(R.string.premium_tests)));
        } else if (premiumTests == 0) {
          holder1.binding.subtitle.setText(String.format("%s %s", freeTests, holder1.binding.rootView.getResources().getString(R.string.free_test)));
        } else {
          holder1.binding.subtitle.setText(String.format("%s %s %s %s", freeTests, holder1.binding.rootView.getResources().getString(R.string.free_test_plus), premiumTests, holder1.binding.rootView.getResources().getString(R.string.premium_tests)));
        }
      }

      // The row listener gets isPaid as computed for this bind, together with the item.
      holder1.binding.linearLayout.setOnClickListener(new app.adapter.TestSeriesClickListener(this, isPaid, item));
      holder1.binding.viewDemo.setOnClickListener(new ClickDispatcher(this, item, 13));
      // The share listener captures the bind-time position, not the item.
      holder1.binding.shareLayout.setOnClickListener(new CourseItemClickListener(this, position, 3));
      // The buy button appears only for paid items, using the same rule as the demo button.
      holder1.binding.buy.setVisibility(!isPaid ? View.GONE : View.VISIBLE);
      holder1.binding.buy.setOnClickListener(new ItemClickListener2(this, item, 12));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // Inflates without attaching, because RecyclerView adds the row view itself; the holder
      // keeps the binding.
      CourseItemBinding binding = CourseItemBinding.bind(inflater.inflate(R.layout.element_test_series, parent, false));
      return new TestSeriesAdapter3.TestSeriesViewHolder(binding);
    }

    public interface TestSeriesClickListener {
    }

    public static final class TestSeriesViewHolder extends RecyclerView.ViewHolder {
        public final CourseItemBinding binding;

        public TestSeriesViewHolder(CourseItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
