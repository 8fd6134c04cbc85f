package app.ui.fragments;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.TestActivity;

/**
 * A part of the test screen that holds its activity; its retry click reloads the test's sections
 * through that activity.
 */
public class TestResultHolder extends Fragment {
    public static final int DEFAULT_FLAG = 0;
    public Activity hostActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        hostActivity = requireActivity();
    }

    /** Fetches the test's sections again through the test screen. */
    public void reload() {
        ((TestActivity) hostActivity).loadSections();
    }
}
