/*
 * Holds typed references to the views of a video download panel: high- and low-quality choices,
 * two download buttons, a name label, quiz, send, chat and rate actions, a bottom row, and a
 * nested CommentsLayoutBinding for the comments block. inflate builds the layout, and bind
 * resolves each child by ID in constructor order. The comments block is bound through its own bind
 * before the search continues. The first ID that is not found ends the search with a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.video_download.
 */
public final class VideoDownloadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView highQualityButton;

    @NonNull
    public final TextView lowQualityButton;

    @NonNull
    public final View buttonsChat;

    @NonNull
    public final TextView name;

    @NonNull
    public final LinearLayout downloadLayout;

    /**
     * Bound through CommentsLayoutBinding.bind, so the comment block's own child views are reached
     * through this object rather than through fields of this class.
     */
    @NonNull
    public final CommentsLayoutBinding commentsLayout;

    @NonNull
    public final Button downloadButton;

    @NonNull
    public final Button downloadButton2;

    @NonNull
    public final View attemptQuiz;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final View send;

    @NonNull
    public final View rateTeacher;

    /**
     * Arguments are stored without checks; bind guarantees that none is null before calling this.
     */
    public VideoDownloadBinding(@NonNull LinearLayout rootView, @NonNull TextView highQualityButton, @NonNull TextView lowQualityButton, @NonNull View buttonsChat, @NonNull TextView name, @NonNull LinearLayout downloadLayout, @NonNull CommentsLayoutBinding commentsLayout, @NonNull Button downloadButton, @NonNull Button downloadButton2, @NonNull View attemptQuiz, @NonNull LinearLayout bottomLayout, @NonNull View send, @NonNull View rateTeacher) {
        this.rootView = rootView;
        this.highQualityButton = highQualityButton;
        this.lowQualityButton = lowQualityButton;
        this.buttonsChat = buttonsChat;
        this.name = name;
        this.downloadLayout = downloadLayout;
        this.commentsLayout = commentsLayout;
        this.downloadButton = downloadButton;
        this.downloadButton2 = downloadButton2;
        this.attemptQuiz = attemptQuiz;
        this.bottomLayout = bottomLayout;
        this.send = send;
        this.rateTeacher = rateTeacher;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoDownloadBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static VideoDownloadBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent lend layout params without adding the
        // view. The manual addView follows only when attachToParent is true, and a null parent
        // then throws.
        View root = inflater.inflate(R.layout.video_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static VideoDownloadBinding bind(@NonNull View rootView) {
        // id tracks the ID being looked up; each break leaves it on the missing one, and the throw
        // after the block turns it into a resource name.
        int id;
        missingId: {
            id = R.id.high_quality_button;
            TextView highQualityButton = rootView.findViewById(id);
            if (highQualityButton == null) {
                break missingId;
            }
            id = R.id.low_quality_button;
            TextView lowQualityButton = rootView.findViewById(id);
            if (lowQualityButton == null) {
                break missingId;
            }
            id = R.id.buttons_chat;
            View buttonsChat = rootView.findViewById(id);
            if (buttonsChat == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            // This ID and attemptQuiz below are camel case while their neighbours use underscores,
            // so the R.id names must be matched exactly when editing the layout.
            id = R.id.downloadLayout;
            LinearLayout downloadLayout = rootView.findViewById(id);
            if (downloadLayout == null) {
                break missingId;
            }
            id = R.id.comments_layout;
            View commentsLayoutView = rootView.findViewById(id);
            if (commentsLayoutView == null) {
                break missingId;
            }
            // The nested bind runs as soon as the comments view is found, so anything it throws
            // surfaces before download_button and the later IDs are checked.
            CommentsLayoutBinding commentsLayout = CommentsLayoutBinding.bind(commentsLayoutView);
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
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.send;
            View send = rootView.findViewById(id);
            if (send == null) {
                break missingId;
            }
            id = R.id.rate_teacher;
            View rateTeacher = rootView.findViewById(id);
            if (rateTeacher == null) {
                break missingId;
            }
            // All twelve children have passed the null checks by this point. The root is cast to
            // LinearLayout, which fails with a ClassCastException for any other top-level type.
            return new VideoDownloadBinding((LinearLayout) rootView, highQualityButton, lowQualityButton, buttonsChat, name, downloadLayout, commentsLayout, downloadButton, downloadButton2, attemptQuiz, bottomLayout, send, rateTeacher);
        }
        // getResourceName expands the numeric ID into package:type/name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
