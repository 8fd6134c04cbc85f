/*
 * Walks from home's Test series tile to the offline form by picking the All test series tab by its
 * text, opening the offline series' demo and then its Buy now. On the form it first submits empty
 * to check the name refusal. It then types nine text fields, selects the second entry of five
 * spinners, ticks yes and submits, expecting the screen to finish with a toast.
 */
package purchase;

import static org.junit.Assert.assertEquals;
import static start.StartApp.nextStarted;

import android.app.Activity;
import android.widget.Spinner;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.activity.TestSeriesActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import start.AppTest;

/**
 * The offline test form from home: Test series, All test series, the series marked offline and its
 * Buy now open it; an empty name is refused, a filled form is sent.
 */
public class OfflineTestFormTest extends AppTest {

    @Test
    public void filledFormIsSent() throws Exception {
        Activity home = signedInHome();
        tapRow(view(home, "tiles_recycler"), "Test series", "Test series");
        Activity series = open(TestSeriesActivity.class, nextStarted(home));
        waitFor(() -> texts(series).contains("All test series"));
        TabLayout tabs = (TabLayout) view(series, "test_series_tabs");
        // Tabs are matched by their shown text rather than their position, so the tab order does
        // not matter.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("All test series".equals(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
        }
        // Not bought, the series' row leaves only View demo and Buy Now (the cart) to act.
        waitFor(() -> tapRow(series.getWindow().getDecorView(), "SSC Offline Test Series", "View demo"));
        Activity detail = open(NewTestTitleActivity.class, nextStarted(series));
        waitFor(() -> view(detail, "buy_now") != null && view(detail, "buy_now").isShown());
        click(detail, "buy_now");
        Activity form = open(OfflineTestFormActivity.class, nextStarted(detail));

        click(form, "submit");
        assertEquals("Invalid Name", ShadowToast.getTextOfLatestToast());
        // Each pair is a view id name and the text typed into it. Both mobile fields hold the same
        // number.
        String[][] fields = {{"name_input", "Asha Demo"}, {"mobile_input", "9000000001"}, {"confirm_mobile_input", "9000000001"},
            {"email_input", "asha@example.com"}, {"care_of_input", "Father"}, {"dob_input", "01/01/2000"},
            {"address_input", "Delhi"}, {"district_input", "New Delhi"}, {"tehsil_input", "Saket"}};
        for (String[] field : fields) type(form, field[0], field[1]);
        // setSelection(1) chooses the second entry of each spinner.
        for (String spinner : new String[] {"exam_spinner", "language1_spinner", "language2_spinner", "exam_center_city_spinner", "option_spinner"}) {
            ((Spinner) view(form, spinner)).setSelection(1);
        }
        click(form, "yes_radio");
        waitFor(() -> true);
        click(form, "submit");
        // The form counts as sent once it finishes itself, and the toast is read only after that.
        waitFor(form::isFinishing);
        assertEquals("Form submitted", ShadowToast.getTextOfLatestToast());
    }
}
