package app.ui.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tornevo.mahesh_guruji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The bindings whose layouts hold plain views inflate from their own layout with the application's
 * inflater, each view of the type the app casts it to. (The two whose layouts declare the YouTube
 * player as a fragment are checked in their activities: live.LivePlayer2ChatTest, video.YoutubeRecordPlayerTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

    @Test
    public void bindingsInflateFromTheirLayouts() {
        // The application's inflater, under the manifest's theme as the app's screens have it.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));
        CurrentAffairsBinding quickLink = CurrentAffairsBinding.inflate(inflater);
        assertSame(quickLink.root, quickLink.card);
        assertTrue(ExtraFieldsBinding.inflate(inflater).noDataLayout instanceof RelativeLayout);
        assertNotNull(ActivityTestSubjectiveBinding.inflate(inflater).tabLayout);
        assertNotNull(CourseTabsBinding.inflate(inflater).contentView);
        // Roots of another type than a LinearLayout come back from getRoot: the upsell sheet's RelativeLayout, and the
        // FrameLayout that holds activity_all_subject in the live player's overlay.
        CourseUpsellDialogBinding upSell = CourseUpsellDialogBinding.inflate(inflater);
        assertSame(upSell.root, upSell.getRoot());
        FrameLayout overlay = new FrameLayout(inflater.getContext());
        inflater.inflate(R.layout.activity_all_subject, overlay, true);
        assertSame(overlay, ActivityAllSubjectBinding.bind(overlay).getRoot());
    }
}
