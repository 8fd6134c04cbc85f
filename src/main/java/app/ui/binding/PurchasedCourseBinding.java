/*
 * Declares the data-binding contract for a purchased-course item: a MaterialCardView with a
 * thumbnail, a title, five buttons, six text views and the PurchasedCourseModel being shown. The
 * class is abstract, so a concrete subclass supplies setCourse and decides how the model reaches
 * the views. This class only stores the view references passed to its constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.tornevo.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PurchasedCourseBinding extends ViewDataBinding {
  /**
   * Neither final nor assigned here, so it stays null until something else writes it.
   */
  public PurchasedCourseModel course;
  public final MaterialButton firstButton;
  public final MaterialButton secondButton;
  public final MaterialButton thirdButton;
  public final MaterialButton fourthButton;
  public final MaterialButton fifthButton;
  public final MaterialTextView titleText;
  public final ImageView thumbnailImage;
  public final MaterialCardView cardView;
  public final MaterialTextView firstText;
  public final MaterialTextView secondText;
  public final MaterialTextView thirdText;
  public final MaterialTextView fourthText;
  public final MaterialTextView fifthText;
  public final MaterialTextView sixthText;
  /**
   * The numbered fields are bound purely by position: the first MaterialButton argument becomes
   * firstButton, the first MaterialTextView after the image and card becomes firstText, and so on.
   */
  public PurchasedCourseBinding(View view, MaterialButton firstButton,
      MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton,
      MaterialButton fifthButton, MaterialTextView titleText, ImageView thumbnailImage, MaterialCardView cardView,
      MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText,
      MaterialTextView fourthText, MaterialTextView fifthText, MaterialTextView sixthText) {
    super(view);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
    this.cardView = cardView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }
  /**
   * Abstract, so each concrete binding supplies the body, and what happens on a null course
   * depends on that implementation.
   */
  public abstract void setCourse(PurchasedCourseModel course);
}
