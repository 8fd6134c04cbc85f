/*
 * Lists the test PDFs of one test series as cards showing the series logo, a title, question, mark
 * and time counts, and a view button. Items start empty. setup appends a null entry, which
 * getItemViewType reports as type 1, so onCreateViewHolder gives it a plain loading row, and
 * addItems appends loaded items after whatever is already there. When the app's content lock is
 * on, onBindViewHolder greys out and locks paid items unless purchaseStatus is set to something
 * other than "0". Each view button hands the adapter and its item to a MultiActionClickListener2.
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
import androidx.recyclerview.widget.RecyclerView;

import config.AppConfig;
import app.ui.binding.PdfItemBinding;
import app.listeners.MultiActionClickListener2;
import utils.AppUtils;

import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.List;

public final class TestPdfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<TestPdfModel> items;
    public final Context context;
    /**
     * In the lock check, null and "0" both count as not purchased; any other value unlocks paid
     * items.
     */
    public final String purchaseStatus;
    /**
     * Supplies the logo shown on every card. When it is null, no logo is loaded.
     */
    public TestSeriesModel testSeries;
    public listeners.TestSeriesListener2 listener;

    public TestPdfAdapter(
            Context context,
            listeners.TestSeriesListener2 listener,
            TestSeriesModel testSeries,
            String purchaseStatus) {
        this.items = new ArrayList<>();
        this.context = context;
        this.listener = listener;
        this.testSeries = testSeries;
        this.purchaseStatus = purchaseStatus;
    }

    /**
     * Appends after the existing entries and redraws every row.
     */
    public final void addItems(List<TestPdfModel> newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Starts the list with a loading row, shown until the first page arrives.
     */
    public final void setup() {
        items.add(null);
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Loading rows carry no data, so only PdfViewHolder rows are filled in.
        if (viewHolder instanceof PdfViewHolder) {
            PdfViewHolder holder = (PdfViewHolder) viewHolder;
            TestPdfModel item = (TestPdfModel) items.get(position);
            if (testSeries != null) {
                AppUtils.loadImage(context, (ImageView) holder.binding.image, testSeries.getLogo());
            }

            holder.binding.name.setText(item.getTitle());
            // The subtitle also gets the title but is hidden, so only the name view shows it.
            holder.binding.subtitle.setText(item.getTitle());
            holder.binding.subtitle.setVisibility(View.GONE);
            TextView questionsView = holder.binding.questions;
            String questionsFormat = "%s Questions";
            // %s accepts any value, so counts print as given: 25 becomes "25 Questions".
            String questionsText = String.format(questionsFormat, item.getQuestions());
            questionsView.setText(questionsText);

            TextView marksView = holder.binding.marks;
            String marksFormat = "%s Marks";
            String marksText = String.format(marksFormat, item.getMarks());
            marksView.setText(marksText);

            TextView minutesView = holder.binding.minutes;
            String minutesFormat = "%s Minutes";
            String minutesText = String.format(minutesFormat, item.getTime());
            minutesView.setText(minutesText);

            // The value 16 goes to the listener unchanged, along with this adapter and item.
            holder.binding.viewPdf.setOnClickListener(new MultiActionClickListener2(this, item, 16));

            // When the lock is off, none of the lock styling below is applied.
            if (AppConfig.isContentLockEnabled()) {
                // A free flag of "0" marks a paid item.
                boolean isPaid = "0".equals(item.getFreeFlag());

                // A paid item stays locked until it has been purchased
                if (!(isPaid && (purchaseStatus == null || "0".equals(purchaseStatus)))) {
                    // Unlocked: for example, freeFlag "0" with purchaseStatus "1", or freeFlag "1"
                    // with any status. The card shows at full opacity with the logo and a yellow
                    // button.
                    holder.binding.lock.setVisibility(View.GONE);
                    holder.binding.mainCard.setAlpha(1f);
                    holder.binding.image.setVisibility(View.VISIBLE);
                    holder.binding.viewPdf.setBackgroundColor(context.getResources().getColor(R.color.button_yellow));
                } else {
                    // Locked: the lock icon shows, the card is at 80% opacity, the logo is hidden
                    // and the button is grey.
                    holder.binding.lock.setVisibility(View.VISIBLE);
                    holder.binding.mainCard.setAlpha(0.8f);
                    holder.binding.image.setVisibility(View.GONE);
                    holder.binding.viewPdf.setBackgroundColor(context.getResources().getColor(R.color.gray));
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is a data item. Any other type, which getItemViewType gives only as 1 for a null
        // entry, gets the loading layout.
        if (viewType == 0) {
            int layoutId = R.layout.element_test_pdf;
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new PdfViewHolder(view);
        }
        int loadingLayout = R.layout.item_loading;
        View view = LayoutInflater.from(parent.getContext()).inflate(loadingLayout, parent, false);
        return new LoadingViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading row that setup adds.
        if (items.get(position) == null) {
            return 1;
        }
        return 0;
    }

    /**
     * Finds the nine card views in order and throws with the resource name of the first one
     * missing. The image id comes from the com.razorpay R class.
     */
    public static final class PdfViewHolder extends RecyclerView.ViewHolder {
        public final PdfItemBinding binding;

        public PdfViewHolder(View view) {
            super(view);
            int idImage = com.razorpay.R.id.image;
            ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, idImage);
            if (image != null) {
                idImage = R.id.lock;
                ImageView lock = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, idImage);
                if (lock != null) {
                    idImage = R.id.main_card;
                    CardView mainCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, idImage);
                    if (mainCard != null) {
                        idImage = R.id.marks;
                        TextView marks = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, idImage);
                        if (marks != null) {
                            idImage = R.id.minutes;
                            TextView minutes = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, idImage);
                            if (minutes != null) {
                                idImage = R.id.name;
                                TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, idImage);
                                if (name != null) {
                                    idImage = R.id.questions;
                                    TextView questions = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, idImage);
                                    if (questions != null) {
                                        idImage = R.id.subtitle;
                                        TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, idImage);
                                        if (subtitle != null) {
                                            idImage = R.id.view_pdf;
                                            LinearLayout viewPdf = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, idImage);
                                            if (viewPdf != null) {
                                                RelativeLayout root = (RelativeLayout) view;
                                                binding = new PdfItemBinding(image, lock, mainCard, marks, minutes, name, questions, subtitle, viewPdf);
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
            // idImage holds the id of the failed lookup, since each step reassigns it before
            // searching.
            String resName = view.getResources().getResourceName(idImage);
            String missingMsg = "Missing required view with ID: ".concat(resName);
            throw new NullPointerException(missingMsg);
        }
    }

    /**
     * Holds the loading layout; nothing is ever bound to it.
     */
    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }
}
