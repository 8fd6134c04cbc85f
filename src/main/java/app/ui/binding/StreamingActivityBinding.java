/*
 * Gives the streaming screen typed references to the views of its layout. inflate creates the
 * layout without attaching it to the parent and hands the new root to bind. bind looks each
 * required view up by ID, wraps the included toolbar, comments, watermark and ad layouts in their
 * own bindings, and passes all of them to the constructor. The constructor stores each view once,
 * and stores several under a second field name as well, so each such pair refers to one object.
 * bind stops at the first ID it cannot find and throws a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.mahesh_guruji.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of R.layout.activity_streaming.
 */
public final class StreamingActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it is given to LinearLayout, so the layout's top
     * element must be one. The root field holds this same object.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout timeLeftLayout;

    @NonNull
    public final TextView timeLeft;

    /**
     * Also stored as qualitySpinner, so configuring either field changes the one spinner.
     */
    @NonNull
    public final MaterialSpinner qualitySelection;

    @NonNull
    public final PlayerView videoView;

    @NonNull
    public final MaterialSpinner spinner;

    /**
     * Binding of the included watermark layout; overlay is built over its rootView and
     * watermarkText, so both bindings reach the same two views.
     */
    @NonNull
    public final WatermarkLayoutBinding watermarkLayout;

    @NonNull
    public final LinearLayout downloadLayout;

    /**
     * Same object as rootView, typed only as View.
     */
    @NonNull
    public final View root;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Wraps the AdView with ID ads, which bind hands to the AdsBinding constructor as both of its
     * arguments.
     */
    @NonNull
    public final AdsBinding ads;

    @NonNull
    public final TextView name;

    @NonNull
    public final MaterialSpinner customQualitySelection;

    /**
     * Also stored as highQualityDownloadText, so setting text through that field changes this
     * button's label.
     */
    @NonNull
    public final Button downloadButton;

    /**
     * Also stored as lowQualityDownloadText; a label written through either field shows on this
     * one button.
     */
    @NonNull
    public final Button downloadButton2;

    /**
     * bind finds a Button here but keeps it as a View, so Button-only calls need a cast.
     */
    @NonNull
    public final View attemptQuiz;

    @NonNull
    public final CommentsLayoutBinding commentsLayout;

    @NonNull
    public final LinearLayout commentsBottomLayout;

    /**
     * Also stored as actionButton; both fields hold one RelativeLayout, so a click listener set
     * through one replaces any set through the other.
     */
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

    /**
     * Wraps the AdView with ID landscape_ads in the same way that ads wraps its AdView.
     */
    @NonNull
    public final LandscapeAdsBinding landscapeAds;

    /**
     * Holds the view with ID comment_box.
     */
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

    /**
     * Made by the constructor, not found by bind: it reuses two views of watermarkLayout instead
     * of looking up views of its own.
     */
    @NonNull
    public final OverlayBinding overlay;

    /**
     * Views of R.layout.activity_streaming, as StreamingActivity finds them. The comment box is also
     * commentInput, the download buttons also carry the download size texts and the quality list is
     * also qualitySpinner; "View details" clicks the special class's card (actionButton); its watermark is the overlay.
     */
    public StreamingActivityBinding(@NonNull LinearLayout rootView, @NonNull AdsBinding ads, @NonNull View attemptQuiz, @NonNull ViewGroup bottomLayout, @NonNull EditText commentBox, @NonNull LinearLayout commentsBottomLayout, @NonNull CommentsLayoutBinding commentsLayout, @NonNull View courseImage, @NonNull TextView courseTitle, @NonNull MaterialSpinner customQualitySelection, @NonNull Button downloadButton, @NonNull Button downloadButton2, @NonNull LinearLayout downloadLayout, @NonNull LandscapeAdsBinding landscapeAds, @NonNull TextView name, @NonNull MaterialSpinner qualitySelection, @NonNull View rateTeacher, @NonNull View send, @NonNull View settings, @NonNull ViewGroup specialClassContainer, @NonNull MaterialSpinner spinner, @NonNull TextView timeLeft, @NonNull LinearLayout timeLeftLayout, @NonNull ToolbarBinding toolbar, @NonNull ViewGroup videoLayout, @NonNull PlayerView videoView, @NonNull View viewDetails, @NonNull View viewWeb, @NonNull WatermarkLayoutBinding watermarkLayout) {
        this.rootView = rootView;
        this.ads = ads;
        this.attemptQuiz = attemptQuiz;
        this.bottomLayout = bottomLayout;
        this.commentInput = commentBox;
        this.commentsBottomLayout = commentsBottomLayout;
        this.commentsLayout = commentsLayout;
        this.courseImage = courseImage;
        this.courseTitle = courseTitle;
        this.customQualitySelection = customQualitySelection;
        this.downloadButton = downloadButton;
        // A Button is a TextView, so the download button itself serves as the text field with no
        // cast.
        this.highQualityDownloadText = downloadButton;
        this.downloadButton2 = downloadButton2;
        this.lowQualityDownloadText = downloadButton2;
        this.downloadLayout = downloadLayout;
        this.landscapeAds = landscapeAds;
        this.name = name;
        this.qualitySelection = qualitySelection;
        this.qualitySpinner = qualitySelection;
        this.rateTeacher = rateTeacher;
        this.send = send;
        this.settings = settings;
        this.specialClassContainer = specialClassContainer;
        // The RelativeLayout that bind passes in fits both the ViewGroup field and the View field.
        this.actionButton = specialClassContainer;
        this.spinner = spinner;
        this.timeLeft = timeLeft;
        this.timeLeftLayout = timeLeftLayout;
        this.toolbar = toolbar;
        this.videoLayout = videoLayout;
        this.videoView = videoView;
        this.viewDetails = viewDetails;
        this.viewWeb = viewWeb;
        this.watermarkLayout = watermarkLayout;
        this.root = rootView;
        // Reads rootView and watermarkText from the watermarkLayout argument, so that binding must
        // already be complete when this line runs; the second argument is null.
        this.overlay = new OverlayBinding(watermarkLayout.rootView, null, watermarkLayout.watermarkText);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StreamingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StreamingActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Here the parent only supplies layout params; the caller attaches the view.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static StreamingActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent, and a non-null parent lends it layout params.
        View root = inflater.inflate(R.layout.activity_streaming, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent then throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static StreamingActivityBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the ID of the view that was missing.
        int id;
        // Leaving this labelled block by break leads to the throw below; reaching the return
        // inside it means every view was found.
        missingId: {
            id = R.id.ads;
            AdView ads = rootView.findViewById(id);
            if (ads == null) {
                break missingId;
            }
            // Example: if ads is found but attempt_quiz is not, id is R.id.attempt_quiz when the
            // block is left, so the message names that ID, and no view after it is looked up.
            id = R.id.attempt_quiz;
            Button attemptQuiz = rootView.findViewById(id);
            if (attemptQuiz == null) {
                break missingId;
            }
            id = R.id.bottom_layout;
            RelativeLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.comment_box;
            EditText commentBox = rootView.findViewById(id);
            if (commentBox == null) {
                break missingId;
            }
            id = R.id.comments_bottom_layout;
            LinearLayout commentsBottomLayout = rootView.findViewById(id);
            if (commentsBottomLayout == null) {
                break missingId;
            }
            id = R.id.comments_layout;
            // Found as a plain View; CommentsLayoutBinding.bind turns it into a binding only in
            // the return below, after every lookup has succeeded.
            View commentsLayout = rootView.findViewById(id);
            if (commentsLayout == null) {
                break missingId;
            }
            id = R.id.courseImage;
            CircleImageView courseImage = rootView.findViewById(id);
            if (courseImage == null) {
                break missingId;
            }
            id = R.id.courseTitle;
            TextView courseTitle = rootView.findViewById(id);
            if (courseTitle == null) {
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
            id = R.id.downloadLayout;
            LinearLayout downloadLayout = rootView.findViewById(id);
            if (downloadLayout == null) {
                break missingId;
            }
            id = R.id.landscape_ads;
            AdView landscapeAds = rootView.findViewById(id);
            if (landscapeAds == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            id = R.id.quality_selection;
            MaterialSpinner qualitySelection = rootView.findViewById(id);
            if (qualitySelection == null) {
                break missingId;
            }
            id = R.id.rate_teacher;
            Button rateTeacher = rootView.findViewById(id);
            if (rateTeacher == null) {
                break missingId;
            }
            id = R.id.send;
            Button send = rootView.findViewById(id);
            if (send == null) {
                break missingId;
            }
            id = R.id.settings;
            ImageButton settings = rootView.findViewById(id);
            if (settings == null) {
                break missingId;
            }
            id = R.id.specialClassContainer;
            RelativeLayout specialClassContainer = rootView.findViewById(id);
            if (specialClassContainer == null) {
                break missingId;
            }
            id = R.id.spinner;
            MaterialSpinner spinner = rootView.findViewById(id);
            if (spinner == null) {
                break missingId;
            }
            id = R.id.time_left;
            TextView timeLeft = rootView.findViewById(id);
            if (timeLeft == null) {
                break missingId;
            }
            id = R.id.time_left_layout;
            LinearLayout timeLeftLayout = rootView.findViewById(id);
            if (timeLeftLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.video_layout;
            RelativeLayout videoLayout = rootView.findViewById(id);
            if (videoLayout == null) {
                break missingId;
            }
            id = R.id.video_view;
            PlayerView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }
            id = R.id.view_details;
            Button viewDetails = rootView.findViewById(id);
            if (viewDetails == null) {
                break missingId;
            }
            id = R.id.view_web;
            Button viewWeb = rootView.findViewById(id);
            if (viewWeb == null) {
                break missingId;
            }
            id = R.id.watermark_layout;
            View watermarkLayout = rootView.findViewById(id);
            if (watermarkLayout == null) {
                break missingId;
            }
            // Casts the root to LinearLayout, so a root of another type throws ClassCastException
            // here rather than the missing-view exception; the included layouts are bound here, in
            // argument order.
            return new StreamingActivityBinding((LinearLayout) rootView, new AdsBinding(ads, ads), attemptQuiz, bottomLayout, commentBox,
                    commentsBottomLayout, CommentsLayoutBinding.bind(commentsLayout), courseImage, courseTitle, customQualitySelection,
                    downloadButton, downloadButton2, downloadLayout, new LandscapeAdsBinding(landscapeAds, landscapeAds), name,
                    qualitySelection, rateTeacher, send, settings, specialClassContainer, spinner, timeLeft, timeLeftLayout,
                    ToolbarBinding.bind(toolbar), videoLayout, videoView, viewDetails, viewWeb, WatermarkLayoutBinding.bind(watermarkLayout));
        }
        // getResourceName returns the name in package:type/entry form, so the message names the
        // missing view's ID rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
