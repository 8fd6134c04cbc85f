/*
 * Lists live classes as cards and turns a tap on a class into the right player, meeting app or web
 * page. onCreateViewHolder builds a LiveCardBinding by hand from element_course_live, and
 * onBindViewHolder fills it, applies the locked look from isFreeCourse and the alternating
 * background, and attaches click listeners that are given this adapter and the item.
 * handleVideoClick chooses a destination from the file link, ytFlag and liveType, using the shared
 * dialog for the player and quality pickers. The quality picker stores its close button in the
 * closeButton field, and onStreamSelected, called back by QualityAdapter2, closes the picker
 * through that field and opens ExoLiveActivity, so a stream can only be selected after the quality
 * dialog has been shown.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatchListener;
import app.listeners.ClickDispatcher;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener9;
import app.listeners.CourseActionClickListener;
import app.listeners.ItemClickListener;
import app.listeners.MultiActionClickListener3;
import app.listeners.MultiClickListener;
import app.listeners.SwitchClickListener;
import app.listeners.CloseClickListener;
import app.ui.binding.LiveCardBinding;
import app.ui.fragments.LiveUpcomingFragment2;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LiveInteractiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.mahesh_guruji.R;

import utils.AppUtils;
import app.interfaces.LiveVideoActionHandler;
import callbacks.LiveVideoCallback;
import config.AppConfig;
import logging.Logger;

import java.util.List;

/**
 * Implementing QualitySelectListener lets the QualityAdapter2 created in handleVideoClick report
 * the chosen stream back through onStreamSelected.
 */
public final class LiveVideoAdapter3 extends RecyclerView.Adapter<LiveVideoAdapter3.LiveVideoViewHolder> implements QualityAdapter2.QualitySelectListener {

    public Activity activity;
    public List<LiveVideoModel> liveVideos;
    /**
     * One dialog is reused for both pickers, and each opening replaces its content view, so only
     * one picker is live at a time.
     */
    public Dialog dialog;
    /**
     * Set only when the quality dialog opens and read in onStreamSelected; it stays null until
     * then.
     */
    public ImageView closeButton;
    /**
     * Adapter-wide flag that isFreeCourse compares with each item's own flag.
     */
    public String freeFlag;
    /**
     * Must be a LiveUpcomingFragment2 whenever a Vimeo link without "event" is tapped, since
     * handleVideoClick casts it to that type.
     */
    public LiveVideoCallback presenter;
    public LiveVideoActionHandler actionHandler;

    public LiveVideoAdapter3(Activity activity, LiveVideoCallback presenter, LiveVideoActionHandler actionHandler, List<LiveVideoModel> liveVideos, Dialog dialog, String freeFlag) {
        this.activity = activity;
        this.liveVideos = liveVideos;
        this.dialog = dialog;
        this.freeFlag = freeFlag;
        this.presenter = presenter;
        this.actionHandler = actionHandler;
    }

    @NonNull
    @Override
    public final LiveVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.element_course_live, parent, false);
        // missingId always holds the ID being looked up, so a failed lookup names that view in the
        // exception. For example, a layout without R.id.lock stops the chain there and the message
        // names lock.
        int missingId = R.id.data_layout;
        // data_layout only has to exist; it is not passed into the binding.
        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.data_layout) != null) {
            missingId = com.razorpay.R.id.image;
            ImageView thumbnail = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
            if (thumbnail != null) {
                // The inflated root is cast to LinearLayout and passed to the binding in two
                // positions.
                LinearLayout rootLayout = (LinearLayout) view;
                missingId = R.id.lock;
                ImageView lock = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lock);
                if (lock != null) {
                    missingId = R.id.play;
                    ImageView play = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.play);
                    if (play != null) {
                        missingId = com.razorpay.R.id.title;
                        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                        if (title != null) {
                            missingId = R.id.view_pdf;
                            TextView viewPdf = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_pdf);
                            if (viewPdf != null) {
                                missingId = R.id.view_pdf_2;
                                TextView viewPdf2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_pdf_2);
                                if (viewPdf2 != null) {
                                    missingId = R.id.watch;
                                    LinearLayout watch = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                            R.id.watch);
                                    if (watch != null) {
                                        LiveCardBinding binding = new LiveCardBinding(rootLayout, thumbnail, rootLayout, lock, play,
                                                title, viewPdf, viewPdf2, watch);
                                        return new LiveVideoViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(@NonNull LiveVideoViewHolder holder, int position) {
        LiveVideoModel videoModel = liveVideos.get(position);
        Logger.log(videoModel.toString());

        final LiveCardBinding binding = holder.binding;

        // The card gets the locked or unlocked look only when the app-wide free flag is on;
        // otherwise its alpha, lock and watch background are not touched here.
        if (AppConfig.isFreeFlagEnabled()) {
            // A match dims the card to 0.8 alpha, shows the lock icon and greys the watch area; a
            // non-match restores full alpha, hides the lock and removes the watch background.
            if (isFreeCourse(videoModel)) {
                binding.container.setAlpha(0.8f);
                binding.lock.setVisibility(View.VISIBLE);
                binding.watch.setBackgroundColor(activity.getResources().getColor(R.color.grey));
            } else {
                binding.container.setAlpha(1f);
                binding.lock.setVisibility(View.GONE);
                binding.watch.setBackground(null);
            }
        }

        binding.title.setText(videoModel.getTitle());
        // Without a thumbnail URL, loadThumbnail is given the file link instead.
        if (!AppUtils.isNullOrEmpty(videoModel.getThumbnail())) {
            AppUtils.loadImage(activity, binding.thumbnail, videoModel.getThumbnail());
        } else {
            AppUtils.loadThumbnail(activity, binding.thumbnail, videoModel.getFileLink());
        }

        // Stripes rows by parity: position 4 gives 0 and the lighter #FCFCFC, while position 3
        // gives 1 and #F5F5F5. Positions are never negative, so no other case occurs.
        switch (position % 2) {
            case 0:
                binding.container.setBackgroundColor(Color.parseColor("#FCFCFC"));
                break;
            case 1:
                binding.container.setBackgroundColor(Color.parseColor("#F5F5F5"));
                break;
        }

        holder.binding.container.setOnClickListener(new SwitchClickListener(holder, 23));

        holder.binding.watch.setOnClickListener(new ItemClickListener(this, videoModel, 2));

        // Four cases on the two PDF links. Neither set hides both buttons; only the second set, or
        // only the first, shows just viewPdf with a different listener in each case; both set
        // shows both buttons. viewPdf2 is visible only in the last case.
        if (AppUtils.isNullOrEmpty(videoModel.getPdfLink()) && AppUtils.isNullOrEmpty(videoModel.getPdfLink2())) {
            holder.binding.viewPdf.setVisibility(View.GONE);
            holder.binding.viewPdf2.setVisibility(View.GONE);
        } else if (AppUtils.isNullOrEmpty(videoModel.getPdfLink()) && !AppUtils.isNullOrEmpty(videoModel.getPdfLink2())) {
            holder.binding.viewPdf.setVisibility(View.VISIBLE);
            holder.binding.viewPdf2.setVisibility(View.GONE);
            holder.binding.viewPdf.setOnClickListener(new MultiActionClickListener3(this, videoModel, 3));
        } else if (!AppUtils.isNullOrEmpty(videoModel.getPdfLink()) && AppUtils.isNullOrEmpty(videoModel.getPdfLink2())) {
            holder.binding.viewPdf.setVisibility(View.VISIBLE);
            holder.binding.viewPdf2.setVisibility(View.GONE);
            holder.binding.viewPdf.setOnClickListener(new ClickDispatcher(this, videoModel, 5));
        } else if (!AppUtils.isNullOrEmpty(videoModel.getPdfLink()) && !AppUtils.isNullOrEmpty(videoModel.getPdfLink2())) {
            holder.binding.viewPdf2.setVisibility(View.VISIBLE);
            holder.binding.viewPdf.setVisibility(View.VISIBLE);
            holder.binding.viewPdf.setOnClickListener(new ActionClickListener3(this, videoModel, 4));
            holder.binding.viewPdf2.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher2(this, videoModel, 3));
        }

        holder.binding.play.setOnClickListener(new ActionClickListener9(this, videoModel, 7));
    }

    /**
     * actionHandler hears about every tap first, whatever branch follows. A ytFlag other than "0",
     * "1" or "2", or a "2" without a vimeo.com link, gets nothing beyond that notice unless the
     * link is a meeting link.
     */
    public final void handleVideoClick(LiveVideoModel model) {
        actionHandler.onLiveVideoSelected(model);
        // This check comes before any flag. The link is lowercased, so a host written as ZOOM.US
        // still matches, and the URL goes to whatever app handles ACTION_VIEW for it.
        if (!AppUtils.isNullOrEmpty(model.getFileLink()) && (model.getFileLink().toLowerCase().contains("meet.google.com") || model.getFileLink().toLowerCase().contains("zoom.us"))) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getFileLink()));
            activity.startActivity(intent);
        } else if ("0".equals(model.getYtFlag()) && "2".equals(model.getLiveType())) {
            activity.startActivity(new Intent(activity, LiveInteractiveActivity.class));
        } else if ("2".equals(model.getYtFlag()) && model.getFileLink() != null && model.getFileLink().contains("vimeo.com")) {
            Logger.log(model.toString());
            Logger.log(model.toString());
            Logger.log(model.getFileLink());
            if (model.getFileLink().contains("event")) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", model.getFileLink());
                intent.putExtra("is_notification", false);
                intent.putExtra("rotate", true);
                activity.startActivity(intent);
            } else {
                // The fragment is passed along with the model to its vimeoViewModel to fetch the
                // playable links.
                LiveUpcomingFragment2 fragment = (LiveUpcomingFragment2) presenter;
                fragment.vimeoViewModel.fetchVideoLinks(fragment, model);
            }
        } else if ("1".equals(model.getYtFlag())) {
            // With a download link, a picker offers player 1 and player 2; without one, the class
            // goes straight to LivePlayer1Activity.
            if (!AppUtils.isNullOrEmpty(model.getDownloadLink())) {
                dialog.setContentView(R.layout.select_player_layout);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                Button player1Button = dialog.findViewById(R.id.player1);
                Button player2Button = dialog.findViewById(R.id.player2);
                Button player3Button = dialog.findViewById(R.id.player3);
                // This branch is only entered with a non-empty download link, so player 2 ends up
                // visible here.
                if (AppUtils.isNullOrEmpty(model.getDownloadLink())) player2Button.setVisibility(View.GONE);
                else player2Button.setVisibility(View.VISIBLE);
                ImageView closeButton = dialog.findViewById(R.id.close);

                // These listeners get the local close button, not the closeButton field, which
                // this branch leaves unchanged.
                player1Button.setOnClickListener(new CourseActionClickListener(this, closeButton, model, 5));
                player2Button.setOnClickListener(new MultiClickListener(this, model, closeButton, 4));

                player3Button.setVisibility(View.GONE);

                closeButton.setOnClickListener(new ClickDispatchListener(this, 22));

                dialog.show();
            } else {
                openLivePlayer(model);
            }
        } else if ("0".equals(model.getYtFlag())) {
            // A non-empty list of stream links shows the quality picker. Otherwise, an item
            // without a download link opens ExoLiveActivity on the file link with an empty quality
            // and quality selection enabled, and an item with one opens StreamingActivity.
            if (!AppUtils.isNullOrEmpty(model.getLiveStreamLinks()) && model.getLiveStreamLinks().size() > 0) {
                dialog.setContentView(R.layout.select_quality_layout);
                RecyclerView qualityRecycler = dialog.findViewById(R.id.qualityButtonRecycler);
                // Stored in the field so onStreamSelected can close this dialog later.
                closeButton = dialog.findViewById(R.id.close);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Passing this adapter makes onStreamSelected the receiver of the user's choice.
                QualityAdapter2 qualityAdapter = new QualityAdapter2(model.getLiveStreamLinks(), model, this);
                qualityRecycler.setLayoutManager(new LinearLayoutManager(activity));
                qualityRecycler.setAdapter(qualityAdapter);

                closeButton.setOnClickListener(new CloseClickListener(this, 16));
                dialog.show();
            } else if (AppUtils.isNullOrEmpty(model.getDownloadLink())) openExoPlayer(model, model.getFileLink(), "", true);
            else openStreamingActivity(model);
        }
    }

    /**
     * Used for ytFlag "1" items without a download link; the item's video ID travels as
     * "liveCourseID" and its id as "classid".
     */
    public final void openLivePlayer(LiveVideoModel model) {
        Intent intent = new Intent(activity, LivePlayer1Activity.class);
        intent.putExtra("url", model.getFileLink());
        intent.putExtra("courseID", model.getCourseId());
        intent.putExtra("liveCourseID", model.getVideoId());
        intent.putExtra("ytFlag", model.getYtFlag());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("image", model.getThumbnail());
        intent.putExtra("classid", model.getId());
        intent.putExtra("chat_status", model.getChatStatus());
        intent.putExtra("live_quiz_id", model.getLiveQuizId());
        activity.startActivity(intent);
    }

    /**
     * The record is built from the item, with an empty string in its third slot and both download
     * links, and its current URL is set to the first download link. It is handed to actionHandler
     * before StreamingActivity starts, and the intent itself carries only the special-class flag
     * and the special course.
     */
    public final void openStreamingActivity(LiveVideoModel model) {
        Logger.log(model.toString());
        AllRecordModel recordModel = new AllRecordModel(
                model.getChatStatus(),
                model.getQuizTitleId(), "",
                model.getId(),
                model.getTitle(),
                model.getDownloadLink2(), model.getDownloadLink(),
                model.getThumbnail());
        recordModel.setCurrentUrl(model.getDownloadLink());
        actionHandler.onRecordSelected(recordModel);
        Intent intent = new Intent(activity, StreamingActivity.class);
        intent.putExtra("specialClass", true);
        intent.putExtra("specialCourseModel", model.getSpecialCourse());
        activity.startActivity(intent);
    }

    /**
     * Same as openSecondPdf except that it opens pdfLink rather than pdfLink2; both pass the title
     * and the save flag.
     */
    public final void openPdf(LiveVideoModel model) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());
        activity.startActivity(intent);
    }

    public final void openSecondPdf(LiveVideoModel model) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink2());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());
        activity.startActivity(intent);
    }

    /**
     * The isVideoSeekable parameter is sent as "qualitySelectionEnabled", while the
     * "isVideoSeekable" extra comes from the item's live rewind setting; handleVideoClick passes
     * true and onStreamSelected passes false. The whole model also travels as "mainModel", so it
     * must be storable in an Intent.
     */
    public final void openExoPlayer(LiveVideoModel model, String url, String quality, boolean isVideoSeekable) {
        Intent intent = new Intent(activity, ExoLiveActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("courseID", model.getCourseId());
        intent.putExtra("liveCourseID", model.getVideoId());
        intent.putExtra("ytFlag", model.getYtFlag());
        intent.putExtra("isPremiere", model.getIsPremiere());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("chatID", model.getRecordingSchedule());
        intent.putExtra("image", model.getThumbnail());
        intent.putExtra("chat_status", model.getChatStatus());
        intent.putExtra("live_quiz_id", model.getLiveQuizId());
        intent.putExtra("isVideoSeekable", model.getLiveRewindEnable());
        intent.putExtra("qualitySelectionEnabled", isVideoSeekable);
        intent.putExtra("mainModel", model);
        intent.putExtra("quality", quality);
        activity.startActivity(intent);
    }

    @Override
    public final void onStreamSelected(LiveStreamModel streamModel, LiveVideoModel liveVideoModel) {
        if (liveVideoModel != null) {
            closeButton.callOnClick();
            openExoPlayer(liveVideoModel, streamModel.getPath(), streamModel.getQuality(), false);
        }
    }

    @Override
    public final int getItemCount() {
        return liveVideos.size();
    }

    /**
     * Both the adapter's flag and the item's flag must be exactly "0". For example, adapter "0"
     * with item "1", or a null on either side, gives false.
     */
    public final boolean isFreeCourse(LiveVideoModel model) {
        return "0".equals(freeFlag) && "0".equals(model.getFreeFlag());
    }

    /**
     * Static holder that only keeps the binding; its item view is the binding's root.
     */
    public static final class LiveVideoViewHolder extends RecyclerView.ViewHolder {
        public LiveCardBinding binding;

        public LiveVideoViewHolder(LiveCardBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
