/*
 * Backs a course-content list in which each AllRecordModel becomes a folder, PDF, video, upcoming,
 * test, image, quiz or loading row, chosen by getItemViewType and bound in onBindViewHolder.
 * Tapping an unlocked video or preview PDF calls onRecordSelected, which picks a playback route: a
 * quality list, an embedded web player, an asynchronous media lookup, a player-choice popup or
 * direct streaming. The adapter keeps the tapped record in selectedModel, so the asynchronous
 * answer (onHlsLinksLoaded) and the dialog callbacks (both onQualitySelected overloads) can find
 * it. One Dialog is reused for every popup, and quality lists are shown inside the
 * QualityDialogBinding that getQualityBinding returns. Screens and navigation are reached through
 * FolderListener and activity Intents.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.PremiumLockedActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;

import app.ui.binding.ActivityQuizTestTitleBinding;
import app.ui.binding.CardLayoutViews;
import app.ui.binding.ProgressItemBinding;
import app.ui.binding.QualityDialogBinding;
import app.ui.binding.QuizAttemptBinding;
import app.ui.binding.RelativeViewHolder;
import app.ui.binding.TabLayoutHolder;
import app.ui.binding.TestAttemptItemBinding;
import app.ui.binding.VideoContentBinding;

import app.callbacks.HlsLinksCallback;
import callbacks.ProgressTracker;
import app.callbacks.QualitySelectionListener;

import views.ViewInflater;
import utils.AppUtils;
import config.AppConfig;
import logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.Gson;

/**
 * The adapter is also the callback for HLS lookups and for both quality list adapters, so row taps
 * and later selections all return to the same instance and its selectedModel.
 */
public final class CourseContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements HlsLinksCallback, QualityAdapter3.OnQualityClickListener, QualityListAdapter.OnLiveStreamClickListener, QualitySelectionListener {

    /**
     * May be null; each call site checks it before recording a video view.
     */
    public final ProgressTracker progressListener;
    public final Activity activity;
    /**
     * Receives row actions and answers questions the adapter cannot: screenshot blocking, quiz
     * attempts and media lookups.
     */
    public final FolderListener listener;
    /**
     * Shared by the player popup and every quality list; each use replaces the dialog's content
     * view before showing it.
     */
    public final Dialog dialog;

    public final Context context;
    /**
     * When true, isLocked returns false for every record, whatever its free flag says.
     */
    public final boolean isPurchased;
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; 0, with no
     * constant, stands for a folder row.
     */
    public final int pdfType = 1;
    public final int videoType = 2;
    public final int upcomingType = 3;
    public final int testType = 4;
    public final int imageType = 5;
    public final int quizType = 6;
    /**
     * Returned only for a null list entry; onCreateViewHolder's final fallback turns it into a
     * loading row, and that row's bind branch never reads the entry.
     */
    public final int unknownType = -1;
    /**
     * Raw list whose entries are cast to AllRecordModel at every read; after replacing its
     * contents, call refresh so the rows are redrawn.
     */
    public ArrayList items = new ArrayList();
    /**
     * Reassigned on each video-row bind and created lazily by getQualityBinding; read only through
     * getQualityBinding.
     */
    public QualityDialogBinding qualityBinding;
    /**
     * Null until onRecordSelected first runs; getSelectedModel throws while it is null.
     */
    public AllRecordModel selectedModel;

    public CourseContentAdapter(FolderListener listener, Dialog dialog, Context context, boolean isPurchased, ProgressTracker progressListener, Activity activity) {
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
        this.isPurchased = isPurchased;
        this.progressListener = progressListener;
        this.activity = activity;
    }

    // Locked when not purchased and the item is not marked free
    public final boolean isLocked(AllRecordModel model) {
        // A non-empty free flag decides the case: with isPurchased false, flag "0" locks and "1"
        // unlocks. An empty flag locks whenever the course is not purchased. With isPurchased
        // true, the result is always false.
        return !AppUtils.isNullOrEmpty(model.getFreeFlag().toString()) ? (!isPurchased && Objects.equals(model.getFreeFlag().toString(), "0")) :  !isPurchased;
    }

    public final String getThumbnailUrl(AllRecordModel allRecordModel) {
        // Falls back to the thumbnail of the YouTube video whose id is taken from the file link,
        // so records without their own thumbnail still get an image.
        return !AppUtils.isNullOrEmpty(allRecordModel.getThumbnail()) ? allRecordModel.getThumbnail() : AppUtils.getYoutubeThumbnailUrl(AppUtils.getYoutubeVideoId(allRecordModel.getFileLink()));
    }

    /**
     * Same as openPdf but for the second PDF link, its own encryption flag and its own key.
     */
    public final void openPdf2(AllRecordModel model) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink2());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag",model.getSaveFlag());
        // The key extra is added only when the flag is exactly "1", so any other value opens the
        // file with no key.
        if("1".equals(model.getIsPdf2Encrypted())) {
            intent.putExtra("key", model.getPdf2EncryptionKey());
        }
        activity.startActivity(intent);
    }

    /**
     * Opens the viewer screen on the first PDF link, passing the title and save flag along as
     * extras.
     */
    public final void openPdf(AllRecordModel model) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag",model.getSaveFlag());
        if("1".equals(model.getIsPdfEncrypted())) {
            intent.putExtra("key", model.getPdfEncryptionKey());
        }
        activity.startActivity(intent);
    }


    /**
     * Stores the chosen quality as JSON under CURRENT_QUALITY with apply(), which writes
     * asynchronously, then streams that quality's path.
     */
    public final void saveQualityAndPlay(QualityModel quality, AllRecordModel model) {
        AppUtils.getSharedPreferences(activity).edit()
                .putString("CURRENT_QUALITY", new Gson().toJson(quality))
                .apply();
        // An empty secondary URL and false mean no fallback link and no quality switcher in the
        // player.
        launchStreaming(model, quality.getPath(), "", false);
    }

    /**
     * Shared last step of every streaming route: it counts a view, fills the record's playback
     * fields and hands the record to the listener before the player opens.
     */
    public final void launchStreaming(AllRecordModel model, String quality, String url2, boolean check) {
        if(progressListener != null){
            progressListener.updateVideoViews(model.getId(), model.getYtFlag());
        }
        // The direct route passes true here together with both download links; the quality routes
        // pass false because a quality has already been chosen.
        model.setShowQualities(check);
        model.setCurrentUrl(quality);
        model.setSecondaryUrl(url2);
        model.setImageUrl(getThumbnailUrl(model));
        Logger.log(model.toString());
        // The Intent below carries no extras; the playback fields set above reach the listener
        // here, before the screen starts.
        listener.onRecordClicked(model);
        activity.startActivity(new Intent(activity, StreamingActivity.class));
    }

    /**
     * Reached only when a record with ytFlag 1 has no quality list of its own; the popup offers
     * three player buttons.
     */
    public final void showPlayerPopup(AllRecordModel model) {
        dialog.setContentView(R.layout.select_player_layout);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        Button player1 = dialog.findViewById(R.id.player1);
        Button player2 = dialog.findViewById(R.id.player2);
        Button player3 = dialog.findViewById(R.id.player3);
        ImageView imageView = dialog.findViewById(R.id.close);

        // The third choice is hidden when isDownloadBlocked finds neither download link usable.
        if (isDownloadBlocked(model)) {
            player3.setVisibility(View.GONE);
        }

        // Each choice clicks the close view, which cancels the dialog, before its screen opens.
        player1.setOnClickListener(new app.listeners.MultiActionClickListener4(this, model, imageView, 2));
        player2.setOnClickListener(new DispatchClickListener(model, imageView, this, 0));
        player3.setOnClickListener(new app.listeners.MultiClickListener(this, model, imageView, 5));

        // Cancelling does not clear selectedModel, so a later pick still refers to the same
        // record.
        imageView.setOnClickListener(view -> dialog.cancel());
        dialog.show();
    }

    /**
     * Lists the record's download qualities; picking one comes back through
     * onQualitySelected(QualityModel, AllRecordModel).
     */
    public final void showQualityDialog(List<? extends QualityModel> qualities2,AllRecordModel selectedModel) {
        // If the activity is finishing, nothing is saved or shown, since the dialog cannot be
        // displayed for a closing window.
        if (!activity.isFinishing()) {
            // The unchecked casts here and below work only because every caller passes a
            // List<QualityModel>.
            AppUtils.saveQualityList(AppUtils.toCustomQualities((List<QualityModel>) qualities2));
            dialog.setContentView(getQualityBinding().getRoot());
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            QualityListAdapter adapter = new QualityListAdapter((List<QualityModel>) qualities2, selectedModel,this);
            ((RecyclerView) getQualityBinding().list).setLayoutManager(new LinearLayoutManager(activity));
            ((RecyclerView) getQualityBinding().list).setAdapter(adapter);
            // The quality callbacks close the dialog by calling this listener through callOnClick.
            getQualityBinding().closeButton.setOnClickListener(v -> dialog.cancel());
            dialog.show();
        }
    }

    // True when neither download link is usable
    public final boolean isDownloadBlocked(AllRecordModel model) {
        return (AppUtils.isNullOrEmpty(model.getDownloadLink()) || "0".equalsIgnoreCase(model.getDownloadLink()) || model.getDownloadLink().contains("'")) &&
                (AppUtils.isNullOrEmpty(model.getDownloadLink2()) || "0".equalsIgnoreCase(model.getDownloadLink2()) || model.getDownloadLink2().contains("'"));
    }

    /**
     * Always records a view, but opens a rotating web view only when the file link contains
     * "event"; for any other link nothing else happens.
     */
    public final void openVimeoWebView(AllRecordModel allRecordModel) {
        if (progressListener != null) {
            progressListener.updateVideoViews(allRecordModel.getId(), allRecordModel.getYtFlag());
        }
        if (allRecordModel.getFileLink().contains("event")) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", allRecordModel.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onQualitySelected(HlsQualityModel model) {
        // The HLS entry's URL becomes the stream; the record comes from selectedModel, which
        // onRecordSelected set before the lookup began.
        launchStreaming(getSelectedModel(), model.getUrl(), "", false);
        // Dismisses the dialog by firing the close button's listener, which cancels it.
        getQualityBinding().closeButton.callOnClick();
    }

    /**
     * Answer to listener.playMedia. Empty HLS results fall back to the record's download links,
     * then to the same ytFlag choices onRecordSelected makes when it has no qualities.
     */
    @Override
    public void onHlsLinksLoaded(List<HlsQualityModel> qualities) {
        // Read before the branches so that the fallback branch can test it; getSelectedModel
        // throws if no record was ever selected.
        List<QualityModel> downloadLinks = getSelectedModel().getDownload_links();
        if (!AppUtils.isNullOrEmpty(qualities)) {
            AppUtils.saveQualityList(AppUtils.hlsToCustomQualities(qualities));
            // With auto quality on, no dialog appears; AppUtils chooses one URL from the list and
            // playback starts at once.
            if (AppConfig.isAutoQualityEnabled()) {
                launchStreaming(getSelectedModel(), AppUtils.pickPreferredHlsUrl(qualities), "", false);
            } else {
                dialog.setContentView(getQualityBinding().getRoot());
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

                // HLS entries use QualityAdapter3, whose pick arrives at
                // onQualitySelected(HlsQualityModel); download qualities use QualityListAdapter in
                // showQualityDialog.
                QualityAdapter3 adapter = new QualityAdapter3(qualities, this);
                ((RecyclerView) getQualityBinding().list).setLayoutManager(new LinearLayoutManager(activity));
                ((RecyclerView) getQualityBinding().list).setAdapter(adapter);
                getQualityBinding().closeButton.setOnClickListener(v -> dialog.cancel());
                dialog.show();
            }
        } else if (!AppUtils.isNullOrEmpty(downloadLinks)) {
            AppUtils.saveQualityList(AppUtils.toCustomQualities(downloadLinks));
            if (AppConfig.isAutoQualityEnabled()) {
                QualityModel quality = AppUtils.pickPreferredQuality(downloadLinks);
                saveQualityAndPlay(quality, getSelectedModel());
            } else {
                showQualityDialog(downloadLinks, getSelectedModel());
            }
        } else {
            // Same three-way choice as the last branch of onRecordSelected, applied to the stored
            // record.
            if (getSelectedModel().getYtFlag() == 2 && getSelectedModel().getFileLink() != null && getSelectedModel().getFileLink().contains("vimeo.com") && isDownloadBlocked(getSelectedModel())) {
                openVimeoWebView(getSelectedModel());
            } else if (getSelectedModel().getYtFlag() == 1) {
                showPlayerPopup(getSelectedModel());
            } else {
                AllRecordModel allRecordModel = getSelectedModel();
                launchStreaming(allRecordModel, allRecordModel.getDownloadLink(), allRecordModel.getDownloadLink2(), true);
            }
        }
    }

    /**
     * Entry point for playing a record, reached from video rows and from PDF rows that are marked
     * for preview or lack a first PDF link. A null record is ignored.
     */
    @Override
    public void onRecordSelected(AllRecordModel record) {
        if (record == null) {
            return;
        }

        // The record is stored before anything else because onHlsLinksLoaded, onQualitySelected
        // and the player dialogs read it back through getSelectedModel. This includes the answer
        // to listener.playMedia, which arrives later.
        this.selectedModel = record;
        // When the listener reports screenshots blocked, only a toast is shown and no playback
        // route runs.
        if (listener.isScreenshotBlocked()) {
            Toast.makeText(context, AppUtils.getString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
        } else {
            // Branch order matters: recording type "3" with qualities wins over an embed URL,
            // which wins over a media id, which wins over a plain quality list.
            List<QualityModel> qualities = record.getDownload_links();
            // Recording type "3" without qualities does not stop here; it falls through to the
            // embed, media id and ytFlag checks below.
            if (!AppUtils.isNullOrEmpty(record.getRecordingType()) && Objects.equals(record.getRecordingType(), "3") && !AppUtils.isNullOrEmpty(qualities)) {
                Logger.log("Playing DRM");
                AppUtils.saveQualityList(AppUtils.toCustomQualities(qualities));
                if (AppConfig.isAutoQualityEnabled()) {
                    QualityModel quality = AppUtils.pickPreferredQuality(qualities);
                    saveQualityAndPlay(quality, record);
                } else {
                    showQualityDialog(qualities, record);
                }
            } else if (!AppUtils.isNullOrEmpty(record.getEmbedUrl())) {
                Logger.log("Playing Webview");
                if (progressListener != null) {
                    progressListener.updateVideoViews(record.getId(), record.getYtFlag());
                }
                record.setImageUrl(getThumbnailUrl(record));
                listener.onRecordClicked(record);
                activity.startActivity(new Intent(activity, WebViewPlayerActivity.class));
            } else if (!AppUtils.isNullOrEmpty(record.getMediaId())) {
                Logger.log("Playing Media ID");
                // The lookup answers asynchronously through onHlsLinksLoaded on this adapter.
                // That is why selectedModel was set above.
                listener.playMedia(record.getMediaId(), this);
            } else if (!AppUtils.isNullOrEmpty(qualities)) {
                // Saves the full list first so AppUtils holds the available qualities before
                // either auto-pick or the dialog runs.
                Logger.log("Playing Qualities");
                AppUtils.saveQualityList(AppUtils.toCustomQualities(qualities));
                if (AppConfig.isAutoQualityEnabled()) {
                    QualityModel quality = AppUtils.pickPreferredQuality(qualities);
                    saveQualityAndPlay(quality, record);
                } else {
                    showQualityDialog(qualities, record);
                }
            } else {
                // Vimeo is used only for ytFlag 2 records with no usable download link; if either
                // download link is usable, the record streams directly instead.
                if (record.getYtFlag() == 2 && record.getFileLink() != null && record.getFileLink().contains("vimeo.com") && isDownloadBlocked(record)) {
                    Logger.log("Playing Vimeo");
                    openVimeoWebView(record);
                } else if (record.getYtFlag() == 1) {
                    Logger.log("Playing Popup");
                    showPlayerPopup(record);
                } else {
                    Logger.log("Playing direct");
                    launchStreaming(record, record.getDownloadLink(), record.getDownloadLink2(), true);
                }
            }

        }
    }

    @Override
    public void onQualitySelected(QualityModel qualityModel, AllRecordModel model) {
        // Remembers the picked quality's label as well as the full model that saveQualityAndPlay
        // stores.
        AppUtils.saveSelectedQuality(qualityModel.getQuality());
        saveQualityAndPlay(qualityModel, model);
        // Closes the quality dialog after playback has been launched.
        getQualityBinding().closeButton.callOnClick();
    }

    @Override
    public void onLiveVideoSelected(QualityModel quality, LiveVideoModel liveVideoModel) {

    }

    /**
     * Upcoming is checked before material type, so a video with live status "2" becomes an
     * upcoming card. Unknown material types return 0, which gives a folder row.
     */
    @Override
    public int getItemViewType(int position) {
        AllRecordModel model = (AllRecordModel) items.get(position);
        // Null entries map to the loading row, whose bind branch never reads the entry.
        if (model == null) {
            return unknownType;
        }

        // Upcoming when a date is present but AppUtils rejects it, when live status is "2", or
        // when the premiere flag is "1". A null date by itself never makes a record upcoming.
        if (!(model.getDateAndTime() == null || AppUtils.isValidDate(model.getDateAndTime())) ||
                "2".equals(model.getLiveStatus()) || "1".equals(model.getIsPremiere())) {
            return upcomingType;
        }
        // Material type is compared without regard to case, so "PDF" and "pdf" both give pdfType.
        if ("pdf".equalsIgnoreCase(model.getMaterialType())) {
            return pdfType;
        } else if ("video".equalsIgnoreCase(model.getMaterialType())) {
            return videoType;
        } else if ("test".equalsIgnoreCase(model.getMaterialType())) {
            return testType;
        } else if ("image".equalsIgnoreCase(model.getMaterialType())) {
            return imageType;
        } else if ("quiz".equalsIgnoreCase(model.getMaterialType())) {
            return quizType;
        } else {
            // The folder code 0 is also the catch-all, including for a null material type.
            return 0;
        }
    }

    /**
     * Each branch re-reads its entry and rebuilds views and click listeners, because recycled
     * holders keep state from the row they showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FolderViewHolder) {
            FolderViewHolder viewHolder = (FolderViewHolder) holder;
            AllRecordModel model = (AllRecordModel) items.get(position);
            boolean isLocked = isLocked(model);
            ActivityQuizTestTitleBinding binding = viewHolder.binding;

            // Unlocked rows get full opacity; locked rows keep the alpha from their layout.
            if (!isLocked) {
                ((RelativeLayout) binding.root).setAlpha(1);
                ((ImageView) binding.lock).setVisibility(View.GONE);
            } else {
                ((ImageView) binding.lock).setVisibility(View.VISIBLE);
            }

            ((TextView) binding.title).setText(model.getTitle());

            if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {
                Glide.with(((RelativeLayout) binding.root).getContext()).load(model.getThumbnail()).into((ImageView) binding.icon);
            } else {
                Glide.with(((RelativeLayout) binding.root).getContext()).load(R.drawable.ic_folder).into((ImageView) binding.icon);
            }

            // Config can hide the count line; it is read only once it has loaded, otherwise the
            // counts are shown.
            if (AppConfig.isConfigLoaded() && "1".equals(AppConfig.getConfig().getCourse().getHIDE_COUNT_IN_FOLDER_COURSES())) {
                binding.contents.setVisibility(View.GONE);
            } else {
                binding.contents.setVisibility(View.VISIBLE);

                // Counts of empty or "0" are skipped. Example: videos "3", files "2", tests "0"
                // gives "3 video(s), 2 file(s), " before the trailing separator is removed.
                String counts = "";
                if (!AppUtils.isNullOrEmpty(model.getVideosCount()) && !Objects.equals(model.getVideosCount(), "0")) {
                    counts = counts + model.getVideosCount() + " video(s), ";
                }
                if (!AppUtils.isNullOrEmpty(model.getFilesCount()) && !Objects.equals(model.getFilesCount(), "0")) {
                    counts = counts + model.getFilesCount() + " file(s), ";
                }
                if (!AppUtils.isNullOrEmpty(model.getTestsCount()) && !Objects.equals(model.getTestsCount(), "0")) {
                    counts = counts + model.getTestsCount() + " test(s)";
                }
                // Only the video and file parts end in ", ", so this trims the separator when
                // tests are missing; the example above becomes "3 video(s), 2 file(s)".
                if (counts.endsWith(", ")) {
                    counts = counts.substring(0, counts.length() - 2);
                }

                binding.contents.setText(counts);
            }
            // Hidden when the free count is empty or "0".
            if (AppUtils.isNullOrEmpty(model.getFreeContentCount()) || Objects.equals(model.getFreeContentCount(), "0")) {
                binding.freeContent.setVisibility(View.GONE);
            } else {
                binding.freeContent.setVisibility(View.VISIBLE);
                // Only exactly "1" takes the singular: "1" gives "1 free content" and "4" gives "4
                // free contents".
                binding.freeContent.setText(Objects.equals(model.getFreeContentCount(), "1") ? model.getFreeContentCount() + " free content" : model.getFreeContentCount() + " free contents");
            }

            ((TextView) binding.view).setOnClickListener(view -> {
                // isLocked was captured at bind time, so the click uses the lock state from the
                // last bind.
                if (!isLocked) {
                    listener.onRecordOpened(model);
                } else {
                    activity.startActivity(new Intent(activity, PremiumLockedActivity.class));
                }
            });
            ((RelativeLayout) binding.root).setOnClickListener(v -> ((TextView) binding.view).callOnClick());
        } else if (holder instanceof PdfViewHolder) {
            PdfViewHolder viewHolder = (PdfViewHolder) holder;
            AllRecordModel model = (AllRecordModel) items.get(position);
            boolean isLocked = isLocked(model);
            RelativeViewHolder binding = viewHolder.binding;

            if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {
                Glide.with(binding.getRoot()).load(model.getThumbnail()).into((ImageView) binding.button);
            } else {
                Glide.with(binding.getRoot()).load(R.drawable.ic_folder_pdf).into((ImageView) binding.button);
            }

            // As with folders, only the unlocked state resets alpha and hides the lock icon.
            if (!isLocked) {
                binding.getRoot().setAlpha(1);
                ((ImageView) binding.action).setVisibility(View.GONE);
            } else {
                ((ImageView) binding.action).setVisibility(View.VISIBLE);
            }

            // Config decides whether the record's date shows above the title.
            if (!AppConfig.showRecordDate()) {
                viewHolder.binding.primaryText.setVisibility(View.GONE);
            } else {
                viewHolder.binding.primaryText.setText(model.getDateAndTime());
                viewHolder.binding.primaryText.setVisibility(View.VISIBLE);
            }
            binding.secondaryText.setText(model.getTitle());
            ((TextView) binding.extra).setOnClickListener(v -> {
                // Locked PDFs always open the premium screen instead of the document.
                if (!isLocked) {
                    // A preview-marked first PDF goes through onRecordSelected, so it plays like a
                    // video record instead of opening the viewer.
                    if ("1".equals(model.getPdfPreview()) && "0".equals(model.getPdf2Preview())) {
                        onRecordSelected(model);
                    } else if (AppUtils.isNullOrEmpty(model.getPdfLink())) {
                        onRecordSelected(model);
                    } else {
                        openPdf(model);
                    }
                } else {
                    activity.startActivity(new Intent(activity, PremiumLockedActivity.class));
                }
            });

            // A tap anywhere on the row runs the same logic as the extra view.
            binding.getRoot().setOnClickListener(v -> ((TextView) binding.extra).callOnClick());
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder viewHolder = (VideoViewHolder) holder;
            AllRecordModel model = (AllRecordModel) items.get(position);
            boolean isLocked = isLocked(model);
            // A new dialog binding is inflated every time a video row is bound, so quality dialogs
            // always use the binding from the most recently bound video row. Until one has been
            // bound, getQualityBinding inflates one itself.
            qualityBinding = QualityDialogBinding.inflate(LayoutInflater.from(context));

            VideoContentBinding binding = viewHolder.binding;
            // Unlike the other rows, an empty thumbnail is passed to AppUtils as it is, with no
            // local placeholder.
            AppUtils.loadImage(binding.root.getContext(), (ImageView) binding.icon, model.getThumbnail());

            if (!isLocked) {
                binding.root.setAlpha(1);
                binding.lock.setVisibility(View.GONE);
            } else {
                binding.lock.setVisibility(View.VISIBLE);
            }

            binding.title.setText(model.getTitle());

            // Throws if live status is null. The value "2" shows the "live at" line with the
            // record's date.
            if (model.getLiveStatus().equals("2")) {
                viewHolder.binding.upcomingLayout.setVisibility(View.VISIBLE);
                viewHolder.binding.upcomingDate.setText(activity.getResources().getString(R.string.live_at)
                        + " " + model.getDateAndTime());
            } else {
                viewHolder.binding.upcomingLayout.setVisibility(View.GONE);
            }

            // When the config shows dates, this overwrites the text set above and forces the line
            // visible.
            if (AppConfig.showRecordDate()) {
                viewHolder.binding.upcomingDate.setText(model.getDateAndTime());
                viewHolder.binding.upcomingLayout.setVisibility(View.VISIBLE);
            }

            // Time allowed and duration each show only when non-empty.
            if (!AppUtils.isNullOrEmpty(model.getMaxTimeAllowed())) {
                binding.timeLayout.setVisibility(View.VISIBLE);
                binding.time.setText("Time Allowed : " + model.getMaxTimeAllowed());
            } else {
                binding.timeLayout.setVisibility(View.GONE);
            }

            if (!AppUtils.isNullOrEmpty(model.getDuration())) {
                binding.durationLayout.setVisibility(View.VISIBLE);
                binding.duration.setText("Duration : " + model.getDuration());
            } else {
                binding.durationLayout.setVisibility(View.GONE);
            }

            // Play covers the video itself; the PDF buttons below have their own lock checks.
            binding.play.setOnClickListener(v -> {
                if (!isLocked) {
                    onRecordSelected(model);
                } else {
                    activity.startActivity(new Intent(activity, PremiumLockedActivity.class));
                }
            });

            // These four branches cover every mix of the two PDF links. With neither link, the
            // play button is hidden as well, leaving the row's own click as the way to play.
            if (AppUtils.isNullOrEmpty(model.getPdfLink()) &&
                    AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                binding.viewPdf.setVisibility(View.GONE);
                binding.play.setVisibility(View.GONE);
                binding.viewPdf2.setVisibility(View.GONE);
            } else if (!AppUtils.isNullOrEmpty(model.getPdfLink()) &&
                    AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                binding.viewPdf.setVisibility(View.VISIBLE);
                binding.play.setVisibility(View.VISIBLE);
                binding.viewPdf2.setVisibility(View.GONE);
                // With only the first link, the single PDF button opens it.
                binding.viewPdf.setOnClickListener(v -> {
                    if (!isLocked) {
                        openPdf(model);
                    } else {
                        activity.startActivity(new Intent(activity, PremiumLockedActivity.class));
                    }
                });
            } else if (AppUtils.isNullOrEmpty(model.getPdfLink()) &&
                    !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                binding.viewPdf.setVisibility(View.VISIBLE);
                binding.play.setVisibility(View.VISIBLE);
                binding.viewPdf2.setVisibility(View.GONE);
                // With only the second link, the single PDF button opens that one instead, via
                // openPdf2.
                binding.viewPdf.setOnClickListener(v -> {
                    if (!isLocked) {
                        openPdf2(model);
                    } else {
                        activity.startActivity(new Intent(activity, PremiumLockedActivity.class));
                    }
                });
            } else if (!AppUtils.isNullOrEmpty(model.getPdfLink()) &&
                    !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                // With both links, each link gets its own button.
                binding.viewPdf.setVisibility(View.VISIBLE);
                binding.play.setVisibility(View.VISIBLE);
                binding.viewPdf2.setVisibility(View.VISIBLE);
                binding.viewPdf.setOnClickListener(v -> {
                    if (!isLocked) {
                        openPdf(model);
                    } else {
                        activity.startActivity(new Intent(activity, PremiumLockedActivity.class));
                    }
                });
                binding.viewPdf2.setOnClickListener(v -> {
                    if (!isLocked) {
                        openPdf2(model);
                    } else {
                        activity.startActivity(new Intent(activity, PremiumLockedActivity.class));
                    }
                });
            }
            // callOnClick runs play's listener even when play is hidden, so tapping the row always
            // tries playback or shows the premium screen.
            binding.root.setOnClickListener(v -> binding.play.callOnClick());
        } else if (holder instanceof LoadingViewHolder) {
            // Loading rows have nothing to bind.
            LoadingViewHolder viewHolder = (LoadingViewHolder) holder;
        } else if (holder instanceof TestViewHolder) {
            TestViewHolder viewHolder = (TestViewHolder) holder;
            AllRecordModel model = (AllRecordModel) items.get(position);
            viewHolder.binding.title.setText(model.getTitle());
            // Lock state is computed again in each listener here, not captured once as in the
            // other rows.
            ImageView lock = viewHolder.binding.lock;

            if (!isLocked(model)) {
                lock.setAlpha(1);
                lock.setVisibility(View.GONE);
            } else {
                lock.setVisibility(View.VISIBLE);
            }

            if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {
                Glide.with(viewHolder.binding.rootView.getContext())
                        .load(model.getThumbnail())
                        .into(viewHolder.binding.icon);
            } else {
                Glide.with(viewHolder.binding.rootView.getContext())
                        .load(R.drawable.ic_folder_test)
                        .into(viewHolder.binding.icon);
            }

            // Attempt and reattempt both start the quiz by its title id; only visibility and the
            // label tell them apart.
            viewHolder.binding.attempt.setOnClickListener(view -> {
                if (!isLocked(model)) {
                    listener.onQuizStarted(model.getQuizTitleId());
                } else {
                    activity.startActivity(new Intent(activity, PremiumLockedActivity.class));
                }
            });

            // Shown only when the listener reports an earlier attempt.
            viewHolder.binding.reattempt.setOnClickListener(view -> {
                if (!isLocked(model)) {
                    listener.onQuizStarted(model.getQuizTitleId());
                } else {
                    activity.startActivity(new Intent(activity, PremiumLockedActivity.class));
                }
            });

            // The label follows attempt state: completed shows view results, started shows resume,
            // none shows attempt.
            if (listener.hasQuizAttempt(model.getQuizTitleId())) {
                viewHolder.binding.reattempt.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.reattempt.setVisibility(View.GONE);
            }

            // When an attempt exists, requireNonNull throws if the listener has no test paper for
            // that id.
            if (listener.hasQuizAttempt(model.getQuizTitleId()) && Objects.requireNonNull(listener.getTestPaper(model.getQuizTitleId())).isCompleted()) {
                viewHolder.binding.attemptText.setText(activity.getResources().getString(R.string.view_results));
            } else {
                if (listener.hasQuizAttempt(model.getQuizTitleId())) {
                    viewHolder.binding.attemptText.setText(activity.getResources().getString(R.string.resume_test));
                } else {
                    viewHolder.binding.attemptText.setText(activity.getResources().getString(R.string.attempt));
                }
            }

        } else if (holder instanceof ImageViewHolder) {
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            AllRecordModel model = (AllRecordModel) items.get(position);
            TabLayoutHolder binding = viewHolder.binding;

            binding.title.setText(model.getTitle());

            // Without a thumbnail the row shows the app logo and is not clickable.
            if (AppUtils.isNullOrEmpty(model.getThumbnail())) {
                Glide.with(binding.getRootLayout().getContext()).load(R.drawable.app_logo).into((ImageView) binding.icon);
                // Clears any listener left from the row this holder showed before.
                binding.getRootLayout().setOnClickListener(null);
            } else {
                Glide.with(binding.getRootLayout().getContext()).load(model.getThumbnail()).into((ImageView) binding.icon);
                binding.getRootLayout().setOnClickListener(view -> {
                    listener.onRecordOpened(model);
                });
            }
        } else if (holder instanceof UpcomingViewHolder) {
            UpcomingViewHolder viewHolder = (UpcomingViewHolder) holder;
            AllRecordModel model = (AllRecordModel) items.get(position);
            CardLayoutViews binding = viewHolder.binding;

            AppUtils.loadImage(((RelativeLayout) binding.root).getContext(),((ImageView) binding.image),model.getThumbnail());
            binding.title.setText(model.getTitle());
            // Upcoming cards never play; a tap only shows the "live at" text.
            binding.detail.setText(String.format("%s %s", activity.getResources().getString(R.string.live_at), model.getDateAndTime()));
            ((RelativeLayout) binding.root).setOnClickListener(view -> Toast.makeText(context, R.string.live_at, Toast.LENGTH_SHORT).show());
        } else if (holder instanceof QuizViewHolder) {
            QuizViewHolder viewHolder = (QuizViewHolder) holder;
            AllRecordModel model = (AllRecordModel) items.get(position);
            QuizAttemptBinding binding = viewHolder.binding;

            binding.title.setText(model.getTitle());
            ImageView view = (ImageView) binding.quizAttemptIcon;

            // The lock or arrow icon is set as a background, not as the image source.
            if (isLocked(model)) {
                view.setBackground(androidx.core.content.ContextCompat.getDrawable(binding.root.getContext(), R.drawable.ic_lock_white));
            } else {
                view.setBackground(androidx.core.content.ContextCompat.getDrawable(binding.root.getContext(), R.drawable.ic_icons8_right_arrow));
            }

            // The lock state is passed to the listener along with the quiz id; nothing is blocked
            // here, so handling locked quizzes is the listener's job.
            binding.root.setOnClickListener(view1 -> listener.onRecordStatusChanged(model.getQuizTitleId(), isLocked(model)));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps each view-type code to its layout and holder: 0 folder, 1 PDF, 2 video, 3 upcoming,
        // 4 test, 5 image, 6 quiz; any other code, including -1, gets a loading row.
        return (viewType == 0) ? new FolderViewHolder(ViewInflater.inflate(parent, R.layout.folder_course_content_folder, parent, false, "from(parent.context)\n   \u2026nt_folder, parent, false)")) : (viewType == this.pdfType) ? new PdfViewHolder(ViewInflater.inflate(parent, R.layout.folder_course_content_pdf, parent, false, "from(parent.context)\n   \u2026ntent_pdf, parent, false)")) : (viewType == this.videoType) ? new VideoViewHolder(ViewInflater.inflate(parent, R.layout.folder_course_content_video, parent, false, "from(parent.context)\n   \u2026ent_video, parent, false)")) : (viewType == this.upcomingType) ? new UpcomingViewHolder(ViewInflater.inflate(parent, R.layout.folder_course_content_upcoming_video, parent, false, "from(parent.context)\n   \u2026ing_video, parent, false)")) : (viewType == this.testType) ? new TestViewHolder(ViewInflater.inflate(parent, R.layout.test_list_content, parent, false, "from(parent.context)\n   \u2026t_content, parent, false)")) : (viewType == this.imageType) ? new ImageViewHolder(ViewInflater.inflate(parent, R.layout.image_list_content, parent, false, "from(parent.context)\n   \u2026t_content, parent, false)")) : (viewType == this.quizType) ? new QuizViewHolder(ViewInflater.inflate(parent, R.layout.quiz_list_content, parent, false, "from(parent.context)\n   \u2026t_content, parent, false)")) : new LoadingViewHolder(ViewInflater.inflate(parent, R.layout.item_loading, parent, false, "from(parent.context)\n   \u2026m_loading, parent, false)"));
    }

    /**
     * Until a video row has been bound, this inflates the binding itself.
     */
    public final QualityDialogBinding getQualityBinding() {
        // Copies the field so the null check and the return read the same reference.
        QualityDialogBinding qualityDialogBinding = this.qualityBinding;
        if (qualityDialogBinding == null) {
            qualityDialogBinding = qualityBinding = QualityDialogBinding.inflate(LayoutInflater.from(context));
        }
        return qualityDialogBinding;
    }

    public final AllRecordModel getSelectedModel() {
        AllRecordModel allRecordModel = this.selectedModel;
        // Precondition: onRecordSelected must have stored a record first, otherwise this throws
        // IllegalStateException.
        if (allRecordModel == null) {
            throw new IllegalStateException("selectedModel");
        }
        return allRecordModel;
    }

    @Override
    public int getItemCount() {
        // Null entries count too; they appear as loading rows.
        return items.size();
    }

    /** Redraws every row after the list was replaced. */
    public final void refresh() {
        // Rebinds all rows, including rebuilding their click listeners and lock states.
        notifyDataSetChanged();
    }

    /**
     * Host-side operations the adapter needs; the lookup through playMedia reports back through
     * the given HlsLinksCallback.
     */
    public interface FolderListener {
        TestPaperModel getTestPaper(String quizTitleId);

        void onRecordClicked(AllRecordModel allRecordModel);

        void onRecordOpened(AllRecordModel allRecordModel);

        /**
         * Receives the quiz id and whether that quiz is locked; the adapter does not block locked
         * quizzes itself.
         */
        void onRecordStatusChanged(String quizTitleId, boolean statusFlag);

        void onQuizStarted(String quizId);

        boolean isScreenshotBlocked();

        boolean hasQuizAttempt(String quizTitleId);

        /**
         * The adapter passes itself as the callback, so the result arrives at onHlsLinksLoaded.
         */
        void playMedia(String mediaId, HlsLinksCallback linksCallback);
    }

    /**
     * Each holder binds its views once here, so onBindViewHolder only updates them.
     */
    public final class VideoViewHolder extends RecyclerView.ViewHolder {

        public final VideoContentBinding binding;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = VideoContentBinding.bind(itemView);
        }

    }

    public final class PdfViewHolder extends RecyclerView.ViewHolder {

        public final RelativeViewHolder binding;

        public PdfViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = RelativeViewHolder.bind(itemView);
        }

    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is created but not kept, because loading rows never change after
            // creation.
            ProgressItemBinding.bind(itemView);
        }

    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {

        public final ActivityQuizTestTitleBinding binding;

        public FolderViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ActivityQuizTestTitleBinding.bind(itemView);
        }

    }

    public final class TestViewHolder extends RecyclerView.ViewHolder {

        public final TestAttemptItemBinding binding;

        public TestViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = TestAttemptItemBinding.bind(itemView);
        }

    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {

        public final TabLayoutHolder binding;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = TabLayoutHolder.bind(itemView);
        }

    }

    public final class UpcomingViewHolder extends RecyclerView.ViewHolder {

        public final CardLayoutViews binding;

        public UpcomingViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = CardLayoutViews.bind(itemView);
        }

    }

    public final class QuizViewHolder extends RecyclerView.ViewHolder {

        public final QuizAttemptBinding binding;

        public QuizViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = QuizAttemptBinding.bind(itemView);
        }

    }
}
