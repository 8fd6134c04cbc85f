/*
 * Holds references to a form's views: a title, a text input, a submit button, two icons and a
 * nested toolbar binding. The root LinearLayout passed in is not stored, so the holder gives no
 * access to it.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FormBinding2 {
    public final TextView title;
    public final EditText input;
    public final Button submitButton;
    public final ImageView leftIcon;
    public final ToolbarBinding content;
    public final ImageView rightIcon;

    public FormBinding2(LinearLayout linearLayout, TextView textView, EditText editText, Button button, ImageView imageView, ToolbarBinding attachmentImage, ImageView imageView2) {
        this.title = textView;
        this.input = editText;
        this.submitButton = button;
        this.leftIcon = imageView;
        this.content = attachmentImage;
        this.rightIcon = imageView2;
    }
}
