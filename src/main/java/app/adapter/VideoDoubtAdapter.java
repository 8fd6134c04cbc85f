/*
 * Shows video doubts as cards, each with a photo, exam, subject and topic, plus a status whose
 * text sets its colour and which sections appear. Items come from an AsyncListDiffer whose
 * callback is built lazily by VideoDoubtAdapterFactory. onBindViewHolder reads the current list,
 * resets text colours, fills the fields, then toggles rows by status. Status matching ignores case
 * because the text is lower-cased with Locale.ROOT before each comparison.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.listeners.ItemClickListener;
import app.listeners.MultiActionClickListener3;
import androidx.core.content.res.ResourcesCompat;
import app.ui.binding.CardLayoutViews;
import views.ViewInflater;
import utils.AppUtils;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;

import java.util.Locale;

public final class VideoDoubtAdapter extends RecyclerView.Adapter<VideoDoubtAdapter.VideoDoubtViewHolder> {

    /**
     * Declared before differ because the next initializer reads it, and Java runs field
     * initializers top to bottom.
     */
    public final Lazy differLazy = LazyKt.lazy(VideoDoubtAdapterFactory.INSTANCE);

    /**
     * With this adapter as its target, the differ sends change notifications once a submitted list
     * has been diffed.
     */
    public final AsyncListDiffer<VideoDoubtUserDataModel> differ = new AsyncListDiffer<>(this, (VideoDoubtDiffCallback) differLazy.getValue());

    @NonNull
    @Override
    public VideoDoubtViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoDoubtViewHolder(ViewInflater.inflate(parent, R.layout.user_video_doubt_item_layout, parent, false, "from(parent.context)\n   \u2026em_layout, parent, false)"));
    }

    @Override
    public int getItemCount() {
        // Reads the differ's committed list, not a pending submission.
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull VideoDoubtViewHolder holder, int position) {
        VideoDoubtUserDataModel item = differ.getCurrentList().get(position);
        // getStatusText must be non-null here. This lower-cased copy drives each visibility check
        // below.
        String status = item.getStatusText().toLowerCase(Locale.ROOT);
        // row3 is hidden on every bind, and nothing in this adapter shows it again.
        holder.binding.row3.setVisibility(View.GONE);

        // All five colours are applied again on each bind, so a recycled card does not carry
        // colours from its previous row.
        setTextColorRes(holder.binding.title, R.color.black, (CardView) holder.binding.root); // exam
        setTextColorRes(holder.binding.price, R.color.black, (CardView) holder.binding.root); // subject
        setTextColorRes((TextView) holder.binding.label, R.color.black, (CardView) holder.binding.root); // topic
        setTextColorRes(holder.binding.meta, R.color.black, (CardView) holder.binding.root); // teacher
        setTextColorRes(holder.binding.detail, R.color.blue, (CardView) holder.binding.root); // reason

        // Glide is tied to the card view, so the load follows that view's lifecycle.
        Glide.with((CardView) holder.binding.root).load(item.getPhoto()).into(holder.binding.image);
        holder.binding.title.setText(item.getExam());
        holder.binding.price.setText(item.getSubject());
        ((TextView) holder.binding.label).setText(item.getTopic());
        // The status is shown with its own casing; only the comparisons use the lower-cased form.
        holder.binding.info.setText(item.getStatusText());

        TextView textView = holder.binding.info;
        String lowerCase = item.getStatusText().toLowerCase(Locale.ROOT);
        CardView container = (CardView) holder.binding.root;
        // Example: "Rejected by Admin" lower-cases to "rejected by admin", so the status turns
        // red; "solved" turns blue and "accepted" turns green. Other values skip recolouring.
        switch (lowerCase) {
                
              case "accepted":
        setTextColorRes(textView, R.color.green, container);
              break;
              case "rejected by admin":
        setTextColorRes(textView, R.color.red, container);
              break;
              case "solved":
        setTextColorRes(textView, R.color.blue, container);
              break;
              case "rejected":
        setTextColorRes(textView, R.color.red, container);
              break;
              default:
              break;
        }

        // row1 appears only when the reason is non-blank, and only then is the reason written into
        // detail.
        if(!AppUtils.isBlank(item.getReason())) {
            holder.binding.row1.setVisibility(View.VISIBLE);
            holder.binding.detail.setText(item.getReason());
        } else {
            holder.binding.row1.setVisibility(View.GONE);
        }

        // row2 shows for "pending" and for any status beginning with "rejected", which covers both
        // "rejected" and "rejected by admin".
        if(status.equals("pending") || status.startsWith("rejected")) {
            holder.binding.row2.setVisibility(View.VISIBLE);
        } else {
            holder.binding.row2.setVisibility(View.GONE);
        }

        // The footer button needs both a solved status and a non-blank video URL, so a solved
        // doubt without a URL hides it.
        if(status.equals("solved") && !AppUtils.isBlank(item.getVideoUrl())) {
            ((Button) holder.binding.footer).setVisibility(View.VISIBLE);
        } else {
            ((Button) holder.binding.footer).setVisibility(View.GONE);
        }

        // subtitle appears only for an accepted doubt.
        if(status.equals("accepted")) {
            holder.binding.subtitle.setVisibility(View.VISIBLE);
        } else {
            holder.binding.subtitle.setVisibility(View.GONE);
        }

        // Listeners are attached again on each bind with the current item, so clicks act on the
        // item at this row rather than one from an earlier bind.
        holder.binding.image.setOnClickListener(new ItemClickListener(holder.binding, item, 18));
        ((Button) holder.binding.footer).setOnClickListener(new MultiActionClickListener3(holder.binding, item, 16));
    }

    /**
     * Resolves the colour resource with a new theme created from the card's resources, so the
     * lookup does not depend on the activity's theme, then applies it as the text colour.
     */
    public final void setTextColorRes(TextView textView, @ColorRes int colorRes, CardView cardView) {
        textView.setTextColor(ResourcesCompat.getColor(cardView.getResources(), colorRes, cardView.getResources().newTheme()));
    }

    public final class VideoDoubtViewHolder extends RecyclerView.ViewHolder {

        /**
         * Built once per holder in the constructor; binds only read it.
         */
        public final CardLayoutViews binding;

        public VideoDoubtViewHolder(@NonNull View itemView) {
            super(itemView);
            // each required child view is looked up in turn; the first missing one is reported
            int id = R.id.exam;
            TextView exam = (TextView) ViewBindings.findChildViewById(itemView, R.id.exam);
            if (exam != null) {
                // The image and info ids come from the com.razorpay R class rather than the app's
                // own R.
                id = com.razorpay.R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.image);
                if (image != null) {
                    id = com.razorpay.R.id.info;
                    TextView info = (TextView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.info);
                    if (info != null) {
                        id = R.id.reason;
                        TextView reason = (TextView) ViewBindings.findChildViewById(itemView, R.id.reason);
                        if (reason != null) {
                            id = R.id.reason_layout;
                            LinearLayout reasonLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.reason_layout);
                            if (reasonLayout != null) {
                                id = R.id.status;
                                TextView status = (TextView) ViewBindings.findChildViewById(itemView, R.id.status);
                                if (status != null) {
                                    id = R.id.status_layout;
                                    LinearLayout statusLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.status_layout);
                                    if (statusLayout != null) {
                                        id = R.id.subject;
                                        TextView subject = (TextView) ViewBindings.findChildViewById(itemView, R.id.subject);
                                        if (subject != null) {
                                            id = R.id.teacher;
                                            TextView teacher = (TextView) ViewBindings.findChildViewById(itemView, R.id.teacher);
                                            if (teacher != null) {
                                                id = R.id.teacher_layout;
                                                LinearLayout teacherLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.teacher_layout);
                                                if (teacherLayout != null) {
                                                    id = R.id.topic;
                                                    TextView topic = (TextView) ViewBindings.findChildViewById(itemView, R.id.topic);
                                                    if (topic != null) {
                                                        id = R.id.view_solution;
                                                        Button viewSolution = (Button) ViewBindings.findChildViewById(itemView, R.id.view_solution);
                                                        if (viewSolution != null) {
                                                            // The root is cast to CardView, so the item layout
                                                            // must have a card at its top. The thirteen views
                                                            // are passed in a fixed constructor order.
                                                            binding = new CardLayoutViews((CardView) itemView, exam, image, info, reason,
                                                                    reasonLayout, status, statusLayout, subject, teacher, teacherLayout,
                                                                    topic, viewSolution);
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
            // id holds the lookup that returned null, for example status_layout if every view
            // before it was found.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
