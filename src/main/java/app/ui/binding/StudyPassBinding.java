/*
 * Plain holder for the fragment's views: the constructor stores nine references, and nothing here
 * inflates, looks up or checks them, so whoever builds it decides what each field holds.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

/**
 * Views of R.layout.fragment_study_pass, found by StudyPassFragment: the card slider header, the
 * auto-cycling slider in its frame, and the list of stacks in the scroll view.
 */
public final class StudyPassBinding {
    public final LinearLayout layout;
    /**
     * A nested binding for the slider header layout rather than a single view.
     */
    public final SliderBinding headerLayout;
    public final RelativeLayout languageHolder;
    public final NestedScrollView footerLayout;
    public final FrameLayout actionButton;
    /**
     * Whatever its name says, this field holds the slider view, and filterSpinner holds the
     * RecyclerView list.
     */
    public final SliderView sortSpinner;
    public final RecyclerView filterSpinner;
    public final TextView usernamemain;
    public final TextView usernamemain1;

    public StudyPassBinding(LinearLayout layout, SliderBinding headerLayout, RelativeLayout languageHolder, NestedScrollView footerLayout, FrameLayout actionButton, SliderView sortSpinner, RecyclerView filterSpinner, TextView usernamemain, TextView usernamemain1) {
        this.layout = layout;
        this.headerLayout = headerLayout;
        this.languageHolder = languageHolder;
        this.footerLayout = footerLayout;
        this.actionButton = actionButton;
        this.sortSpinner = sortSpinner;
        this.filterSpinner = filterSpinner;
        this.usernamemain = usernamemain;
        this.usernamemain1 = usernamemain1;
    }
}
