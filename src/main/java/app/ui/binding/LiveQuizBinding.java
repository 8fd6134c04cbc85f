/*
 * Collects the views of a quiz screen into one object: a question area (text, image, header,
 * label), five option slots each reached through several IDs, and status and message texts. The
 * inflate overloads all delegate to the three-argument form, which inflates detached, attaches
 * only on request and then calls bind. bind resolves 42 child IDs one after another and stops at
 * the first that is absent. On success it passes them with the top view to the constructor;
 * otherwise it throws with that ID's resource name. No view is configured here; the class only
 * locates them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.live_quiz.
 */
public final class LiveQuizBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Many fields are typed as plain View, so a caller needs a cast before using widget-specific
     * methods such as setText.
     */
    @NonNull
    public final View scrollView;

    /**
     * option1 to option5, optionButton1 to optionButton5, optionImage1 to optionImage5,
     * option1Text to option5Text, option1Layout to option5Layout and option1Image to option5Image
     * come from six separate ID sets. Note that optionImage1 maps to option_image_1 while
     * option1Image maps to option1_image. Mixing up the two spellings binds a different view
     * without any error.
     */
    @NonNull
    public final View option1;

    @NonNull
    public final View option2;

    @NonNull
    public final View option3;

    @NonNull
    public final View option4;

    @NonNull
    public final View option5;

    @NonNull
    public final View optionButton1;

    @NonNull
    public final View optionButton2;

    @NonNull
    public final View optionButton3;

    @NonNull
    public final View optionButton4;

    @NonNull
    public final View optionButton5;

    @NonNull
    public final View optionImage1;

    @NonNull
    public final View optionImage2;

    @NonNull
    public final View optionImage3;

    @NonNull
    public final View optionImage4;

    @NonNull
    public final View optionImage5;

    @NonNull
    public final View optionsHolder;

    @NonNull
    public final ImageView questionImage;

    @NonNull
    public final TextView questionText;

    @NonNull
    public final TextView message;

    /**
     * Unlike the binding's own top view in rootView, this is whatever view carries the ID root.
     * findViewById also tests the view it is called on, so if the top view has that ID this field
     * is rootView itself.
     */
    @NonNull
    public final View root;

    @NonNull
    public final LinearLayout quizLayout;

    /**
     * statusText and quizStatusText come from different IDs, status_text and quiz_status_text, so
     * they may be separate views on screen.
     */
    @NonNull
    public final TextView statusText;

    @NonNull
    public final LinearLayout questionLayout;

    @NonNull
    public final View option1Text;

    @NonNull
    public final View option2Text;

    @NonNull
    public final View option3Text;

    @NonNull
    public final View option4Text;

    @NonNull
    public final View option5Text;

    @NonNull
    public final LinearLayout option1Layout;

    @NonNull
    public final LinearLayout option2Layout;

    @NonNull
    public final LinearLayout option3Layout;

    @NonNull
    public final LinearLayout option4Layout;

    @NonNull
    public final LinearLayout option5Layout;

    @NonNull
    public final View option1Image;

    @NonNull
    public final View option2Image;

    @NonNull
    public final View option3Image;

    @NonNull
    public final View option4Image;

    @NonNull
    public final View option5Image;

    @NonNull
    public final View questionHeader;

    @NonNull
    public final TextView quizStatusText;

    @NonNull
    public final View questionLabel;

    /**
     * All 43 arguments are positional, and most share the type View. Swapping two of them still
     * compiles and silently assigns the wrong views, so keep this order in step with the call at
     * the end of bind.
     */
    public LiveQuizBinding(@NonNull LinearLayout rootView, @NonNull View scrollView, @NonNull View option1, @NonNull View option2, @NonNull View option3, @NonNull View option4, @NonNull View option5, @NonNull View optionButton1, @NonNull View optionButton2, @NonNull View optionButton3, @NonNull View optionButton4, @NonNull View optionButton5, @NonNull View optionImage1, @NonNull View optionImage2, @NonNull View optionImage3, @NonNull View optionImage4, @NonNull View optionImage5, @NonNull View optionsHolder, @NonNull ImageView questionImage, @NonNull TextView questionText, @NonNull TextView message, @NonNull View root, @NonNull LinearLayout quizLayout, @NonNull TextView statusText, @NonNull LinearLayout questionLayout, @NonNull View option1Text, @NonNull View option2Text, @NonNull View option3Text, @NonNull View option4Text, @NonNull View option5Text, @NonNull LinearLayout option1Layout, @NonNull LinearLayout option2Layout, @NonNull LinearLayout option3Layout, @NonNull LinearLayout option4Layout, @NonNull LinearLayout option5Layout, @NonNull View option1Image, @NonNull View option2Image, @NonNull View option3Image, @NonNull View option4Image, @NonNull View option5Image, @NonNull View questionHeader, @NonNull TextView quizStatusText, @NonNull View questionLabel) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.optionButton1 = optionButton1;
        this.optionButton2 = optionButton2;
        this.optionButton3 = optionButton3;
        this.optionButton4 = optionButton4;
        this.optionButton5 = optionButton5;
        this.optionImage1 = optionImage1;
        this.optionImage2 = optionImage2;
        this.optionImage3 = optionImage3;
        this.optionImage4 = optionImage4;
        this.optionImage5 = optionImage5;
        this.optionsHolder = optionsHolder;
        this.questionImage = questionImage;
        this.questionText = questionText;
        this.message = message;
        this.root = root;
        this.quizLayout = quizLayout;
        this.statusText = statusText;
        this.questionLayout = questionLayout;
        this.option1Text = option1Text;
        this.option2Text = option2Text;
        this.option3Text = option3Text;
        this.option4Text = option4Text;
        this.option5Text = option5Text;
        this.option1Layout = option1Layout;
        this.option2Layout = option2Layout;
        this.option3Layout = option3Layout;
        this.option4Layout = option4Layout;
        this.option5Layout = option5Layout;
        this.option1Image = option1Image;
        this.option2Image = option2Image;
        this.option3Image = option3Image;
        this.option4Image = option4Image;
        this.option5Image = option5Image;
        this.questionHeader = questionHeader;
        this.quizStatusText = quizStatusText;
        this.questionLabel = questionLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the top view gets no layout params from a container until it is
     * added somewhere.
     */
    @NonNull
    public static LiveQuizBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses the parent only for layout params and never attaches, because attachToParent is fixed
     * at false.
     */
    @NonNull
    public static LiveQuizBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static LiveQuizBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's own LinearLayout top. Returning the
        // parent instead would make the cast in bind fail.
        View root = inflater.inflate(R.layout.live_quiz, parent, false);
        // A true flag with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static LiveQuizBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the throw, with id still set
        // to the ID that failed. Any check placed before the final return has to set id first, or
        // the message would name the wrong view.
        missingId: {
            // Lookups run in this order, so it decides which view the message names. If both
            // scroll_view and message are missing, only scroll_view is reported.
            id = R.id.scroll_view;
            View scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.option_1;
            View option1 = rootView.findViewById(id);
            if (option1 == null) {
                break missingId;
            }
            id = R.id.option_2;
            View option2 = rootView.findViewById(id);
            if (option2 == null) {
                break missingId;
            }
            id = R.id.option_3;
            View option3 = rootView.findViewById(id);
            if (option3 == null) {
                break missingId;
            }
            id = R.id.option_4;
            View option4 = rootView.findViewById(id);
            if (option4 == null) {
                break missingId;
            }
            id = R.id.option_5;
            View option5 = rootView.findViewById(id);
            if (option5 == null) {
                break missingId;
            }
            id = R.id.option_button_1;
            View optionButton1 = rootView.findViewById(id);
            if (optionButton1 == null) {
                break missingId;
            }
            id = R.id.option_button_2;
            View optionButton2 = rootView.findViewById(id);
            if (optionButton2 == null) {
                break missingId;
            }
            id = R.id.option_button_3;
            View optionButton3 = rootView.findViewById(id);
            if (optionButton3 == null) {
                break missingId;
            }
            id = R.id.option_button_4;
            View optionButton4 = rootView.findViewById(id);
            if (optionButton4 == null) {
                break missingId;
            }
            id = R.id.option_button_5;
            View optionButton5 = rootView.findViewById(id);
            if (optionButton5 == null) {
                break missingId;
            }
            id = R.id.option_image_1;
            View optionImage1 = rootView.findViewById(id);
            if (optionImage1 == null) {
                break missingId;
            }
            id = R.id.option_image_2;
            View optionImage2 = rootView.findViewById(id);
            if (optionImage2 == null) {
                break missingId;
            }
            id = R.id.option_image_3;
            View optionImage3 = rootView.findViewById(id);
            if (optionImage3 == null) {
                break missingId;
            }
            id = R.id.option_image_4;
            View optionImage4 = rootView.findViewById(id);
            if (optionImage4 == null) {
                break missingId;
            }
            id = R.id.option_image_5;
            View optionImage5 = rootView.findViewById(id);
            if (optionImage5 == null) {
                break missingId;
            }
            id = R.id.options_holder;
            View optionsHolder = rootView.findViewById(id);
            if (optionsHolder == null) {
                break missingId;
            }
            id = R.id.question_image;
            // findViewById is generic, so the cast to ImageView happens at this assignment. A view
            // with this ID of another type throws ClassCastException rather than being reported as
            // missing.
            ImageView questionImage = rootView.findViewById(id);
            if (questionImage == null) {
                break missingId;
            }
            id = R.id.question_text;
            TextView questionText = rootView.findViewById(id);
            if (questionText == null) {
                break missingId;
            }
            id = R.id.message;
            TextView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }
            id = R.id.root;
            View root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            id = R.id.quiz_layout;
            // If quiz_layout exists but is not a LinearLayout, this line throws
            // ClassCastException; only a null result reaches the missing-view message.
            LinearLayout quizLayout = rootView.findViewById(id);
            if (quizLayout == null) {
                break missingId;
            }
            id = R.id.status_text;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.question_layout;
            LinearLayout questionLayout = rootView.findViewById(id);
            if (questionLayout == null) {
                break missingId;
            }
            id = R.id.option1_text;
            View option1Text = rootView.findViewById(id);
            if (option1Text == null) {
                break missingId;
            }
            id = R.id.option2_text;
            View option2Text = rootView.findViewById(id);
            if (option2Text == null) {
                break missingId;
            }
            id = R.id.option3_text;
            View option3Text = rootView.findViewById(id);
            if (option3Text == null) {
                break missingId;
            }
            id = R.id.option4_text;
            View option4Text = rootView.findViewById(id);
            if (option4Text == null) {
                break missingId;
            }
            id = R.id.option5_text;
            View option5Text = rootView.findViewById(id);
            if (option5Text == null) {
                break missingId;
            }
            id = R.id.option1_layout;
            LinearLayout option1Layout = rootView.findViewById(id);
            if (option1Layout == null) {
                break missingId;
            }
            id = R.id.option2_layout;
            LinearLayout option2Layout = rootView.findViewById(id);
            if (option2Layout == null) {
                break missingId;
            }
            id = R.id.option3_layout;
            LinearLayout option3Layout = rootView.findViewById(id);
            if (option3Layout == null) {
                break missingId;
            }
            id = R.id.option4_layout;
            LinearLayout option4Layout = rootView.findViewById(id);
            if (option4Layout == null) {
                break missingId;
            }
            id = R.id.option5_layout;
            LinearLayout option5Layout = rootView.findViewById(id);
            if (option5Layout == null) {
                break missingId;
            }
            id = R.id.option1_image;
            View option1Image = rootView.findViewById(id);
            if (option1Image == null) {
                break missingId;
            }
            id = R.id.option2_image;
            View option2Image = rootView.findViewById(id);
            if (option2Image == null) {
                break missingId;
            }
            id = R.id.option3_image;
            View option3Image = rootView.findViewById(id);
            if (option3Image == null) {
                break missingId;
            }
            id = R.id.option4_image;
            View option4Image = rootView.findViewById(id);
            if (option4Image == null) {
                break missingId;
            }
            id = R.id.option5_image;
            View option5Image = rootView.findViewById(id);
            if (option5Image == null) {
                break missingId;
            }
            id = R.id.question_header;
            View questionHeader = rootView.findViewById(id);
            if (questionHeader == null) {
                break missingId;
            }
            id = R.id.quiz_status_text;
            TextView quizStatusText = rootView.findViewById(id);
            if (quizStatusText == null) {
                break missingId;
            }
            // question_label is the last ID checked. Reaching the return means all 42 lookups gave
            // non-null views, which matches the NonNull marks on the fields.
            id = R.id.question_label;
            View questionLabel = rootView.findViewById(id);
            if (questionLabel == null) {
                break missingId;
            }
            // The cast requires the inflated top view to be a LinearLayout, matching the type of
            // the rootView field and of getRoot.
            return new LiveQuizBinding((LinearLayout) rootView, scrollView, option1, option2, option3, option4, option5, optionButton1, optionButton2, optionButton3, optionButton4, optionButton5, optionImage1, optionImage2, optionImage3, optionImage4, optionImage5, optionsHolder, questionImage, questionText, message, root, quizLayout, statusText, questionLayout, option1Text, option2Text, option3Text, option4Text, option5Text, option1Layout, option2Layout, option3Layout, option4Layout, option5Layout, option1Image, option2Image, option3Image, option4Image, option5Image, questionHeader, quizStatusText, questionLabel);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // reads as the ID's name rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
