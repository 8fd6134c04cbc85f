/*
 * Shows one list that holds both folders and courses, giving folders a compact row and courses a
 * full card with price, discount, badges and action buttons. getItemViewType sorts each entry by
 * its type string, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the
 * row according to its holder class. The card's buttons, share area and the card itself are wired
 * to click listener objects built from this adapter and the bound course. Every entry of items is
 * read as a CourseModel.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BindingRootClickListener;
import app.listeners.CourseCardClickListener;
import app.listeners.ActionClickListener5;
import app.listeners.ActionClickListener9;
import app.listeners.MultiActionClickListener;
import app.listeners.BuyNowClickListener;
import app.listeners.CourseActionClickListener;
import app.listeners.CourseClickHandler;
import app.ui.binding.CourseCardBinding;
import app.ui.binding.FolderItemBinding;

import listeners.BaseClickListener;
import callbacks.DynamicLinkListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;
import config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;
import views.ViewInflater;

import java.util.ArrayList;
import java.util.Locale;

public final class FolderCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public final DynamicLinkListener dynamicLinkListener;
    /**
     * Always 1, the view type for course cards. onCreateViewHolder treats any type other than 0 as
     * a card.
     */
    public final int folderViewType;
    /**
     * Raw and reassignable. This class only reads it, and each read casts the entry to
     * CourseModel, so any other element type throws ClassCastException.
     */
    public ArrayList items;
    public final FolderCourseListener listener;

    public FolderCourseAdapter(final FolderCourseListener folderCourseListener, final DynamicLinkListener dynamicLinkListener) {
        this.folderViewType = 1;
        this.items = new ArrayList();
        this.listener = folderCourseListener;
        this.dynamicLinkListener = dynamicLinkListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // Folders use view type 0, everything else is shown as a course card.
    @Override
    public int getItemViewType(final int position) {
        final CourseModel content = (CourseModel)this.items.get(position);
        final String type = content.getType();
        // Locale.ROOT keeps the case mapping independent of the device language, so "Folder" and
        // "FOLDER" both match. A null type throws NullPointerException.
        final String lowerCase = type.toLowerCase(Locale.ROOT);
        int viewType;
        if (Intrinsics.areEqual(lowerCase, "folder")) {
            viewType = 0;
        }
        else {
            viewType = this.folderViewType;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the holder class instead of the view type. This gives the same split,
        // because onCreateViewHolder builds one holder class per type.
        if (holder instanceof FolderViewHolder) {
            final FolderViewHolder folderViewHolder = (FolderViewHolder)holder;
            final CourseModel courseModel = (CourseModel)this.items.get(position);
            final FolderItemBinding binding = folderViewHolder.binding;
            AppUtils.loadImage(binding.getRoot().getContext(), (ImageView)binding.thumbnail, courseModel.getCourseThumbnail());
            ((TextView)folderViewHolder.binding.title).setText((CharSequence)courseModel.getCourseName());
            ((TextView)folderViewHolder.binding.openButton).setOnClickListener(new ActionClickListener5(this, courseModel, 8));
            folderViewHolder.binding.getRoot().setOnClickListener(new BindingRootClickListener(binding, 21));
        }
        else if (holder instanceof FolderCourseViewHolder) {
            final FolderCourseViewHolder folderCourseViewHolder = (FolderCourseViewHolder)holder;
            final CourseModel course = (CourseModel)this.items.get(position);
            final CourseCardBinding binding = folderCourseViewHolder.binding;
            binding.title.setText((CharSequence)course.getCourseName());
            AppUtils.loadImage(binding.card.getContext(), binding.image, course.getCourseThumbnail());
            // Price "-3" or "-10" hides the price row. Otherwise the row is hidden for a bought
            // course (isPaid "1") and shown for any other. The price check further down sets this
            // visibility again, and that later check wins.
            if (!Intrinsics.areEqual("-3", course.getPrice()) && !Intrinsics.areEqual("-10", course.getPrice())) {
                if (Intrinsics.areEqual("1", course.getIsPaid())) {
                    binding.priceLayout.setVisibility(View.GONE);
                }
                else {
                    binding.priceLayout.setVisibility(View.VISIBLE);
                }
            }
            else {
                binding.priceLayout.setVisibility(View.GONE);
            }
            // MRP and discount appear only when both strings are non-empty, both parse above zero
            // and the MRP exceeds the price. For example, MRP "999" with price "499" shows both,
            // with the MRP struck through. MRP "499" with price "499", or a price of "-10", hides
            // both.
            mrpCheck: {
                if (!AppUtils.isNullOrEmpty(course.getMrp())) {
                    if (!AppUtils.isNullOrEmpty(course.getPrice())) {
                        final String mrp = course.getMrp();
                        final double mrpValue = Double.parseDouble(mrp);
                        final String price = course.getPrice();
                        if (mrpValue > Double.parseDouble(price)) {
                            final String mrpText = course.getMrp();
                            if (Double.parseDouble(mrpText) > 0) {
                                final String priceText = course.getPrice();
                                if (Double.parseDouble(priceText) > 0) {
                                    binding.mrp.setVisibility(View.VISIBLE);
                                    binding.discountRange.setVisibility(View.VISIBLE);
                                    binding.mrp.setText((CharSequence) AppUtils.formatPrice(course.getMrp()));
                                    final TextView mrpView = binding.mrp;
                                    // 0x10 is Paint.STRIKE_THRU_TEXT_FLAG. It is OR-ed in so the
                                    // existing paint flags are kept.
                                    mrpView.setPaintFlags(mrpView.getPaintFlags() | 0x10);
                                    binding.discountRange.setText((CharSequence)AppUtils.getDiscountText(course.getMrp(), course.getPrice()));
                                    break mrpCheck;
                                }
                            }
                        }
                    }
                }
                // Reached whenever any condition above fails, so a recycled card never keeps a
                // previous course's MRP.
                binding.mrp.setVisibility(View.GONE);
                binding.discountRange.setVisibility(View.GONE);
            }
            binding.price.setText((CharSequence) AppUtils.formatPrice(AppUtils.getDisplayPrice(course.getPrice(), course.getPriceWithoutGst(), false)));
            // Runs last, so it alone decides the price row's final visibility: "0" or "-10" hides
            // the row and "499" shows it, whatever isPaid is. The price must parse as a number
            // here: null throws NullPointerException and non-numeric text throws
            // NumberFormatException.
            if (Double.parseDouble(course.getPrice()) <= 0) {
                binding.priceLayout.setVisibility(View.GONE);
            }
            else {
                binding.priceLayout.setVisibility(View.VISIBLE);
            }
            // Only "0" shows the buy controls, unless the course is free. Any other isPaid value,
            // or a free course, gets the view-course button.
            if (Intrinsics.areEqual(course.getIsPaid(), "0") && !AppUtils.isOpen(course.getIsPaid(), course.getPrice())) {
                binding.buy.setVisibility(View.VISIBLE);
                // The demo button also needs demo mode turned on in AppConfig.
                if (AppConfig.isDemoEnabled()) {
                    binding.viewDemo.setVisibility(View.VISIBLE);
                }
                else {
                    binding.viewDemo.setVisibility(View.GONE);
                }
                binding.viewDetail.setVisibility(View.VISIBLE);
                binding.viewCourse.setVisibility(View.GONE);
                // Inside this branch isPaid is already "0", so the free button depends only on the
                // price being "-10".
                if (Intrinsics.areEqual("-10", course.getPrice()) && Intrinsics.areEqual("0", course.getIsPaid())) {
                    binding.free.setVisibility(View.VISIBLE);
                }
                else {
                    binding.free.setVisibility(View.GONE);
                }
            }
            else {
                binding.buy.setVisibility(View.GONE);
                binding.viewDemo.setVisibility(View.GONE);
                binding.viewDetail.setVisibility(View.GONE);
                binding.viewCourse.setVisibility(View.VISIBLE);
            }
            // Only gifdisplay "1" shows the animated new-batch tag; empty, null or any other value
            // hides it. Each branch sets visibility explicitly, so a recycled card is reset.
            if (!AppUtils.isNullOrEmpty(course.getGifdisplay())) {
                if (course.getGifdisplay().equals("1")) {
                    Glide.with(binding.card.getContext()).asGif().load(R.drawable.newbatch).into(binding.newBatchTag);
                    binding.newBatchTag.setVisibility(View.VISIBLE);
                }
                else {
                    binding.newBatchTag.setVisibility(View.GONE);
                }
            }
            else {
                binding.newBatchTag.setVisibility(View.GONE);
            }
            // Listeners are replaced on every bind with ones built from the course bound now, so a
            // recycled card acts on the course it currently shows.
            binding.viewCourse.setOnClickListener(new BuyNowClickListener(this, course, 7));
            binding.viewDemo.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher2(this, course, 5));
            binding.viewDetail.setOnClickListener(new ActionClickListener9(course, this, 10));
            binding.buy.setOnClickListener(new MultiActionClickListener(course, this));
            binding.free.setOnClickListener(new CourseActionClickListener(binding, course, this, 6));
            // The share area's listener is attached even when the area is hidden.
            if (AppConfig.isShareEnabled()) {
                binding.shareLayout.setVisibility(View.VISIBLE);
            }
            else {
                binding.shareLayout.setVisibility(View.GONE);
            }
            binding.shareLayout.setOnClickListener(new CourseClickHandler(this, course, 5));
            binding.card.setOnClickListener(new CourseCardClickListener(course, binding));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Type 0 gets the folder layout. Every other type gets the course card layout.
        if (viewType == 0) {
            return new FolderViewHolder(ViewInflater.inflate(viewGroup, R.layout.folder_level_folder_item_layout, viewGroup, false, "from(parent.context)\n   …em_layout, parent, false)"));
        }
        return new FolderCourseViewHolder(ViewInflater.inflate(viewGroup, R.layout.folder_course_item_layout, viewGroup, false, "from(parent.context)\n   …em_layout, parent, false)"));
    }

    /**
     * Callbacks for course card actions. It also inherits the members of BaseClickListener.
     */
    public interface FolderCourseListener extends BaseClickListener {
        void onCourseBought(final CourseModel course);
        
        void onCourseOpened(final CourseModel course);
        
        void onCourseShared(final CourseModel course);
        
        void onCourseViewed(final CourseModel course);
    }

    public final class FolderCourseViewHolder extends RecyclerView.ViewHolder
    {
        public final CourseCardBinding binding;
        
        public FolderCourseViewHolder(final View view) {
            super(view);
            // The views are looked up once per holder, not on every bind.
            this.binding = CourseCardBinding.bind(view);
        }
    }
    
    public final class FolderViewHolder extends RecyclerView.ViewHolder
    {
        public final FolderItemBinding binding;
        
        public FolderViewHolder(final View view) {
            super(view);
            this.binding = FolderItemBinding.bind(view);
        }
    }
}
