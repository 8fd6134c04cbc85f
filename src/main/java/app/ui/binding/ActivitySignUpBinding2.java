/*
 * Holds the views of the sign-up screen as final fields, filled once by the constructor from views
 * the caller has already found. Unlike the other bindings here, it has no inflate or bind method,
 * so nothing in it checks that a view exists or matches its ID. getRoot hands back the
 * RelativeLayout passed first to the constructor.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of R.layout.activity_signup; SignUpActivity looks them up and hands them in.
 */
public final class ActivitySignUpBinding2 implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView callUs;

    @NonNull
    public final EditText district;

    @NonNull
    public final LinearLayout districtLayout;

    @NonNull
    public final EditText email;

    @NonNull
    public final TextView login;

    @NonNull
    public final EditText name;

    @NonNull
    public final EditText number;

    /**
     * The only field typed TextInputEditText, so the caller must pass the Material input view here
     * rather than a plain EditText.
     */
    @NonNull
    public final TextInputEditText password;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout stateLayout;

    @NonNull
    public final Spinner stateSpinner;

    @NonNull
    public final CheckBox tcCheckBox;

    @NonNull
    public final TextView termsConditions;

    @NonNull
    public final TextView textView;

    @NonNull
    public final EditText username;

    @NonNull
    public final LinearLayout usernameLayout;

    /**
     * Arguments are assigned purely by position, and many share a type: five EditText, four
     * TextView, three LinearLayout. Swapping two of the same type still compiles but binds each
     * field to the other view, so keep every call's order in step with this parameter list.
     */
    public ActivitySignUpBinding2(@NonNull RelativeLayout rootView, @NonNull Button button, @NonNull TextView callUs, @NonNull EditText district, @NonNull LinearLayout districtLayout, @NonNull EditText email, @NonNull TextView login, @NonNull EditText name, @NonNull EditText number, @NonNull TextInputEditText password, @NonNull ProgressBar progressBar, @NonNull LinearLayout stateLayout, @NonNull Spinner stateSpinner, @NonNull CheckBox tcCheckBox, @NonNull TextView termsConditions, @NonNull TextView textView, @NonNull EditText username, @NonNull LinearLayout usernameLayout) {
        this.rootView = rootView;
        this.button = button;
        this.callUs = callUs;
        this.district = district;
        this.districtLayout = districtLayout;
        this.email = email;
        this.login = login;
        this.name = name;
        this.number = number;
        this.password = password;
        this.progressBar = progressBar;
        this.stateLayout = stateLayout;
        this.stateSpinner = stateSpinner;
        this.tcCheckBox = tcCheckBox;
        this.termsConditions = termsConditions;
        this.textView = textView;
        this.username = username;
        this.usernameLayout = usernameLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Satisfies ViewBinding.getRoot with the same RelativeLayout given as the constructor's
        // first argument.
        return rootView;
    }
}
