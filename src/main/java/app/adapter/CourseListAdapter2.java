/*
 * Shows a list of courses in a RecyclerView, where a null entry in the list stands for a loading
 * row and any other entry becomes a course card. Courses arrive through addCourses, which appends
 * them and refreshes every row. getItemViewType maps null to type 1 and onCreateViewHolder turns
 * type 0 into a CourseViewHolder and any other type into a LoadingViewHolder. onBindViewHolder
 * fills the card from the model: title, image, prices, discount, exam tags and which button shows.
 * It then attaches click listeners that each receive the adapter itself and the item, which is why
 * the activity, listener and dynamic link listener are public fields.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listeners.BaseClickListener;
import callbacks.DynamicLinkListener;
import app.listeners.ActionClickListener3;
import app.listeners.CourseItemClickListener;
import app.listeners.ItemClickListener;
import app.listeners.MultiActionClickListener3;
import app.ui.binding.CourseItemBinding3;
import app.ui.binding.ProgressItemBinding;

import com.tornevo.core.model.CourseModel;
import com.tornevo.mahesh_guruji.R;

import config.AppConfig;
import logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import utils.AppUtils;
import views.ViewInflater;

import java.util.ArrayList;
import java.util.List;

public final class CourseListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final CourseActionListener listener;
    public final boolean folderMode;
    public final DynamicLinkListener dynamicLinkListener;
    /**
     * Backing list for all rows; null elements are allowed and render as loading rows. Within this
     * class only addCourses changes it, so code that edits the public list directly has to call a
     * notify method itself.
     */
    public List<CourseModel> courses;

    /**
     * Callbacks for the hosting screen; by extending BaseClickListener it also carries whatever
     * that interface declares.
     */
    public interface CourseActionListener extends BaseClickListener {
        void onCourseOpened(CourseModel data);

        void onCourseShared(CourseModel courseModel);

    }

    /**
     * Intrinsics.checkNotNullParameter throws NullPointerException naming the parameter when
     * activity, listener or dynamicLinkListener is null; folderMode may be either value and is
     * read only in onCreateViewHolder.
     */
    public CourseListAdapter2(Activity activity, CourseActionListener listener, boolean folderMode, DynamicLinkListener dynamicLinkListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(dynamicLinkListener, "dynamicLinkListener");
        this.activity = activity;
        this.listener = listener;
        this.folderMode = folderMode;
        this.dynamicLinkListener = dynamicLinkListener;
        this.courses = new ArrayList<>();
    }

    /**
     * Appends without checking for duplicates, and a null element becomes a loading row.
     * notifyDataSetChanged rebinds every visible row rather than just the appended range.
     */
    public final void addCourses(List<? extends CourseModel> data) {
        Intrinsics.checkNotNullParameter(data, "data");

        this.courses.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.courses.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // For example, the list [A, B, null] yields types 0, 0, 1, so the trailing row shows the
        // loading layout.
        return this.courses.get(position) == null ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Any view type other than 0 or 1 also gets a loading holder, so this method always
        // returns a holder.
        switch (viewType) {
            case 0: {
                // Either value of folderMode inflates the same folder course layout.
                if (this.folderMode) {
                    View view = ViewInflater.inflate(parent, R.layout.folder_new_course_item_layout, parent, false,
                            "from(parent.context)\n   \u2026em_layout, parent, false)");

                    return new CourseViewHolder(view);
                } else {
                    View view = ViewInflater.inflate(parent, R.layout.folder_new_course_item_layout, parent, false,
                            "from(parent.context)\n   \u2026em_layout, parent, false)");
                    return new CourseViewHolder(view);
                }
            }
            case 1: {
                View view = ViewInflater.inflate(parent, R.layout.item_loading, parent, false,
                        "from(parent.context)\n   \u2026m_loading, parent, false)");
                return new LoadingViewHolder(view);
            }
            default: {
                View view = ViewInflater.inflate(parent, R.layout.item_loading, parent, false,
                        "from(parent.context)\n   \u2026m_loading, parent, false)");
                return new LoadingViewHolder(view);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only course holders get data; loading holders are left as inflated.
        if (holder instanceof CourseViewHolder) {
            CourseViewHolder courseViewHolder = (CourseViewHolder) holder;

            CourseModel courseModel = this.courses.get(position);
            // A course row always has a non-null model, because getItemViewType gives null entries
            // type 1 and those become LoadingViewHolder.
            Intrinsics.checkNotNull(courseModel);
            CourseModel item = courseModel;

            Logger.log("bindCourse : " + item);

            CourseItemBinding3 courseItemBinding =
                    courseViewHolder.binding;
            courseItemBinding.title.setText(item.getCourseName());
            AppUtils.loadImage(courseItemBinding.root.getContext(),
                    courseItemBinding.image,
                    item.getCourseThumbnail()
            );
            // The shown price is the rupee sign plus the formatted result of getDisplayPrice,
            // which is given both the price and the price without GST.
            TextView textView = courseItemBinding.discountPrice;
            StringBuilder append = new StringBuilder()
                    .append("\u20b9 ")
                    .append(AppUtils.formatPrice(AppUtils.getDisplayPrice(item.getPrice(), item.getPriceWithoutGst(), false)));
            textView.setText(append.toString());
            // The struck-out MRP and the discount only appear when MRP is non-empty, is not "0" or
            // "-10", and differs from the price as a string. For example, MRP "999" with price
            // "499" shows "₹ 999" crossed out, while MRP "499" with price "499" hides both.
            // Because the comparison is on strings, "499.0" and "499" count as different.
            if (!AppUtils.isNullOrEmpty(item.getMrp()) && !Intrinsics.areEqual(item.getMrp(),
                    "0"
            ) && !Intrinsics.areEqual(item.getMrp(),
                    "-10"
            ) && !Intrinsics.areEqual(item.getMrp(),
                    item.getPrice()
            )) {
                courseItemBinding.price.setVisibility(View.VISIBLE);
                courseItemBinding.discountPercentage.setVisibility(View.VISIBLE);
                courseItemBinding.price.setText("\u20b9 " + item.getMrp());
                TextView textView2 = courseItemBinding.price;
                // OR-ing in the strike-through flag adds it without clearing the other paint flags
                // already set on the view.
                textView2.setPaintFlags(textView2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                courseItemBinding.discountPercentage.setText(AppUtils.getDiscountText(item.getMrp(),
                        item.getPrice()
                ));
            } else {
                courseItemBinding.price.setVisibility(View.GONE);
                courseItemBinding.discountPercentage.setVisibility(View.GONE);
            }
            // A non-empty exam name becomes a horizontal row of tags; otherwise the tag list is
            // hidden so a recycled row shows no old tags.
            if (!AppUtils.isNullOrEmpty(item.getExamName())) {

                // A fresh tag adapter and layout manager are built on every bind, so a recycled
                // row never keeps the previous course's tag list.
                FolderExamNameAdapter folderExamNameAdapter = new FolderExamNameAdapter();

                courseItemBinding.tags.setVisibility(View.VISIBLE);

                RecyclerView tags = courseItemBinding.tags;
                Context context = courseItemBinding.root.getContext();

                // Orientation 0 is LinearLayoutManager.HORIZONTAL, and reverseLayout is false.
                tags.setLayoutManager(new LinearLayoutManager(context, 0, false));

                courseItemBinding.tags.setAdapter(folderExamNameAdapter);

                androidx.recyclerview.widget.AsyncListDiffer<String> differ = folderExamNameAdapter.differ;
                String examName = item.getExamName();
                Intrinsics.checkNotNull(examName);

                // Splits on "," with no case folding and no limit, keeping spaces. For example,
                // "JEE,NEET" gives two tags, and "JEE, NEET" gives "JEE" and " NEET". submitList
                // computes the diff asynchronously.
                differ.submitList(StringsKt.split(
                        examName,
                        new String[]{","}, false, 0
                ));
            } else {

                courseItemBinding.tags.setVisibility(View.GONE);
            }

            // An isPaid value of exactly "0" shows the price block instead of the view button,
            // unless the course is free.
            if (Intrinsics.areEqual(item.getIsPaid(), "0") && !AppUtils.isOpen(item.getIsPaid(), item.getPrice())) {
                courseItemBinding.priceLayout.setVisibility(View.VISIBLE);
                courseItemBinding.viewButton.setVisibility(View.GONE);

                // Within the price branch, a price string of "-10" hides the price block and shows
                // the free button instead.
                if (Intrinsics.areEqual("-10", item.getPrice())) {
                    courseItemBinding.priceLayout.setVisibility(View.GONE);
                    courseItemBinding.free.setVisibility(View.VISIBLE);
                } else {
                    courseItemBinding.free.setVisibility(View.GONE);
                }
            } else {
                // Every branch sets the visibility of the price block, the free button and the
                // view button, so a recycled holder carries no state from the previous course.
                courseItemBinding.priceLayout.setVisibility(View.GONE);
                courseItemBinding.free.setVisibility(View.GONE);
                courseItemBinding.viewButton.setVisibility(View.VISIBLE);

                // When showEmiPay is 1 the label changes; otherwise it is reset to the layout's
                // original text, which a recycled holder needs if it last showed "View
                // Installments".
                if (item.getShowEmiPay() == 1) {
                    courseItemBinding.viewButton.setText("View Installments");
                } else {
                    courseItemBinding.viewButton.setText(courseViewHolder.defaultViewLabel);
                }
            }

            // Listeners are set again on each bind so they capture the current item. The trailing
            // integer is passed unchanged to each listener class.
            courseItemBinding.free.setOnClickListener(new ItemClickListener(this, item, 5));

            courseItemBinding.viewButton.setOnClickListener(new MultiActionClickListener3(item, this, 7));

            courseItemBinding.root.setOnClickListener(new app.listeners.ClickDispatcher(item, this));

            // Share visibility follows AppConfig.isShareEnabled, but the share click listener is
            // attached either way.
            if (AppConfig.isShareEnabled()) {

                courseItemBinding.shareLayout.setVisibility(View.VISIBLE);
            } else {
                courseItemBinding.shareLayout.setVisibility(View.GONE);
            }

            courseItemBinding.shareLayout.setOnClickListener(new ActionClickListener3(this, item, 8));

        } else if (holder instanceof PlaceholderViewHolder) {
            PlaceholderViewHolder placeholderViewHolder = (PlaceholderViewHolder) holder;

            CourseModel courseModel = this.courses.get(position);
            Intrinsics.checkNotNull(courseModel);
            CourseModel item = courseModel;

            // Placeholder items are never bound.
            throw null;
        } else if (holder instanceof LoadingViewHolder) {
            // Loading rows need no data.
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
        }
    }

    /**
     * Resolves every child view once when the holder is created, and fails at once if the layout
     * lacks any of them.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {

        public final CourseItemBinding3 binding;

        /**
         * The view button's text as inflated, saved so onBindViewHolder can restore it after
         * showing the installments label.
         */
        private final CharSequence defaultViewLabel;

        public CourseViewHolder(@NonNull View view) {
            super(view);

            // Looks up every child view; the first missing one is reported by its resource name.
            int missingId = R.id.discount_percentage;
            // missingId is set to each ID just before that view is looked up, so when a lookup
            // returns null it still names that view for the exception below.
            TextView discountPercentage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.discount_percentage);
            if (discountPercentage != null) {
                missingId = R.id.discount_price;
                TextView discountPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.discount_price);
                if (discountPrice != null) {
                    missingId = R.id.free;
                    Button free = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.free);
                    if (free != null) {
                        missingId = com.razorpay.R.id.image;
                        ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                com.razorpay.R.id.image);
                        if (image != null) {
                            missingId = R.id.price;
                            TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.price);
                            if (price != null) {
                                missingId = R.id.price_layout;
                                LinearLayout priceLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                        R.id.price_layout);
                                if (priceLayout != null) {
                                    missingId = R.id.share;
                                    // The share icon and share text are only checked for presence;
                                    // neither is stored in the binding.
                                    if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.share) != null) {
                                        missingId = R.id.share_layout;
                                        LinearLayout shareLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                R.id.share_layout);
                                        if (shareLayout != null) {
                                            missingId = R.id.share_tv;
                                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.share_tv)
                                                    != null) {
                                                missingId = R.id.tags;
                                                RecyclerView tags = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                        R.id.tags);
                                                if (tags != null) {
                                                    missingId = com.razorpay.R.id.title;
                                                    TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            com.razorpay.R.id.title);
                                                    if (title != null) {
                                                        missingId = R.id.view;
                                                        Button viewButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                R.id.view);
                                                        if (viewButton != null) {
                                                            // The label is read before any bind changes it. Both
                                                            // final fields are assigned only on this path, and
                                                            // the return skips the exception below.
                                                            this.defaultViewLabel = viewButton.getText();
                                                            // The item layout's root must be a LinearLayout; any
                                                            // other root makes this cast throw
                                                            // ClassCastException.
                                                            this.binding = new CourseItemBinding3((LinearLayout) view,
                                                                    discountPercentage, discountPrice, free, image, price,
                                                                    priceLayout, shareLayout, tags, title, viewButton);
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
            // Reached only when a lookup came back null. getResourceName gives the full
            // package:type/entry name of that view for the message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holder for the loading row, which needs no data.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(@NonNull View view) {
            super(view);

            // The binding is kept only in a local, so this holder keeps no references to child
            // views.
            ProgressItemBinding binding = ProgressItemBinding.bind(view);
        }
    }

    /**
     * onCreateViewHolder never creates this holder; it only returns course and loading holders.
     */
    public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        protected PlaceholderViewHolder() {
            super((View) null);
        }
    }
}
