/*
 * Binds sixteen views of one layout, plus its LinearLayout root, into final fields so callers
 * avoid repeated findViewById calls. The inflate overloads funnel into the three-argument form,
 * which inflates, optionally attaches the result to the parent, and calls bind. bind looks up
 * every ID in a fixed order and wraps two included sub-layouts in their own binding types. It then
 * either builds the instance through the public constructor or throws for the first view it cannot
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_player_record.
 */
public final class ActivityPlayerRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View highQualityDownload;

    @NonNull
    public final View lowQualityDownload;

    @NonNull
    public final View youTubePlayerView;

    @NonNull
    public final LinearLayout timeLeftLayout;

    @NonNull
    public final TextView timeLeft;

    /**
     * View under R.id.root, separate from rootView; since findViewById also tests the view it is
     * called on, this is rootView itself if the layout root carries that ID.
     */
    @NonNull
    public final View root;

    /**
     * Nested binding made by ToolbarBinding.bind from the view with ID toolbar, not the view
     * itself.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView title;

    @NonNull
    public final View downloadButton;

    @NonNull
    public final View downloadButton2;

    @NonNull
    public final MaterialSpinner spinner;

    @NonNull
    public final View attemptQuizButton;

    /**
     * Nested binding made by CommentsLayoutBinding.bind from the view with ID comments_layout.
     */
    @NonNull
    public final CommentsLayoutBinding commentsLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final View sendButton;

    @NonNull
    public final View rateTeacherButton;

    /**
     * Assigns all seventeen arguments without checks; bind calls it only after every lookup has
     * succeeded.
     */
    public ActivityPlayerRecordBinding(@NonNull LinearLayout rootView, @NonNull View highQualityDownload, @NonNull View lowQualityDownload, @NonNull View youTubePlayerView, @NonNull LinearLayout timeLeftLayout, @NonNull TextView timeLeft, @NonNull View root, @NonNull ToolbarBinding toolbar, @NonNull TextView title, @NonNull View downloadButton, @NonNull View downloadButton2, @NonNull MaterialSpinner spinner, @NonNull View attemptQuizButton, @NonNull CommentsLayoutBinding commentsLayout, @NonNull LinearLayout bottomLayout, @NonNull View sendButton, @NonNull View rateTeacherButton) {
        this.rootView = rootView;
        this.highQualityDownload = highQualityDownload;
        this.lowQualityDownload = lowQualityDownload;
        this.youTubePlayerView = youTubePlayerView;
        this.timeLeftLayout = timeLeftLayout;
        this.timeLeft = timeLeft;
        this.root = root;
        this.toolbar = toolbar;
        this.title = title;
        this.downloadButton = downloadButton;
        this.downloadButton2 = downloadButton2;
        this.spinner = spinner;
        this.attemptQuizButton = attemptQuizButton;
        this.commentsLayout = commentsLayout;
        this.bottomLayout = bottomLayout;
        this.sendButton = sendButton;
        this.rateTeacherButton = rateTeacherButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayerRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from a container until a caller attaches
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayerRecordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityPlayerRecordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies LayoutParams; attaching is done by
        // addView, so attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_player_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ActivityPlayerRecordBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so a break leaves it naming the view that was not found.
        int id;
        missingId: {
            id = R.id.high_quality_download;
            View highQualityDownload = rootView.findViewById(id);
            if (highQualityDownload == null) {
                break missingId;
            }
            id = R.id.low_quality_download;
            View lowQualityDownload = rootView.findViewById(id);
            if (lowQualityDownload == null) {
                break missingId;
            }
            id = R.id.you_tube_player_view;
            View youTubePlayerView = rootView.findViewById(id);
            if (youTubePlayerView == null) {
                break missingId;
            }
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
            // Runs only after toolbarView was found, so ToolbarBinding.bind is never given null;
            // if a later lookup fails, this nested binding is discarded.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.download_button;
            View downloadButton = rootView.findViewById(id);
            if (downloadButton == null) {
                break missingId;
            }
            id = R.id.download_button2;
            View downloadButton2 = rootView.findViewById(id);
            if (downloadButton2 == null) {
                break missingId;
            }
            id = R.id.spinner;
            MaterialSpinner spinner = rootView.findViewById(id);
            if (spinner == null) {
                break missingId;
            }
            id = R.id.attempt_quiz_button;
            View attemptQuizButton = rootView.findViewById(id);
            if (attemptQuizButton == null) {
                break missingId;
            }
            id = R.id.comments_layout;
            View commentsLayoutView = rootView.findViewById(id);
            if (commentsLayoutView == null) {
                break missingId;
            }
            // Same pattern as the toolbar: the view is checked first, then wrapped by
            // CommentsLayoutBinding.bind.
            CommentsLayoutBinding commentsLayout = CommentsLayoutBinding.bind(commentsLayoutView);
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.send_button;
            View sendButton = rootView.findViewById(id);
            if (sendButton == null) {
                break missingId;
            }
            id = R.id.rate_teacher_button;
            View rateTeacherButton = rootView.findViewById(id);
            if (rateTeacherButton == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the layout root is not a LinearLayout,
            // even after every lookup passed.
            return new ActivityPlayerRecordBinding((LinearLayout) rootView, highQualityDownload, lowQualityDownload, youTubePlayerView, timeLeftLayout, timeLeft, root, toolbar, title, downloadButton, downloadButton2, spinner, attemptQuizButton, commentsLayout, bottomLayout, sendButton, rateTeacherButton);
        }
        // Reached only through break. Example: if the first eleven lookups succeed but
        // attempt_quiz_button is missing, id equals R.id.attempt_quiz_button, comments_layout and
        // the three IDs after it are never searched, and the message ends with that ID's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
