/*
 * Handles a tap on a recorded-video row and chooses how to play it. A locked row only shows a
 * purchase toast. Otherwise the video becomes the adapter's selection and is tried against its
 * sources in a fixed order: recording type "3" with quality links, an embed URL for the web-view
 * player, a media id passed to the listener's stream options, any quality links, and a Vimeo file
 * link. If none of these apply, a popup picker is shown when ytFlag is 1, and otherwise the two
 * download links are streamed directly. The first branch that matches returns, so the order of the
 * checks decides which player is used.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.ui.binding.StudyMaterialBinding;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.mahesh_guruji.R;
import callbacks.ProgressTracker;
import logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import utils.AppUtils;

import java.util.List;

public final class VideoClickListener implements View.OnClickListener {
    public final boolean locked;
    public final ClassListAdapter adapter;
    public final StudyMaterialBinding binding;
    public final AllRecordModel video;

    public VideoClickListener(boolean locked, ClassListAdapter classListAdapter, StudyMaterialBinding studyMaterialBinding, AllRecordModel allRecordModel) {
        this.locked = locked;
        this.adapter = classListAdapter;
        this.binding = studyMaterialBinding;
        this.video = allRecordModel;
    }

    @Override 
    public final void onClick(View view) {
        boolean locked = this.locked;
        ClassListAdapter classListAdapter = this.adapter;
        StudyMaterialBinding studyMaterialBinding = this.binding;
        AllRecordModel allRecordModel = this.video;
        // These throw NullPointerException at tap time if the constructor was given nulls.
        Intrinsics.checkNotNullParameter(classListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(studyMaterialBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(allRecordModel, "$video");
        if (!locked) {
            Context context = ((LinearLayout) studyMaterialBinding.root).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "root.context");
            // The selection is stored before any branch runs, including the isLoggedIn toast path,
            // so the adapter records this video even when nothing plays.
            classListAdapter.selectedModel = allRecordModel;
            // When the listener's isLoggedIn returns true, the please_disable_screenshot message
            // is shown and nothing plays.
            if (classListAdapter.listener.isLoggedIn()) {
                Toast.makeText(context, AppUtils.getString(R.string.please_disable_screenshot), 0).show();
            } else {
                List<QualityModel> downloadLinks = allRecordModel.getDownload_links();
                // Needs recording type exactly "3" and a non-empty link list; a type-"3" recording
                // with no links falls through to the later checks.
                if (!AppUtils.isNullOrEmpty(allRecordModel.getRecordingType()) && Intrinsics.areEqual(allRecordModel.getRecordingType(), "3") && !AppUtils.isNullOrEmpty(downloadLinks)) {
                    Logger.log("Playing DRM");
                    Intrinsics.checkNotNullExpressionValue(downloadLinks, "qualities");
                    classListAdapter.showQualityPicker(downloadLinks, allRecordModel);
                    return;
                } else if (!AppUtils.isNullOrEmpty(allRecordModel.getEmbedUrl())) {
                    Logger.log("Playing Webview");
                    // Views are counted only when a record listener is set.
                    ProgressTracker progressTracker = classListAdapter.recordListener;
                    if (progressTracker != null) {
                        progressTracker.updateVideoViews(allRecordModel.getId(), allRecordModel.getYtFlag());
                    }
                    // The thumbnail is set on the model before the model is handed to the
                    // listener, so the listener receives it already filled.
                    allRecordModel.setImageUrl(classListAdapter.getThumbnailUrl(allRecordModel));
                    classListAdapter.listener.onRecordSelected(allRecordModel);
                    // The activity is started with no extras; the record reaches the player only
                    // through onRecordSelected.
                    classListAdapter.activity.startActivity(new Intent(classListAdapter.activity, WebViewPlayerActivity.class));
                    return;
                } else if (!AppUtils.isNullOrEmpty(allRecordModel.getMediaId())) {
                    Logger.log("Playing Media ID");
                    ClassListAdapter.ClassListListener classListListener = classListAdapter.listener;
                    String mediaId = allRecordModel.getMediaId();
                    Intrinsics.checkNotNullExpressionValue(mediaId, "model.mediaId");
                    classListListener.showStreamOptions(mediaId, classListAdapter);
                    return;
                } else if (!AppUtils.isNullOrEmpty(downloadLinks)) {
                    Logger.log("Playing Qualities");
                    Intrinsics.checkNotNullExpressionValue(downloadLinks, "qualities");
                    classListAdapter.showQualityPicker(downloadLinks, allRecordModel);
                    return;
                } else if (allRecordModel.getYtFlag() == 2 && allRecordModel.getFileLink() != null) {
                    String fileLink = allRecordModel.getFileLink();
                    Intrinsics.checkNotNullExpressionValue(fileLink, "model.fileLink");
                    if (StringsKt.contains(fileLink, "vimeo.com", false) && classListAdapter.hasDownloadLink(allRecordModel)) {
                        Logger.log("Playing Vimeo");
                        classListAdapter.openWebView(allRecordModel);
                        return;
                    }
                }
                // Reached whenever no branch above returned, including a ytFlag 2 link that is not
                // Vimeo; only ytFlag 1 opens the picker, and every other value streams both
                // download links directly.
                if (allRecordModel.getYtFlag() == 1) {
                    Logger.log("Playing Popup");
                    classListAdapter.showPlayerPicker(allRecordModel);
                    return;
                } else {
                    Logger.log("Playing direct");
                    classListAdapter.launchStreaming(allRecordModel, allRecordModel.getDownloadLink(), allRecordModel.getDownloadLink2(), true);
                    return;
                }
            }
        } else {
            // Locked videos leave the adapter's selection unchanged; 0 is Toast.LENGTH_SHORT.
            Toast.makeText(classListAdapter.context, "Purchase the course to play this video", 0).show();
        }
    }
}
