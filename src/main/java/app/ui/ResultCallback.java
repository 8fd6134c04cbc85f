/*
 * Serves as one callback object for several screens and player components. Each instance captures
 * a target and a mode. Whichever interface method the framework calls casts the target to the type
 * it needs and forwards to that target's fields and methods. onRefresh, onActivityResult and
 * invoke branch on mode, while create, getScore and onItemSelected ignore it, so whoever
 * constructs an instance must pair each mode with a matching target type and register it only for
 * the interface that pairing serves. A mismatch shows up as a ClassCastException when the callback
 * fires, not at construction, and the two final fields are the only state.
 */
package app.ui;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amazonaws.regions.Region;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;
import com.amplifyframework.storage.s3.CognitoAuthProvider;
import com.amplifyframework.storage.s3.service.StorageService;
import com.tornevo.core.activity.AadharActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.Player;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import com.google.android.exoplayer2.util.ListenerSet;

import app.ui.fragments.TestSeriesFragment2;
import app.ui.fragments.RecordedUpcomingFragment;
import app.ui.fragments.CourseListFragment3;
import app.ui.fragments.VideoDoubtFragment;
import app.ui.fragments.LiveDoubtsFragment;
import app.ui.fragments.TestSeriesDetailFragment;

import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;

import java.io.File;
import java.util.regex.Pattern;

import logging.Logger;

import kotlin.Pair;

public final class ResultCallback
        implements
            StorageService.Factory,
            ActivityResultCallback,
            SwipeRefreshLayout.OnRefreshListener,
            MaterialSpinner.OnItemSelectedListener,
            ListenerSet.Event,
            MediaCodecUtil.ScoreProvider {

    /**
     * Read and cast afresh in every callback, so one instance keeps acting on the same object for
     * its whole life.
     */
    public final Object target;
    // Selects which callback body runs for the captured target
    public final int mode;

    /**
     * Storage service factory that needs a CognitoAuthProvider target and does not read mode; the
     * provider and the three arguments go straight to AWSS3StoragePlugin.a, whose result is
     * returned unchanged.
     */
    @Override
    public final StorageService create(Context context, Region region, String bucketName) {
        CognitoAuthProvider this_ = (CognitoAuthProvider) target;
        return AWSS3StoragePlugin.a(this_, context, region, bucketName);
    }

    /**
     * Runs once per listener being notified; each listener is cast to Player.Listener and given
     * one notification computed from the target, which this method never changes, so every
     * listener sees the same value.
     */
    @Override
    public final void invoke(Object listener) {
        // Only mode 10 expects a PlaybackInfo target; every other mode treats the target as a TrackSelectionParameters.
        switch (mode) {
            case 10:
                PlaybackInfo this_ = (PlaybackInfo) target;
                ((Player.Listener) listener).onIsPlayingChanged(SimpleExoPlayer.isPlaying(this_));
                break;
            default:
                TrackSelectionParameters this__ = (TrackSelectionParameters) target;
                Player.Listener $this$invoke = (Player.Listener) listener;
                // The listener receives the captured parameters object itself; no copy is made
                // here.
                $this$invoke.onTrackSelectionParametersChanged(this__);
        }
    }

    // Returns 1 if supported, 0 if not, -1 if the query failed
    @Override
    public final int getScore(Object codecInfo) {
        // The target is the Format to match, and each candidate codec passed in is scored against
        // that same format.
        Format this_ = (Format) target;
        MediaCodecInfo codec = (MediaCodecInfo) codecInfo;
        Pattern pattern = MediaCodecUtil.PROFILE_PATTERN;
        // -1 is kept only when isFormatSupported throws DecoderQueryException, which is swallowed;
        // any other exception still propagates to the caller.
        int i = -1;
        try {
            i = codec.isFormatSupported(this_) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException decoderQueryException) {
        }
        return i;
    }

    /**
     * The label at the selected position in qualityLabels decides the stream, not the item
     * argument. Only the exact, case-sensitive "Low Quality" plays videoUrl, and any other label
     * plays secondaryVideoUrl. position must be a valid index into qualityLabels.
     */
    @Override
    public final void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        StreamingActivity this_ = (StreamingActivity) target;
        String it = (String) item;
        if(((String)this_.qualityLabels.get(position)).equals("Low Quality"))
            this_.startPlayer(this_.videoUrl);
        else
            this_.startPlayer(this_.secondaryVideoUrl);
    }

    /**
     * Reloads the screen held in target: modes 2, 4, 5 and 7 each name one screen type, and every
     * other mode casts target to RecordedUpcomingFragment.
     */
    @Override
    public final void onRefresh() {
        // on swipe refresh
        CourseListFragment3 this_;
        TestSeriesFragment2 $this$onRefresh;
        TestSeriesDetailFragment testSeriesDetailFragment;
        RecordedUpcomingFragment recordedUpcomingFragment;
        QuickLinksActivity this_QuickLinksActivity;
        switch (mode) {
            case 2:
                this_QuickLinksActivity = (QuickLinksActivity) target;
                // The old rows are cleared and the adapter is notified before the fetch starts, so
                // stale items are off screen while getQuickLinks runs.
                this_QuickLinksActivity.adapter.items.clear();
                this_QuickLinksActivity.adapter.notifyDataSetChanged();
                this_QuickLinksActivity.quickLinkViewModel.getQuickLinks(this_QuickLinksActivity,0);
                return;
            case 4:
                this_ = (CourseListFragment3) target;
                // The course list is rebuilt from whatever the view model's getAllCourse() returns
                // at refresh time.
                this_.loadCourses(this_.viewModel.getAllCourse());
                return;
            case 5:
                $this$onRefresh = (TestSeriesFragment2) target;
                // Refetches using the course id and name already stored on the fragment.
                $this$onRefresh.viewModel.fetchTestSeriesByCourseID($this$onRefresh,$this$onRefresh.courseId,
                 $this$onRefresh.courseName);
                return;
            case 7:
                testSeriesDetailFragment = (TestSeriesDetailFragment) target;
                int testSeriesId = testSeriesDetailFragment.testSeriesId;
                // A testSeriesId of -1 marks the case with no series id, and the titles are then
                // fetched from the stored testSeriesModel. For example, id 12 with a null
                // quizTestId calls fetchQuizTestTitles(fragment, "12", "-1").
                if(testSeriesId != -1){
                    testSeriesDetailFragment.testSeriesViewModel.fetchQuizTestTitles(
                            testSeriesDetailFragment,String.valueOf(testSeriesId),
                            testSeriesDetailFragment.quizTestId != null
                                    ? testSeriesDetailFragment.quizTestId : "-1");
                }else {
                    // A null quizTestId becomes the int -1 here. A quizTestId that is set but not
                    // numeric makes Integer.parseInt throw NumberFormatException.
                    testSeriesDetailFragment.testSeriesViewModel.fetchTestTitle(
                            testSeriesDetailFragment, testSeriesDetailFragment.testSeriesModel,
                            true,
                            testSeriesDetailFragment.quizTestId!=null ?
                                    Integer.parseInt(testSeriesDetailFragment.quizTestId) : -1);
                }
                break;
            default:
                recordedUpcomingFragment = (RecordedUpcomingFragment) target;
                recordedUpcomingFragment.loadRecordedUpcoming();
                return;
        }
    }

    /**
     * Only stores the pair, target first and then mode; nothing is checked until a callback casts
     * the target.
     */
    public ResultCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }


    /**
     * Shared by three launchers. The default mode reads o as a Boolean and only warns about the
     * camera permission when it is false. Mode 6 reads o as a Boolean capture result, and mode 1
     * reads it as an ActivityResult whose Intent carries the picked Uri.
     */
    @Override
    public final void onActivityResult(Object o) {
        AadharActivity this__;
        LiveDoubtsFragment this_;
        VideoDoubtFragment parent;
        switch (mode) {
            default:
                parent = (VideoDoubtFragment) target;
                Boolean isGranted_ = (Boolean) o;
                int defaultMode = VideoDoubtFragment.DEFAULT_MODE;
                Boolean isGranted = isGranted_;
                // Only a false result gives feedback; true does nothing here, and a null o throws
                // at booleanValue().
                if(!isGranted.booleanValue())
                    Toast.makeText(parent.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                break;
            case 6:
                this_ = (LiveDoubtsFragment) target;
                Boolean success = (Boolean) o;
                int liveDefaultMode = LiveDoubtsFragment.DEFAULT_MODE;
                Boolean success_ = success;
                // Cropping starts only when the capture reported success and imagePath is
                // non-empty; if either fails, the failure toast is shown instead.
                if(success_.booleanValue() && this_.imagePath.length() > 0){
                    Logger.log("Take Photo - "+this_.imagePath);
                    // The captured file is decoded and compressed at compressQuality. The Bitmap
                    // in the second slot of the returned Pair is saved, and its Uri becomes the
                    // crop source.
                    Bitmap originalBitmap = BitmapFactory.decodeFile(this_.imagePath);
                    Pair bitmapResult = LiveDoubtsFragment.compressBitmap(this_, originalBitmap, this_.compressQuality);
                    try {
                        Uri cameraSourceUri = this_.saveCompressedBitmap((Bitmap) bitmapResult.getSecond());
                        CropImageOptions options = new CropImageOptions();
                        options.H = true;
                        options.guidelines = CropImageView.Guidelines.ON;
                        FragmentActivity activity = this_.requireActivity();
                        // validate() checks the options before they are packed into the Intent.
                        options.validate();
                        Intent intent = new Intent();
                        intent.setClass(activity, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        // The source Uri and the options travel inside one Bundle stored under
                        // CROP_IMAGE_EXTRA_BUNDLE rather than as top-level extras.
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", cameraSourceUri);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        // The crop result comes back to the fragment's own onActivityResult under
                        // request code 203, not to this callback.
                        this_.startActivityForResult(intent, 203);
                    }catch(Exception e){
                        // Fallback when compressing or saving throws: the uncompressed original
                        // file is cropped with the same options and request code, and the failure
                        // is only logged.
                        Uri source = Uri.fromFile(new File(this_.imagePath));
                        CropImageOptions options = new CropImageOptions();
                        options.H = true;
                        options.guidelines = CropImageView.Guidelines.ON;
                        FragmentActivity activity = this_.requireActivity();
                        options.validate();
                        Intent intent = new Intent();
                        intent.setClass(activity, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", source);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        this_.startActivityForResult(intent, 203);
                        Logger.log("Empty Input Stream");
                    }
                }else
                    Toast.makeText(this_.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                this__ = (AadharActivity) target;
                ActivityResult result = (ActivityResult) o;
                int defaultIndex = AadharActivity.DEFAULT_INDEX;
                Intent data = result.getData();
                // Cropping starts when the returned Intent carries a Uri. A null Intent does
                // nothing, and an Intent without a Uri shows the failure toast.
                if(data != null) {
                    Uri dataUri = data.getData();
                    if (dataUri != null) {
                        CropImageOptions options = new CropImageOptions();
                        options.H = true;
                        options.guidelines = CropImageView.Guidelines.ON;
                        options.validate();
                        options.validate();
                        Intent intent = new Intent();
                        // Here the activity is both the Intent's context and the caller, so the
                        // crop result arrives in AadharActivity under request code 203.
                        intent.setClass(this__, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", dataUri);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        this__.startActivityForResult(intent, 203);
                    } else
                        Toast.makeText(this__, "Failed to get the photo", Toast.LENGTH_SHORT).show();
                }
        }
    }

}
