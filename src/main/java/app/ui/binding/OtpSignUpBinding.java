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
 * Views of R.layout.activity_o_t_p_sign_up.
 */
public final class OtpSignUpBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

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

    @NonNull
    public final ChatFragmentBinding chatBinding;

    @NonNull
    public final View llFbLogin;

    @NonNull
    public final View back;

    public OtpSignUpBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout backLayout, @NonNull TextView callUs, @NonNull EditText district, @NonNull LinearLayout districtLayout, @NonNull EditText email, @NonNull LinearLayout emailLayout, @NonNull LoginButton fbSignIn, @NonNull LinearLayout googleSignIn, @NonNull TextView login, @NonNull EditText name, @NonNull LinearLayout nameLayout, @NonNull EditText number, @NonNull TextInputEditText password, @NonNull LinearLayout passwordLayout, @NonNull ProgressBar progressBar, @NonNull Button register, @NonNull Spinner stateSpinner, @NonNull TextView textView, @NonNull ChatFragmentBinding chatLayout, @NonNull ActivityAllSubjectBinding overlayLayout, @NonNull ToolbarBinding toolbar, @NonNull TextView titleTv, @NonNull ImageView play, @NonNull ImageView pause, @NonNull TextView duration, @NonNull ChatBinding chat, @NonNull AppCompatSeekBar seekBar, @NonNull ImageView seekFwd, @NonNull ImageView seekBack, @NonNull View fullscreen, @NonNull View exitFullscreen, @NonNull LiveQuizBinding liveQuiz, @NonNull View report, @NonNull LiveQuizResultBinding liveQuizResult, @NonNull LinearLayout timeLeftLayout, @NonNull TextView timeLeft, @NonNull View controller, @NonNull LinearLayout lowerLayout, @NonNull TextView elapsed, @NonNull View playerView, @NonNull TextView timeText, @NonNull ChatFragmentBinding chatBinding, @NonNull View llFbLogin, @NonNull View back) {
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
        this.llFbLogin = llFbLogin;
        this.back = back;
    }

    public OtpSignUpBinding(RelativeLayout arg0, LinearLayout arg1, TextView arg2, EditText arg3, LinearLayout arg4, EditText arg5, LinearLayout arg6, LoginButton arg7, LinearLayout arg8, ImageView arg9, TextView arg10, EditText arg11, LinearLayout arg12, EditText arg13, TextView arg14, TextInputEditText arg15, LinearLayout arg16, ProgressBar arg17, Button arg18, Spinner arg19, TextView arg20, TextView arg21) {
        this.rootView = arg0;
        this.backLayout = arg1;
        this.callUs = arg2;
        this.district = arg3;
        this.districtLayout = arg4;
        this.email = arg5;
        this.emailLayout = arg6;
        this.fbSignIn = arg7;
        this.googleSignIn = arg8;
        this.login = arg10;
        this.name = arg11;
        this.nameLayout = arg12;
        this.number = arg13;
        this.password = arg15;
        this.passwordLayout = arg16;
        this.progressBar = arg17;
        this.register = arg18;
        this.stateSpinner = arg19;
        this.textView = arg20;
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
        this.llFbLogin = arg7;
        this.back = arg1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OtpSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtpSignUpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static OtpSignUpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_o_t_p_sign_up, parent, false);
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
        int id;
        missingId: {
            id = R.id.back_layout;
            LinearLayout backLayout = rootView.findViewById(id);
            if (backLayout == null) {
                break missingId;
            }
            id = R.id.call_us;
            TextView callUs = rootView.findViewById(id);
            if (callUs == null) {
                break missingId;
            }
            id = R.id.district;
            EditText district = rootView.findViewById(id);
            if (district == null) {
                break missingId;
            }
            id = R.id.district_layout;
            LinearLayout districtLayout = rootView.findViewById(id);
            if (districtLayout == null) {
                break missingId;
            }
            id = R.id.email;
            EditText email = rootView.findViewById(id);
            if (email == null) {
                break missingId;
            }
            id = R.id.email_layout;
            LinearLayout emailLayout = rootView.findViewById(id);
            if (emailLayout == null) {
                break missingId;
            }
            id = R.id.fb_sign_in;
            LoginButton fbSignIn = rootView.findViewById(id);
            if (fbSignIn == null) {
                break missingId;
            }
            id = R.id.google_sign_in;
            LinearLayout googleSignIn = rootView.findViewById(id);
            if (googleSignIn == null) {
                break missingId;
            }
            id = R.id.login;
            TextView login = rootView.findViewById(id);
            if (login == null) {
                break missingId;
            }
            id = R.id.name;
            EditText name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            id = R.id.name_layout;
            LinearLayout nameLayout = rootView.findViewById(id);
            if (nameLayout == null) {
                break missingId;
            }
            id = R.id.number;
            EditText number = rootView.findViewById(id);
            if (number == null) {
                break missingId;
            }
            id = R.id.password;
            TextInputEditText password = rootView.findViewById(id);
            if (password == null) {
                break missingId;
            }
            id = R.id.password_layout;
            LinearLayout passwordLayout = rootView.findViewById(id);
            if (passwordLayout == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.register;
            Button register = rootView.findViewById(id);
            if (register == null) {
                break missingId;
            }
            id = R.id.state_spinner;
            Spinner stateSpinner = rootView.findViewById(id);
            if (stateSpinner == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.chat_layout;
            View chatLayoutView = rootView.findViewById(id);
            if (chatLayoutView == null) {
                break missingId;
            }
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
            id = R.id.chat_binding;
            View chatBindingView = rootView.findViewById(id);
            if (chatBindingView == null) {
                break missingId;
            }
            ChatFragmentBinding chatBinding = ChatFragmentBinding.bind(chatBindingView);
            id = R.id.fb_sign_in;
            View llFbLogin = rootView.findViewById(id);
            if (llFbLogin == null) {
                break missingId;
            }
            id = R.id.back_layout;
            View back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }
            return new OtpSignUpBinding((RelativeLayout) rootView, backLayout, callUs, district, districtLayout, email, emailLayout, fbSignIn, googleSignIn, login, name, nameLayout, number, password, passwordLayout, progressBar, register, stateSpinner, textView, chatLayout, overlayLayout, toolbar, titleTv, play, pause, duration, chat, seekBar, seekFwd, seekBack, fullscreen, exitFullscreen, liveQuiz, report, liveQuizResult, timeLeftLayout, timeLeft, controller, lowerLayout, elapsed, playerView, timeText, chatBinding, llFbLogin, back);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
