/*
 * Binds the views of one test attempt row. bind looks up each required child by id in a fixed
 * order and returns a binding holding six of them plus the root. If a child is not found, it
 * throws a NullPointerException naming that id. The row's root must be a RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.tornevo.mahesh_guruji.R;

public final class TestAttemptItemBinding {

    @NonNull
    public final LinearLayout attempt;

    @NonNull
    public final TextView attemptText;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView lock;

    @NonNull
    public final TextView reattempt;

    @NonNull
    public final TextView title;

    public TestAttemptItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout attempt,
        @NonNull TextView attemptText, @NonNull ImageView icon, @NonNull ImageView lock,
        @NonNull TextView reattempt, @NonNull TextView title) {
      this.rootView = rootView;
      this.attempt = attempt;
      this.attemptText = attemptText;
      this.icon = icon;
      this.lock = lock;
      this.reattempt = reattempt;
      this.title = title;
    }

    @NonNull
    public static TestAttemptItemBinding bind(@NonNull View rootView) {
      // id always holds the view being looked up, so a missing one can be reported by name
      int id;
      // Each failed lookup breaks out to the shared error path, so the return is reached only when
      // every view was found.
      missingId: {
        id = R.id.attempt;
        LinearLayout attempt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (attempt == null) {
          break missingId;
        }

        id = R.id.attempt_text;
        TextView attemptText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (attemptText == null) {
          break missingId;
        }

        // A row without data_layout, or likewise without status or thumbnail_layout, fails to
        // bind.
        id = R.id.data_layout;
        LinearLayout dataLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (dataLayout == null) {
          break missingId;
        }

        // icon and title are looked up with the payment library's id names, so the row layout must
        // use those ids.
        id = com.razorpay.R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
          break missingId;
        }

        // Cast after the first four lookups, so a root of another type throws ClassCastException
        // only once those views were found.
        RelativeLayout rootView2 = (RelativeLayout) rootView;
        id = R.id.lock;
        ImageView lock = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (lock == null) {
          break missingId;
        }

        id = R.id.reattempt;
        TextView reattempt = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (reattempt == null) {
          break missingId;
        }

        id = R.id.status;
        TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (status == null) {
          break missingId;
        }

        id = R.id.thumbnail_layout;
        RelativeLayout thumbnailLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (thumbnailLayout == null) {
          break missingId;
        }

        id = com.razorpay.R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // The root is stored as rootView; attempt, attemptText, icon, lock, reattempt and title
        // fill the remaining fields.
        return new TestAttemptItemBinding(rootView2, attempt, attemptText, icon, lock, reattempt,
            title);
      }
      // id holds the last id assigned, which is the missing one, and getResourceName gives its
      // readable name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
