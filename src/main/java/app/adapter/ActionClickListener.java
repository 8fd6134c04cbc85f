/*
 * Handles clicks for two unrelated row kinds, chosen by the action code: a downloaded file row and
 * a track option in the player's settings list. The constructor stores an adapter and three
 * untyped values, and onClick casts them to what the chosen action expects, so a mismatched
 * combination fails with ClassCastException only when the view is clicked. A download row opens
 * the course screen, hides its footer, or opens the PDF viewer. A track row overrides the player's
 * track selection, updates the adapter and closes the settings window.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.mahesh_guruji.R;

import utils.AppUtils;

import java.io.File;
import java.util.Objects;
import com.google.common.collect.ImmutableList;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 takes the download path and any other value takes the track path.
     */
    public final int action;
    public final RecyclerView.Adapter adapter;
    /**
     * Download path: the NewDownloadModel; track path: the Player whose parameters are replaced.
     */
    public final Object subject;
    /**
     * Download path: the row's DownloadViewHolder; track path: the TrackGroup the override
     * targets.
     */
    public final Object detail;
    /**
     * Download path: the Context that starts the viewer; track path: the TrackInformation whose
     * trackIndex is selected.
     */
    public final Object extra;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.action;
        // Starts true and is cleared only when the model's type is empty or lacks "1". A type of
        // "1" or "21" opens FolderNewCourseDetailActivity, while a null type opens
        // SliderCourseActivity.
        boolean folderCourse = true;
        // 0: downloaded item click; any other value: track option click
        if (type == 0) {
            DownloadsAdapter downloadsAdapter = (DownloadsAdapter) this.adapter;
            NewDownloadModel newDownloadModel = (NewDownloadModel) this.subject;
            DownloadsAdapter.DownloadViewHolder downloadViewHolder = (DownloadsAdapter.DownloadViewHolder) this.detail;
            Context context = (Context) this.extra;
            if (downloadsAdapter.isExpired(newDownloadModel)) {
                if (!AppUtils.isNullOrEmpty(newDownloadModel.getCourseId())) {
                    if (AppUtils.isNullOrEmpty(newDownloadModel.getType()) || !newDownloadModel.getType().contains("1")) {
                        folderCourse = false;
                    }
                    Intent intent2 = folderCourse ? new Intent(downloadViewHolder.binding.getRoot().getContext(), FolderNewCourseDetailActivity.class) : new Intent(downloadViewHolder.binding.getRoot().getContext(), SliderCourseActivity.class);
                    intent2.putExtra("id", newDownloadModel.getCourseId());
                    downloadViewHolder.binding.getRoot().getContext().startActivity(intent2);
                    return;
                }
                // An expired item with no course id has nothing to open, so only the row's footer
                // is hidden.
                downloadViewHolder.binding.footer.setVisibility(View.GONE);
            } else if (!downloadsAdapter.isExpired(newDownloadModel)) {
                // A non-expired item opens its saved local file. The download link, save flag and
                // key travel as extras for the viewer.
                Intent intent = new Intent(context, PdfViewerActivity.class);
                Uri fromFile = Uri.fromFile(new File(newDownloadModel.getSavedPath()));
                intent.putExtra("title", newDownloadModel.getName());
                intent.putExtra("uri", fromFile);
                intent.putExtra("url", newDownloadModel.getDownloadLink());
                intent.putExtra("save_flag", newDownloadModel.getSaveFlag());
                intent.putExtra("key", newDownloadModel.getKey());
                context.startActivity(intent);
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.download_file_error), 0).show();
            }
        } else {
            com.google.android.exoplayer2.ui.StyledPlayerControlView.TrackSelectionAdapter trackAdapter = (com.google.android.exoplayer2.ui.StyledPlayerControlView.TrackSelectionAdapter) this.adapter;
            com.google.android.exoplayer2.Player player = (com.google.android.exoplayer2.Player) this.subject;
            com.google.android.exoplayer2.source.TrackGroup trackGroup = (com.google.android.exoplayer2.source.TrackGroup) this.detail;
            com.google.android.exoplayer2.ui.StyledPlayerControlView.TrackInformation trackInfo = (com.google.android.exoplayer2.ui.StyledPlayerControlView.TrackInformation) this.extra;
            // Fails with NullPointerException if no adapter was passed, before the player is
            // touched.
            Objects.requireNonNull(trackAdapter);
            // Copies the current parameters and replaces any override for this group with one that
            // selects only trackIndex. It also re-enables that track type in case it was disabled,
            // then applies everything in one call.
            player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon().setOverrideForType(new com.google.android.exoplayer2.trackselection.TrackSelectionOverride(trackGroup, ImmutableList.of(trackInfo.trackIndex))).setTrackTypeDisabled(trackInfo.trackGroup.getType(), false).build());
            trackAdapter.onTrackSelection(trackInfo.trackName);
            // Closing the settings popup after the label update ends the selection.
            trackAdapter.controlView.settingsWindow.dismiss();
        }
    }

    public ActionClickListener(RecyclerView.Adapter adapter, Object subject, Object detail, Object extra, int action) {
        this.action = action;
        this.adapter = adapter;
        this.subject = subject;
        this.detail = detail;
        this.extra = extra;
    }
}
