/*
 * Handles two clicks on the live player screen. A non-zero action opens the special course in the
 * slider course screen. Action 0 sizes and positions the quality dialog window, disables the chat
 * button, hides the controls bar and shows the dialog, then posts deferred work on its first
 * field.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.SliderCourseActivity;

public final class ExoLiveClickListener4 implements View.OnClickListener {
   public final int action;
   public final ExoLiveActivity activity;

   public ExoLiveClickListener4(ExoLiveActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Any non-zero action opens the course screen for the id of specialCourseModel, with
      // isSpecial set; that model must be non-null.
      if(this.action != 0) {
         ExoLiveActivity activity = this.activity;
         Intent intent = new Intent(activity, SliderCourseActivity.class);
         intent.putExtra("id", activity.specialCourseModel.getCourseID());
         intent.putExtra("isSpecial", true);
         activity.startActivity(intent);
      } else {
         ExoLiveActivity activity = this.activity;
         activity.qualityDialog.getWindow().setLayout(-1, -2);
         activity.qualityDialog.getWindow().setGravity(80);
         // Chat is disabled and the controls bar hidden before the dialog appears, and the second
         // button's listener is attached before show, so it works on the first tap.
         activity.binding.playerControls.chatButton.setEnabled(false);
         ((ImageButton)activity.dialogBinding.second).setOnClickListener(new CourseSelectionListener(activity, 1));
         activity.binding.playerControls.controlsBar.setVisibility(View.GONE);
         activity.qualityDialog.show();
         // let the dialog settle before the input is handled
         ((EditText)activity.dialogBinding.first).postDelayed(new DeferredActionRunnable(activity, 1), 200L);
      }

   }
}
