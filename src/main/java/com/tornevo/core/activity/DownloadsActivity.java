package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import app.ui.fragments.NewDownloadFragment;

/** The downloaded videos and PDFs, opened on the tab given by the "tab" extra. */
public class DownloadsActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new NewDownloadFragment(getIntent().getIntExtra("tab", 0));
    }
}
