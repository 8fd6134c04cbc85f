package androidx.appcompat.widget;

import app.ui.binding.StudyMaterialBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The app's helper that the build moved here: puts the study material sheet into its dialog. */
public final class a_2 {

    private a_2() {
    }

    public static void i(StudyMaterialBinding binding, BottomSheetDialog dialog, boolean cancelOnTouchOutside) {
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
    }
}
