/*
 * Click handler on SliderCourseActivity. Type 0 opens the request-demo dialog when the course has
 * an id, and stores the dialog, its number field and both buttons on the activity for later
 * handlers. Any other type starts the purchase through the presenter and closes the checkout
 * sheet.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.mahesh_guruji.R;

import java.util.Objects;

public final class RequestDemoClickListener implements View.OnClickListener {
    public final int type;
    public final SliderCourseActivity activity;

    public RequestDemoClickListener(SliderCourseActivity activity, int type){
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                SliderCourseActivity sliderCourseActivity = this.activity;
                int defaultState = SliderCourseActivity.defaultState;
                Objects.requireNonNull(sliderCourseActivity);
                // Any exception while reading the id, such as a null course model, is printed and
                // handled like a missing id: the error toast shows and no dialog opens.
                try {
                    if (sliderCourseActivity.courseModel.getId() == null) {
                        Toast.makeText(sliderCourseActivity, sliderCourseActivity.getString(R.string.error_request_demo), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(sliderCourseActivity, sliderCourseActivity.getString(R.string.error_request_demo), Toast.LENGTH_SHORT).show();
                    return;
                }
                sliderCourseActivity.dialog = new Dialog(sliderCourseActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE, and a colour-0 drawable makes the window
                // background transparent, so only the layout is drawn.
                sliderCourseActivity.dialog.requestWindowFeature(1);
                sliderCourseActivity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                sliderCourseActivity.dialog.setContentView(R.layout.dialog_request_demo);
                // The views are looked up only after setContentView; before that, findViewById
                // finds nothing.
                sliderCourseActivity.inputEditText = (EditText) sliderCourseActivity.dialog.findViewById(R.id.number);
                sliderCourseActivity.positiveButton = (Button) sliderCourseActivity.dialog.findViewById(R.id.submit_request);
                sliderCourseActivity.negativeButton = (Button) sliderCourseActivity.dialog.findViewById(R.id.cancel_request);
                sliderCourseActivity.dialog.show();
                // The cancel and submit handlers get the activity, so they can read the number
                // field and the dialog stored above.
                sliderCourseActivity.negativeButton.setOnClickListener(new ButtonClickListener(sliderCourseActivity, 13));
                sliderCourseActivity.positiveButton.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher(sliderCourseActivity, 10));
                return;
            default:
                SliderCourseActivity courseActivity = this.activity;
                // The purchase starts before the checkout sheet is closed.
                courseActivity.presenter.startPurchase();
                courseActivity.checkoutSheet.dismiss();
                return;
        }
    }
}
