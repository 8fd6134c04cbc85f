package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.streaming_activity.
 */
public final class StreamingActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AdLayoutBinding adLayout;

    @NonNull
    public final LinearLayout timeLeftLayout;

    @NonNull
    public final TextView timeLeft;

    @NonNull
    public final MaterialSpinner qualitySelection;

    @NonNull
    public final PlayerView videoView;

    @NonNull
    public final MaterialSpinner spinner;

    @NonNull
    public final WatermarkLayoutBinding watermarkLayout;

    @NonNull
    public final LinearLayout downloadLayout;

    @NonNull
    public final View root;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final AdsBinding ads;

    @NonNull
    public final TextView name;

    @NonNull
    public final MaterialSpinner customQualitySelection;

    @NonNull
    public final Button downloadButton;

    @NonNull
    public final Button downloadButton2;

    @NonNull
    public final View attemptQuiz;

    @NonNull
    public final CommentsLayoutBinding commentsLayout;

    @NonNull
    public final LinearLayout commentsBottomLayout;

    @NonNull
    public final ViewGroup specialClassContainer;

    @NonNull
    public final TextView courseTitle;

    @NonNull
    public final View courseImage;

    @NonNull
    public final View viewDetails;

    @NonNull
    public final View viewWeb;

    @NonNull
    public final View send;

    @NonNull
    public final View settings;

    @NonNull
    public final View rateTeacher;

    @NonNull
    public final ViewGroup videoLayout;

    @NonNull
    public final ViewGroup bottomLayout;

    @NonNull
    public final LandscapeAdsBinding landscapeAds;

    @NonNull
    public final EditText commentInput;

    @NonNull
    public final TextView highQualityDownloadText;

    @NonNull
    public final TextView lowQualityDownloadText;

    @NonNull
    public final View actionButton;

    @NonNull
    public final MaterialSpinner qualitySpinner;

    @NonNull
    public final OverlayBinding overlay;

    public StreamingActivityBinding(@NonNull LinearLayout rootView, @NonNull AdLayoutBinding adLayout, @NonNull LinearLayout timeLeftLayout, @NonNull TextView timeLeft, @NonNull MaterialSpinner qualitySelection, @NonNull PlayerView videoView, @NonNull MaterialSpinner spinner, @NonNull WatermarkLayoutBinding watermarkLayout, @NonNull LinearLayout downloadLayout, @NonNull View root, @NonNull ToolbarBinding toolbar, @NonNull AdsBinding ads, @NonNull TextView name, @NonNull MaterialSpinner customQualitySelection, @NonNull Button downloadButton, @NonNull Button downloadButton2, @NonNull View attemptQuiz, @NonNull CommentsLayoutBinding commentsLayout, @NonNull LinearLayout commentsBottomLayout, @NonNull ViewGroup specialClassContainer, @NonNull TextView courseTitle, @NonNull View courseImage, @NonNull View viewDetails, @NonNull View viewWeb, @NonNull View send, @NonNull View settings, @NonNull View rateTeacher, @NonNull ViewGroup videoLayout, @NonNull ViewGroup bottomLayout, @NonNull LandscapeAdsBinding landscapeAds, @NonNull EditText commentInput, @NonNull TextView highQualityDownloadText, @NonNull TextView lowQualityDownloadText, @NonNull View actionButton, @NonNull MaterialSpinner qualitySpinner, @NonNull OverlayBinding overlay) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.timeLeftLayout = timeLeftLayout;
        this.timeLeft = timeLeft;
        this.qualitySelection = qualitySelection;
        this.videoView = videoView;
        this.spinner = spinner;
        this.watermarkLayout = watermarkLayout;
        this.downloadLayout = downloadLayout;
        this.root = root;
        this.toolbar = toolbar;
        this.ads = ads;
        this.name = name;
        this.customQualitySelection = customQualitySelection;
        this.downloadButton = downloadButton;
        this.downloadButton2 = downloadButton2;
        this.attemptQuiz = attemptQuiz;
        this.commentsLayout = commentsLayout;
        this.commentsBottomLayout = commentsBottomLayout;
        this.specialClassContainer = specialClassContainer;
        this.courseTitle = courseTitle;
        this.courseImage = courseImage;
        this.viewDetails = viewDetails;
        this.viewWeb = viewWeb;
        this.send = send;
        this.settings = settings;
        this.rateTeacher = rateTeacher;
        this.videoLayout = videoLayout;
        this.bottomLayout = bottomLayout;
        this.landscapeAds = landscapeAds;
        this.commentInput = commentInput;
        this.highQualityDownloadText = highQualityDownloadText;
        this.lowQualityDownloadText = lowQualityDownloadText;
        this.actionButton = actionButton;
        this.qualitySpinner = qualitySpinner;
        this.overlay = overlay;
    }

    /**
     * Views of R.layout.activity_streaming, as StreamingActivity finds them. The comment box is also
     * commentInput, the download buttons also carry the download size texts and the quality list is
     * also qualitySpinner; that layout has no ad_layout or action_button, which stay null; its watermark is the overlay.
     */
    public StreamingActivityBinding(@NonNull LinearLayout rootView, @NonNull AdsBinding ads, @NonNull View attemptQuiz, @NonNull ViewGroup bottomLayout, @NonNull EditText commentBox, @NonNull LinearLayout commentsBottomLayout, @NonNull CommentsLayoutBinding commentsLayout, @NonNull View courseImage, @NonNull TextView courseTitle, @NonNull MaterialSpinner customQualitySelection, @NonNull Button downloadButton, @NonNull Button downloadButton2, @NonNull LinearLayout downloadLayout, @NonNull LandscapeAdsBinding landscapeAds, @NonNull TextView name, @NonNull MaterialSpinner qualitySelection, @NonNull View rateTeacher, @NonNull View send, @NonNull View settings, @NonNull ViewGroup specialClassContainer, @NonNull MaterialSpinner spinner, @NonNull TextView timeLeft, @NonNull LinearLayout timeLeftLayout, @NonNull ToolbarBinding toolbar, @NonNull ViewGroup videoLayout, @NonNull PlayerView videoView, @NonNull View viewDetails, @NonNull View viewWeb, @NonNull WatermarkLayoutBinding watermarkLayout) {
        this(rootView, null, timeLeftLayout, timeLeft, qualitySelection, videoView, spinner, watermarkLayout, downloadLayout, rootView, toolbar, ads, name, customQualitySelection, downloadButton, downloadButton2, attemptQuiz, commentsLayout, commentsBottomLayout, specialClassContainer, courseTitle, courseImage, viewDetails, viewWeb, send, settings, rateTeacher, videoLayout, bottomLayout, landscapeAds, commentBox, downloadButton, downloadButton2, null, qualitySelection,
                new OverlayBinding(watermarkLayout.rootView, null, watermarkLayout.watermarkText));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StreamingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StreamingActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static StreamingActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.streaming_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static StreamingActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ad_layout;
            View adLayoutView = rootView.findViewById(id);
            if (adLayoutView == null) {
                break missingId;
            }
            AdLayoutBinding adLayout = AdLayoutBinding.bind(adLayoutView);
            id = R.id.time_left_layout;
            LinearLayout timeLeftLayout = rootView.findViewById(id);
            if (timeLeftLayout == null) {
                break missingId;
            }
            id = R.id.time_left;
            TextView timeLeft = rootView.findViewById(id);
            if (timeLeft == null) {
                break missingId;
            }
            id = R.id.quality_selection;
            MaterialSpinner qualitySelection = rootView.findViewById(id);
            if (qualitySelection == null) {
                break missingId;
            }
            id = R.id.video_view;
            PlayerView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }
            id = R.id.spinner;
            MaterialSpinner spinner = rootView.findViewById(id);
            if (spinner == null) {
                break missingId;
            }
            id = R.id.watermark_layout;
            View watermarkLayoutView = rootView.findViewById(id);
            if (watermarkLayoutView == null) {
                break missingId;
            }
            WatermarkLayoutBinding watermarkLayout = WatermarkLayoutBinding.bind(watermarkLayoutView);
            id = R.id.downloadLayout;
            LinearLayout downloadLayout = rootView.findViewById(id);
            if (downloadLayout == null) {
                break missingId;
            }
            id = R.id.root;
            View root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.ads;
            View adsView = rootView.findViewById(id);
            if (adsView == null) {
                break missingId;
            }
            AdsBinding ads = AdsBinding.bind(adsView);
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            id = R.id.custom_quality_selection;
            MaterialSpinner customQualitySelection = rootView.findViewById(id);
            if (customQualitySelection == null) {
                break missingId;
            }
            id = R.id.download_button;
            Button downloadButton = rootView.findViewById(id);
            if (downloadButton == null) {
                break missingId;
            }
            id = R.id.download_button2;
            Button downloadButton2 = rootView.findViewById(id);
            if (downloadButton2 == null) {
                break missingId;
            }
            id = R.id.attemptQuiz;
            View attemptQuiz = rootView.findViewById(id);
            if (attemptQuiz == null) {
                break missingId;
            }
            id = R.id.comments_layout;
            View commentsLayoutView = rootView.findViewById(id);
            if (commentsLayoutView == null) {
                break missingId;
            }
            CommentsLayoutBinding commentsLayout = CommentsLayoutBinding.bind(commentsLayoutView);
            id = R.id.comments_bottom_layout;
            LinearLayout commentsBottomLayout = rootView.findViewById(id);
            if (commentsBottomLayout == null) {
                break missingId;
            }
            id = R.id.specialClassContainer;
            LinearLayout specialClassContainer = rootView.findViewById(id);
            if (specialClassContainer == null) {
                break missingId;
            }
            id = R.id.courseTitle;
            TextView courseTitle = rootView.findViewById(id);
            if (courseTitle == null) {
                break missingId;
            }
            id = R.id.courseImage;
            View courseImage = rootView.findViewById(id);
            if (courseImage == null) {
                break missingId;
            }
            id = R.id.view_details;
            View viewDetails = rootView.findViewById(id);
            if (viewDetails == null) {
                break missingId;
            }
            id = R.id.view_web;
            View viewWeb = rootView.findViewById(id);
            if (viewWeb == null) {
                break missingId;
            }
            id = R.id.send;
            View send = rootView.findViewById(id);
            if (send == null) {
                break missingId;
            }
            id = R.id.settings;
            View settings = rootView.findViewById(id);
            if (settings == null) {
                break missingId;
            }
            id = R.id.rate_teacher;
            View rateTeacher = rootView.findViewById(id);
            if (rateTeacher == null) {
                break missingId;
            }
            id = R.id.video_layout;
            LinearLayout videoLayout = rootView.findViewById(id);
            if (videoLayout == null) {
                break missingId;
            }
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.landscape_ads;
            View landscapeAdsView = rootView.findViewById(id);
            if (landscapeAdsView == null) {
                break missingId;
            }
            LandscapeAdsBinding landscapeAds = LandscapeAdsBinding.bind(landscapeAdsView);
            id = R.id.comment_input;
            EditText commentInput = rootView.findViewById(id);
            if (commentInput == null) {
                break missingId;
            }
            id = R.id.high_quality_download_text;
            TextView highQualityDownloadText = rootView.findViewById(id);
            if (highQualityDownloadText == null) {
                break missingId;
            }
            id = R.id.low_quality_download_text;
            TextView lowQualityDownloadText = rootView.findViewById(id);
            if (lowQualityDownloadText == null) {
                break missingId;
            }
            id = R.id.action_button;
            View actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.quality_spinner;
            MaterialSpinner qualitySpinner = rootView.findViewById(id);
            if (qualitySpinner == null) {
                break missingId;
            }
            id = R.id.overlay;
            View overlayView = rootView.findViewById(id);
            if (overlayView == null) {
                break missingId;
            }
            OverlayBinding overlay = OverlayBinding.bind(overlayView);
            return new StreamingActivityBinding((LinearLayout) rootView, adLayout, timeLeftLayout, timeLeft, qualitySelection, videoView, spinner, watermarkLayout, downloadLayout, root, toolbar, ads, name, customQualitySelection, downloadButton, downloadButton2, attemptQuiz, commentsLayout, commentsBottomLayout, specialClassContainer, courseTitle, courseImage, viewDetails, viewWeb, send, settings, rateTeacher, videoLayout, bottomLayout, landscapeAds, commentInput, highQualityDownloadText, lowQualityDownloadText, actionButton, qualitySpinner, overlay);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
