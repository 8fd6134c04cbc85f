package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import app.ui.fragments.NoteFragment;

/** The notes of the category given by the "category" extra. */
public class NoteCategorizedActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        String category = getIntent().getStringExtra("category");
        return new NoteFragment(category == null ? "" : category);
    }
}
