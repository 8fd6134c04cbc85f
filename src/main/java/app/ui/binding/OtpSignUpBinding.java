/*
 * Carries views for two different screens under one type: a sign-up form, and a player screen with
 * chat, quiz, seek and fullscreen controls. Which set is filled depends on the constructor. The
 * public one takes the sign-up views; the private one, called only from bind, takes the player
 * views; each leaves the other set null. inflate always inflates activity_live_player2 and routes
 * through bind, so an instance from inflate or bind never has sign-up views. bind looks up each
 * player view in a fixed order, wraps sub-layouts in their own bindings, and throws naming the
 * first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.tornevo.mahesh_guruji.R;

/**
 * One name for two layouts: OTPSignUpActivity builds it from R.layout.activity_o_t_p_sign_up with the sign-up
 * constructor, and LivePlayer2Activity inflates R.layout.activity_live_player2 through inflate(); each sets the
 * fields of its own layout.
 */
public final class OtpSignUpBinding implements ViewBinding {
    /**
     * Top view of whichever layout built the instance; both constructors set it, and getRoot
     * returns it.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * This field and the ones down to textView are set only by the public sign-up constructor;
     * they are null in any instance from bind or inflate.
     */
    @NonNull
    public final LinearLayout backLayout;

    @NonNull
    public final TextView callUs;

    @NonNull
    public final EditText district;

    @NonNull
    public final LinearLayout districtLayout;

    @NonNull
    public final EditText email;

    @NonNull
    public final LinearLayout emailLayout;

    @NonNull
    public final LoginButton fbSignIn;

    @NonNull
    public final LinearLayout googleSignIn;

    @NonNull
    public final TextView login;

    @NonNull
    public final EditText name;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final EditText number;

    @NonNull
    public final TextInputEditText password;

    @NonNull
    public final LinearLayout passwordLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button register;

    @NonNull
    public final Spinner stateSpinner;

    @NonNull
    public final TextView textView;

    /**
     * Nested binding built from the view with ID chat_layout; chatBinding further down is a second
     * ChatFragmentBinding, built from a different ID.
     */
    @NonNull
    public final ChatFragmentBinding chatLayout;

    @NonNull
    public final ActivityAllSubjectBinding overlayLayout;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ImageView play;

    @NonNull
    public final ImageView pause;

    @NonNull
    public final TextView duration;

    @NonNull
    public final ChatBinding chat;

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final ImageView seekFwd;

    @NonNull
    public final ImageView seekBack;

    @NonNull
    public final View fullscreen;

    @NonNull
    public final View exitFullscreen;

    @NonNull
    public final LiveQuizBinding liveQuiz;

    @NonNull
    public final View report;

    @NonNull
    public final LiveQuizResultBinding liveQuizResult;

    @NonNull
    public final LinearLayout timeLeftLayout;

    @NonNull
    public final TextView timeLeft;

    @NonNull
    public final View controller;

    @NonNull
    public final LinearLayout lowerLayout;

    @NonNull
    public final TextView elapsed;

    @NonNull
    public final View playerView;

    @NonNull
    public final TextView timeText;

    /**
     * Built from the chat_binding view and independent of chatLayout, even though both share the
     * same binding type.
     */
    @NonNull
    public final ChatFragmentBinding chatBinding;

    /**
     * The sign-up constructor sets this to the same object as fbSignIn, so both names reach one
     * button; it is null after bind.
     */
    @NonNull
    public final View llFbLogin;

    /**
     * Same object as backLayout in a sign-up instance; null after bind.
     */
    @NonNull
    public final View back;

    /** The live class player's views (activity_live_player2), as LivePlayer2Activity reads them; the sign-up fields stay null. */
    private OtpSignUpBinding(@NonNull RelativeLayout rootView, @NonNull ChatFragmentBinding chatLayout, @NonNull ActivityAllSubjectBinding overlayLayout, @NonNull ToolbarBinding toolbar, @NonNull TextView titleTv, @NonNull ImageView play, @NonNull ImageView pause, @NonNull TextView duration, @NonNull ChatBinding chat, @NonNull AppCompatSeekBar seekBar, @NonNull ImageView seekFwd, @NonNull ImageView seekBack, @NonNull View fullscreen, @NonNull View exitFullscreen, @NonNull LiveQuizBinding liveQuiz, @NonNull View report, @NonNull LiveQuizResultBinding liveQuizResult, @NonNull LinearLayout timeLeftLayout, @NonNull TextView timeLeft, @NonNull View controller, @NonNull LinearLayout lowerLayout, @NonNull TextView elapsed, @NonNull View playerView, @NonNull TextView timeText, @NonNull ChatFragmentBinding chatBinding) {
        // Fills only the player fields. Every sign-up field, including the two aliases at the end,
        // is set to null, so reading one from a bind-built instance yields null.
        this.rootView = rootView;
        this.backLayout = null;
        this.callUs = null;
        this.district = null;
        this.districtLayout = null;
        this.email = null;
        this.emailLayout = null;
        this.fbSignIn = null;
        this.googleSignIn = null;
        this.login = null;
        this.name = null;
        this.nameLayout = null;
        this.number = null;
        this.password = null;
        this.passwordLayout = null;
        this.progressBar = null;
        this.register = null;
        this.stateSpinner = null;
        this.textView = null;
        this.chatLayout = chatLayout;
        this.overlayLayout = overlayLayout;
        this.toolbar = toolbar;
        this.titleTv = titleTv;
        this.play = play;
        this.pause = pause;
        this.duration = duration;
        this.chat = chat;
        this.seekBar = seekBar;
        this.seekFwd = seekFwd;
        this.seekBack = seekBack;
        this.fullscreen = fullscreen;
        this.exitFullscreen = exitFullscreen;
        this.liveQuiz = liveQuiz;
        this.report = report;
        this.liveQuizResult = liveQuizResult;
        this.timeLeftLayout = timeLeftLayout;
        this.timeLeft = timeLeft;
        this.controller = controller;
        this.lowerLayout = lowerLayout;
        this.elapsed = elapsed;
        this.playerView = playerView;
        this.timeText = timeText;
        this.chatBinding = chatBinding;
        this.llFbLogin = null;
        this.back = null;
    }

    /**
     * Takes the sign-up screen's views as found by its caller and stores them without any lookup
     * or check; the player fields are all set to null further down.
     */
    public OtpSignUpBinding(RelativeLayout rootView, LinearLayout backLayout, TextView callUs, EditText district, LinearLayout districtLayout, EditText email, LinearLayout emailLayout, LoginButton fbSignIn, LinearLayout googleSignIn, ImageView arg9, TextView login, EditText name, LinearLayout nameLayout, EditText number, TextView arg14, TextInputEditText password, LinearLayout passwordLayout, ProgressBar progressBar, Button register, Spinner stateSpinner, TextView textView, TextView arg21) {
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.callUs = callUs;
        this.district = district;
        this.districtLayout = districtLayout;
        this.email = email;
        this.emailLayout = emailLayout;
        this.fbSignIn = fbSignIn;
        this.googleSignIn = googleSignIn;
        this.login = login;
        this.name = name;
        this.nameLayout = nameLayout;
        this.number = number;
        this.password = password;
        this.passwordLayout = passwordLayout;
        this.progressBar = progressBar;
        this.register = register;
        this.stateSpinner = stateSpinner;
        this.textView = textView;
        // Every player field, nested bindings included, is null in a sign-up instance, so code
        // that handles both screens must know which constructor built the binding.
        this.chatLayout = null;
        this.overlayLayout = null;
        this.toolbar = null;
        this.titleTv = null;
        this.play = null;
        this.pause = null;
        this.duration = null;
        this.chat = null;
        this.seekBar = null;
        this.seekFwd = null;
        this.seekBack = null;
        this.fullscreen = null;
        this.exitFullscreen = null;
        this.liveQuiz = null;
        this.report = null;
        this.liveQuizResult = null;
        this.timeLeftLayout = null;
        this.timeLeft = null;
        this.controller = null;
        this.lowerLayout = null;
        this.elapsed = null;
        this.playerView = null;
        this.timeText = null;
        this.chatBinding = null;
        // The two alias fields repeat fbSignIn and backLayout, giving the same objects under a
        // second name.
        this.llFbLogin = fbSignIn;
        this.back = backLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OtpSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the result is a detached player layout.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtpSignUpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static OtpSignUpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates activity_live_player2 whatever the caller's screen, so this path always yields
        // a player instance with the sign-up fields null. Attach stays false so the inflater
        // returns the layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_live_player2, parent, false);
        // A true attachToParent with a null parent ends in a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static OtpSignUpBinding bind(@NonNull View rootView) {
        // Records the ID being looked up, so the throw after a break reports the exact view that
        // was missing.
        int id;
        // Breaking out of this block jumps past the return to the throw; the lookups run in this
        // order and stop at the first miss.
        missingId: {
            id = R.id.chat_layout;
            View chatLayoutView = rootView.findViewById(id);
            if (chatLayoutView == null) {
                break missingId;
            }
            // The found child goes straight to the nested binding's own bind before any later ID
            // is checked, so sub-layouts are bound as the walk proceeds.
            ChatFragmentBinding chatLayout = ChatFragmentBinding.bind(chatLayoutView);
            id = R.id.overlay_layout;
            View overlayLayoutView = rootView.findViewById(id);
            if (overlayLayoutView == null) {
                break missingId;
            }
            ActivityAllSubjectBinding overlayLayout = ActivityAllSubjectBinding.bind(overlayLayoutView);
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }
            id = R.id.play;
            ImageView play = rootView.findViewById(id);
            if (play == null) {
                break missingId;
            }
            id = R.id.pause;
            ImageView pause = rootView.findViewById(id);
            if (pause == null) {
                break missingId;
            }
            id = R.id.duration;
            TextView duration = rootView.findViewById(id);
            if (duration == null) {
                break missingId;
            }
            id = R.id.chat;
            View chatView = rootView.findViewById(id);
            if (chatView == null) {
                break missingId;
            }
            ChatBinding chat = ChatBinding.bind(chatView);
            // Example: if seek_bar is absent, chat_layout, overlay_layout, toolbar and chat are
            // already bound. id then holds R.id.seek_bar at the break, and those nested bindings
            // are dropped along with the thrown exception.
            id = R.id.seek_bar;
            AppCompatSeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.seek_fwd;
            ImageView seekFwd = rootView.findViewById(id);
            if (seekFwd == null) {
                break missingId;
            }
            id = R.id.seek_back;
            ImageView seekBack = rootView.findViewById(id);
            if (seekBack == null) {
                break missingId;
            }
            id = R.id.fullscreen;
            View fullscreen = rootView.findViewById(id);
            if (fullscreen == null) {
                break missingId;
            }
            id = R.id.exit_fullscreen;
            View exitFullscreen = rootView.findViewById(id);
            if (exitFullscreen == null) {
                break missingId;
            }
            id = R.id.live_quiz;
            View liveQuizView = rootView.findViewById(id);
            if (liveQuizView == null) {
                break missingId;
            }
            LiveQuizBinding liveQuiz = LiveQuizBinding.bind(liveQuizView);
            id = R.id.report;
            View report = rootView.findViewById(id);
            if (report == null) {
                break missingId;
            }
            id = R.id.live_quiz_result;
            View liveQuizResultView = rootView.findViewById(id);
            if (liveQuizResultView == null) {
                break missingId;
            }
            LiveQuizResultBinding liveQuizResult = LiveQuizResultBinding.bind(liveQuizResultView);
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
            id = R.id.controller;
            View controller = rootView.findViewById(id);
            if (controller == null) {
                break missingId;
            }
            id = R.id.lower_layout;
            LinearLayout lowerLayout = rootView.findViewById(id);
            if (lowerLayout == null) {
                break missingId;
            }
            id = R.id.elapsed;
            TextView elapsed = rootView.findViewById(id);
            if (elapsed == null) {
                break missingId;
            }
            id = R.id.playerView;
            View playerView = rootView.findViewById(id);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.time_text;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }
            // The second ChatFragmentBinding comes from chat_binding, separate from chatLayout,
            // which was bound at the start from chat_layout.
            id = R.id.chat_binding;
            View chatBindingView = rootView.findViewById(id);
            if (chatBindingView == null) {
                break missingId;
            }
            ChatFragmentBinding chatBinding = ChatFragmentBinding.bind(chatBindingView);
            // Uses the private player constructor and casts the root to RelativeLayout; a root of
            // another type throws ClassCastException here even when every child was found.
            return new OtpSignUpBinding((RelativeLayout) rootView, chatLayout, overlayLayout, toolbar, titleTv, play, pause, duration, chat, seekBar, seekFwd, seekBack, fullscreen, exitFullscreen, liveQuiz, report, liveQuizResult, timeLeftLayout, timeLeft, controller, lowerLayout, elapsed, playerView, timeText, chatBinding);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
