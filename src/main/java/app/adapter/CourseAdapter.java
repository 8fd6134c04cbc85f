/*
 * Shows a mixed list of folders and courses in a RecyclerView. getItemViewType classifies each
 * entry of courses by its type string. onCreateViewHolder inflates the layout for that type and
 * wraps it in a holder that resolves its child views once. onBindViewHolder fills names, images,
 * prices and badges, and attaches click handlers built from the adapter and the row's model. The
 * courses list is the only data all three share, and each position indexes it directly, so it must
 * not change without the RecyclerView being notified.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener4;
import app.listeners.ActionClickListener9;
import app.listeners.CourseActionClickListener3;
import app.listeners.CourseClickHandler;
import app.ui.binding.FolderItemBinding;
import app.ui.binding.ListItemBinding;

import com.amplifyframework.devmenu.ClickDispatcher2;
import com.tornevo.core.model.CourseModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;

import listeners.BaseClickListener;
import callbacks.DynamicLinkListener;

import views.ViewInflater;

import utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import config.AppConfig;

import java.util.ArrayList;
import java.util.Locale;

public final class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives row actions; the constructor rejects null before this is set.
     */
    public final CourseClickListener listener;
    public final DynamicLinkListener dynamicLinkListener;
    /**
     * Second view type. getItemViewType returns 0 for folders and this value, 1, for everything
     * else, and onCreateViewHolder treats any value other than 0 as a course.
     */
    public final int COURSE_VIEW_TYPE = 1;
    /**
     * Raw list that starts empty; getItemCount reports its size. Every element is cast to
     * CourseModel during type lookup and binding, so any other element type throws
     * ClassCastException there.
     */
    public ArrayList courses;

    /**
     * Callbacks for opening, sharing and buying a course, added to whatever BaseClickListener
     * declares.
     */
    public interface CourseClickListener extends BaseClickListener {
        void onCourseOpened(CourseModel courseModel);
        void onCourseShared(CourseModel courseModel);
        void onCourseBought(CourseModel courseModel);
    }

    /**
     * Both arguments are required: the Intrinsics checks throw on null before any field is
     * assigned.
     */
    public CourseAdapter(CourseClickListener courseClickListener, DynamicLinkListener dynamicLinkListener) {
        Intrinsics.checkNotNullParameter(courseClickListener, "listener");
        Intrinsics.checkNotNullParameter(dynamicLinkListener, "dynamicLinkListener");

        this.courses = new ArrayList();
        this.listener = courseClickListener;
        this.dynamicLinkListener = dynamicLinkListener;
    }

    @Override
    public final int getItemViewType(int position) {
        // Lower-casing with Locale.ROOT matches "Folder" or "FOLDER" the same way on any device
        // language. For example, "Folder" becomes "folder" and gives view type 0, while "Course"
        // gives 1. A null type fails the Intrinsics check and throws rather than falling back to a
        // course.
        String type = ((CourseModel) this.courses.get(position)).getType();
        Intrinsics.checkNotNullExpressionValue(type, "content.type");
        String lowerCase = type.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return Intrinsics.areEqual(lowerCase, "folder") ? 0 : this.COURSE_VIEW_TYPE;
    }

    
    /**
     * Holder for folder rows; FolderItemBinding.bind resolves its views once, when the holder is
     * created.
     */
    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final FolderItemBinding binding;

        public FolderViewHolder(View view) {
            super(view);

            this.binding = FolderItemBinding.bind(view);
        }
    }
    
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final ListItemBinding binding;

        /**
         * Looks up each required child view in turn. missingId is updated before every lookup, so
         * when one comes back null the chain falls through to the throw below with the ID of the
         * first view not found. For example, a layout without share_tv reports that ID even though
         * the earlier views were found. Only when all thirteen children exist is the binding built
         * and the constructor returns early.
         */
        public CourseViewHolder(View view) {
            super(view);
            int missingId = R.id.discount_percentage;
            TextView discountPercentage = (TextView) ViewBindings.findChildViewById(view, R.id.discount_percentage);
            if (discountPercentage != null) {
                missingId = R.id.discount_price;
                TextView discountPrice = (TextView) ViewBindings.findChildViewById(view, R.id.discount_price);
                if (discountPrice != null) {
                    missingId = R.id.free;
                    Button freeButton = (Button) ViewBindings.findChildViewById(view, R.id.free);
                    if (freeButton != null) {
                        missingId = com.razorpay.R.id.image;
                        ImageView image = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                        if (image != null) {
                            missingId = R.id.new_batch_tag;
                            ImageView newBatchTag = (ImageView) ViewBindings.findChildViewById(view, R.id.new_batch_tag);
                            if (newBatchTag != null) {
                                missingId = R.id.price;
                                TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                                if (price != null) {
                                    missingId = R.id.price_layout;
                                    LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.price_layout);
                                    if (priceLayout != null) {
                                        missingId = R.id.share;
                                        ImageView share = (ImageView) ViewBindings.findChildViewById(view, R.id.share);
                                        if (share != null) {
                                            missingId = R.id.share_layout;
                                            LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.share_layout);
                                            if (shareLayout != null) {
                                                missingId = R.id.share_tv;
                                                TextView shareText = (TextView) ViewBindings.findChildViewById(view, R.id.share_tv);
                                                if (shareText != null) {
                                                    missingId = R.id.tags;
                                                    RecyclerView tags = (RecyclerView) ViewBindings.findChildViewById(view, R.id.tags);
                                                    if (tags != null) {
                                                        missingId = com.razorpay.R.id.title;
                                                        TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                                                        if (title != null) {
                                                            missingId = R.id.view;
                                                            Button viewButton = (Button) ViewBindings.findChildViewById(view, R.id.view);
                                                            if (viewButton != null) {
                                                                this.binding = new ListItemBinding((LinearLayout) view, discountPercentage, discountPrice,
                                                                        freeButton, image, newBatchTag, price, priceLayout, share,
                                                                        shareLayout, shareText, tags, title, viewButton);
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
            // Reached only after a failed lookup; getResourceName turns the numeric ID into its
            // resource name for the message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 0 inflates the folder layout; any other value, not only 1, inflates the course
        // layout.
        return i == 0 ? new FolderViewHolder(ViewInflater.inflate(viewGroup, R.layout.folder_level_folder_item_layout, viewGroup, false, "from(parent.context)\n   …em_layout, parent, false)")) : new CourseViewHolder(ViewInflater.inflate(viewGroup, R.layout.folder_level_course_item_layout, viewGroup, false, "from(parent.context)\n   …em_layout, parent, false)"));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Dispatches on holder class rather than view type; a holder of neither class is left
        // untouched.
        if (viewHolder instanceof FolderViewHolder) {
            FolderViewHolder folderViewHolder = (FolderViewHolder) viewHolder;
            CourseModel courseModel = (CourseModel) this.courses.get(i);
            FolderItemBinding folderItemBinding = folderViewHolder.binding;
            // Folder rows show only thumbnail and name. The click dispatcher gets the adapter,
            // this row's model and the fixed code 12.
            AppUtils.loadImage(folderItemBinding.getRoot().getContext(), (ImageView) folderItemBinding.thumbnailView, courseModel.getCourseThumbnail());
            ((TextView) folderItemBinding.nameView).setText(courseModel.getCourseName());
            ((TextView) folderItemBinding.actionView).setOnClickListener(new ClickDispatcher2(this, courseModel, 12));
        } else if (viewHolder instanceof CourseViewHolder) {
            CourseViewHolder courseViewHolder = (CourseViewHolder) viewHolder;
            CourseModel courseModel2 = (CourseModel) this.courses.get(i);
            ListItemBinding binding = courseViewHolder.binding;
            binding.statusView.setText(courseModel2.getCourseName());
            AppUtils.loadImage(binding.getRootLayout().getContext(), binding.iconView, courseModel2.getCourseThumbnail());
            if (Intrinsics.areEqual("-3", courseModel2.getPrice()) || Intrinsics.areEqual("-10", courseModel2.getPrice()) || Intrinsics.areEqual("1", courseModel2.getIsPaid())) {
                binding.footerLayout.setVisibility(View.GONE);
            } else {
                binding.footerLayout.setVisibility(View.VISIBLE);
            }
            // The price line uses getDisplayPrice with the last argument false. The MRP check
            // below repeats that same call, so the struck price is compared with exactly the
            // figure the row shows.
            binding.subtitleView.setText("₹ " + AppUtils.getDisplayPrice(courseModel2.getPrice(), courseModel2.getPriceWithoutGst(), false));
            // Empty and "0" MRP values are caught before parseInt runs. For example, MRP 999 with
            // display price 499 shows a struck-through ₹ 999 and a discount. Decimal values such as
            // "499.50" are compared as numbers; a non-numeric MRP or display price hides both views.
            if (AppUtils.isNullOrEmpty(courseModel2.getMrp()) || Intrinsics.areEqual(courseModel2.getMrp(), "0") || isMrpNotAbove(courseModel2.getMrp(), AppUtils.getDisplayPrice(courseModel2.getPrice(), courseModel2.getPriceWithoutGst(), false))) {
                binding.dateView.setVisibility(View.GONE);
                binding.titleView.setVisibility(View.GONE);
            } else {
                binding.dateView.setVisibility(View.VISIBLE);
                binding.titleView.setVisibility(View.VISIBLE);
                binding.dateView.setText("₹ " + courseModel2.getMrp());
                TextView textView = binding.dateView;
                // ORing in 16, Paint.STRIKE_THRU_FLAG, adds strikethrough while keeping the paint
                // flags already set.
                textView.setPaintFlags(textView.getPaintFlags() | 16);
                // The discount label is computed by AppUtils from the MRP and the raw price.
                binding.titleView.setText(AppUtils.getDiscountText(courseModel2.getMrp(), courseModel2.getPrice()));
            }
            ((RecyclerView) binding.menuView).setVisibility(View.GONE);
            // Each branch sets the badge visibility explicitly, so a recycled holder that showed
            // the badge for an earlier course does not keep it. Only the exact string "1" shows
            // the badge, loaded by Glide as an animated GIF; null, empty or any other value hides
            // it.
            if (AppUtils.isNullOrEmpty(courseModel2.getGifdisplay())) {
                ((ImageView) binding.badgeView).setVisibility(View.GONE);
            } else if (courseModel2.getGifdisplay().equals("1")) {
                Glide.with(binding.getRootLayout().getContext()).asGif().load(R.drawable.newbatch).into((ImageView) binding.badgeView);
                ((ImageView) binding.badgeView).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) binding.badgeView).setVisibility(View.GONE);
            }
            // This block has the last word on footer visibility. isPaid "0" shows the footer and
            // hides progressView; any other value, null included, hides the footer and shows
            // progressView. Among rows with isPaid "0", infoLayout appears only when price is
            // "-10".
            if (Intrinsics.areEqual(courseModel2.getIsPaid(), "0")) {
                binding.footerLayout.setVisibility(View.VISIBLE);
                ((Button) binding.progressView).setVisibility(View.GONE);
                if (Intrinsics.areEqual("-10", courseModel2.getPrice()) && Intrinsics.areEqual("0", courseModel2.getIsPaid())) {
                    ((Button) binding.infoLayout).setVisibility(View.VISIBLE);
                } else {
                    ((Button) binding.infoLayout).setVisibility(View.GONE);
                }
            } else {
                binding.footerLayout.setVisibility(View.GONE);
                ((Button) binding.progressView).setVisibility(View.VISIBLE);
            }
            ((Button) binding.progressView).setOnClickListener(new ActionClickListener9(this, courseModel2, 15));
            ((Button) binding.infoLayout).setOnClickListener(new CourseActionClickListener3(binding, courseModel2, this));
            binding.getRootLayout().setOnClickListener(new ActionClickListener4(courseModel2, this));
            // A global AppConfig switch. Visibility is set both ways on each bind, so recycled
            // rows follow the current setting.
            if (AppConfig.isActionLayoutEnabled()) {
                binding.actionLayout.setVisibility(View.VISIBLE);
            } else {
                binding.actionLayout.setVisibility(View.GONE);
            }
            binding.actionLayout.setOnClickListener(new CourseClickHandler(this, courseModel2, 10));
        }
    }

    /**
     * Parses both values as doubles and returns true when mrp <= displayPrice. For example, mrp
     * "499" with displayPrice "499" gives true, while "999" with "499" gives false. A value that
     * fails to parse returns true through the catch.
     */
    private static boolean isMrpNotAbove(String mrp, String displayPrice) {
        try {
            return Double.parseDouble(mrp) <= Double.parseDouble(displayPrice);
        } catch (NumberFormatException e) {
            return true;
        }
    }

    @Override
    public final int getItemCount() {
        return this.courses.size();
    }
}
