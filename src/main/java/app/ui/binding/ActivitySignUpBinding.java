package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_sign_up.
 */
public final class ActivitySignUpBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView textView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final Button button2;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final EditText editText3;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final EditText editText4;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final EditText editText5;

    @NonNull
    public final EditText editText6;

    @NonNull
    public final TextInputEditText textInputEditText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final EditText editText7;

    @NonNull
    public final LinearLayout linearLayout9;

    @NonNull
    public final View button1;

    @NonNull
    public final TextView imageFileName;

    @NonNull
    public final View root;

    @NonNull
    public final Spinner stateSpinner;

    @NonNull
    public final View username;

    @NonNull
    public final LinearLayout usernameLayout;

    @NonNull
    public final LinearLayout districtLayout;

    @NonNull
    public final LinearLayout infoOneLayout;

    @NonNull
    public final LinearLayout infoTwoLayout;

    @NonNull
    public final LinearLayout imageLayout;

    @NonNull
    public final View callUs;

    @NonNull
    public final View login;

    @NonNull
    public final View termsConditions;

    @NonNull
    public final View imageButton;

    public ActivitySignUpBinding(@NonNull RelativeLayout rootView, @NonNull Button button, @NonNull TextView textView, @NonNull EditText editText, @NonNull LinearLayout linearLayout, @NonNull EditText editText2, @NonNull Button button2, @NonNull TextView textView2, @NonNull LinearLayout linearLayout4, @NonNull EditText editText3, @NonNull LinearLayout linearLayout5, @NonNull EditText editText4, @NonNull LinearLayout linearLayout6, @NonNull TextView textView3, @NonNull EditText editText5, @NonNull EditText editText6, @NonNull TextInputEditText textInputEditText, @NonNull ProgressBar progressBar, @NonNull Spinner spinner, @NonNull CheckBox checkBox, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull EditText editText7, @NonNull LinearLayout linearLayout9, @NonNull View button1, @NonNull TextView imageFileName, @NonNull View root, @NonNull Spinner stateSpinner, @NonNull View username, @NonNull LinearLayout usernameLayout, @NonNull LinearLayout districtLayout, @NonNull LinearLayout infoOneLayout, @NonNull LinearLayout infoTwoLayout, @NonNull LinearLayout imageLayout, @NonNull View callUs, @NonNull View login, @NonNull View termsConditions, @NonNull View imageButton) {
        this.rootView = rootView;
        this.button = button;
        this.textView = textView;
        this.editText = editText;
        this.linearLayout = linearLayout;
        this.editText2 = editText2;
        this.button2 = button2;
        this.textView2 = textView2;
        this.linearLayout4 = linearLayout4;
        this.editText3 = editText3;
        this.linearLayout5 = linearLayout5;
        this.editText4 = editText4;
        this.linearLayout6 = linearLayout6;
        this.textView3 = textView3;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.textInputEditText = textInputEditText;
        this.progressBar = progressBar;
        this.spinner = spinner;
        this.checkBox = checkBox;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.editText7 = editText7;
        this.linearLayout9 = linearLayout9;
        this.button1 = button1;
        this.imageFileName = imageFileName;
        this.root = root;
        this.stateSpinner = stateSpinner;
        this.username = username;
        this.usernameLayout = usernameLayout;
        this.districtLayout = districtLayout;
        this.infoOneLayout = infoOneLayout;
        this.infoTwoLayout = infoTwoLayout;
        this.imageLayout = imageLayout;
        this.callUs = callUs;
        this.login = login;
        this.termsConditions = termsConditions;
        this.imageButton = imageButton;
    }

    public ActivitySignUpBinding(RelativeLayout arg0, Button arg1, TextView arg2, EditText arg3, LinearLayout arg4, EditText arg5, Button arg6, TextView arg7, LinearLayout arg8, EditText arg9, LinearLayout arg10, EditText arg11, LinearLayout arg12, TextView arg13, EditText arg14, EditText arg15, TextInputEditText arg16, ProgressBar arg17, Spinner arg18, CheckBox arg19, TextView arg20, TextView arg21, EditText arg22, LinearLayout arg23) {
        this.rootView = arg0;
        this.button = arg1;
        this.textView = arg21;
        this.editText = arg3;
        this.linearLayout = arg4;
        this.editText2 = arg5;
        this.button2 = arg6;
        this.textView2 = arg7;
        this.linearLayout4 = arg8;
        this.editText3 = arg9;
        this.linearLayout5 = arg10;
        this.editText4 = arg11;
        this.linearLayout6 = arg12;
        this.textView3 = arg13;
        this.editText5 = arg14;
        this.editText6 = arg15;
        this.textInputEditText = arg16;
        this.progressBar = arg17;
        this.spinner = arg18;
        this.checkBox = arg19;
        this.textView5 = arg20;
        this.textView6 = arg21;
        this.editText7 = arg22;
        this.linearLayout9 = arg23;
        this.button1 = arg1;
        this.imageFileName = arg7;
        this.root = arg0;
        this.stateSpinner = arg18;
        this.username = arg22;
        this.usernameLayout = arg23;
        this.districtLayout = arg4;
        this.infoOneLayout = arg10;
        this.infoTwoLayout = arg12;
        this.imageLayout = arg8;
        this.callUs = arg2;
        this.login = arg13;
        this.termsConditions = arg20;
        this.imageButton = arg6;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ActivitySignUpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.edit_text;
            EditText editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.linear_layout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.edit_text2;
            EditText editText2 = rootView.findViewById(id);
            if (editText2 == null) {
                break missingId;
            }
            id = R.id.button2;
            Button button2 = rootView.findViewById(id);
            if (button2 == null) {
                break missingId;
            }
            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.linear_layout4;
            LinearLayout linearLayout4 = rootView.findViewById(id);
            if (linearLayout4 == null) {
                break missingId;
            }
            id = R.id.edit_text3;
            EditText editText3 = rootView.findViewById(id);
            if (editText3 == null) {
                break missingId;
            }
            id = R.id.linear_layout5;
            LinearLayout linearLayout5 = rootView.findViewById(id);
            if (linearLayout5 == null) {
                break missingId;
            }
            id = R.id.edit_text4;
            EditText editText4 = rootView.findViewById(id);
            if (editText4 == null) {
                break missingId;
            }
            id = R.id.linear_layout6;
            LinearLayout linearLayout6 = rootView.findViewById(id);
            if (linearLayout6 == null) {
                break missingId;
            }
            id = R.id.text_view3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }
            id = R.id.edit_text5;
            EditText editText5 = rootView.findViewById(id);
            if (editText5 == null) {
                break missingId;
            }
            id = R.id.edit_text6;
            EditText editText6 = rootView.findViewById(id);
            if (editText6 == null) {
                break missingId;
            }
            id = R.id.text_input_edit_text;
            TextInputEditText textInputEditText = rootView.findViewById(id);
            if (textInputEditText == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.spinner;
            Spinner spinner = rootView.findViewById(id);
            if (spinner == null) {
                break missingId;
            }
            id = R.id.check_box;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.text_view5;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }
            id = R.id.text_view6;
            TextView textView6 = rootView.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }
            id = R.id.edit_text7;
            EditText editText7 = rootView.findViewById(id);
            if (editText7 == null) {
                break missingId;
            }
            id = R.id.linear_layout9;
            LinearLayout linearLayout9 = rootView.findViewById(id);
            if (linearLayout9 == null) {
                break missingId;
            }
            id = R.id.button1;
            View button1 = rootView.findViewById(id);
            if (button1 == null) {
                break missingId;
            }
            id = R.id.image_file_name;
            TextView imageFileName = rootView.findViewById(id);
            if (imageFileName == null) {
                break missingId;
            }
            id = R.id.root;
            View root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            id = R.id.state_spinner;
            Spinner stateSpinner = rootView.findViewById(id);
            if (stateSpinner == null) {
                break missingId;
            }
            id = R.id.username;
            View username = rootView.findViewById(id);
            if (username == null) {
                break missingId;
            }
            id = R.id.username_layout;
            LinearLayout usernameLayout = rootView.findViewById(id);
            if (usernameLayout == null) {
                break missingId;
            }
            id = R.id.district_layout;
            LinearLayout districtLayout = rootView.findViewById(id);
            if (districtLayout == null) {
                break missingId;
            }
            id = R.id.info_one_layout;
            LinearLayout infoOneLayout = rootView.findViewById(id);
            if (infoOneLayout == null) {
                break missingId;
            }
            id = R.id.info_two_layout;
            LinearLayout infoTwoLayout = rootView.findViewById(id);
            if (infoTwoLayout == null) {
                break missingId;
            }
            id = R.id.image_layout;
            LinearLayout imageLayout = rootView.findViewById(id);
            if (imageLayout == null) {
                break missingId;
            }
            id = R.id.call_us;
            View callUs = rootView.findViewById(id);
            if (callUs == null) {
                break missingId;
            }
            id = R.id.login;
            View login = rootView.findViewById(id);
            if (login == null) {
                break missingId;
            }
            id = R.id.terms_conditions;
            View termsConditions = rootView.findViewById(id);
            if (termsConditions == null) {
                break missingId;
            }
            id = R.id.image_button;
            View imageButton = rootView.findViewById(id);
            if (imageButton == null) {
                break missingId;
            }
            return new ActivitySignUpBinding((RelativeLayout) rootView, button, textView, editText, linearLayout, editText2, button2, textView2, linearLayout4, editText3, linearLayout5, editText4, linearLayout6, textView3, editText5, editText6, textInputEditText, progressBar, spinner, checkBox, textView5, textView6, editText7, linearLayout9, button1, imageFileName, root, stateSpinner, username, usernameLayout, districtLayout, infoOneLayout, infoTwoLayout, imageLayout, callUs, login, termsConditions, imageButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
