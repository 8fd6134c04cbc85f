/*
 * Renders course entries in two row styles chosen per item. getItemViewType returns folderViewType
 * when an entry's folder-wise flag is "1" and 0 otherwise. onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder tells the two holders apart with instanceof. Each bind
 * sets text, images and visibilities from string-coded fields such as price, mrp and isPaid, where
 * values like "-3", "-10", "0" and "1" switch sections on or off. Visibilities are written in both
 * branches of each test, so recycled rows carry nothing over.
 */
package app.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import config.AppConfig;
import views.ViewInflater;
import app.listeners.ActionClickListener3;
import app.listeners.ClickDispatcher;
import app.listeners.ItemClickListener;
import app.listeners.MultiActionClickListener3;
import app.ui.binding.CourseCardBinding;
import app.ui.binding.CourseItemBinding4;
import utils.AppUtils;
import com.tornevo.core.model.CourseModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

public final class CourseAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<CourseModel> courses;
    public final CourseActionListener listener;
    /**
     * getItemViewType returns this for folder rows and onCreateViewHolder compares against it, so
     * the two must agree; 0 is the standard row.
     */
    public final int folderViewType = 1;

    public interface CourseActionListener {
        void onCourseInfoRequested(CourseModel course);
        void onCourseSelected(CourseModel course);
    }

    /**
     * The binding is resolved once when the holder is created, so later binds reuse the looked-up
     * views.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseItemBinding4 binding;

        public CourseViewHolder(View itemView) {
            super(itemView);
            binding = CourseItemBinding4.bind(itemView);
        }
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final CourseCardBinding binding;

        public FolderViewHolder(View itemView) {
            super(itemView);
            binding = CourseCardBinding.bind(itemView);
        }
    }

    /**
     * A null argument throws before anything is stored. The list is only cast, not copied, so the
     * adapter reads the caller's list directly.
     */
    public CourseAdapter2(List<? extends CourseModel> adapterList, CourseActionListener listener) {
        super();
        Intrinsics.checkNotNullParameter(adapterList, "adapterList");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.courses = (List<CourseModel>) adapterList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    @Override
    public int getItemViewType(int position) {
        // areEqual is null-safe, so a null folder flag yields the standard type 0 instead of
        // throwing.
        if (Intrinsics.areEqual(this.courses.get(position).getFolderWiseCourse(), "1")) {
            return this.folderViewType;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any other holder is cast to FolderViewHolder, which holds because onCreateViewHolder
        // creates only these two types.
        if (holder instanceof CourseViewHolder) {
            CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
            final CourseModel course = courses.get(position);
            CourseItemBinding4 binding = courseViewHolder.binding;
            binding.course_name.setText(course.getCourseName());
            binding.course_name.setSelected(true);
            // The shown price comes from AppUtils combining price and priceWithoutGst, then
            // formatting the result.
            binding.course_price.setText(AppUtils.formatPrice(AppUtils.getDisplayPrice(course.getPrice(), course.getPriceWithoutGst(), false)));
            binding.feature_1.setText(course.getCourseFeature1());
            binding.feature_2.setText(course.getCourseFeature2());
            binding.feature_3.setText(course.getCourseFeature3());
            binding.feature_4.setText(course.getCourseFeature4());
            binding.feature_5.setText(course.getCourseFeature5());
            // 0 and 8 are View.VISIBLE and View.GONE, so the installment label shows only when
            // showEmiPay is exactly 1.
            binding.course_installment.setVisibility((int) (course.getShowEmiPay() == 1 ? 0 : 8));
            String string = "1";
            // isPaid "1" gives "Show Installment"; any other value, null included, gives "Buy with
            // Installment".
            binding.course_installment.setText(string.equals(course.getIsPaid()) ? "Show Installment" : "Buy with Installment");
            // The price block is hidden when price is "-3" or "-10" or when isPaid is "1". For
            // example, price "499" with isPaid "0" shows it.
            if (!Intrinsics.areEqual("-3", course.getPrice()) && !Intrinsics.areEqual("-10", course.getPrice())
                    && !Intrinsics.areEqual("1", course.getIsPaid())) {
                binding.price_layout.setVisibility(View.VISIBLE);
            } else {
                binding.price_layout.setVisibility(View.GONE);
            }
            // The isBlank check short-circuits before parsing; both values must be numbers, or
            // parseDouble throws NumberFormatException. getPrice() must not be null. Example: mrp
            // "999", price "499" shows the struck-out mrp; price "0" hides it.
            if (!AppUtils.isBlank((String) course.getMrp())
                    && (course.getPrice().length() > 0 ? true : false)
                    && Double.parseDouble(course.getMrp()) > Double.parseDouble(course.getPrice())
                    && Double.parseDouble(course.getMrp()) > 0
                    && Double.parseDouble(course.getPrice()) > 0) {
                binding.mrp.setVisibility(View.VISIBLE);
                binding.discount_range.setVisibility(View.VISIBLE);
                binding.mrp.setText(course.getMrp(), TextView.BufferType.SPANNABLE);
                CharSequence charSequence = binding.mrp.getText();
                Intrinsics.checkNotNullExpressionValue(charSequence, "holder.normalBinding.mrp.text");
                Spannable valueOf = SpannableString.valueOf(charSequence);
                Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(this)");
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The strike-through covers the whole
                // mrp string, from 0 to its length.
                valueOf.setSpan(new StrikethroughSpan(), 0, course.getMrp().length(), 33);
                binding.discount_range.setText(AppUtils.getDiscountText(course.getMrp(), course.getPrice()));
            } else {
                binding.mrp.setVisibility(View.GONE);
                binding.discount_range.setVisibility(View.GONE);
            }
            binding.teacher_layout.setVisibility(View.GONE);

            ImageView imageView = (ImageView) binding.thumbnail;
            AppUtils.loadImage(binding.rootView.getContext(), imageView, course.getCourseThumbnail());
            AppUtils.loadImage(binding.rootView.getContext(), binding.exam_logo, course.getExamLogo());
            // Both animated tags are loaded as GIFs from drawables on every bind, whatever the
            // course.
            RequestBuilder requestBuilderE = com.bumptech.glide.Glide.with(binding.rootView.getContext()).asGif().load(R.drawable.live_gif);
            requestBuilderE.into(binding.live_course);
            RequestBuilder requestBuilderF = com.bumptech.glide.Glide.with(binding.rootView.getContext()).asGif().load(R.drawable.newbatch);
            requestBuilderF.into(binding.livetag);
            // In demo mode, view_course acts as a second button. Outside it, view_course is always
            // hidden and only course_button changes between its view and buy labels.
            if (AppConfig.isDemoEnabled()) {
                // The free button shows only for price "-10" together with isPaid "0", and
                // view_course is hidden in exactly that case.
                if (Intrinsics.areEqual("-10", course.getPrice()) && Intrinsics.areEqual("0", course.getIsPaid())) {
                    binding.free_button.setVisibility(View.VISIBLE);
                    ((Button) binding.view_course).setVisibility(View.GONE);
                } else {
                    binding.free_button.setVisibility(View.GONE);
                    ((Button) binding.view_course).setVisibility(View.VISIBLE);
                }
                // Courses that are owned, priced "0" or priced "-3" get no buy button, and
                // view_course reads view_course. Everything else shows the buy button with
                // AppConfig text and relabels view_course as a demo. For example, price "-10" with
                // isPaid "0" lands in the else branch, so the buy button shows beside the free
                // button while view_course stays hidden.
                if ("1".equals(course.getIsPaid()) || "0".equals(course.getPrice()) || Intrinsics.areEqual(course.getPrice(), "-3")) {
                    binding.course_button.setVisibility(View.GONE);
                    ((Button) binding.view_course).setText(binding.rootView.getContext().getResources().getString(R.string.view_course));
                    ((Button) binding.view_details).setVisibility(View.GONE);
                } else {
                    ((Button) binding.view_course).setText(binding.rootView.getContext().getResources().getString(R.string.view_demo));
                    binding.course_button.setVisibility(View.VISIBLE);
                    ((Button) binding.view_details).setVisibility(View.VISIBLE);
                    binding.rootView.getContext();
                    String uString = AppConfig.getBuyButtonText();
                    binding.course_button.setText(uString);
                    binding.course_button.setEnabled(true);
                }
            } else {
                ((Button) binding.view_course).setVisibility(View.GONE);
                if (Intrinsics.areEqual("-10", course.getPrice()) && Intrinsics.areEqual("0", course.getIsPaid())) {
                    binding.free_button.setVisibility(View.VISIBLE);
                } else {
                    binding.free_button.setVisibility(View.GONE);
                }
                // This is the same test as in demo mode, but here course_button stays visible and
                // only its label changes. Owned, "0" or "-3" courses get the view_course string;
                // any other course gets the buy text.
                if ("1".equals(course.getIsPaid()) || "0".equals(course.getPrice()) || Intrinsics.areEqual(course.getPrice(), "-3")) {
                    binding.course_button.setVisibility(View.VISIBLE);
                    binding.course_button.setText(binding.rootView.getContext().getResources().getString(R.string.view_course));
                    ((Button) binding.view_details).setVisibility(View.GONE);
                } else {
                    binding.rootView.getContext();
                    String uString = AppConfig.getBuyButtonText();
                    binding.course_button.setText(uString);
                    binding.course_button.setEnabled(true);
                    ((Button) binding.view_details).setVisibility(View.VISIBLE);
                }
            }
            // New listeners are built on each bind with the course for this position, so a
            // recycled row never acts on the item it showed before.
            binding.course_button.setOnClickListener(new ItemClickListener(course, this, 8));
            ((Button) binding.view_course).setOnClickListener(new MultiActionClickListener3(this, course, 9));
            ((Button) binding.view_details).setVisibility(View.GONE);

            binding.share_layout.setVisibility(View.GONE);
        } else {
            FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
            final CourseModel course = courses.get(position);
            CourseCardBinding binding = folderViewHolder.binding;
            binding.title.setText(course.getCourseName());
            Context context = binding.card.getContext();
            // The folder card loads its image from the course thumbnail, using the card's context.
            AppUtils.loadImage(context, binding.image, course.getCourseThumbnail());
            // Same rule as the standard row: both values must parse, and mrp must exceed
            // price with both above zero.
            if (!AppUtils.isBlank((String) course.getMrp())
                    && !AppUtils.isBlank((String) course.getPrice())
                    && Double.parseDouble(course.getMrp()) > Double.parseDouble(course.getPrice())
                    && Double.parseDouble(course.getMrp()) > 0
                    && Double.parseDouble(course.getPrice()) > 0) {
                binding.mrp.setVisibility(View.VISIBLE);
                binding.discountRange.setVisibility(View.VISIBLE);
                binding.mrp.setText(AppUtils.formatAmount(course.getMrp()));
                TextView textView = binding.mrp;
                // OR-ing in 16, which is Paint.STRIKE_THRU_TEXT_FLAG, strikes the mrp through and
                // keeps the other paint flags.
                textView.setPaintFlags(textView.getPaintFlags() | 16);
                binding.discountRange.setText(AppUtils.getDiscountText(course.getMrp(), course.getPrice()));
            } else {
                binding.mrp.setVisibility(View.GONE);
                binding.discountRange.setVisibility(View.GONE);
            }


            // The price is written whether or not the mrp block is shown.
            binding.price.setText(AppUtils.formatAmount(course.getPrice()));

            String isPurchasedString = "0";
            // isPaid "0" shows the buy, demo and detail buttons and hides viewCourse. Any other
            // value, null included, does the reverse.
            if (isPurchasedString.equals(course.getIsPaid())) {
                binding.buy.setVisibility(View.VISIBLE);
                binding.viewDemo.setVisibility(View.VISIBLE);
                binding.viewDetail.setVisibility(View.VISIBLE);
                binding.viewCourse.setVisibility(View.GONE);
            } else {
                binding.buy.setVisibility(View.GONE);
                binding.viewDemo.setVisibility(View.GONE);
                binding.viewDetail.setVisibility(View.GONE);
                binding.viewCourse.setVisibility(View.VISIBLE);
            }

            // The viewCourse, viewDemo and buy listeners are each given this adapter and the
            // course bound here.
            binding.viewCourse.setOnClickListener(new ClickDispatcher(this, course, 11));
            binding.viewDemo.setOnClickListener(new ActionClickListener3(this, course, 11));
            binding.card.getContext();
            String uString2 = AppConfig.getBuyButtonText();
            binding.buy.setText(uString2);
            binding.buy.setEnabled(true);
            binding.buy.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher2(this, course, 9));
            binding.viewDetail.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // folderViewType selects the folder layout; every other view type, 0 included, gets
        // element_course.
        if (viewType == folderViewType) {
            return new FolderViewHolder(ViewInflater.inflate(parent, R.layout.folder_course_item_layout, parent, false, "from(parent.context)\n   \u2026em_layout, parent, false)"));
        }
        return new CourseViewHolder(ViewInflater.inflate(parent, R.layout.element_course, parent, false, "from(parent.context).inf\u2026nt_course, parent, false)"));
    }
}
