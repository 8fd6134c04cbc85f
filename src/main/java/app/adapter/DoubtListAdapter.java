/*
 * Binds a list of doubts to cards showing the poster's name, formatted time, text, the matching
 * exam's name, an optional image and delete and audio controls. The exam name is found by matching
 * the doubt's exam ID against the exams list given at construction. The delete icon appears only
 * on doubts whose user ID equals the logged-in user's ID from LoginManager. Taps on delete, the
 * card and audio are handed to listener classes together with the adapter and the doubt. Both
 * lists are held by reference, so code that changes them must notify the adapter.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener5;
import app.listeners.MultiActionClickListener2;
import app.ui.binding.DoubtItemBinding;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;
import utils.LoginManager;
import views.ViewInflater;

import java.util.ArrayList;
import java.util.List;

public final class DoubtListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows map one to one onto this list, and it is used as passed in.
     */
    public final List<DoubtListDataModel> doubts;
    public final DoubtActionListener listener;
    /**
     * Not null-checked in the constructor. A null list makes the exam lookup throw inside its try
     * block, and the card falls back to hiding the exam name.
     */
    public final List<DoubtExamDataModel> exams;

    public interface DoubtActionListener {
        void onDoubtSelected(DoubtListDataModel data);

        void onRecordSelected(AllRecordModel data);

        void onImageClicked(String URL);
    }

    /**
     * doubts and listener must be non-null or checkNotNullParameter throws NullPointerException;
     * exams may be null.
     */
    public DoubtListAdapter(List<DoubtListDataModel> doubts, DoubtActionListener listener, List<DoubtExamDataModel> exams) {
        Intrinsics.checkNotNullParameter(doubts, "doubts");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.doubts = doubts;
        this.listener = listener;
        this.exams = exams;
    }

    @Override
    public final int getItemCount() {
        return doubts.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // There is only one view type, so every row uses the doubt card layout.
        return new DoubtViewHolder(ViewInflater.inflate(parent, R.layout.doubt_item_layout, parent, false,
                "from(parent.context).inf\u2026em_layout, parent, false)"));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns DoubtViewHolder.
        DoubtViewHolder viewHolder = (DoubtViewHolder) holder;
        DoubtListDataModel doubt = doubts.get(position);
        DoubtItemBinding binding = viewHolder.binding;
        String examName;
        // Collects every exam whose ID equals the doubt's exam ID and takes the first. No match
        // makes get(0) throw IndexOutOfBoundsException, and a null list throws in the loop; both
        // are caught and give "". For example, exam ID "7" against exams with IDs "3" and "7"
        // picks the second one's name.
        try {
            List<DoubtExamDataModel> examList = exams;
            List<DoubtExamDataModel> filteredExams = new ArrayList<>();
            for (DoubtExamDataModel exam : examList) {
                if (Intrinsics.areEqual(exam.getId(), doubt.getExamId()))
                    filteredExams.add(exam);
            }
            examName = filteredExams.get(0).getExamName();
        } catch (Exception e) {
            examName = "";
        }
        ((TextView) binding.username).setText(doubt.getUserName());
        binding.time.setText(AppUtils.formatDateTime(doubt.getDatetime()));
        binding.doubtText.setText(doubt.getDoubt());
        // The exam label is hidden when there are no exams or no match was found, and shown with
        // the name otherwise.
        if (AppUtils.isNullOrEmpty(exams) || AppUtils.isNullOrEmpty(examName)) {
            binding.examName.setVisibility(View.GONE);
        } else {
            binding.examName.setVisibility(View.VISIBLE);
            binding.examName.setText(examName);
        }

        // Intrinsics.areEqual accepts null on either side. Both branches set visibility so a
        // recycled card does not keep another user's delete icon.
        if (Intrinsics.areEqual(doubt.getUserId(), LoginManager.getInstance().getUserId())) {
            binding.delete.setVisibility(View.VISIBLE);
        } else {
            binding.delete.setVisibility(View.GONE);
        }

        // Glide is tied to the card view, so the load follows that view's lifecycle. An empty or
        // null image URL hides the image instead.
        if (AppUtils.isNullOrEmpty(doubt.getImage())) {
            ((ImageView) binding.doubtImage).setVisibility(View.GONE);
        } else {
            Glide.with((CardView) binding.root).load(doubt.getImage()).into((ImageView) binding.doubtImage);
            ((ImageView) binding.doubtImage).setVisibility(View.VISIBLE);
        }

        // The delete icon and the card both pass 5, but to different listener classes.
        binding.delete.setOnClickListener(new MultiActionClickListener2(this, doubt, 5));

        ((CardView) binding.root).setOnClickListener(new ActionClickListener5(this, doubt, 5));

        // The audio listener is attached only when there is audio; a hidden audio icon keeps
        // whatever listener it last had.
        if (AppUtils.isNullOrEmpty(doubt.getAudio())) {
            binding.audio.setVisibility(View.GONE);
        } else {
            binding.audio.setVisibility(View.VISIBLE);
            binding.audio.setOnClickListener(new ClickDispatcher(doubt, this, 2));
        }
    }

    /**
     * Resolves all ten child views once per holder, and throws if the layout lacks any of them.
     */
    public final class DoubtViewHolder extends RecyclerView.ViewHolder {
        public final DoubtItemBinding binding;

        public DoubtViewHolder(View view) {
            super(view);
            // Looks up every child view; the first missing one is reported by its resource name.
            int missingId = R.id.audio;
            // missingId always holds the ID being looked up, so the exception below names the
            // first absent view.
            ImageView audio = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.audio);
            if (audio != null) {
                missingId = R.id.delete;
                ImageView delete = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.delete);
                if (delete != null) {
                    missingId = R.id.dot;
                    ImageView dot = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dot);
                    if (dot != null) {
                        // The item layout's root must be a CardView, or this cast throws
                        // ClassCastException.
                        CardView root = (CardView) view;
                        missingId = R.id.doubt_image;
                        ImageView doubtImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.doubt_image);
                        if (doubtImage != null) {
                            missingId = R.id.doubt_text;
                            TextView doubtText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.doubt_text);
                            if (doubtText != null) {
                                missingId = R.id.doubt_tile;
                                LinearLayout doubtTile = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                        R.id.doubt_tile);
                                if (doubtTile != null) {
                                    missingId = R.id.exam_name;
                                    TextView examName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                            R.id.exam_name);
                                    if (examName != null) {
                                        missingId = com.razorpay.R.id.time;
                                        TextView time = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                com.razorpay.R.id.time);
                                        if (time != null) {
                                            missingId = R.id.username;
                                            TextView username = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                    R.id.username);
                                            if (username != null) {
                                                // The binding is assigned only here, once every
                                                // lookup has succeeded, and the return skips the
                                                // exception.
                                                binding = new DoubtItemBinding(root, audio, delete, dot, doubtImage,
                                                        doubtText, doubtTile, examName, time, username);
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
            // Only reached after a null lookup; the full resource name of that view goes into the
            // NullPointerException message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
