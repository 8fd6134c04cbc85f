/*
 * Sets the binding's root view as the dialog's content and sets whether a touch outside the sheet
 * cancels it; the private constructor leaves only static use.
 */
package app.utils;

import app.ui.binding.StudyMaterialBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Puts the study material sheet into its dialog. */
public final class StudyMaterialSheet {

    private StudyMaterialSheet() {
    }

    public static void setContent(StudyMaterialBinding binding, BottomSheetDialog dialog, boolean cancelOnTouchOutside) {
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
    }
}
