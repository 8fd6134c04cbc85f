/*
 * Shows a course's installments as one card per entry of the list passed in. Each card is styled
 * from the model's paid and selectable flags and from the CourseInstallmentActivity's
 * selectedInstallments list. Paid rows get a tick and an expiry line, and unpaid rows get a
 * validity line. Selected rows get the installment_unpaid background on a blue card, and
 * markUnpaid and clearHighlight switch a row between that look and a plain white card. Every bind
 * attaches a CourseClickListener that holds the model, this adapter and the row's views.
 */
package app.adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CourseClickListener;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.mahesh_guruji.R;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import app.ui.binding.CommentsLayoutBinding;
import androidx.core.content.res.ResourcesCompat;
import views.ViewInflater;
import utils.AppUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class InstallmentAdapter extends RecyclerView.Adapter {
    /**
     * Held as passed in, so the caller's later edits to this list change what the count and the
     * binds read.
     */
    public final List<CourseInstallationModel> installments;
    public final CourseInstallmentActivity activity;

    public InstallmentAdapter(List<CourseInstallationModel> list, CourseInstallmentActivity courseInstallmentActivity) {
        this.installments = list;
        this.activity = courseInstallmentActivity;
    }

    /**
     * Applies the look used for selected installments: the installment_unpaid background on the
     * status frame, full opacity on all four views, and a blue_200 card.
     */
    public final void markUnpaid(CommentsLayoutBinding binding) {
        FrameLayout frameLayout = (FrameLayout) binding.statusLayout;
        Resources resources = binding.getRoot().getResources();
        Resources.Theme theme = binding.getRoot().getResources().newTheme();
        frameLayout.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.installment_unpaid, theme));
        ((TextView) binding.number).setAlpha(1.0f);
        ((TextView) binding.price).setAlpha(1.0f);
        ((TextView) binding.title).setAlpha(1.0f);
        ((ImageView) binding.leading).setAlpha(1.0f);
        ((CardView) binding.cardView).setCardBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.blue_200));
    }

    /**
     * Reverses markUnpaid by dropping the status background and returning the card to white,
     * keeping full opacity.
     */
    public final void clearHighlight(CommentsLayoutBinding binding) {
        ((FrameLayout) binding.statusLayout).setBackground(null);
        ((TextView) binding.number).setAlpha(1.0f);
        ((TextView) binding.price).setAlpha(1.0f);
        ((TextView) binding.title).setAlpha(1.0f);
        ((ImageView) binding.leading).setAlpha(1.0f);
        ((CardView) binding.cardView).setCardBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.white));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new InstallmentViewHolder(ViewInflater.inflate(viewGroup, R.layout.course_installment_item_layout, viewGroup, false,
                "from(parent.context)\n   \u2026em_layout, parent, false)"));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        InstallmentViewHolder holder = (InstallmentViewHolder) viewHolder;
        CourseInstallationModel courseInstallationModel = this.installments.get(i);
        CommentsLayoutBinding views = holder.views;
        ((TextView) views.number).setText("Installment No : " + courseInstallationModel.getInsNo());
        ((TextView) views.price).setText("Price : " + NumberFormat.getCurrencyInstance(new Locale("en", "in")).format(courseInstallationModel.getInsPrice()));
        // Paid rows show an expiry line only when an expiry date is present. Unpaid rows show
        // validity in months, so "3" gives "Validity : 3 months" and "1" gives "1 month". A
        // missing value hides the line, and a non-numeric one makes parseInt throw.
        if (courseInstallationModel.getInsIspaid() == 1) {
            if (!AppUtils.isNullOrEmpty(courseInstallationModel.getInsExpiryDate())) {
                ((TextView) views.title).setVisibility(View.VISIBLE);
                ((TextView) views.title).setText(new StringBuilder("Expiry Date : ").append(AppUtils.formatDate(courseInstallationModel.getInsExpiryDate())).toString());
            } else {
                ((TextView) views.title).setVisibility(View.GONE);
            }
        } else if (!AppUtils.isNullOrEmpty(courseInstallationModel.getInsValidity())) {
            ((TextView) views.title).setVisibility(View.VISIBLE);
            ((TextView) views.title).setText("Validity : " + courseInstallationModel.getInsValidity() + ' ' + (Integer.parseInt(courseInstallationModel.getInsValidity()) > 1 ? "months" : "month"));
        } else {
            ((TextView) views.title).setVisibility(View.GONE);
        }
        // Selection lives in the activity, not the adapter. A selected row gets the markUnpaid
        // look and a selectable unselected row is cleared, while a row that is neither keeps
        // whatever styling its holder last had.
        ArrayList<CourseInstallationModel> arrayList = this.activity.selectedInstallments;
        if (arrayList.contains(courseInstallationModel)) {
            markUnpaid(views);
        } else if (courseInstallationModel.getInsCanselect() == 1) {
            clearHighlight(views);
        }
        // Runs after the selection styling, so a paid row always ends with the tick on a white
        // card, even when it is in the selected list.
        if (courseInstallationModel.getInsIspaid() == 1) {
            Glide.with(views.getRoot().getContext()).load(Integer.valueOf(R.drawable.tick)).into((ImageView) views.leading);
            ((TextView) views.number).setAlpha(1.0f);
            ((TextView) views.price).setAlpha(1.0f);
            ((TextView) views.title).setAlpha(1.0f);
            ((ImageView) views.leading).setAlpha(1.0f);
            ((CardView) views.cardView).setCardBackgroundColor(ContextCompat.getColor(views.getRoot().getContext(), R.color.white));
        } else if (courseInstallationModel.getInsCanselect() == 1 && !arrayList.contains(courseInstallationModel)) {
            ((TextView) views.number).setAlpha(1.0f);
            ((TextView) views.price).setAlpha(1.0f);
            ((TextView) views.title).setAlpha(1.0f);
            ((ImageView) views.leading).setAlpha(1.0f);
            ((CardView) views.cardView).setCardBackgroundColor(ContextCompat.getColor(views.getRoot().getContext(), R.color.white));
        }
        // A new listener is made on each bind so that it refers to the model now shown in this
        // row.
        views.getRoot().setOnClickListener(new CourseClickListener(courseInstallationModel, this, views, 3));
    }

    @Override
    public int getItemCount() {
        return this.installments.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Each position is its own view type, so RecyclerView only reuses a holder for a row at
        // the same position and does not carry one row's styling into another.
        return i;
    }

    @Override
    public long getItemId(int i) {
        // IDs are positions, so they stay tied to an installment only while the list order is
        // unchanged.
        return (long) i;
    }

    public final class InstallmentViewHolder extends RecyclerView.ViewHolder {
        public final CommentsLayoutBinding views;

        public InstallmentViewHolder(View view) {
            super(view);
            // The root must be a CardView, and it fills the binding's first two slots.
            CardView cardView = (CardView) view;
            // missingId follows each lookup so the exception names the first missing child,
            // checked in the order leading, no, price, status, title; title's ID is taken from
            // com.razorpay.R.
            int missingId = R.id.leading;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.leading);
            if (imageView != null) {
                missingId = R.id.no;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no);
                if (textView != null) {
                    missingId = R.id.price;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.price);
                    if (textView2 != null) {
                        missingId = R.id.status;
                        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.status);
                        if (frameLayout != null) {
                            missingId = com.razorpay.R.id.title;
                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                            if (textView3 != null) {
                                this.views = new CommentsLayoutBinding(cardView, cardView, imageView, textView, textView2, frameLayout, textView3);
                                // The row's layout also holds the players' comments (their list and field): an installment shows none.
                                ((View) view.findViewById(R.id.comment_input).getParent()).setVisibility(View.GONE);
                                return;
                            }
                        }
                    }
                }
            }
            String resources = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resources));
        }
    }
}
