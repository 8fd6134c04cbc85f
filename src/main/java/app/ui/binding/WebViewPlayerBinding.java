/*
 * Holds typed references to the views of the web-view player screen: the WebViewPlayerView and its
 * player layout, a title, a time-left row, fullscreen and download icons, two download buttons,
 * quiz and send buttons, a comment box, and nested toolbar and comments bindings. bind looks up
 * each child by ID in order, binding the toolbar and comments blocks through their own bind
 * methods. It throws a NullPointerException naming the first missing ID. The constructor also
 * derives three extra fields from its arguments: commentInput from the comments binding, and two
 * download text aliases from the download buttons.
 */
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

    /**
     * mainLayout is not looked up by ID: bind passes the top-level view for it, so it is the same
     * object as rootView.
     */
    @NonNull
    public final LinearLayout mainLayout;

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

    /**
     * Not a constructor parameter; it is taken from the comments binding, so it refers to a view
     * inside commentsLayout rather than to commentBox.
     */
    @NonNull
    public final EditText commentInput;

    /**
     * Set to downloadButton itself, so text or clicks applied through this name affect that
     * button.
     */
    @NonNull
    public final View downloadHighQualityText;

    /**
     * Set to downloadButton2 itself; the two names share one view.
     */
    @NonNull
    public final View downloadLowQualityText;

    /**
     * Parameters are positional and follow the field order above. bind passes them in that same
     * order, supplying the root for both arg0 and arg10.
     */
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
        this.mainLayout = arg10;
        this.playerLayout = arg11;
        this.send = arg12;
        this.timeLeft = arg13;
        this.timeLeftLayout = arg14;
        this.titleTv = arg15;
        this.toolbar = arg16;
        this.webviewPlayerView = arg17;
        // The comment field is the comments block's comment_input, beside its list (as Player 2 reads it).
        this.commentInput = (EditText) arg5.commentInput;
        this.downloadHighQualityText = arg7;
        this.downloadLowQualityText = arg8;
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
        // The parent only lends layout params here; the view is added to it afterwards, and only
        // when attachToParent is true.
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
        // id is reassigned before each lookup, so a break leaves it on the missing ID. For
        // example, if fullscreen is absent, every lookup from attempt_quiz through
        // download_button2 has succeeded and the message names fullscreen.
        int id;
        missingId: {
            id = R.id.attempt_quiz;
            Button v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.bottom_layout;
            LinearLayout v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.button_relative_view;
            RelativeLayout v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.comment_box;
            EditText v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }
            id = R.id.comments_layout;
            View v5View = rootView.findViewById(id);
            if (v5View == null) {
                break missingId;
            }
            // The comments block is bound as soon as its view is found. The constructor casts that
            // binding's commentInput to EditText, so a different type there fails at construction
            // rather than here.
            CommentsLayoutBinding v5 = CommentsLayoutBinding.bind(v5View);
            id = R.id.download;
            ImageView v6 = rootView.findViewById(id);
            if (v6 == null) {
                break missingId;
            }
            id = R.id.download_button;
            Button v7 = rootView.findViewById(id);
            if (v7 == null) {
                break missingId;
            }
            id = R.id.download_button2;
            Button v8 = rootView.findViewById(id);
            if (v8 == null) {
                break missingId;
            }
            id = R.id.fullscreen;
            ImageView v9 = rootView.findViewById(id);
            if (v9 == null) {
                break missingId;
            }
            // The lookups go straight from fullscreen to player_layout; no ID is searched for
            // mainLayout, which is why there is no v10.
            id = R.id.player_layout;
            RelativeLayout v11 = rootView.findViewById(id);
            if (v11 == null) {
                break missingId;
            }
            id = R.id.send;
            Button v12 = rootView.findViewById(id);
            if (v12 == null) {
                break missingId;
            }
            id = R.id.time_left;
            TextView v13 = rootView.findViewById(id);
            if (v13 == null) {
                break missingId;
            }
            id = R.id.time_left_layout;
            LinearLayout v14 = rootView.findViewById(id);
            if (v14 == null) {
                break missingId;
            }
            id = R.id.title_tv;
            TextView v15 = rootView.findViewById(id);
            if (v15 == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View v16View = rootView.findViewById(id);
            if (v16View == null) {
                break missingId;
            }
            // The toolbar view is wrapped by ToolbarBinding.bind before the player view is
            // checked, so an error from it surfaces first.
            ToolbarBinding v16 = ToolbarBinding.bind(v16View);
            id = R.id.webview_player_view;
            WebViewPlayerView v17 = rootView.findViewById(id);
            if (v17 == null) {
                break missingId;
            }
            // rootView fills both the first and the eleventh argument, making mainLayout the root;
            // both casts require a LinearLayout top-level view.
            return new WebViewPlayerBinding((LinearLayout) rootView, v1, v2, v3, v4, v5, v6, v7, v8, v9, (LinearLayout) rootView, v11, v12, v13, v14, v15, v16, v17);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
