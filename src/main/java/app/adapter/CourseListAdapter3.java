/*
 * Feeds a RecyclerView with courses in one of two row designs, and the constructor fixes which
 * one. The first two constructors use the card binding. The third filters the given courses by
 * exam category and uses the ChatRowBinding row. getItemViewType maps each position to a view
 * type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it from the
 * CourseModel, setting button text and visibility from price, paid flag, purchased ids and
 * AppConfig switches. Each clickable view gets a listener built from this adapter (or the holder),
 * the bound course and an integer code, while showBuyOptions opens either the activity's purchase
 * options or a pricing-plan bottom sheet.
 */
package app.adapter;

import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener10;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener5;
import app.listeners.ActionClickListener9;
import app.listeners.ClickDispatcher;
import app.listeners.ClickListener;
import app.listeners.CourseClickHandler;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiActionClickListener2;
import app.listeners.MultiActionClickListener3;
import app.listeners.SwitchClickListener;
import app.ui.binding.CourseCardBinding2;
import app.ui.binding.ChatRowBinding;
import app.ui.binding.ProgressItemBinding;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import callbacks.CourseListener;
import callbacks.DynamicLinkListener;
import utils.AppUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.ui.binding.PricingPlansDialogBinding;
import config.AppConfig;
import logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Positions passed in by RecyclerView index the courses list, and useCardLayout, fixed at
 * construction, decides both the view types and which binding each holder reads.
 */
public final class CourseListAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used as Glide's context, as the source of string resources, and as the owner of the pricing
     * plan sheet that showBuyOptions creates.
     */
    public final ExampurStyleCourseActivity activity;
    /**
     * Empty for both card-layout constructors; only the third constructor sets it, and it is read
     * only while filtering there.
     */
    public final String examCategory;
    public final DynamicLinkListener listener;
    /**
     * Not final because the filtering constructor swaps in its filtered copy; its size is the item
     * count, and in card mode a null entry stands for a progress row.
     */
    public List<CourseModel> courses;
    /**
     * Checked with course.getId() only in the non-demo branch when the course's paid flag is "1".
     */
    public final List<String> purchasedCourseIds;
    public final CourseListener callback;
    /**
     * True from the first two constructors and false from the third; it picks the view type, the
     * inflated layout and the binding class together.
     */
    public final boolean useCardLayout;

    /**
     * Card-layout constructor that stores the caller's list itself, so addCourses later appends
     * into that same list; an unmodifiable list would make addAll throw
     * UnsupportedOperationException.
     */
    public CourseListAdapter3(ExampurStyleCourseActivity activity, CourseListener callback, DynamicLinkListener listener, List courses, List purchasedCourseIds) {
        this.activity = activity;
        this.callback = callback;
        this.examCategory = "";
        this.courses = courses;
        this.useCardLayout = true;
        this.listener = listener;
        this.purchasedCourseIds = purchasedCourseIds;
    }

    /**
     * Card-layout constructor that starts from an empty ArrayList, for callers that fill the
     * adapter through addCourses.
     */
    public CourseListAdapter3(ExampurStyleCourseActivity activity, CourseListener callback, DynamicLinkListener listener, List purchasedCourseIds) {
        this.courses = new ArrayList<>();
        this.activity = activity;
        this.callback = callback;
        this.examCategory = "";
        this.useCardLayout = true;
        this.listener = listener;
        this.purchasedCourseIds = purchasedCourseIds;
    }

    /**
     * Holder for view type 2 rows; onBindViewHolder writes nothing into it.
     */
    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(ProgressItemBinding progressItemBinding) {
            super(progressItemBinding.getRoot());
        }
    }


    /**
     * Serves both row designs: the constructor flag decides which binding is created, so only one
     * of the two fields is set, and onBindViewHolder reads the one matching the adapter's
     * useCardLayout.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {

        public CourseCardBinding2 cardBinding;

        public ChatRowBinding liveCardBinding;


        public CourseViewHolder(View view, Boolean useCardLayout2) {
            super(view);
            // The flag passed in is the adapter's useCardLayout, which onCreateViewHolder pairs
            // with the layout it has just inflated, so the binding class matches the view tree.
            if (useCardLayout2) {
                CourseCardBinding2 bind = CourseCardBinding2.bind(view);
                this.cardBinding = bind;
            } else {
                ChatRowBinding bind2 = ChatRowBinding.bind(view);
                this.liveCardBinding = bind2;
            }
        }
    }



    /**
     * List-row constructor: sets useCardLayout to false and keeps only the courses for which
     * AppUtils.isSameCategory matches examCategory.
     */
    public CourseListAdapter3(ExampurStyleCourseActivity activity, CourseListener callback, List<CourseModel> courses, String examCategory, DynamicLinkListener listener, List<String> purchasedCourseIds) {
        this.courses = courses;
        this.activity = activity;
        this.callback = callback;
        this.examCategory = examCategory;
        this.useCardLayout = false;
        this.listener = listener;
        this.purchasedCourseIds = purchasedCourseIds;

        // Filtered courses go into a new list, so the caller's list is left as it was; if nothing
        // matches, the adapter has zero items.
        List<CourseModel> list = new ArrayList<>();

        // Filter courses based on exam category
        for (CourseModel course : this.courses) {
            if (AppUtils.isSameCategory(course.getExamCategory(), this.examCategory)) {
                list.add(course);
            }
        }

        // From here on, positions index the filtered list; courses passed to addCourses later are
        // appended without this filter.
        this.courses = list;
    }

    /**
     * notifyDataSetChanged reports no item range, so RecyclerView rebinds every visible row. A
     * null element appended in card mode becomes a progress row, because getItemViewType returns 2
     * for it.
     */
    public final void addCourses(List<CourseModel> newCourses) {
        this.courses.addAll(newCourses);
        notifyDataSetChanged();
    }

    /**
     * Only three types arrive from getItemViewType: 0 and 2 in card mode, and 1 in list mode, so
     * the final branch serves type 1 rows with element_course_exampur.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_all_course_exampur, parent, false);
            return new CourseViewHolder(view, useCardLayout);
        } else if (viewType == 2) {
            // Progress rows are inflated through the generated ProgressItemBinding with the
            // parent, not from a raw layout id.
            ProgressItemBinding inflate = ProgressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new ProgressViewHolder(inflate);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_course_exampur, parent, false);
            return new CourseViewHolder(view, useCardLayout);
        }
    }

    /**
     * The course is read before the type check, so for a progress row it is null and the whole
     * body is skipped.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseModel course = this.courses.get(position);

        if (getItemViewType(position) != 2) {
            // Both branches cast to CourseViewHolder and use the binding that the holder created
            // for this same useCardLayout value.
            if (this.useCardLayout) {
                CourseViewHolder cardHolder = (CourseViewHolder) holder;
                cardHolder.cardBinding.nameText.setText(course.getCourseName());

                // The displayed price is AppUtils.getDisplayPrice over the price and the price
                // without GST, then formatted by AppUtils.formatPrice.
                String priceText = AppUtils.formatPrice(AppUtils.getDisplayPrice(course.getPrice(), course.getPriceWithoutGst(), false));
                cardHolder.cardBinding.priceText.setText(priceText);

                cardHolder.cardBinding.feature1.setText(course.getCourseFeature1());
                cardHolder.cardBinding.feature2.setText(course.getCourseFeature2());
                cardHolder.cardBinding.feature3.setText(course.getCourseFeature3());
                cardHolder.cardBinding.feature4.setText(course.getCourseFeature4());
                cardHolder.cardBinding.feature5.setText(course.getCourseFeature5());

                // The installment button shows only when getShowEmiPay() is exactly 1; 0 or any
                // other value hides it.
                cardHolder.cardBinding.installmentButton.setVisibility((course.getShowEmiPay() != 1) ? View.GONE : View.VISIBLE);

                cardHolder.cardBinding.installmentButton.setOnClickListener(new MultiActionClickListener3(this, course, 4));

                // "1".equals keeps a null paid flag on the Buy with Installment text instead of
                // throwing.
                if ("1".equals(course.getIsPaid())) {
                    cardHolder.cardBinding.installmentButton.setText("Show Installment");
                } else {
                    cardHolder.cardBinding.installmentButton.setText("Buy with Installment");
                }

                AppUtils.loadImage(activity, cardHolder.cardBinding.thumbnail, course.getCourseThumbnail());

                // With no small logo, the app logo is loaded into examLogo; that branch leaves
                // examLogo's visibility as the holder's previous bind set it.
                if (!AppUtils.isNullOrEmpty(course.getSmall_course_logo())) {
                    cardHolder.cardBinding.examLogo.setVisibility(View.VISIBLE);
                    AppUtils.loadImage(activity, cardHolder.cardBinding.examLogo, course.getSmall_course_logo());
                } else {
                    Glide.with(activity)
                            .load(R.drawable.app_logo)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(cardHolder.cardBinding.examLogo);
                }

                // Share layout visibility follows AppConfig.isShareEnabled alone, the same for
                // every course.
                if (AppConfig.isShareEnabled()) {
                    cardHolder.cardBinding.shareLayout.setVisibility(View.VISIBLE);
                } else {
                    cardHolder.cardBinding.shareLayout.setVisibility(View.GONE);
                }

                // Both GIFs load on every bind; liveTagIcon's visibility is decided just below and
                // liveCourseIcon's at the end by the live class count.
                Glide.with(activity)
                        .asGif()
                        .load(R.drawable.live_gif)
                        .into(cardHolder.cardBinding.liveCourseIcon);

                Glide.with(activity)
                        .asGif()
                        .load(R.drawable.newbatch)
                        .into(cardHolder.cardBinding.liveTagIcon);

                // liveTagIcon hides only for a gifdisplay of exactly "0"; null, "" or "1" all show
                // it.
                if (course.getGifdisplay() != null && !course.getGifdisplay().isEmpty()) {
                    if ("0".equals(course.getGifdisplay())) {
                        cardHolder.cardBinding.liveTagIcon.setVisibility(View.GONE);
                    } else {
                        cardHolder.cardBinding.liveTagIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    cardHolder.cardBinding.liveTagIcon.setVisibility(View.VISIBLE);
                }

                // Price "-10" with paid flag "0" shows freeText and hides emiButton; any other
                // pair hides freeText and shows emiButton. The demo block below can undo this:
                // with demo enabled, "-10" and "0" pass its test, so emiButton shows again with
                // the view_demo text.
                if ("-10".equals(course.getPrice()) && "0".equals(course.getIsPaid())) {
                    cardHolder.cardBinding.freeText.setVisibility(View.VISIBLE);
                    cardHolder.cardBinding.emiButton.setVisibility(View.GONE);
                } else {
                    cardHolder.cardBinding.freeText.setVisibility(View.GONE);
                    cardHolder.cardBinding.emiButton.setVisibility(View.VISIBLE);
                }

                // A course passes when its paid flag is not "1" and its price is neither "0" nor
                // "-3"; the buy_now text is overwritten a few lines later by
                // AppConfig.getBuyButtonText(), so the config text is what shows.
                if (AppConfig.isDemoEnabled()) {
                    if (!"1".equals(course.getIsPaid()) && !"0".equals(course.getPrice()) && !course.getPrice().equals("-3")) {
                        cardHolder.cardBinding.emiButton.setVisibility(View.VISIBLE);
                        cardHolder.cardBinding.emiButton.setText(activity.getResources().getString(R.string.view_demo));
                        cardHolder.cardBinding.buyButton.setText(activity.getResources().getString(R.string.buy_now));
                        cardHolder.cardBinding.viewDetails.setVisibility(AppConfig.isDetailsEnabled() ? View.VISIBLE : View.GONE);
                        cardHolder.cardBinding.root.getContext();
                        cardHolder.cardBinding.buyButton.setText(AppConfig.getBuyButtonText());
                        cardHolder.cardBinding.buyButton.setEnabled(true);

                    } else {
                        Logger.log("1");
                        // Courses failing the demo test lose the details and demo buttons and show
                        // the view label; buyButton's visibility is not touched in demo mode.
                        cardHolder.cardBinding.viewDetails.setVisibility(View.GONE);
                        cardHolder.cardBinding.emiButton.setVisibility(View.GONE);
                        cardHolder.cardBinding.buyButton.setText(activity.getResources().getString(R.string.view));
                    }
                } else {
                    // Reset to VISIBLE first because a recycled holder may carry GONE from an
                    // earlier "-3" course; only the "-3" checks below hide the button again.
                    cardHolder.cardBinding.buyButton.setVisibility(View.VISIBLE);
                    if (course.getIsPaid().equals("1")) {
                        // Paid flag "1" splits on whether the course id appears in
                        // purchasedCourseIds, which contains() tests with equals.
                        if (this.purchasedCourseIds.contains(course.getId())) {
                            if (course.getPrice().equals("-3")) {
                                cardHolder.cardBinding.buyButton.setVisibility(View.GONE);
                            }
                            cardHolder.cardBinding.buyButton.setBackgroundResource(R.drawable.buy_now);
                            cardHolder.cardBinding.root.getContext();
                            cardHolder.cardBinding.buyButton.setText(AppConfig.getBuyButtonText());
                            cardHolder.cardBinding.buyButton.setEnabled(true);
                            cardHolder.cardBinding.viewDetails.setVisibility(AppConfig.isDetailsEnabled() ? View.VISIBLE : View.GONE);
                        } else {
                            // Id not in the purchased list: buyButton shows the view_course text
                            // and the details button stays hidden.
                            cardHolder.cardBinding.buyButton.setBackgroundResource(R.drawable.buy_now);
                            cardHolder.cardBinding.buyButton.setText(activity.getResources().getString(R.string.view_course));
                            cardHolder.cardBinding.viewDetails.setVisibility(View.GONE);
                        }
                        // emiButton is hidden in every non-demo case, overriding what the freeText
                        // check set above.
                        cardHolder.cardBinding.emiButton.setVisibility(View.GONE);
                    } else {
                        // Paid flag other than "1": same buy button setup as a purchased course,
                        // including hiding it for price "-3".
                        cardHolder.cardBinding.emiButton.setVisibility(View.GONE);
                        if (course.getPrice().equals("-3")) {
                            cardHolder.cardBinding.buyButton.setVisibility(View.GONE);
                        }
                        cardHolder.cardBinding.buyButton.setBackgroundResource(R.drawable.buy_now);
                        cardHolder.cardBinding.root.getContext();
                        cardHolder.cardBinding.buyButton.setText(AppConfig.getBuyButtonText());
                        cardHolder.cardBinding.buyButton.setEnabled(true);
                        cardHolder.cardBinding.viewDetails.setVisibility(AppConfig.isDetailsEnabled() ? View.VISIBLE : View.GONE);
                    }
                }

                // The details label is set on every bind, even when the branches above hid the
                // button.
                cardHolder.cardBinding.viewDetails.setText(activity.getResources().getString(R.string.view_details));
                // Each listener gets this adapter, the course bound now and an integer code; new
                // listeners replace the old ones on every bind, so a recycled row acts on its
                // current course.
                cardHolder.cardBinding.freeText.setOnClickListener(new ClickDispatcher(this, course, 6));

                cardHolder.cardBinding.emiButton.setOnClickListener(new ActionClickListener3(this, course, 5));
                cardHolder.cardBinding.buyButton.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher2(this, course, 4));
                cardHolder.cardBinding.viewDetails.setOnClickListener(new ActionClickListener9(this, course, 8));

                cardHolder.cardBinding.shareLayout.setOnClickListener(new MultiActionClickListener(this, course, 5));
                // The card click listener is built from the holder rather than the adapter, with
                // code 17.
                cardHolder.cardBinding.cardView.setOnClickListener(new ClickListener(cardHolder, 17));

                // An empty or non-numeric live class count hides the live icon. For example, "3"
                // shows it and "0" hides it.
                if (CourseAdapter4.isPositiveCount(course.getLiveClassCount())) {
                    cardHolder.cardBinding.liveCourseIcon.setVisibility(View.VISIBLE);
                } else {
                    cardHolder.cardBinding.liveCourseIcon.setVisibility(View.GONE);
                }
            } else {
                // Same flow as the card branch on ChatRowBinding's views, plus a struck-through
                // MRP and discount text, and with no app-logo fallback.
                CourseViewHolder liveHolder = (CourseViewHolder) holder;

                ((TextView) liveHolder.liveCardBinding.detailFive).setText(course.getCourseName());
                ((TextView) liveHolder.liveCardBinding.badge).setText(AppUtils.formatPrice(AppUtils.getDisplayPrice(course.getPrice(), course.getPriceWithoutGst(), false)));
                ((TextView) liveHolder.liveCardBinding.actionOne).setText(course.getCourseFeature1());
                ((TextView) liveHolder.liveCardBinding.actionTwo).setText(course.getCourseFeature2());
                ((TextView) liveHolder.liveCardBinding.actionThree).setText(course.getCourseFeature3());
                ((TextView) liveHolder.liveCardBinding.actionFour).setText(course.getCourseFeature4());
                ((TextView) liveHolder.liveCardBinding.actionFive).setText(course.getCourseFeature5());

                liveHolder.liveCardBinding.avatar.setVisibility((course.getShowEmiPay() != 1) ? View.GONE : View.VISIBLE);

                // MRP is hidden when null, empty or exactly "0"; otherwise detailFour shows the
                // formatted MRP plus a space, struck through, and timestamp shows
                // AppUtils.getDiscountText for MRP and price.
                if(AppUtils.isNullOrEmpty(course.getMrp()) || Objects.equals(course.getMrp(), "0")) {
                    liveHolder.liveCardBinding.detailFour.setVisibility(View.GONE);
                    liveHolder.liveCardBinding.timestamp.setVisibility(View.GONE);
                } else {
                    liveHolder.liveCardBinding.detailFour.setVisibility(View.VISIBLE);
                    liveHolder.liveCardBinding.timestamp.setVisibility(View.VISIBLE);
                    // BufferType.SPANNABLE makes getText() return a Spannable, which the cast
                    // below needs; flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the span runs
                    // from 0 to the full length, including the trailing space.
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    ((TextView) liveHolder.liveCardBinding.detailFour).setText(AppUtils.formatPrice(course.getMrp()) + " ", TextView.BufferType.SPANNABLE);
                    ((Spannable) ((TextView) liveHolder.liveCardBinding.detailFour).getText()).setSpan(strikethroughSpan, 0, ((TextView) liveHolder.liveCardBinding.detailFour).getText().length(), 33);
                    ((TextView) liveHolder.liveCardBinding.timestamp).setText(AppUtils.getDiscountText(course.getMrp(), course.getPrice()));
                }

                // The installment view's listener uses CourseClickHandler with code 3; its text
                // follows the same paid-flag rule as the card layout.
                liveHolder.liveCardBinding.avatar.setOnClickListener(new CourseClickHandler(this, course, 3));

                if ("1".equals(course.getIsPaid())) {
                    ((TextView) liveHolder.liveCardBinding.avatar).setText("Show Installment");
                } else {
                    ((TextView) liveHolder.liveCardBinding.avatar).setText("Buy with Installment");
                }

                AppUtils.loadImage(activity, (ImageView) liveHolder.liveCardBinding.footerTwo, course.getCourseThumbnail());

                // Without a small logo, the icon is hidden, where the card layout loads the app
                // logo instead.
                if (!AppUtils.isNullOrEmpty(course.getSmall_course_logo())) {
                    liveHolder.liveCardBinding.icon.setVisibility(View.VISIBLE);
                    AppUtils.loadImage(activity, liveHolder.liveCardBinding.icon, course.getSmall_course_logo());
                } else {
                    liveHolder.liveCardBinding.icon.setVisibility(View.GONE);
                }

                if (AppConfig.isShareEnabled()) {
                    liveHolder.liveCardBinding.footerLayout.setVisibility(View.VISIBLE);
                } else {
                    liveHolder.liveCardBinding.footerLayout.setVisibility(View.GONE);
                }

                // detailTwo gets the live GIF and detailThree the new-batch GIF; here no
                // gifdisplay check changes detailThree's visibility.
                Glide.with(activity)
                        .asGif()
                        .load(R.drawable.live_gif)
                        .into((ImageView) liveHolder.liveCardBinding.detailTwo);

                Glide.with(activity)
                        .asGif()
                        .load(R.drawable.newbatch)
                        .into((ImageView) liveHolder.liveCardBinding.detailThree);

                // Same free-course rule as the card layout: "-10" with flag "0" shows detailOne
                // and hides status.
                if ("-10".equals(course.getPrice()) && "0".equals(course.getIsPaid())) {
                    liveHolder.liveCardBinding.detailOne.setVisibility(View.VISIBLE);
                    liveHolder.liveCardBinding.status.setVisibility(View.GONE);
                } else {
                    liveHolder.liveCardBinding.detailOne.setVisibility(View.GONE);
                    liveHolder.liveCardBinding.status.setVisibility(View.VISIBLE);
                }

                // Same demo test as the card layout; title's buy_now text is again replaced by
                // AppConfig.getBuyButtonText().
                if (AppConfig.isDemoEnabled()) {
                    if (!"1".equals(course.getIsPaid()) && !"0".equals(course.getPrice()) && !course.getPrice().equals("-3")) {
                        liveHolder.liveCardBinding.status.setVisibility(View.VISIBLE);
                        ((TextView) liveHolder.liveCardBinding.status).setText(activity.getResources().getString(R.string.view_demo));
                        liveHolder.liveCardBinding.title.setText(activity.getResources().getString(R.string.buy_now));
                        liveHolder.liveCardBinding.footerText.setVisibility(AppConfig.isDetailsEnabled() ? View.VISIBLE : View.GONE);
                        liveHolder.liveCardBinding.root.getContext();
                        liveHolder.liveCardBinding.title.setText(AppConfig.getBuyButtonText());
                        liveHolder.liveCardBinding.title.setEnabled(true);
                    } else {
                        Logger.log("1");
                        liveHolder.liveCardBinding.footerText.setVisibility(View.GONE);
                        liveHolder.liveCardBinding.status.setVisibility(View.GONE);
                        liveHolder.liveCardBinding.title.setText(activity.getResources().getString(R.string.view));
                    }
                } else {
                    // Reset so a recycled row hidden for an earlier "-3" course shows its title
                    // again.
                    liveHolder.liveCardBinding.title.setVisibility(View.VISIBLE);
                    if (course.getIsPaid().equals("1")) {
                        if (this.purchasedCourseIds.contains(course.getId())) {
                            if (course.getPrice().equals("-3")) {
                                liveHolder.liveCardBinding.title.setVisibility(View.GONE);
                            }
                            liveHolder.liveCardBinding.title.setBackgroundResource(R.drawable.buy_now);
                            liveHolder.liveCardBinding.root.getContext();
                            liveHolder.liveCardBinding.title.setText(AppConfig.getBuyButtonText());
                            liveHolder.liveCardBinding.title.setEnabled(true);
                            liveHolder.liveCardBinding.footerText.setVisibility(AppConfig.isDetailsEnabled() ? View.VISIBLE : View.GONE);
                        } else {
                            liveHolder.liveCardBinding.title.setText(activity.getResources().getString(R.string.view_course));
                            liveHolder.liveCardBinding.footerText.setVisibility(View.GONE);
                        }
                        // status stays hidden for every paid-flag "1" course outside demo mode.
                        liveHolder.liveCardBinding.status.setVisibility(View.GONE);
                    } else {
                        liveHolder.liveCardBinding.status.setVisibility(View.GONE);
                        if (course.getPrice().equals("-3")) {
                            liveHolder.liveCardBinding.title.setVisibility(View.GONE);
                        }
                        liveHolder.liveCardBinding.title.setBackgroundResource(R.drawable.buy_now);
                        liveHolder.liveCardBinding.root.getContext();
                        liveHolder.liveCardBinding.title.setText(AppConfig.getBuyButtonText());
                        liveHolder.liveCardBinding.title.setEnabled(true);
                        liveHolder.liveCardBinding.footerText.setVisibility(AppConfig.isDetailsEnabled() ? View.VISIBLE : View.GONE);
                    }
                }

                liveHolder.liveCardBinding.footerText.setText(activity.getResources().getString(R.string.view_details));
                liveHolder.liveCardBinding.detailOne.setOnClickListener(new MultiActionClickListener2(this, course, 6));

                liveHolder.liveCardBinding.status.setOnClickListener(new ActionClickListener5(this, course, 6));
                // The package is written out because the import of app.listeners.ClickDispatcher
                // would otherwise claim the simple name.
                liveHolder.liveCardBinding.title.setOnClickListener(new app.adapter.ClickDispatcher(this, course, 3));
                liveHolder.liveCardBinding.footerText.setOnClickListener(new ActionClickListener10(this, course, 7));

                // ItemClickListener2 has no import, so it resolves from this adapter's own
                // package.
                liveHolder.liveCardBinding.footerLayout.setOnClickListener(new ItemClickListener2(this, course, 3));
                // The row container gets a holder-based listener with code 24, like the card
                // view's.
                liveHolder.liveCardBinding.container.setOnClickListener(new SwitchClickListener(liveHolder, 24));

                // Same rule as the card layout.
                if (CourseAdapter4.isPositiveCount(course.getLiveClassCount())) {
                    liveHolder.liveCardBinding.detailTwo.setVisibility(View.VISIBLE);
                } else {
                    liveHolder.liveCardBinding.detailTwo.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Card mode: a null entry gives 2 and any course gives 0; list mode returns 1 for every
     * position without reading the list.
     */
    @Override
    public int getItemViewType(int position) {
        if (this.useCardLayout) {
            return this.courses.get(position) == null ? 2 : 0;
        } else {
            return 1;
        }
    }

    /**
     * Null placeholder entries are counted too, since each one occupies a progress row.
     */
    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    /**
     * Sends the course either to the activity's purchase options or to a bottom sheet of plans,
     * depending on AppUtils.hasPricingPlans over its pricing plans.
     */
    public final void showBuyOptions(CourseModel course) {
        // Price must parse as a number. For example, "499" opens the purchase options, while "0",
        // "-3" or "-10" show the invalid price toast. A non-numeric price throws
        // NumberFormatException.
        if (Double.parseDouble(course.getPrice()) > 0) {
            if (AppUtils.hasPricingPlans(course.getPricingPlans())) {
                // When plans exist, the activity receives the course with the fixed "-1" argument.
                activity.showPurchaseOptions(course, "-1");
            } else {
                // A new adapter and sheet are made on each call, and the sheet is stored in
                // activity.pricingPlanSheet, replacing the reference to any earlier one.
                CoursePricingAdapter pricingAdapter = new CoursePricingAdapter(course, activity);
                activity.pricingPlanSheet = new BottomSheetDialog(activity, R.style.SheetDialog);
                PricingPlansDialogBinding binding = PricingPlansDialogBinding.inflate(activity.getLayoutInflater());
                // The sheet's recycler needs a layout manager before it can lay out the pricing
                // adapter's rows.
                activity.pricingPlanSheet.setContentView(binding.getRoot());
                (binding.recyclerView).setLayoutManager(new LinearLayoutManager(activity));
                (binding.recyclerView).setAdapter(pricingAdapter);
                if (!activity.pricingPlanSheet.isShowing()) {
                    activity.pricingPlanSheet.show();
                }
            }
        } else {
            // Prices at or below zero end here with the price_invalid toast and no sheet.
            Toast.makeText(activity, activity.getResources().getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
        }
    }
}
