/*
 * Routes callbacks from several Android and library interfaces through one object, where the
 * integer type picks the behaviour and target is the screen, database or player state it acts on.
 * onActivityResult and onRefresh switch on type. onPdfShown, hideDeveloperMenu and produce ignore
 * type and cast target directly. A picked image is sent on to the crop screen. A picked file has
 * its size and display name read through the content resolver and is then stored on the fragment.
 * A refresh reloads the data of the screen held in target, and invoke hands player state to the
 * Player.Listener passed in.
 */
package app.callbacks;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amplifyframework.devmenu.DeveloperMenu;
import com.amplifyframework.devmenu.DeveloperMenuActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Player;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import persistence.EventStore;

import com.google.android.exoplayer2.util.ListenerSet;

import app.ui.fragments.CustomDoubtsFragment;
import app.ui.fragments.DailyCaFragment;
import app.ui.fragments.MyCourseFragment;
import app.ui.fragments.TestSubjectiveFragment2;
import app.ui.fragments.YoutubeClassStudyFragment;

import com.google.android.exoplayer2.PlaybackInfo;

import logging.Logger;

// Callback shared by several screens: type selects the behaviour, target holds the object it acts on.
public final class RefreshAndResultDispatcher implements DeveloperMenu.HideAction,
        SwipeRefreshLayout.OnRefreshListener, unidentified.PdfShownListener,
        ActivityResultCallback, EventStore.Producer, ListenerSet.Event, unidentified.LibraryCallbacks.Callback {

    /**
     * type picks the branch each callback runs, and every branch casts target to the type it expects. A
     * mismatched pair fails with ClassCastException only when the callback fires.
     */
    public final int type;
    /**
     * Stored once and cast again on every call, so one instance can only serve the target class
     * that its type value leads to.
     */
    public final Object target;

    /**
     * The arguments come as target first and type second, the reverse of the field order.
     */
    public RefreshAndResultDispatcher(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Both branches cast result to ActivityResult and do nothing when the result carries no
        // Intent.
        switch (this.type)
        {
            case 3://SignUpWithExtraFieldsActivity
            {
                SignUpWithExtraFieldsActivity ths = (SignUpWithExtraFieldsActivity) this.target;
                ActivityResult result1 = (ActivityResult) result;
                // Handle the returned Uri
                Intent intent = result1.getData();
                if (intent != null) {
                    Uri selectedImageUri = intent.getData();
                    if (selectedImageUri != null) {
                        // The crop options turn on guidelines and set H before validate() runs.
                        // They then travel to the crop screen as a Parcelable inside the bundle,
                        // together with the source Uri.
                        CropImageOptions options = new CropImageOptions();
                        options.H = true;
                        options.guidelines = CropImageView.Guidelines.ON;
                        options.validate();
                        options.validate();
                        Intent intent1 = new Intent();
                        intent1.setClass(ths, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", selectedImageUri);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent1.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        // The cropped image comes back to ths through its own activity-result
                        // handling, under request code 0xCB, not through this callback.
                        ths.startActivityForResult(intent1, 0xCB);
                    } else {
                        // An Intent without a Uri shows this toast, while a missing Intent shows
                        // nothing.
                        Toast.makeText(ths, "Failed to get the photo", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            // Any type other than 3 is handled as a CustomDoubtsFragment result.
            default: {
                CustomDoubtsFragment ths = (CustomDoubtsFragment) this.target;
                ActivityResult result1 = (ActivityResult) result;
                Intent data = result1.getData();
                if (data != null) {
                    Uri selectedImageUris = data.getData();
                    if (selectedImageUris != null) {
                        Cursor cursor = null;
                        String size;
                        try {
                            // Only the SIZE column is requested, and only the first row is read.
                            String[] projection = {OpenableColumns.SIZE};
                            cursor = ths.context.getContentResolver().query(selectedImageUris, projection, null, null, null);
                            assert cursor != null;
                            int sizeIndex = cursor.getColumnIndexOrThrow(OpenableColumns.SIZE);
                            cursor.moveToFirst();
                            size = cursor.getString(sizeIndex);
                        }
                        catch (Throwable th) {
                            if(cursor != null) {
                                cursor.close();
                            }
                            throw th;
                        }
                        // On the success path the cursor is closed here instead, after size has
                        // been copied out of it.
                        cursor.close();
                        // The size is parsed as a long. A null or non-numeric value shows a
                        // message instead. For example, 3145728 logs "Size : 3072 KB".
                        long sizeInKB;
                        try {
                            sizeInKB = Long.parseLong(size);
                        } catch (NumberFormatException e) {
                            Toast.makeText(ths.requireContext(), "Unable to read the file size", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        // Integer division drops the remainder. For example, 1500000 gives 1500000
                        // / 1024 = 1464, which logs "Size : 1464 KB".
                        Logger.debug("%s KB", "Size : " + (sizeInKB / (1024)));
                        // 5 * 1024 * 1024 is 5242880, which fits in an int and is widened to long
                        // for the comparison.
                        int MAX_PDF_SIZE = 5 * 1024 * 1024;
                        if (sizeInKB > MAX_PDF_SIZE) {
                            Toast.makeText(ths.requireContext(), "Please select a file below 5 MB", Toast.LENGTH_SHORT).show();
                        } else {
                            // audioLayout is shown and selectedImageUri is stored only when the
                            // size check passes, so a rejected file leaves the previous selection
                            // in place.
                            ths.binding.audioLayout.setVisibility(View.VISIBLE);
                            TextView fileName = ths.binding.audioFileName;
                            // Look up the display name of the picked file
                            String name = null;
                            // This second query uses a null projection, which returns all columns
                            // so that DISPLAY_NAME can be read. If the resolver returns null, name
                            // stays null and the label is set to empty.
                            Cursor nameCursor = ths.context.getContentResolver().query(selectedImageUris, null, null, null, null);
                            if (nameCursor != null) {
                                nameCursor.moveToFirst();
                            }
                            if (nameCursor != null) {
                                name = nameCursor.getString(nameCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                            }
                            if (nameCursor != null) {
                                nameCursor.close();
                            }
                            fileName.setText(name);
                            ths.selectedImageUri = selectedImageUris;
                        }
                    }
                    else {
                        Toast.makeText(ths.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
        }
    }

    /**
     * This ignores type and always treats target as a PdfViewerActivity. It shows the controls and hides
     * the loading and message layouts.
     */
    @Override
    public final void onPdfShown() {
        PdfViewerActivity ths = (PdfViewerActivity) this.target;
        ths.binding.controlsLayout.setVisibility(View.VISIBLE);
        ths.binding.loadingLayout.setVisibility(View.GONE);
        ths.binding.messageLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onRefresh() {
        // Any type not listed here falls through to the YoutubeClassStudyFragment branch.
        switch (this.type) {
            case 1: // PaidCourseTopicActivity
                PaidCourseTopicActivity ths1 = (PaidCourseTopicActivity) this.target;
                ths1.recordedViewModel.getAllTopics(ths1.courseId, ths1.topicId, ths1);
                break;
            case 4: {
                DailyCaFragment ths = (DailyCaFragment) this.target;
                ths.loadDailyCa();
                break;
            }
            case 6:
            {
                MyCourseFragment ths = (MyCourseFragment) this.target;
                ths.viewModel.fetchMyCoursesByClass(ths.classNumber, ths.fragment);
                break;
            }
            case 7: {
                TestSubjectiveFragment2 ths = (TestSubjectiveFragment2) this.target;
                // savedUrl is parsed as an int, and -1 is passed when it is null. A non-numeric
                // savedUrl throws NumberFormatException out of this callback.
                ths.testSeriesViewModel.fetchTestTitle(ths, ths.testSeriesModel, true, ths.savedUrl == null ? (-1) : Integer.parseInt(ths.savedUrl));
                break;
            }
            default:
            {
                YoutubeClassStudyFragment ths = (YoutubeClassStudyFragment) this.target;
                // The fragment's data is reset first, and only then is the class list requested
                // again for its courseId.
                ths.resetData();
                ths.viewModel.getYoutubeClassStudy(ths.courseId, ths);
                break;
            }
        }
    }
    /**
     * This ignores type and always treats target as a DeveloperMenuActivity.
     */
    @Override
    public final void hideDeveloperMenu() {
        ((DeveloperMenuActivity)this.target).finish();
    }

    /**
     * This begins a transaction on the database in target and returns null. The transaction is still
     * open when this returns.
     */
    @Override
    public final Object produce() {
        SQLiteDatabase database = (SQLiteDatabase) this.target;
        database.beginTransaction();
        return null;
    }
    /**
     * For type == 10, the playbackError of the PlaybackInfo target goes to onPlayerError. Every other type passes the com.google.android.exoplayer2.text.CueGroup
     * target itself to onCues.
     */
    @Override
    public final void invoke(Object input) {
        switch (this.type) {
            case 10: {
                PlaybackInfo ths = (PlaybackInfo) this.target;
                Player.Listener input1 = (Player.Listener) input;
                input1.onPlayerError(ths.playbackError);
                break;
            }
            default: {
            com.google.android.exoplayer2.text.CueGroup ths = (com.google.android.exoplayer2.text.CueGroup) this.target;
            Player.Listener input1 = (Player.Listener) input;
            input1.onCues(ths);
                break;
            }
        }
    }
}
