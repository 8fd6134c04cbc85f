/*
 * Lists the tests of a test series, one card per TestTitleModel, with a null list entry standing
 * for a loading row at the bottom. Binding builds each card's labels from the model: question and
 * mark counts, total minutes, a derived attempts figure, and whether to offer attempt, resume or
 * view results based on the helper's record of attempts. It then gates the card by the test's
 * start and end times against a clock reading taken at construction, shows an upcoming "live on"
 * banner when one is set, and dims paid tests the user has not purchased. Click handlers receive
 * the adapter and the row model.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ScreenViews;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import listeners.BaseClickListener;
import listeners.TestSeriesListener2;
import utils.AppUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import config.AppConfig;
import logging.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class TestSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Supplies resources and the Glide loads, and is also cast to BaseClickListener in the
     * constructor.
     */
    public final Context context;
    /**
     * Parses the model's start, end and upcoming times, which must follow this pattern, including
     * a zone name.
     */
    public final SimpleDateFormat dateTimeFormat;
    /**
     * Formats the upcoming time for the "live on" banner.
     */
    public final SimpleDateFormat displayFormat;
    /**
     * Reports whether a test was attempted and returns its paper, whose completion decides whether
     * results are offered.
     */
    public final TestSeriesListener2 helper;
    public final TestSeriesCallback callback;
    public final BaseClickListener listener;
    /**
     * A null or "0" value counts as not purchased when deciding whether a paid test is locked.
     */
    public final String purchasedFlag;
    /**
     * Read once at construction, so every bind compares test windows against that moment rather
     * than the time of binding; nothing in this class updates it.
     */
    public Long nowMillis;
    /**
     * May be null, in which case no series logo is loaded into the icon.
     */
    public TestSeriesModel testSeries;
    /**
     * Rows in display order; a null entry marks the loading row.
     */
    public List<TestTitleModel> testTitles;

    public interface TestSeriesCallback {
        void onRefresh();
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public TestSeriesAdapter(Context context, TestSeriesListener2 helper, TestSeriesModel testSeries, TestSeriesCallback callback, String purchasedFlag) {
        this.context = context;
        this.helper = helper;
        this.testSeries = testSeries;
        this.callback = callback;
        this.purchasedFlag = purchasedFlag;

        // The context must implement BaseClickListener, or construction fails with
        // ClassCastException.
        this.listener = (BaseClickListener) context;

        // Both formats use the device's default locale, and its time zone for anything the string
        // itself does not specify.
        this.dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
        this.displayFormat = new SimpleDateFormat("dd MMM yyyy , hh:mm a z");
        this.testTitles = new ArrayList();
        this.nowMillis = Long.valueOf(System.currentTimeMillis());
    }

    /**
     * Appends after every existing entry, including a loading null if one is present, and then
     * rebinds all rows.
     */
    public final void addItems(List<TestTitleModel> items) {
        this.testTitles.addAll(items);
        notifyDataSetChanged();
    }

    /** Appends the loading row (a null entry) that the bottom-scroll listener shows. */
    public final void addLoading() {
        this.testTitles.add(null);
        // The new null sits at the last index; for example, index 4 when the list grows to five
        // entries.
        notifyItemInserted(this.testTitles.size() - 1);
    }

    @Override
    public int getItemCount() {
        return this.testTitles.size();
    }

    /**
     * Type 1 is the loading row and type 0 is a test row, and onCreateViewHolder uses this value
     * to choose the layout.
     */
    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the loading row
        if (this.testTitles.get(position) == null) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows have nothing to bind and are skipped.
        if (holder instanceof TestTitleViewHolder) {
            TestTitleViewHolder testTitleViewHolder = (TestTitleViewHolder) holder;
            final TestTitleModel testTitleModel = testTitles.get(position);
            if (testSeries != null) {
                ((RequestBuilder) Glide.with(context)
                        .load(testSeries.getLogo())
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(testTitleViewHolder.binding.icon);
            }
            // The title fills both the status text and the label, and the label is then hidden.
            testTitleViewHolder.binding.statusText.setText(testTitleModel.getTitle());
            testTitleViewHolder.binding.label.setText(testTitleModel.getTitle());
            testTitleViewHolder.binding.label.setVisibility(View.GONE);
            // Counts are joined with localized words; for example, questions "25" gives "25 "
            // followed by the questions string.
            testTitleViewHolder.binding.bodyText.setText(String.format("%s %s", testTitleModel.getQuestions(), context.getResources().getString(R.string.questions)));
            testTitleViewHolder.binding.detail.setText(String.format("%s %s", testTitleModel.getMarks(), context.getResources().getString(R.string.marks)));
            Date date = Calendar.getInstance().getTime();
            Date date2 = date;
            // The reference day is fixed. If parsing failed, date2 would stay at today and days
            // would be zero.
            try {
                date2 = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long days = AppUtils.daysBetween(date2, Calendar.getInstance().getTime());
            // Even and odd positions grow by different amounts per day.
            long factor = position % 2 == 0 ? 2245 : 2276;
            // For id "12" at an even position after 40 days, the figure is 12 + 40 × 2245 = 89812.
            // At 45 days the product 101025 reaches 100000, and the view_cap text is used instead.
            // A non-numeric id throws NumberFormatException.
            long attemptCount = Long.parseLong(testTitleModel.getId()) + (days * factor);
            if ((days * factor) >= 100000) {
                testTitleViewHolder.binding.subtitle.setText(String.format("%s %s", context.getResources().getString(R.string.view_cap), context.getResources().getString(R.string.attempts)));
            } else {
                testTitleViewHolder.binding.subtitle.setText(String.format("%s %s", Long.valueOf(attemptCount), context.getResources().getString(R.string.attempts)));
            }
            // The subtitle is filled and then hidden, whichever text was chosen.
            testTitleViewHolder.binding.subtitle.setVisibility(View.GONE);
            // The PDF list and its button appear together, and only for a non-empty PDF URL.
            if (testTitleModel.getPdfUrl() == null || testTitleModel.getPdfUrl().length() <= 0) {
                testTitleViewHolder.binding.listView.setVisibility(View.GONE);
                ((LinearLayout) testTitleViewHolder.binding.button).setVisibility(View.GONE);
            } else {
                testTitleViewHolder.binding.listView.setVisibility(View.VISIBLE);
                ((LinearLayout) testTitleViewHolder.binding.button).setVisibility(View.VISIBLE);
            }
            // Time is either a plain number or parts joined by "+" or ",", and the parts are
            // summed: "30+45" gives 75 and "10,20" gives 30. "+" is tested first, so "10+20,5"
            // leaves "20,5" as one part, and parseInt throws NumberFormatException.
            if (testTitleModel.getTime().contains("+")) {
                int total = 0;
                // "+" is a regex metacharacter, so the split pattern escapes it.
                for (String string : testTitleModel.getTime().split("\\+")) {
                    total += Integer.parseInt(string);
                }
                testTitleViewHolder.binding.actionText.setText(String.format("%d %s", Integer.valueOf(total), context.getResources().getString(R.string.minutes)));
            } else if (testTitleModel.getTime().contains(",")) {
                int total = 0;
                String[] split = testTitleModel.getTime().split(",");
                for (String part : split) {
                    total += Integer.parseInt(part);
                }
                testTitleViewHolder.binding.actionText.setText(String.format("%d %s", Integer.valueOf(total), context.getResources().getString(R.string.minutes)));
            } else {
                // A single value is shown as given, without being parsed.
                testTitleViewHolder.binding.actionText.setText(String.format("%s %s", testTitleModel.getTime(), context.getResources().getString(R.string.minutes)));
            }
            // The actions layout appears only for an attempted test whose attemptEnabled is "1";
            // the time-window checks below can hide it again.
            if (helper.isTestAttempted(testTitleModel) && "1".equals(testTitleModel.getAttemptEnabled())) {
                testTitleViewHolder.binding.actionsLayout.setVisibility(View.VISIBLE);
            } else {
                testTitleViewHolder.binding.actionsLayout.setVisibility(View.GONE);
            }
            // A completed attempt offers results, with the header activated by showResult. A
            // started but unfinished attempt offers resume, and an untouched test offers attempt;
            // both are activated by attemptEnabled.
            if (helper.isTestAttempted(testTitleModel) && helper.getTestPaper(testTitleModel).isCompleted()) {
                testTitleViewHolder.binding.title.setText(context.getResources().getString(R.string.view_results));
                testTitleViewHolder.binding.header.setActivated("1".equals(testTitleModel.getShowResult()));
            } else if (helper.isTestAttempted(testTitleModel)) {
                testTitleViewHolder.binding.title.setText(context.getResources().getString(R.string.resume_test));
                testTitleViewHolder.binding.header.setActivated("1".equals(testTitleModel.getAttemptEnabled()));
            } else {
                testTitleViewHolder.binding.title.setText(context.getResources().getString(R.string.attempt));
                testTitleViewHolder.binding.header.setActivated("1".equals(testTitleModel.getAttemptEnabled()));
            }
            // Start and end times in milliseconds, parsed with dateTimeFormat.
            long startTime = AppUtils.toMillis(testTitleModel.getDateTime(), dateTimeFormat);
            long endTime = AppUtils.toMillis(testTitleModel.getEndDateTime(), dateTimeFormat);
            Logger.debug("Current Time - %s", nowMillis);
            // The card is open when now lies inside the window, when start equals end, or when now
            // is past start and end is earlier than start, so an end before the start acts as no
            // end. For example, start 100, end 50 and now 120 is open, while start 100, end 200
            // and now 250 falls through to the later branches.
            if (nowMillis >= startTime && nowMillis <= endTime || startTime == endTime || nowMillis >= startTime && startTime > endTime) {
                testTitleViewHolder.binding.footerText.setVisibility(View.GONE);
                ((CardView) testTitleViewHolder.binding.root).setEnabled(true);
                testTitleViewHolder.binding.header.setVisibility(View.VISIBLE);
            } else if (AppUtils.isFutureDate(testTitleModel.getDateTime())) {
                testTitleViewHolder.binding.footerText.setVisibility(View.VISIBLE);
                testTitleViewHolder.binding.footerText.setText(context.getResources().getString(R.string.test_hasnt_started_yet));
                ((CardView) testTitleViewHolder.binding.root).setEnabled(false);
                testTitleViewHolder.binding.header.setVisibility(View.GONE);
                testTitleViewHolder.binding.actionsLayout.setVisibility(View.GONE);
            } else if (AppUtils.isPastDate(testTitleModel.getEndDateTime()) && startTime <= endTime) {
                testTitleViewHolder.binding.footerText.setVisibility(View.VISIBLE);
                testTitleViewHolder.binding.title.setText(context.getResources().getString(R.string.view_results));
                testTitleViewHolder.binding.footerText.setText(context.getResources().getString(R.string.test_has_ended));
                ((CardView) testTitleViewHolder.binding.root).setEnabled(true);
                testTitleViewHolder.binding.header.setVisibility(View.VISIBLE);
                testTitleViewHolder.binding.actionsLayout.setVisibility(View.GONE);
            }
            // An upcoming time overrides the header's visibility: once that time has passed the
            // header shows, and before then a "live on" banner replaces it.
            if (!AppUtils.isNullOrEmpty(testTitleModel.getUpcomingDateTime())) {
                if (AppUtils.isPastDate(testTitleModel.getUpcomingDateTime(), dateTimeFormat)) {
                    testTitleViewHolder.binding.header.setVisibility(View.VISIBLE);
                    ((LinearLayout) testTitleViewHolder.binding.secondaryRoot).setVisibility(View.GONE);
                } else {
                    testTitleViewHolder.binding.header.setVisibility(View.GONE);
                    ((LinearLayout) testTitleViewHolder.binding.secondaryRoot).setVisibility(View.VISIBLE);
                    // A parse failure only prints the trace and leaves the banner text unchanged.
                    try {
                        ((TextView) testTitleViewHolder.binding.refreshLayout).setText(String.format("%s %s", context.getResources().getString(R.string.live_on), displayFormat.format(dateTimeFormat.parse(testTitleModel.getUpcomingDateTime()))));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                ((LinearLayout) testTitleViewHolder.binding.secondaryRoot).setVisibility(View.GONE);
            }
            // Each control gets a listener carrying this adapter, the row model and a numeric
            // code; the header's listener also gets the holder.
            testTitleViewHolder.binding.header.setOnClickListener(new DispatchClickListener(this, testTitleModel, testTitleViewHolder, 2));

            testTitleViewHolder.binding.actionsLayout.setOnClickListener(new ClickDispatcher(this, testTitleModel, 16));

            ((LinearLayout) testTitleViewHolder.binding.button).setOnClickListener(new app.listeners.AdapterClickListener(this, testTitleModel, 14));

            testTitleViewHolder.binding.footerLayout.setOnClickListener(new ItemClickListener2(this, testTitleModel, 15));

            // Config is loaded before its flag is read; if it is still not loaded, the buttons
            // stay as set above.
            AppConfig.load();
            // A card is locked when its free flag is "0" and purchasedFlag is null or "0"; free
            // flag "0" with purchasedFlag "1" stays unlocked.
            if ("0".equals(testTitleModel.getFreeFlag()) && (!(purchasedFlag != null) || "0".equals(purchasedFlag))) {
                testTitleViewHolder.binding.image.setVisibility(View.VISIBLE);
                // When the config flag is "1", locked cards also hide the PDF button, header and
                // actions.
                if (AppConfig.isConfigLoaded() ? "1".equals(AppConfig.getConfig().getTest().getHIDE_TEST_BUTTONS_ON_LOCK()) : false) {
                    ((LinearLayout) testTitleViewHolder.binding.button).setVisibility(View.GONE);
                    testTitleViewHolder.binding.header.setVisibility(View.GONE);
                    testTitleViewHolder.binding.actionsLayout.setVisibility(View.GONE);
                }
                ((CardView) testTitleViewHolder.binding.scrollView).setAlpha(0.8f);
                testTitleViewHolder.binding.icon.setVisibility(View.GONE);
                testTitleViewHolder.binding.header.setBackgroundColor(context.getResources().getColor(R.color.gray));
                // Returning here skips the unlocked styling below.
                return;
            }
            // Unlocked rows reset every property the locked branch changes, because holders are
            // reused across positions.
            testTitleViewHolder.binding.image.setVisibility(View.GONE);
            ((CardView) testTitleViewHolder.binding.scrollView).setAlpha(1.0f);
            testTitleViewHolder.binding.icon.setVisibility(View.VISIBLE);
            testTitleViewHolder.binding.header.setBackgroundColor(context.getResources().getColor(R.color.button_yellow));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 gets the loading layout.
        if (viewType == 0) {
            return new TestTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_title, parent, false));
        }
        return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
    }

    /**
     * Looks up every child view of the test row once; a missing one throws with that view's
     * resource name.
     */
    public static final class TestTitleViewHolder extends RecyclerView.ViewHolder {
        public final ScreenViews binding;

        public TestTitleViewHolder(View itemView) {
            super(itemView);
            // Each required child is looked up in turn; the id of the first missing one is reported
            int id = R.id.attempt;
            LinearLayout attempt = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.attempt);
            if (attempt != null) {
                id = R.id.attempt_text;
                TextView attemptText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.attempt_text);
                if (attemptText != null) {
                    id = R.id.attmepts;
                    TextView attempts = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.attmepts);
                    if (attempts != null) {
                        id = com.razorpay.R.id.image;
                        ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                com.razorpay.R.id.image);
                        if (image != null) {
                            id = R.id.lock;
                            ImageView lock = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.lock);
                            if (lock != null) {
                                // The item view is the card itself, and it fills two slots of
                                // ScreenViews.
                                CardView card = (CardView) itemView;
                                id = R.id.marks;
                                TextView marks = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.marks);
                                if (marks != null) {
                                    id = R.id.minutes;
                                    TextView minutes = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.minutes);
                                    if (minutes != null) {
                                        id = R.id.name;
                                        TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                                R.id.name);
                                        if (name != null) {
                                            id = R.id.questions;
                                            TextView questions = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                                    R.id.questions);
                                            if (questions != null) {
                                                id = R.id.reattempt;
                                                LinearLayout reattempt = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                                        R.id.reattempt);
                                                if (reattempt != null) {
                                                    id = R.id.report;
                                                    LinearLayout report = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                                            R.id.report);
                                                    if (report != null) {
                                                        id = R.id.solution;
                                                        LinearLayout solution = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                                                R.id.solution);
                                                        if (solution != null) {
                                                            id = R.id.space;
                                                            View space = androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                                                    R.id.space);
                                                            if (space != null) {
                                                                id = R.id.subtitle;
                                                                TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                                                        R.id.subtitle);
                                                                if (subtitle != null) {
                                                                    id = R.id.test_status;
                                                                    TextView testStatus = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                                                            R.id.test_status);
                                                                    if (testStatus != null) {
                                                                        id = R.id.upcoming_layout;
                                                                        LinearLayout upcomingLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                                                                R.id.upcoming_layout);
                                                                        if (upcomingLayout != null) {
                                                                            id = R.id.upcoming_text;
                                                                            TextView upcomingText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                                                                    R.id.upcoming_text);
                                                                            if (upcomingText != null) {
                                                                                id = R.id.view_pdf;
                                                                                LinearLayout viewPdf = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                                                                        R.id.view_pdf);
                                                                                if (viewPdf != null) {
                                                                                    // Arguments are matched by position. The bind code
                                                                                    // reads them under other names, such as header and
                                                                                    // footerText, so reordering them here changes which
                                                                                    // view each name refers to.
                                                                                    binding = new ScreenViews(card, attempt, attemptText, attempts,
                                                                                            image, lock, card, marks, minutes,
                                                                                            name, questions, reattempt, report, solution,
                                                                                            space, subtitle, testStatus, upcomingLayout, upcomingText,
                                                                                            viewPdf);
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // id holds the first view whose lookup returned null.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
