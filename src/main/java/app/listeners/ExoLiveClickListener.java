/*
 * Handles two kinds of click on the live player screen, chosen by the action fixed at
 * construction. Action 0 builds a cancelable warning dialog from a fresh binding stored on the
 * activity and wires its two options and submit button to listeners sharing one flag; any other
 * action triggers the player controller's action icon.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.mahesh_guruji.R;

import app.ui.binding.DialogWarningBinding;
import androidx.core.content.ContextCompat;

import java.util.Objects;

public final class ExoLiveClickListener implements View.OnClickListener {
    
    public final int action;
    public final ExoLiveActivity activity;
    
    public ExoLiveClickListener(ExoLiveActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        switch (action) {
        case 0: {
            ExoLiveActivity activity = this.activity;
            int zero = ExoLiveActivity.ZERO;
            Objects.requireNonNull(activity);
            // The dialog uses the activity's own activity field as context and can be dismissed by
            // back or an outside tap.
            Dialog builder = new Dialog(activity.activity);
            builder.setCancelable(true);
            Drawable icon = ContextCompat.getDrawable(activity, R.drawable.ic_warning);
            // Window feature 1 is FEATURE_NO_TITLE, and it must be requested before setContentView
            // or the platform throws.
            builder.requestWindowFeature(1);
            builder.setContentView((activity.warningBinding = DialogWarningBinding.inflate(activity.getLayoutInflater())).root);
            ((TextView) activity.warningBinding.firstOption).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null);
            ((TextView) activity.warningBinding.secondOption).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null);
            // One-element array so that the two option listeners and the submit listener share a
            // single mutable flag, which starts as false.
            Boolean[] bArr = {Boolean.FALSE};
            ((TextView) activity.warningBinding.firstOption).setOnClickListener(new DialogActionClickListener(activity, "", bArr, 1));
            ((TextView) activity.warningBinding.secondOption).setOnClickListener(new ActionClickListener2(activity, "", bArr, 1));
            ((Button) activity.warningBinding.submitButton).setOnClickListener(new CourseClickListener(activity, bArr, builder, 1));
            builder.show();
            return;
        }
        default: {
            ((ImageView)(activity.binding.content.controller.actionIcon)).callOnClick();
            return;
        }
        }
    }
}
