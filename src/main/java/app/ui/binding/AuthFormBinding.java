/*
 * Holds a form's submit button, label and two edit fields as final references, which the
 * constructor sets once in the order its arguments are given.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class AuthFormBinding {


    public final Button submitButton;

    public final TextView label;

    public final EditText firstInput;

    public final EditText secondInput;
    public AuthFormBinding(
            ConstraintLayout layout,
            Button submitButton,
            TextView label,
            EditText firstInput,
            EditText secondInput) {

        this.submitButton = submitButton;
        this.label = label;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }


}
