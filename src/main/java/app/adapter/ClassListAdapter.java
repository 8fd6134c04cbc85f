/*
 * Binds a list of class records to rows and routes a tap on a record to a PDF viewer, a web view,
 * a player chooser, a quality list or the streaming screen. Rows whose material type is "video"
 * get a full card and every other row gets a loading layout. One shared Dialog is refilled with
 * either the player chooser or the quality list, and the quality list lives in a binding that is
 * inflated again on each card bind. The HLS callback reads selectedModel and falls through quality
 * links, download links, a web view and the player chooser in that order before streaming
 * directly. Both quality callbacks close the dialog by clicking its close button after the stream
 * starts.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickActionHandler;
import app.listeners.ClickDispatchListener;
import app.listeners.CourseActionClickListener;
import app.listeners.CourseActionClickListener3;
import app.listeners.MultiClickListener;
import app.listeners.SwitchClickListener;
import app.ui.binding.ProgressItemBinding;
import app.ui.binding.QualityDialogBinding;
import app.ui.binding.StudyMaterialBinding;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.mahesh_guruji.R;

import app.callbacks.HlsLinksCallback;
import callbacks.ProgressTracker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import logging.Logger;
import kotlin.text.StringsKt;
import utils.AppUtils;
import views.ViewInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the callback for HLS link loading and for both quality lists, so the dialogs it
 * builds report back into this same instance.
 */
public final class ClassListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HlsLinksCallback, QualityAdapter3.OnQualityClickListener, QualityListAdapter.OnLiveStreamClickListener {
    public final Activity activity;
    public final Context context;
    /**
     * Receives the chosen record just before the streaming screen opens and exposes login and
     * stream-option hooks.
     */
    public final ClassListListener listener;
    /**
     * One dialog reused for every picker; each picker replaces its content view before calling
     * show, so only one picker is on screen at a time.
     */
    public final Dialog dialog;
    /**
     * Set to true in the constructor and never changed, so the lock computed in onBindViewHolder
     * always comes out false.
     */
    public final boolean canPlay;
    /**
     * Told about every view of a record through updateVideoViews before a stream or web view
     * opens.
     */
    public final ProgressTracker recordListener;
    /**
     * Assigned only in onBindViewHolder, so reading it through getQualityBinding before the first
     * card is bound throws.
     */
    public QualityDialogBinding qualityBinding;
    /**
     * View type returned for non-video rows; any value other than 0 makes onCreateViewHolder build
     * a loading row.
     */
    public final int defaultViewType;
    /**
     * Must be set before onHlsLinksLoaded or the HLS onQualitySelected runs, because
     * getSelectedModel throws while it is null.
     */
    public AllRecordModel selectedModel;
    /**
     * Raw list whose elements are cast to AllRecordModel on each read, so an element of another
     * type fails with a ClassCastException at bind time.
     */
    public ArrayList items;

    public ClassListAdapter(
            ClassListListener listener,
            Dialog dialog,
            Context context,
            ProgressTracker recordListener,
            Activity activity
    ) {
        // Fails fast with a NullPointerException naming the parameter; dialog, context and
        // activity are not checked and are dereferenced later.
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(recordListener, "videoRecordListener");

        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
        this.canPlay = true;
        this.recordListener = recordListener;
        this.activity = activity;

        // The constructor leaves items empty, so getItemCount is 0 until the list is filled from
        // outside.
        this.defaultViewType = -1;
        this.items = new ArrayList();
    }

    /**
     * Prefers the record's own thumbnail; only when it is null or empty does it build one from the
     * file link.
     */
    public final String getThumbnailUrl(AllRecordModel allRecordModel) {
        String thumbnailUrl;
        if (!AppUtils.isNullOrEmpty(allRecordModel.getThumbnail())) {
            thumbnailUrl = allRecordModel.getThumbnail();
            Intrinsics.checkNotNullExpressionValue(thumbnailUrl, "{\n            allRecordModel.thumbnail\n        }");
        } else {
            // Extracts a video id from the file link and turns it into a thumbnail URL with the
            // two AppUtils helpers.
            thumbnailUrl = AppUtils.getYoutubeThumbnailUrl(AppUtils.getYoutubeVideoId(allRecordModel.getFileLink()));
            Intrinsics.checkNotNullExpressionValue(thumbnailUrl, "{\n            AppUtils.yo\u2026odel.fileLink))\n        }");
        }
        return thumbnailUrl;
    }

    /**
     * Same extras as openPdf but passes the second PDF link, so the viewer shows that document
     * under the record's title.
     */
    public final void openSecondaryPdf(AllRecordModel allRecordModel) {
        Intent intent = new Intent(this.activity, PdfViewerActivity.class);
        intent.putExtra("url", allRecordModel.getPdfLink2());
        intent.putExtra("title", allRecordModel.getTitle());
        intent.putExtra("save_flag", allRecordModel.getSaveFlag());
        this.activity.startActivity(intent);
    }

    /**
     * Opens the viewer with the first PDF link; save_flag is passed through for the viewer to use.
     */
    public final void openPdf(AllRecordModel allRecordModel) {
        Intent intent = new Intent(this.activity, PdfViewerActivity.class);
        intent.putExtra("url", allRecordModel.getPdfLink());
        intent.putExtra("title", allRecordModel.getTitle());
        intent.putExtra("save_flag", allRecordModel.getSaveFlag());
        this.activity.startActivity(intent);
    }

    /**
     * Stores the chosen URLs, quality flag and thumbnail on the record itself, then hands the
     * mutated record to the listener and starts the streaming screen.
     */
    public final void launchStreaming(AllRecordModel allRecordModel, String currentUrl, String secondaryUrl, boolean showQualities) {
        ProgressTracker progressTracker = this.recordListener;
        if (progressTracker != null) {
            // The view is recorded before anything else, so it is counted even if starting the
            // activity later fails.
            progressTracker.updateVideoViews(allRecordModel.getId(), allRecordModel.getYtFlag());
        }
        allRecordModel.setShowQualities(showQualities);
        allRecordModel.setCurrentUrl(currentUrl);
        allRecordModel.setSecondaryUrl(secondaryUrl);
        allRecordModel.setImageUrl(getThumbnailUrl(allRecordModel));
        Logger.log(allRecordModel.toString());
        // The streaming intent carries no extras, so the listener receives the fully populated
        // record before the activity starts.
        this.listener.onRecordSelected(allRecordModel);
        this.activity.startActivity(new Intent(this.activity, StreamingActivity.class));
    }

    /**
     * Rebuilds the shared dialog with three player buttons and a close icon; each lookup asserts
     * the view exists in that layout.
     */
    public final void showPlayerPicker(AllRecordModel allRecordModel) {
        this.dialog.setContentView(R.layout.select_player_layout);
        Window window = this.dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        View viewFindViewById = this.dialog.findViewById(R.id.player1);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "dialog.findViewById(R.id.player1)");
        Button button = (Button) viewFindViewById;
        View viewFindViewById2 = this.dialog.findViewById(R.id.player2);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "dialog.findViewById(R.id.player2)");
        Button button2 = (Button) viewFindViewById2;
        View viewFindViewById3 = this.dialog.findViewById(R.id.player3);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "dialog.findViewById(R.id.player3)");
        Button button3 = (Button) viewFindViewById3;
        View viewFindViewById4 = this.dialog.findViewById(R.id.close);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "dialog.findViewById(R.id.close)");
        ImageView imageView = (ImageView) viewFindViewById4;
        // When neither download link is usable, the third player button is removed and only the
        // first two stay.
        if (hasDownloadLink(allRecordModel)) {
            button3.setVisibility(View.GONE);
        }
        // The close icon is given to each button's listener along with the record and the adapter.
        button.setOnClickListener(new CourseActionClickListener3(this, allRecordModel, imageView, 4));
        button2.setOnClickListener(new CourseActionClickListener(this, allRecordModel, imageView, 7));
        button3.setOnClickListener(new MultiClickListener(allRecordModel, imageView, this, 7));
        imageView.setOnClickListener(new ClickDispatchListener(this, 23));
        this.dialog.show();
    }

    /**
     * Puts the quality list into the shared dialog; each row's tap comes back to onQualitySelected
     * with the record passed in.
     */
    public final void showQualityPicker(List<? extends QualityModel> list, AllRecordModel allRecordModel) {
        // Skips the dialog entirely when the activity is finishing, since showing a dialog on a
        // closing activity can fail.
        if (!this.activity.isFinishing()) {
            this.dialog.setContentView(getQualityBinding().getRoot());
            Window window = this.dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // The adapter is given this instance as its listener, so a row tap runs
            // onQualitySelected below.
            QualityListAdapter qualityListAdapter = new QualityListAdapter((List) list, allRecordModel, this);
            ((RecyclerView) getQualityBinding().list).setLayoutManager(new LinearLayoutManager(this.activity));
            ((RecyclerView) getQualityBinding().list).setAdapter(qualityListAdapter);
            getQualityBinding().closeButton.setOnClickListener(new ClickActionHandler(this, 21));
            this.dialog.show();
        }
    }

    // True when neither download link is usable: each is empty, "0" or contains a quote.
    public final boolean hasDownloadLink(AllRecordModel model) {
        if (AppUtils.isNullOrEmpty(model.getDownloadLink()) || StringsKt.equals(model.getDownloadLink(), "0", false) || StringsKt.contains(model.getDownloadLink(), "'", false)) {
            if (AppUtils.isNullOrEmpty(model.getDownloadLink2()) || StringsKt.equals(model.getDownloadLink2(), "0", false) || StringsKt.contains(model.getDownloadLink2(), "'", false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts the view, then opens the link in a web view only if it contains "event"; otherwise
     * the view is counted but nothing opens.
     */
    public final void openWebView(AllRecordModel allRecordModel) {
        ProgressTracker progressTracker = this.recordListener;
        if (progressTracker != null) {
            progressTracker.updateVideoViews(allRecordModel.getId(), allRecordModel.getYtFlag());
        }
        String fileLink = allRecordModel.getFileLink();
        Intrinsics.checkNotNullExpressionValue(fileLink, "allRecordModel.fileLink");
        if (StringsKt.contains(fileLink, "event", false)) {
            Intent intent = new Intent(this.activity, WebViewActivity.class);
            intent.putExtra("url", allRecordModel.getFileLink());
            // The web view is told it was not opened from a notification and that it may rotate.
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            this.activity.startActivity(intent);
        }
    }

    @Override
    public final void onLiveVideoSelected(QualityModel qualityModel, LiveVideoModel liveVideoModel) {
    }

    @Override
    public final void onQualitySelected(HlsQualityModel hlsQualityModel) {
        // HLS variants have a single URL, so the secondary URL is empty and the in-player quality
        // choice is turned off.
        launchStreaming(getSelectedModel(), hlsQualityModel.getUrl(), "", false);
        // Clicking the close button runs whatever listener the dialog last set, which closes the
        // picker after streaming starts.
        getQualityBinding().closeButton.callOnClick();
    }

    /**
     * Picks the first route that applies: HLS variants, then the record's download links, then the
     * web view for a matching ytFlag 2 link, then the player chooser for ytFlag 1, and finally a
     * direct stream.
     */
    @Override
    public final void onHlsLinksLoaded(List<HlsQualityModel> list) {
        // Read before the branches so a missing selectedModel fails here, even when the HLS list
        // alone would be enough.
        List<QualityModel> downloadLinks = getSelectedModel().getDownload_links();
        Intrinsics.checkNotNullExpressionValue(downloadLinks, "selectedModel.download_links");
        // A non-empty HLS list wins; the record's own download links are not consulted in this
        // case.
        if (!AppUtils.isNullOrEmpty(list)) {
            this.dialog.setContentView(getQualityBinding().getRoot());
            Window window = this.dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            Intrinsics.checkNotNull(list);
            QualityAdapter3 qualityAdapter = new QualityAdapter3(list, this);
            ((RecyclerView) getQualityBinding().list).setLayoutManager(new LinearLayoutManager(this.activity));
            ((RecyclerView) getQualityBinding().list).setAdapter(qualityAdapter);
            getQualityBinding().closeButton.setOnClickListener(new SwitchClickListener(this, 29));
            this.dialog.show();
            return;
        }
        if (!AppUtils.isNullOrEmpty(downloadLinks)) {
            showQualityPicker(downloadLinks, getSelectedModel());
            return;
        }
        // Only when ytFlag is 2, the file link contains that domain and no download link is usable
        // does it fall back to the web view.
        if (getSelectedModel().getYtFlag() == 2 && getSelectedModel().getFileLink() != null) {
            String fileLink = getSelectedModel().getFileLink();
            Intrinsics.checkNotNullExpressionValue(fileLink, "selectedModel.fileLink");
            if (StringsKt.contains(fileLink, "vimeo.com", false) && hasDownloadLink(getSelectedModel())) {
                openWebView(getSelectedModel());
                return;
            }
        }
        if (getSelectedModel().getYtFlag() == 1) {
            showPlayerPicker(getSelectedModel());
            return;
        }
        AllRecordModel selectedModel = getSelectedModel();
        // Last resort streams from the two download links with the in-player quality choice on.
        launchStreaming(selectedModel, selectedModel.getDownloadLink(), selectedModel.getDownloadLink2(), true);
    }

    @Override
    public final void onQualitySelected(QualityModel qualityModel, AllRecordModel model) {
        Intrinsics.checkNotNullParameter(qualityModel, "qualityModel");
        Intrinsics.checkNotNullParameter(model, "model");
        // Saves the picked quality as JSON under CURRENT_QUALITY before streaming, so the choice
        // survives into the streaming screen and later sessions.
        AppUtils.getSharedPreferences(activity)
                .edit()
                .putString("CURRENT_QUALITY", new Gson().toJson(qualityModel))
                .apply();
        // Uses the quality's path as the only URL, with no secondary link and no in-player quality
        // choice.
        launchStreaming(model, qualityModel.getPath(), "", false);
        getQualityBinding().closeButton.callOnClick();
    }

    @Override
    public final int getItemViewType(int position) {
        AllRecordModel allRecordModel = (AllRecordModel) items.get(position);
        Intrinsics.checkNotNull(allRecordModel);
        // Case-sensitive match: "video" gives 0 and a full card, while "Video" or null gives
        // defaultViewType and a loading row.
        return StringsKt.equals(allRecordModel.getMaterialType(), "video", false) ? 0 : defaultViewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Only full cards are filled; loading rows need no data.
        if (viewHolder instanceof RecentClassViewHolder) {
            RecentClassViewHolder recentClassViewHolder = (RecentClassViewHolder) viewHolder;
            Object obj = this.items.get(i);
            Intrinsics.checkNotNull(obj);
            AllRecordModel allRecordModel = (AllRecordModel) obj;

            // Locked when play is not allowed and the free flag is "0", or when play is not
            // allowed and the flag is empty; calls toString on the free flag, so a null flag
            // throws. With canPlay true both paths yield false.
            boolean z5 = !AppUtils.isNullOrEmpty(allRecordModel.getFreeFlag().toString()) ? !this.canPlay && Intrinsics.areEqual(allRecordModel.getFreeFlag().toString(), "0") : !this.canPlay;
            // A new dialog binding replaces the shared one on each bind, so a picker opened later
            // uses the binding from the most recently bound row.
            this.qualityBinding = QualityDialogBinding.inflate(LayoutInflater.from(this.context));
            StudyMaterialBinding studyMaterialBinding = recentClassViewHolder.binding;
            AppUtils.loadImage(
                    ((LinearLayout) studyMaterialBinding.root).getContext(),
                    (ImageView) studyMaterialBinding.icon,
                    allRecordModel.getThumbnail()
            );
            // Unlocked cards are set to full opacity and hide the lock; locked ones show the lock
            // and keep their current alpha.
            if (!z5) {
                ((LinearLayout) studyMaterialBinding.root).setAlpha(1.0f);
                ((ImageView) studyMaterialBinding.lock).setVisibility(View.GONE);
            } else {
                ((ImageView) studyMaterialBinding.lock).setVisibility(View.VISIBLE);
            }
            studyMaterialBinding.titleText.setText(allRecordModel.getTitle());
            // The time row shows only when a maximum time is set, prefixed with "Time Allowed : ".
            if (!AppUtils.isNullOrEmpty(allRecordModel.getMaxTimeAllowed())) {
                ((LinearLayout) studyMaterialBinding.timeLayout).setVisibility(View.VISIBLE);
                studyMaterialBinding.timeText.setText("Time Allowed : " + allRecordModel.getMaxTimeAllowed());
            } else {
                ((LinearLayout) studyMaterialBinding.timeLayout).setVisibility(View.GONE);
            }
            // The duration row shows only when a duration is set; it is printed through
            // String.valueOf unchanged.
            if (!AppUtils.isNullOrEmpty(allRecordModel.getDuration())) {
                ((LinearLayout) studyMaterialBinding.durationLayout).setVisibility(View.VISIBLE);
                studyMaterialBinding.durationText.setText(String.valueOf(allRecordModel.getDuration()));
            } else {
                ((LinearLayout) studyMaterialBinding.durationLayout).setVisibility(View.GONE);
            }
            ((LinearLayout) studyMaterialBinding.playLayout).setOnClickListener(
                    new VideoClickListener(z5, this, studyMaterialBinding, allRecordModel)
            );
            // Four cases on the two PDF links: none hides both labels, only the first or only the
            // second shows one label wired to that link, and both show two labels.
            if (AppUtils.isNullOrEmpty(allRecordModel.getPdfLink()) && AppUtils.isNullOrEmpty(allRecordModel.getPdfLink2())) {
                studyMaterialBinding.viewText.setVisibility(View.GONE);
                ((TextView) studyMaterialBinding.viewText2).setVisibility(View.GONE);
            } else if (!AppUtils.isNullOrEmpty(allRecordModel.getPdfLink()) && AppUtils.isNullOrEmpty(allRecordModel.getPdfLink2())) {
                studyMaterialBinding.viewText.setVisibility(View.VISIBLE);
                ((TextView) studyMaterialBinding.viewText2).setVisibility(View.GONE);
                studyMaterialBinding.viewText.setOnClickListener(
                        new PdfClickListener(z5, this, allRecordModel)
                );
            } else if (AppUtils.isNullOrEmpty(allRecordModel.getPdfLink()) && !AppUtils.isNullOrEmpty(allRecordModel.getPdfLink2())) {
                studyMaterialBinding.viewText.setVisibility(View.VISIBLE);
                ((TextView) studyMaterialBinding.viewText2).setVisibility(View.GONE);
                studyMaterialBinding.viewText.setOnClickListener(
                        new PdfClickListener2(z5, this, allRecordModel)
                );
            } else if (!AppUtils.isNullOrEmpty(allRecordModel.getPdfLink())
                    && !AppUtils.isNullOrEmpty(allRecordModel.getPdfLink2())) {
                studyMaterialBinding.viewText.setVisibility(View.VISIBLE);
                ((TextView) studyMaterialBinding.viewText2).setVisibility(View.VISIBLE);
                // With both links, the first label goes through RecordOptionClickListener and the
                // second opens the second PDF.
                studyMaterialBinding.viewText.setOnClickListener(
                        new RecordOptionClickListener(z5, this, allRecordModel, 1)
                );
                ((TextView) studyMaterialBinding.viewText2).setOnClickListener(
                        new PdfClickListener2(z5, this, allRecordModel)
                );
            }
            ((LinearLayout) studyMaterialBinding.root)
                    .setOnClickListener(new app.listeners.ScreenButtonClickListener(studyMaterialBinding, 18));
        } else if (viewHolder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any type but 0, including the -1 default, inflates the loading layout.
        if (viewType != 0) {
            return new LoadingViewHolder(
                    ViewInflater.inflate(parent, R.layout.item_loading, parent, false, "from(parent.context)\n   \u2026m_loading, parent, false)")
            );
        }
        return new RecentClassViewHolder(
                ViewInflater.inflate(parent, R.layout.recent_classes_item_layout, parent, false, "from(parent.context)\n   \u2026em_layout, parent, false)")
        );
    }

    /**
     * Implemented by the host; only onRecordSelected is called by the code shown here.
     */
    public interface ClassListListener {
        void onRecordSelected(AllRecordModel allRecordModel);

        boolean isLoggedIn();

        void showStreamOptions(String mediaId, HlsLinksCallback hlsLinksCallback);
    }

    /**
     * Throws instead of returning null when the binding has not been inflated yet by
     * onBindViewHolder.
     */
    public final QualityDialogBinding getQualityBinding() {
        QualityDialogBinding qualityBinding = this.qualityBinding;
        if (qualityBinding != null) {
            return qualityBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("qualityBinding");
        throw null;
    }

    /**
     * Throws instead of returning null when no record has been selected yet.
     */
    public final AllRecordModel getSelectedModel() {
        AllRecordModel selectedModel = this.selectedModel;
        if (selectedModel != null) {
            return selectedModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
        throw null;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Binds the progress layout only to check it; the result is not kept.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            ProgressItemBinding.bind(view);
        }
    }

    /**
     * Looks up every child view by id and throws if any is missing, so a layout change that drops
     * a view fails at row creation rather than at bind.
     */
    public final class RecentClassViewHolder extends RecyclerView.ViewHolder {
        public final StudyMaterialBinding binding;

        public RecentClassViewHolder(View view) {
            super(view);
            // i always holds the id being looked up, so the exception can name the first missing
            // view.
            int i = R.id.duration;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.duration);
            if (textView != null) {
                i = R.id.duration_layout;
                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.duration_layout);
                if (linearLayout != null) {
                    i = com.razorpay.R.id.icon;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
                    if (imageView != null) {
                        i = R.id.lock;
                        ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lock);
                        if (imageView2 != null) {
                            i = R.id.play;
                            LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.play);
                            if (linearLayout2 != null) {
                                i = com.razorpay.R.id.time;
                                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.time);
                                if (textView2 != null) {
                                    i = R.id.time_layout;
                                    LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.time_layout);
                                    if (linearLayout3 != null) {
                                        i = com.razorpay.R.id.title;
                                        TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                                        if (textView3 != null) {
                                            i = R.id.view;
                                            TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view);
                                            if (textView4 != null) {
                                                i = R.id.view_2;
                                                TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_2);
                                                if (textView5 != null) {
                                                    this.binding = new StudyMaterialBinding((LinearLayout) view, textView, linearLayout, imageView, imageView2, linearLayout2, textView2, linearLayout3, textView3, textView4, textView5);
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
            // Reached only when a lookup returned null; the message gives the resource name of
            // that id.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }
}
