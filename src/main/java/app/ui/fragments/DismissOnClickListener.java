/*
 * Dismisses the dialog whichever button was pressed; the instance keeps no state, so the single
 * shared INSTANCE is used.
 */
package app.ui.fragments;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
   public static final DismissOnClickListener INSTANCE = new DismissOnClickListener();

   @Override
   public void onClick(DialogInterface dialog, int which) {
      int defaultValue = ProfileFragment.DEFAULT_INDEX;
      dialog.dismiss();
   }
}
