/*
 * Binds the views of a multiple-choice question screen whose root is a ScrollView. The screen has
 * a question text and image, a message, a choose-option label and five option slots, each made of
 * a text view, an image view and a LinearLayout container inside an options holder. bind resolves
 * every view under the root once and hands them all to the constructor, so the result is either a
 * complete binding or an exception. The five slots are separate named fields rather than an array,
 * so code that works across all options must name each one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tornevo.mahesh_guruji.R;

public final class QuestionBinding {
  public final TextView chooseOption;

  public final ScrollView scrollView;

  public final TextView message;

  public final TextView option1;

  public final TextView option2;

  public final TextView option3;

  public final TextView option4;

  public final TextView option5;

  public final LinearLayout optionButton1;

  public final LinearLayout optionButton2;

  public final LinearLayout optionButton3;

  public final LinearLayout optionButton4;

  public final LinearLayout optionButton5;

  public final ImageView optionImage1;

  public final ImageView optionImage2;

  public final ImageView optionImage3;

  public final ImageView optionImage4;

  public final ImageView optionImage5;

  public final LinearLayout optionsHolder;

  public final ImageView questionImage;

  public final TextView questionText;

  /**
   * Arguments are positional and many share a type. The five TextViews, five LinearLayouts or five
   * ImageViews could be swapped without a compile error, so bind must pass them in exactly the
   * parameter order.
   */
  public QuestionBinding(TextView xChooseOption, ScrollView xScrollView, TextView xMessage,
      TextView xOption1, TextView xOption2, TextView xOption3, TextView xOption4, TextView xOption5,
      LinearLayout xOptionButton1, LinearLayout xOptionButton2, LinearLayout xOptionButton3,
      LinearLayout xOptionButton4, LinearLayout xOptionButton5, ImageView xOptionImage1,
      ImageView xOptionImage2, ImageView xOptionImage3, ImageView xOptionImage4,
      ImageView xOptionImage5, LinearLayout xOptionsHolder, ImageView xQuestionImage,
      TextView xQuestionText) {
    chooseOption = xChooseOption;
    scrollView = xScrollView;
    message = xMessage;
    option1 = xOption1;
    option2 = xOption2;
    option3 = xOption3;
    option4 = xOption4;
    option5 = xOption5;
    optionButton1 = xOptionButton1;
    optionButton2 = xOptionButton2;
    optionButton3 = xOptionButton3;
    optionButton4 = xOptionButton4;
    optionButton5 = xOptionButton5;
    optionImage1 = xOptionImage1;
    optionImage2 = xOptionImage2;
    optionImage3 = xOptionImage3;
    optionImage4 = xOptionImage4;
    optionImage5 = xOptionImage5;
    optionsHolder = xOptionsHolder;
    questionImage = xQuestionImage;
    questionText = xQuestionText;
  }

  /**
   * Looks up every required view under rootView and fails fast if any is absent. Checks run in
   * field order and id always holds the ID being checked, so the exception names the first missing
   * view, e.g. "Missing required view with ID: com.tornevo.mahesh_guruji:id/option_3".
   */
  public static QuestionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.choose_option;
      TextView chooseOption = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chooseOption == null) {
        break missingId;
      }

      // The root itself is the ScrollView. findChildViewById searches only descendants, so the
      // root is cast instead of being looked up, and a root of any other type throws
      // ClassCastException. The cast runs only after choose_option has been found.
      ScrollView scrollView = (ScrollView) rootView;

      // The message ID comes from com.razorpay.R, not the app's R class, so the lookup succeeds
      // only if the layout's message view carries that same ID value.
      id = com.razorpay.R.id.message;
      TextView message = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // All five option_N text views are mandatory. A question layout with only four options fails
      // on the option_5 check, and the exception names option_5.
      id = R.id.option_1;
      TextView option1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option_2;
      TextView option2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option_3;
      TextView option3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option_4;
      TextView option4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.option_5;
      TextView option5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (option5 == null) {
        break missingId;
      }

      // The container checks come after all five texts and before all five images. For example, if
      // both option_button_3 and option_image_2 are missing, the exception names option_button_3
      // because that check runs first.
      id = R.id.option_button_1;
      LinearLayout optionButton1 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (optionButton1 == null) {
        break missingId;
      }

      id = R.id.option_button_2;
      LinearLayout optionButton2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (optionButton2 == null) {
        break missingId;
      }

      id = R.id.option_button_3;
      LinearLayout optionButton3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (optionButton3 == null) {
        break missingId;
      }

      id = R.id.option_button_4;
      LinearLayout optionButton4 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (optionButton4 == null) {
        break missingId;
      }

      id = R.id.option_button_5;
      LinearLayout optionButton5 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (optionButton5 == null) {
        break missingId;
      }

      id = R.id.option_image_1;
      ImageView optionImage1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (optionImage1 == null) {
        break missingId;
      }

      id = R.id.option_image_2;
      ImageView optionImage2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (optionImage2 == null) {
        break missingId;
      }

      id = R.id.option_image_3;
      ImageView optionImage3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (optionImage3 == null) {
        break missingId;
      }

      id = R.id.option_image_4;
      ImageView optionImage4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (optionImage4 == null) {
        break missingId;
      }

      id = R.id.option_image_5;
      ImageView optionImage5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (optionImage5 == null) {
        break missingId;
      }

      // optionsHolder is checked after every per-option view, so a layout missing both it and an
      // option view reports the option view.
      id = R.id.options_holder;
      LinearLayout optionsHolder = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (optionsHolder == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      return new QuestionBinding(chooseOption, scrollView, message, option1, option2, option3,
          option4, option5, optionButton1, optionButton2, optionButton3, optionButton4, optionButton5,
          optionImage1, optionImage2, optionImage3, optionImage4, optionImage5, optionsHolder, questionImage,
          questionText);
    }
    // id still holds the failed ID because the block exits by break before the next assignment,
    // and getResourceName turns it into a readable name for the message. The exception type is
    // NullPointerException, so callers that catch only other exception types will not intercept a
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
