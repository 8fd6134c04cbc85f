package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.view.WebViewPlayerView;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_web_view_player.
 */
public final class WebViewPlayerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button attemptQuiz;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RelativeLayout buttonRelativeView;

    @NonNull
    public final EditText commentBox;

    @NonNull
    public final CommentsLayoutBinding commentsLayout;

    @NonNull
    public final ImageView download;

    @NonNull
    public final Button downloadButton;

    @NonNull
    public final Button downloadButton2;

    @NonNull
    public final ImageView fullscreen;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout playerLayout;

    @NonNull
    public final Button send;

    @NonNull
    public final TextView timeLeft;

    @NonNull
    public final LinearLayout timeLeftLayout;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final WebViewPlayerView webviewPlayerView;

    @NonNull
    public final EditText commentInput;

    @NonNull
    public final View downloadHighQualityText;

    @NonNull
    public final View downloadLowQualityText;

    @NonNull
    public final LinearLayout mainLayout;

    public WebViewPlayerBinding(@NonNull LinearLayout rootView, @NonNull Button attemptQuiz, @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout buttonRelativeView, @NonNull EditText commentBox, @NonNull CommentsLayoutBinding commentsLayout, @NonNull ImageView download, @NonNull Button downloadButton, @NonNull Button downloadButton2, @NonNull ImageView fullscreen, @NonNull LinearLayout rootLayout, @NonNull RelativeLayout playerLayout, @NonNull Button send, @NonNull TextView timeLeft, @NonNull LinearLayout timeLeftLayout, @NonNull TextView titleTv, @NonNull ToolbarBinding toolbar, @NonNull WebViewPlayerView webviewPlayerView, @NonNull EditText commentInput, @NonNull View downloadHighQualityText, @NonNull View downloadLowQualityText, @NonNull LinearLayout mainLayout) {
        this.rootView = rootView;
        this.attemptQuiz = attemptQuiz;
        this.bottomLayout = bottomLayout;
        this.buttonRelativeView = buttonRelativeView;
        this.commentBox = commentBox;
        this.commentsLayout = commentsLayout;
        this.download = download;
        this.downloadButton = downloadButton;
        this.downloadButton2 = downloadButton2;
        this.fullscreen = fullscreen;
        this.rootLayout = rootLayout;
        this.playerLayout = playerLayout;
        this.send = send;
        this.timeLeft = timeLeft;
        this.timeLeftLayout = timeLeftLayout;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
        this.webviewPlayerView = webviewPlayerView;
        this.commentInput = commentInput;
        this.downloadHighQualityText = downloadHighQualityText;
        this.downloadLowQualityText = downloadLowQualityText;
        this.mainLayout = mainLayout;
    }

    public WebViewPlayerBinding(LinearLayout arg0, Button arg1, LinearLayout arg2, RelativeLayout arg3, EditText arg4, CommentsLayoutBinding arg5, ImageView arg6, Button arg7, Button arg8, ImageView arg9, LinearLayout arg10, RelativeLayout arg11, Button arg12, TextView arg13, LinearLayout arg14, TextView arg15, ToolbarBinding arg16, WebViewPlayerView arg17) {
        this.rootView = arg0;
        this.attemptQuiz = arg1;
        this.bottomLayout = arg2;
        this.buttonRelativeView = arg3;
        this.commentBox = arg4;
        this.commentsLayout = arg5;
        this.download = arg6;
        this.downloadButton = arg7;
        this.downloadButton2 = arg8;
        this.fullscreen = arg9;
        this.rootLayout = arg10;
        this.playerLayout = arg11;
        this.send = arg12;
        this.timeLeft = arg13;
        this.timeLeftLayout = arg14;
        this.titleTv = arg15;
        this.toolbar = arg16;
        this.webviewPlayerView = arg17;
        this.commentInput = null;
        this.downloadHighQualityText = null;
        this.downloadLowQualityText = null;
        this.mainLayout = arg10;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewPlayerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static WebViewPlayerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_web_view_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static WebViewPlayerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.attemptQuiz;
            Button attemptQuiz = rootView.findViewById(id);
            if (attemptQuiz == null) {
                break missingId;
            }
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.button_relative_view;
            RelativeLayout buttonRelativeView = rootView.findViewById(id);
            if (buttonRelativeView == null) {
                break missingId;
            }
            id = R.id.comment_box;
            EditText commentBox = rootView.findViewById(id);
            if (commentBox == null) {
                break missingId;
            }
            id = R.id.comments_layout;
            View commentsLayoutView = rootView.findViewById(id);
            if (commentsLayoutView == null) {
                break missingId;
            }
            CommentsLayoutBinding commentsLayout = CommentsLayoutBinding.bind(commentsLayoutView);
            id = R.id.download;
            ImageView download = rootView.findViewById(id);
            if (download == null) {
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
            id = R.id.fullscreen;
            ImageView fullscreen = rootView.findViewById(id);
            if (fullscreen == null) {
                break missingId;
            }
            id = R.id.root_layout;
            LinearLayout rootLayout = rootView.findViewById(id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.player_layout;
            RelativeLayout playerLayout = rootView.findViewById(id);
            if (playerLayout == null) {
                break missingId;
            }
            id = R.id.send;
            Button send = rootView.findViewById(id);
            if (send == null) {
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
            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.webview_player_view;
            WebViewPlayerView webviewPlayerView = rootView.findViewById(id);
            if (webviewPlayerView == null) {
                break missingId;
            }
            id = R.id.comment_input;
            EditText commentInput = rootView.findViewById(id);
            if (commentInput == null) {
                break missingId;
            }
            id = R.id.download_high_quality_text;
            View downloadHighQualityText = rootView.findViewById(id);
            if (downloadHighQualityText == null) {
                break missingId;
            }
            id = R.id.download_low_quality_text;
            View downloadLowQualityText = rootView.findViewById(id);
            if (downloadLowQualityText == null) {
                break missingId;
            }
            id = R.id.mainLayout;
            LinearLayout mainLayout = rootView.findViewById(id);
            if (mainLayout == null) {
                break missingId;
            }
            return new WebViewPlayerBinding((LinearLayout) rootView, attemptQuiz, bottomLayout, buttonRelativeView, commentBox, commentsLayout, download, downloadButton, downloadButton2, fullscreen, rootLayout, playerLayout, send, timeLeft, timeLeftLayout, titleTv, toolbar, webviewPlayerView, commentInput, downloadHighQualityText, downloadLowQualityText, mainLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
