/*
 * Shows recorded class materials in two row kinds. Items whose material type is "PDF" get a title
 * and an info button, and all others get a video row with a thumbnail, concept text, a play
 * control and up to two PDF buttons. getItemViewType maps each item to 0 or 1, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder works out the type again to cast the holder.
 * The static openPdfLink and openPdfLink2 start the PDF viewer for an item's first or second link
 * through the adapter's activity. Both holder classes keep a reference to the outer adapter.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import callbacks.DismissListener;
import app.listeners.DispatchingClickListener;
import app.listeners.ItemClickListener;
import app.listeners.MultiActionClickListener3;
import utils.AppUtils;

public final class MediaRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity activity;
    /**
     * Kept by reference and read by position for both the view type and the binding.
     */
    public final List<AllRecordYoutubeClassModel> items;
    public DismissListener listener;
    public final Dialog dialog;

    public MediaRecordAdapter(Activity activity, List<AllRecordYoutubeClassModel> items, DismissListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
        dialog = new Dialog(activity);
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            return new PdfViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pdf_row, viewGroup,
                    false));
        } else {
            return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_row2,
                    viewGroup, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The match ignores case, so "pdf" or "Pdf" also give type 0, while "Video" gives 1. A
        // null material type throws NullPointerException.
        if (items.get(position).getMaterial_type().equalsIgnoreCase("PDF"))
            return 0;
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        // The type is worked out again from the position instead of read from the holder. It
        // matches the holder because both come from the same item.
        int viewType = getItemViewType(position);

        if (viewType == 0) {
            PdfViewHolder holder = (PdfViewHolder) viewHolder;

            AllRecordYoutubeClassModel model = items.get(position);
            holder.nameView.setText(model.getTitle());

            // This ClickDispatcher is the one in app.listeners, not the same-named class this file
            // uses for video rows.
            holder.infoButton.setOnClickListener(new app.listeners.ClickDispatcher(holder, model, 9));
        } else if (viewType == 1) {
            VideoViewHolder holder = (VideoViewHolder) viewHolder;

            AllRecordYoutubeClassModel model = items.get(position);

            holder.titleView.setText(model.getTitle());
            holder.conceptView.setText(model.getConcept());

            // With no thumbnail URL, the image is loaded from the item's file link instead.
            if (!AppUtils.isNullOrEmpty(model.getThumbnail()))
                AppUtils.loadImage(activity, holder.thumbnailView, model.getThumbnail());
            else {
                AppUtils.loadLocalImage(activity, holder.thumbnailView, model.getFile_link());
            }

            // The play control uses this package's ClickDispatcher with code 5, and the whole row
            // uses a DispatchingClickListener that gets only the holder.
            holder.youtubeButton.setOnClickListener(new ClickDispatcher(holder, model,
                    5));
            holder.layout.setOnClickListener(new DispatchingClickListener(holder, 19));

            // All four link combinations are covered. With no links both buttons are hidden. With
            // only the first link the first button opens it through ItemClickListener2. With only
            // the second link the first button shows and uses MultiActionClickListener3 code 8.
            // With both links each button gets its own handler. Code 8 goes with the second link
            // in every case where that link exists.
            if (AppUtils.isNullOrEmpty(model.getPdf_link())
                    && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                // Hidden buttons keep whatever listener an earlier bind gave them, which does no
                // harm while they stay GONE.
                holder.pdfButton.setVisibility(View.GONE);
                holder.secondPdfButton.setVisibility(View.GONE);
            } else if (!AppUtils.isNullOrEmpty(model.getPdf_link())
                    && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                holder.pdfButton.setVisibility(View.VISIBLE);
                holder.secondPdfButton.setVisibility(View.GONE);

                holder.pdfButton.setOnClickListener(new ItemClickListener2(holder, model, 5));
            } else if (AppUtils.isNullOrEmpty(model.getPdf_link())
                    && !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                holder.pdfButton.setVisibility(View.VISIBLE);
                holder.secondPdfButton.setVisibility(View.GONE);

                holder.pdfButton.setOnClickListener(new MultiActionClickListener3(holder, model, 8));
            } else if (!AppUtils.isNullOrEmpty(model.getPdf_link())
                    && !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                holder.pdfButton.setVisibility(View.VISIBLE);
                holder.secondPdfButton.setVisibility(View.VISIBLE);

                holder.pdfButton.setOnClickListener(
                        new ItemClickListener(holder, model, 6));
                holder.secondPdfButton.setOnClickListener(
                        new MultiActionClickListener3(holder, model, 8));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static void openPdfLink(MediaRecordAdapter adapter, AllRecordYoutubeClassModel model) {
        // The viewer reads three extras: the URL, the title and the item's save flag.
        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdf_link());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSave_flag());

        adapter.activity.startActivity(intent);
    }

    public static void openPdfLink2(MediaRecordAdapter adapter, AllRecordYoutubeClassModel model) {
        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
        // Same as openPdfLink except for the URL; the title and save flag come from the same item.
        intent.putExtra("url", model.getPdfLink2());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSave_flag());

        adapter.activity.startActivity(intent);
    }


    public final class PdfViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets click handlers that receive only the holder reach the adapter and its activity.
         */
        public final MediaRecordAdapter adapter = MediaRecordAdapter.this;
        public static final int DEFAULT_VALUE = 0;

        public TextView nameView;
        public LinearLayout infoButton;


        public PdfViewHolder(View view) {
            super(view);

            nameView = view.findViewById(R.id.name);
            ImageView iconView = view.findViewById(com.razorpay.R.id.icon);
            infoButton = view.findViewById(R.id.info_button);
        }
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final MediaRecordAdapter adapter = MediaRecordAdapter.this;
        public static final int DEFAULT_STATE = 0;


        public TextView titleView;
        public TextView conceptView;
        public LinearLayout layout;
        public ImageView thumbnailView;
        public LinearLayout youtubeButton;
        public Button pdfButton;
        public Button secondPdfButton;

        public VideoViewHolder(View itemView) {
            super(itemView);

            // Views are looked up once per holder and reused on every bind.
            this.titleView = itemView.findViewById(R.id.youtubelive_title);
            this.conceptView = itemView.findViewById(R.id.youtubelive_examName);
            this.layout = itemView.findViewById(R.id.layout);
            this.thumbnailView = itemView.findViewById(com.razorpay.R.id.icon);
            this.youtubeButton = itemView.findViewById(R.id.youtubevideobutton);
            this.pdfButton = itemView.findViewById(R.id.viewpdfbutton);
            this.secondPdfButton = itemView.findViewById(R.id.view_pdf_2);
        }
    }
}
