/*
 * Lists subjective tests in a RecyclerView and uses a null entry as a loading row. setUp appends
 * the null placeholder, addItems appends fetched items, and getItemViewType maps null to the
 * progress row (type 1) and any real test to a card (type 0). A bind fills the card from the test
 * and from the series logo, greys out locked tests when content locking is on, and shows a footer
 * with the live date for upcoming tests. It then enables or badges the row from the test's start
 * and end times, compared against the instant captured when the adapter was built.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemViews;
import app.ui.binding.ProgressItemBinding;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.mahesh_guruji.R;
import config.AppConfig;
import app.listeners.CourseClickHandler;
import listeners.TestSeriesListener2;
import utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class SubjectiveTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Set once in the constructor and never refreshed, so every row's open or closed check
     * compares against the same instant.
     */
    public Long currentTime;
    public final SimpleDateFormat displayDateFormat;
    public final SimpleDateFormat inputDateFormat;
    public final TestSeriesListener2 listener;
    public final String subscriptionFlag;
    public TestSeriesModel testSeries;
    public List<TestSubjectiveModel> subjectives = new ArrayList();

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(ProgressItemBinding binding) {
            super((LinearLayout) binding.root);
        }
    }

    public static final class SubjectiveViewHolder extends RecyclerView.ViewHolder {

        public final ItemViews binding;

        public SubjectiveViewHolder(ItemViews binding) {
            super((RelativeLayout) binding.root);
            this.binding = binding;
        }
    }

    public SubjectiveTestAdapter(Context context, TestSeriesListener2 listener, TestSeriesModel testSeriesModel, String subscriptionFlag) {
        // Parses date-times from the test models in the device's default locale and time zone; one
        // pattern serves the upcoming, start and end values.
        this.inputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Renders day, short month name, year and a 12-hour time with an AM/PM marker for the
        // upcoming footer.
        this.displayDateFormat = new SimpleDateFormat("dd MMM yyyy , hh:mm a");
        this.currentTime = Long.valueOf(System.currentTimeMillis());
        this.context = context;
        this.listener = listener;
        this.testSeries = testSeriesModel;
        this.subscriptionFlag = subscriptionFlag;
    }

    /**
     * Appends after whatever is already in the list, including any null placeholder, and redraws
     * every row rather than only the new ones.
     */
    public final void addItems(List<TestSubjectiveModel> list) {
        this.subjectives.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Starts the list with a loading row, shown until the first page arrives.
     */
    public final void setUp() {
        // The null is the marker getItemViewType turns into view type 1.
        subjectives.add(null);
        notifyItemInserted(subjectives.size() - 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows have no data, so they get no binding.
        if (holder instanceof SubjectiveViewHolder) {
            SubjectiveViewHolder subjectiveViewHolder = (SubjectiveViewHolder) holder;
            TestSubjectiveModel testSubjectiveModel = this.subjectives.get(position);
            TestSeriesModel testSeriesModel = this.testSeries;
            // The image comes from the series, not the test, so every card shows the same logo;
            // when the series is null the image view is left untouched.
            if (testSeriesModel != null) {
                AppUtils.loadImage(this.context, subjectiveViewHolder.binding.avatar, testSeriesModel.getLogo());
            }
            subjectiveViewHolder.binding.dateText.setText(testSubjectiveModel.getTitle());
            ((TextView) subjectiveViewHolder.binding.line).setText(testSubjectiveModel.getTitle());
            ((TextView) subjectiveViewHolder.binding.line).setVisibility(View.GONE);
            // %s accepts any value type; a null count prints as the text null followed by the
            // label.
            subjectiveViewHolder.binding.statusText.setText(String.format("%s Questions", testSubjectiveModel.getQuestions()));
            subjectiveViewHolder.binding.title.setText(String.format("%s Marks", testSubjectiveModel.getMarks()));
            subjectiveViewHolder.binding.subtitle.setText(String.format("%s Minutes", testSubjectiveModel.getTime()));
            subjectiveViewHolder.binding.header.setOnClickListener(new CourseClickHandler(this, testSubjectiveModel, 15));
            // When content locking is off, none of the lock styling below is set for the row.
            if (AppConfig.isContentLockEnabled()) {
                String str;
                // A row is shown as locked only when the test's free flag is "0" and the
                // subscription flag is also "0"; a null or any other subscription flag gives the
                // normal yellow header. For example, free flag "0" with subscription "1" is
                // unlocked.
                if ("0".equals(testSubjectiveModel.getFreeFlag()) && (str = this.subscriptionFlag) != null && "0".equals(str)) {
                    ((ImageView) subjectiveViewHolder.binding.divider).setVisibility(View.VISIBLE);
                    ((CardView) subjectiveViewHolder.binding.container).setAlpha(0.8f);
                    subjectiveViewHolder.binding.avatar.setVisibility(View.GONE);
                    subjectiveViewHolder.binding.header.setBackgroundColor(this.context.getResources().getColor(R.color.gray));
                } else {
                    ((ImageView) subjectiveViewHolder.binding.divider).setVisibility(View.GONE);
                    ((CardView) subjectiveViewHolder.binding.container).setAlpha(1.0f);
                    subjectiveViewHolder.binding.avatar.setVisibility(View.VISIBLE);
                    subjectiveViewHolder.binding.header.setBackgroundColor(this.context.getResources().getColor(R.color.button_yellow));
                }
            }
            // An empty upcoming time hides the footer and leaves the header's visibility as it
            // stands.
            if (!AppUtils.isNullOrEmpty(testSubjectiveModel.getUpcomingDateTime())) {
                // An upcoming time already passed shows the header; one still ahead hides the
                // header and fills the footer with the live_on text followed by the
                // display-formatted time.
                if (AppUtils.isPastDate(testSubjectiveModel.getUpcomingDateTime(), this.inputDateFormat)) {
                    subjectiveViewHolder.binding.header.setVisibility(View.VISIBLE);
                    subjectiveViewHolder.binding.footer.setVisibility(View.GONE);
                } else {
                    subjectiveViewHolder.binding.header.setVisibility(View.GONE);
                    subjectiveViewHolder.binding.footer.setVisibility(View.VISIBLE);
                    try {
                        Date dateTime = this.inputDateFormat.parse(testSubjectiveModel.getUpcomingDateTime());
                        subjectiveViewHolder.binding.countText.setText(String.format("%s %s", this.context.getResources().getString(R.string.live_on), this.displayDateFormat.format(dateTime)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                subjectiveViewHolder.binding.footer.setVisibility(View.GONE);
            }
            // Both limits are read with the same input pattern and compared in milliseconds
            // against the adapter's fixed current time.
            long startTime = AppUtils.toMillis(testSubjectiveModel.getDateTime(), this.inputDateFormat);
            long endTime = AppUtils.toMillis(testSubjectiveModel.getEndDateTime(), this.inputDateFormat);
            // A row is open when now lies within start and end inclusive, when start equals end,
            // or when end is before start and now has reached start. For example, start 1000, end
            // 500 and now 2000 counts as open. The early return keeps the later badge branches
            // from running.
            if ((this.currentTime.longValue() >= startTime && this.currentTime.longValue() <= endTime) || startTime == endTime || (this.currentTime.longValue() >= startTime && startTime > endTime)) {
                ((TextView) subjectiveViewHolder.binding.badge).setVisibility(View.GONE);
                ((RelativeLayout) subjectiveViewHolder.binding.root).setEnabled(true);
                subjectiveViewHolder.binding.header.setVisibility(View.VISIBLE);
                return;
            }
            // This check parses the start with its own default rather than the adapter's input
            // format.
            if (AppUtils.isFutureDate(testSubjectiveModel.getDateTime())) {
                ((TextView) subjectiveViewHolder.binding.badge).setVisibility(View.VISIBLE);
                ((TextView) subjectiveViewHolder.binding.badge).setText(this.context.getResources().getString(R.string.test_hasnt_started_yet));
                ((RelativeLayout) subjectiveViewHolder.binding.root).setEnabled(false);
                subjectiveViewHolder.binding.header.setVisibility(View.GONE);
                return;
            }
            // An ended test gets the ended badge but stays enabled and keeps its header. When none
            // of the three branches match, the badge and enabled state are left as they were.
            if (AppUtils.isPastDate(testSubjectiveModel.getEndDateTime()) && startTime <= endTime) {
                ((TextView) subjectiveViewHolder.binding.badge).setVisibility(View.VISIBLE);
                ((TextView) subjectiveViewHolder.binding.badge).setText(this.context.getResources().getString(R.string.test_has_ended));
                ((RelativeLayout) subjectiveViewHolder.binding.root).setEnabled(true);
                subjectiveViewHolder.binding.header.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Type 0 builds a test card; any other type builds the progress row.
        if (viewType == 0) {
            View viewInflate = inflater.inflate(R.layout.element_test_subjective, parent, false);
            // id of the view currently looked up, reported if it is missing
            int id = R.id.attempt;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.attempt);
            if (linearLayout != null) {
                id = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, com.razorpay.R.id.image);
                if (imageView != null) {
                    id = R.id.lock;
                    ImageView lockView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.lock);
                    if (lockView != null) {
                        id = R.id.main_card;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(viewInflate, R.id.main_card);
                        if (cardView != null) {
                            id = R.id.marks;
                            TextView marksView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.marks);
                            if (marksView != null) {
                                id = R.id.minutes;
                                TextView minutesView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.minutes);
                                if (minutesView != null) {
                                    id = R.id.name;
                                    TextView nameView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.name);
                                    if (nameView != null) {
                                        id = R.id.questions;
                                        TextView questionsView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.questions);
                                        if (questionsView != null) {
                                            id = R.id.subtitle;
                                            TextView subtitleView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.subtitle);
                                            if (subtitleView != null) {
                                                id = R.id.test_status;
                                                TextView testStatusView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.test_status);
                                                if (testStatusView != null) {
                                                    id = R.id.upcoming_layout;
                                                    LinearLayout upcomingLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.upcoming_layout);
                                                    if (upcomingLayout != null) {
                                                        id = R.id.upcoming_text;
                                                        TextView upcomingText = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.upcoming_text);
                                                        if (upcomingText != null) {
                                                            // The layout's root must be a RelativeLayout, or
                                                            // this cast throws ClassCastException.
                                                            RelativeLayout relativeLayout = (RelativeLayout) viewInflate;
                                                            ItemViews itemViews = new ItemViews(relativeLayout, linearLayout, imageView, lockView, cardView, marksView, minutesView, nameView, questionsView, subtitleView, testStatusView, upcomingLayout, upcomingText);
                                                            return new SubjectiveViewHolder(itemViews);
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
            // id still holds the first view the lookup chain failed to find, so the message names
            // exactly that view.
            String message = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        ProgressItemBinding progressItemBinding = ProgressItemBinding.inflate(inflater, parent);
        return new LoadingViewHolder(progressItemBinding);
    }

    @Override 
    public int getItemCount() {
        return this.subjectives.size();
    }

    @Override 
    public int getItemViewType(int position) {
        // Null entries are the placeholders added by setUp, so they get type 1; every real test
        // gets type 0.
        return this.subjectives.get(position) == null ? 1 : 0;
    }
}
