/*
 * Renders a user's purchases as RecyclerView rows of three kinds, chosen from each record's item
 * type id string. The kinds are courses, other items (types 2, 4 and 5) and everything else as
 * test series. onCreateViewHolder inflates a layout per kind and caches the first parent's
 * Context, which binding later uses for string resources. onBindViewHolder reads only the first
 * entry of the relevant sub-list and toggles the download, invoice, certificate, extension and EMI
 * buttons by which URLs and values are present. The purchases list must be assigned before the
 * RecyclerView asks for its item count.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.mahesh_guruji.R;

import app.ui.binding.OtherPurchaseBinding;
import app.ui.binding.PurchasedCourseBinding;
import callbacks.CertificateNavigator;
import config.AppConfig;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener5;
import app.listeners.ActionClickListener9;
import app.listeners.CourseClickHandler;
import app.listeners.ItemClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiActionClickListener3;
import logging.Logger;
import utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.ui.fragments.PurchaseClickListener;

public final class MyPurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Assigned from outside; the constructor leaves it unset, and getItemCount and binding index
     * into it directly.
     */
    public List<MyPurchaseModel> purchases;
    /**
     * Filled from the first parent seen in onCreateViewHolder. Binding reads it for string
     * resources, which works because a holder is always created before it is bound.
     */
    public Context context;
    public final CertificateNavigator listener;

    /**
     * Test series and other items share one binding type but use separate holder classes, so the
     * cast in onBindViewHolder matches the view type.
     */
    public static final class PurchasedTestSeriesViewHolder extends RecyclerView.ViewHolder {
        public OtherPurchaseBinding binding;

        public PurchasedTestSeriesViewHolder(OtherPurchaseBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public static final class PurchasedItemViewHolder extends RecyclerView.ViewHolder {
        public OtherPurchaseBinding binding;

        public PurchasedItemViewHolder(OtherPurchaseBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public static final class PurchasedCourseViewHolder extends RecyclerView.ViewHolder {
        public PurchasedCourseBinding binding;

        public PurchasedCourseViewHolder(PurchasedCourseBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Maps the item type id string to a row kind. Example: "1" gives 0 (course), "4" gives 1
     * (other item) and "3" gives 2 (test series). A null id throws, since equals is called on it.
     */
    @Override
    public final int getItemViewType(int position) {
        if (purchases.get(position).getItemtypeid().equals("1")) {
            return 0;
        } else if (purchases.get(position).getItemtypeid().equals("2") ||
                purchases.get(position).getItemtypeid().equals("4") ||
                purchases.get(position).getItemtypeid().equals("5")) {
            return 1;
        } else {
            return 2;
        }
    }

    public MyPurchaseAdapter(CertificateNavigator listener) {
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type decides which holder cast is made; it is the same value onCreateViewHolder
        // used for this row.
        int type = getItemViewType(position);
        if (type == 0) {
            PurchasedCourseViewHolder courseHolder = (PurchasedCourseViewHolder) holder;
            MyPurchaseModel model = purchases.get(position);
            PurchasedCourseBinding binding = courseHolder.binding;

            // A course purchase with no course entries leaves the row as it is; otherwise only the
            // first course is shown.
            if (model.getCourse() == null || model.getCourse().size() <= 0) {
                return;
            }

            PurchasedCourseModel course = model.getCourse().get(0);
            Logger.debug(course.toString());

            // The download button appears only with a non-empty download link.
            binding.fifthButton.setVisibility(AppUtils.isNullOrEmpty(model.getDownloadLink()) ? View.GONE : View.VISIBLE);
            binding.fifthButton.setOnClickListener(new CourseClickHandler(courseHolder, model, 8));

            boolean showLayout;
            // Extension is offered only when validity is positive and its price is not "-1".
            // Example: validity "6" with price "499" goes on to the date check, while "0" hides
            // the button. A non-numeric validity throws NumberFormatException.
            if (Integer.parseInt(course.getExtendedValidity()) <= 0 || course.getExtendedValidityPrice().equalsIgnoreCase("-1")) {
                binding.secondButton.setVisibility(View.GONE);
            } else {
                // The extension is offered until the end date has passed; an unparsable date still offers it
                String endDateStr = model.getEnddatetime();
                try {
                    // The end date is parsed as the start of that day; showLayout becomes true
                    // once the current time reaches it.
                    Date endDate = new SimpleDateFormat("yyyy-MM-dd").parse(endDateStr);
                    showLayout = System.currentTimeMillis() >= endDate.getTime();
                } catch (Exception e) {
                    e.printStackTrace();
                    showLayout = false;
                }

                if (showLayout) {
                    binding.secondButton.setVisibility(View.GONE);
                } else {
                    // Example: a validity of "6" reads "Extend the Purchase for 6 months".
                    binding.secondButton.setText(String.format("Extend the Purchase for %s months", course.getExtendedValidity()));
                    binding.secondButton.setVisibility(View.VISIBLE);
                }
            }

            // The invoice and certificate buttons each follow whether their own URL is present.
            if (AppUtils.isNullOrEmpty(model.getInvoiceURL())) {
                binding.thirdButton.setVisibility(View.GONE);
            } else {
                binding.thirdButton.setVisibility(View.VISIBLE);
            }
            if (AppUtils.isNullOrEmpty(model.getCertificateUrl())) {
                binding.firstButton.setVisibility(View.GONE);
            } else {
                binding.firstButton.setVisibility(View.VISIBLE);
            }
            binding.firstButton.setOnClickListener(new ItemClickListener2(this, model, 8));
            AppUtils.loadImage(binding.root.getContext(), binding.thumbnailImage, course.getCourseThumbnail());
            // Passes the course to the data-binding layout for its bound expressions.
            binding.setCourse(course);
            
            // showLayout is reused with a new meaning: whether to show the expiry date. It
            // defaults to true, so the expiry shows when configuration has not loaded.
            showLayout = true;
            if (AppConfig.isConfigLoaded()) {
                // With configuration loaded, only a value of exactly "1" keeps the expiry line.
                showLayout = Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getSHOW_EXPIRY_DATE_IN_MY_PURCHASES());
            }

            if (showLayout) {
                String endDateStr = model.getEnddatetime();
                // Dates recognised by isValidTillExam show a fixed text instead of a formatted
                // expiry date.
                String text = AppUtils.isValidTillExam(endDateStr) ? "Validity till exam"
                        : String.format("Expiry Date: %s", AppUtils.formatDate(endDateStr));
                binding.titleText.setText(text);
            } else if (AppConfig.isConfigLoaded() && Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getSHOW_PURCHASE_DATE_IN_MY_PURCHASES())) {
                // The purchase date is shown only when its own flag is "1"; with neither flag set,
                // the title line is hidden.
                binding.titleText.setText(String.format("Purchased On : %s", AppUtils.formatDate(model.getDateTime())));
            } else {
                binding.titleText.setVisibility(View.GONE);
            }

            // The EMI button shows only when showEmiPay is 1.
            binding.fourthButton.setVisibility(course.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
            binding.fourthButton.setOnClickListener(new ActionClickListener5(this, course, 11));

            // The extension and invoice handlers are attached even while their buttons are hidden.
            binding.secondButton.setOnClickListener(new ClickDispatcher(this, course, 8));
            binding.thirdButton.setOnClickListener(new ClickActionListener(this, model, 6));

        } else if (getItemViewType(position) == 1) {
            PurchasedItemViewHolder itemHolder = (PurchasedItemViewHolder) holder;
            MyPurchaseModel model = purchases.get(position);
            OtherPurchaseBinding binding = itemHolder.binding;

            binding.downloadButton.setVisibility(AppUtils.isNullOrEmpty(model.getDownloadLink())
                    ? View.GONE : View.VISIBLE);
            binding.downloadButton.setOnClickListener(new ItemClickListener2(itemHolder, model, 7));

            // getItemViewType sends only ids 2, 4 and 5 here, so the early return for other values
            // is not reached from this path; a non-numeric id would throw before it.
            int itemTypeId = Integer.parseInt(model.getItemtypeid());
            if (itemTypeId != 2) {
                if (itemTypeId != 4) {
                    if (itemTypeId != 5) return;
                    
                    // Type 5 with both an order and a product shows the first product's title and
                    // the first order's tracking details.
                    if (model.getOrders().size() > 0 && model.getProducts().size() > 0) {
                        binding.invoiceButton.setVisibility(AppUtils.isNullOrEmpty(model.getInvoiceURL()) ? View.GONE : View.VISIBLE);
                        binding.certificateButton.setVisibility(AppUtils.isNullOrEmpty(model.getCertificateUrl()) ? View.GONE : View.VISIBLE);
                        binding.titleText.setText(model.getProducts().get(0).getTitle());
                        // The tracking line is hidden without a tracking id, but its text is still
                        // set to "Tracking ID - " followed by the id.
                        binding.trackingText.setVisibility(AppUtils.isNullOrEmpty(model.getOrders().get(0).getTracking_id()) ? View.GONE : View.VISIBLE);
                        binding.trackingText.setText(new StringBuilder("Tracking ID - ")
                                .append(model.getOrders().get(0).getTracking_id()).toString());
                        // The Track Order button appears only when the first order has a tracking
                        // link.
                        binding.actionButton.setVisibility(AppUtils.isNullOrEmpty(model.getOrders().get(0).getTracking_link()) ? View.GONE : View.VISIBLE);
                        binding.actionButton.setText("Track Order");
                        binding.actionButton.setOnClickListener(new ActionClickListener(this, model, 8));
                        binding.invoiceButton.setOnClickListener(new CourseClickHandler(this, model, 9));
                        binding.certificateButton.setOnClickListener(new ItemClickListener2(this, model, 8));
                        return;
                    } else if (model.getProducts().size() > 0) {
                        // A product without an order hides tracking with INVISIBLE, which keeps
                        // the line's space in the layout, while the action button is removed with
                        // GONE.
                        binding.invoiceButton.setVisibility(AppUtils.isNullOrEmpty(model.getInvoiceURL()) ? View.GONE : View.VISIBLE);
                        binding.certificateButton.setVisibility(AppUtils.isNullOrEmpty(model.getCertificateUrl()) ? View.GONE : View.VISIBLE);
                        binding.titleText.setText(model.getProducts().get(0).getTitle());
                        binding.trackingText.setVisibility(View.INVISIBLE);
                        binding.actionButton.setText(this.context.getResources().getString(R.string.view_pdf));
                        binding.actionButton.setVisibility(View.GONE);
                        binding.invoiceButton.setOnClickListener(new ClickActionListener(this, model, 6));
                        binding.certificateButton.setOnClickListener(new ItemClickListener(this, model, 9));
                        return;
                    } else {
                        return;
                    }
                } else if (model.getNotes().size() <= 0) {
                    return;
                }
                // Type 4 reaches here only with at least one note, since an empty notes list
                // returns first. The first note supplies the title.
                binding.invoiceButton.setVisibility(AppUtils.isNullOrEmpty(model.getInvoiceURL()) ? View.GONE : View.VISIBLE);
                binding.certificateButton.setVisibility(!AppUtils.isNullOrEmpty(model.getCertificateUrl()) ? View.VISIBLE : View.GONE);
                binding.titleText.setText(model.getNotes().get(0).getTitle());
                binding.trackingText.setVisibility(View.INVISIBLE);
                // Notes rows label the action button with the view_pdf string, read through the
                // cached context.
                binding.actionButton.setText(this.context.getResources().getString(R.string.view_pdf));
                binding.actionButton.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher2(this, model, 10));
                binding.invoiceButton.setOnClickListener(new ActionClickListener9(this, model, 13));
                binding.certificateButton.setOnClickListener(new MultiActionClickListener(this, model, 9));

            } else if (model.getStudymaterial().size() > 0) {
                // Type 2 reads study material; an empty list leaves the row unchanged.
                binding.invoiceButton.setVisibility(AppUtils.isNullOrEmpty(model.getInvoiceURL()) ? View.GONE : View.VISIBLE);
                binding.certificateButton.setVisibility(!AppUtils.isNullOrEmpty(model.getCertificateUrl()) ? View.VISIBLE : View.GONE);
                binding.titleText.setText(model.getStudymaterial().get(0).getTitle());
                binding.trackingText.setVisibility(View.INVISIBLE);
                binding.actionButton.setText(this.context.getResources().getString(R.string.view_pdf));
                binding.actionButton.setOnClickListener(new MultiActionClickListener3(this, model, 10));
                binding.invoiceButton.setOnClickListener(new app.listeners.ClickDispatcher(this, model, 12));
                binding.certificateButton.setOnClickListener(new ActionClickListener3(this, model, 12));
            }
        } else {
            // Any type id other than 1, 2, 4 or 5 is bound as a test series.
            PurchasedTestSeriesViewHolder testHolder = (PurchasedTestSeriesViewHolder) holder;
            MyPurchaseModel model = purchases.get(position);
            OtherPurchaseBinding binding = testHolder.binding;

            binding.downloadButton.setVisibility(AppUtils.isNullOrEmpty(model.getDownloadLink())
                    ? View.GONE : View.VISIBLE);
            binding.downloadButton.setOnClickListener(new ActionClickListener5(testHolder, model, 12));

            // The download button is updated before this check, so its state is set even when the
            // test series list is empty.
            if (model.getTestseries() == null || model.getTestseries().size() <= 0) {
                return;
            }

            if (AppUtils.isNullOrEmpty(model.getInvoiceURL())) {
                binding.invoiceButton.setVisibility(View.GONE);
            } else {
                binding.invoiceButton.setVisibility(View.VISIBLE);
            }
            if (AppUtils.isNullOrEmpty(model.getCertificateUrl())) {
                binding.certificateButton.setVisibility(View.GONE);
            } else {
                binding.certificateButton.setVisibility(View.VISIBLE);
            }
            // Logo, title and the feature1 subtitle all come from the first test series only.
            AppUtils.loadImage(binding.root.getContext(), (ImageView) binding.logoImage, model.getTestseries().get(0).getLogo());
            binding.titleText.setText(model.getTestseries().get(0).getTitle());
            binding.trackingText.setText(model.getTestseries().get(0).getFeature1());
            binding.trackingText.setVisibility(View.VISIBLE);
            binding.actionButton.setText(this.context.getResources().getString(R.string.go_to_tests));
            // The action button is kept hidden, though its label and click handler are still set.
            binding.actionButton.setVisibility(View.GONE);
            binding.actionButton.setOnClickListener(new ClickDispatcher(this, model, 9));
            binding.invoiceButton.setOnClickListener(new ClickActionListener(this, model, 6));
            binding.certificateButton.setOnClickListener(new ItemClickListener2(this, model, 8));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the first parent's Context is cached; later calls keep it.
        if (this.context == null) {
            this.context = parent.getContext();
        }
        if (viewType == 0) {
            // Course rows use a data-binding layout so that setCourse can feed it.
            PurchasedCourseBinding binding = (PurchasedCourseBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.course_purchase_list_item, parent);
            return new PurchasedCourseViewHolder(binding);
        } else if (viewType == 1) {
            // Inflated without attaching to the parent, since RecyclerView adds the row view
            // itself.
            OtherPurchaseBinding binding = OtherPurchaseBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new PurchasedItemViewHolder(binding);
        } else {
            OtherPurchaseBinding binding = OtherPurchaseBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new PurchasedTestSeriesViewHolder(binding);
        }
    }

    @Override
    public final int getItemCount() {
        return purchases.size();
    }
}
