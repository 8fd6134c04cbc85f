package purchase;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Spinner;

import com.tornevo.core.activity.OfflineTestFormActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import start.AppTest;

/** The offline test form: an empty name is refused, a filled form is sent. */
public class OfflineTestFormTest extends AppTest {

    @Test
    public void filledFormIsSent() throws Exception {
        Activity form = open(OfflineTestFormActivity.class);
        click(form, "submit");
        assertEquals("Invalid Name", ShadowToast.getTextOfLatestToast());

        String[][] fields = {{"name_input", "Asha Demo"}, {"mobile_input", "9000000001"}, {"confirm_mobile_input", "9000000001"},
            {"email_input", "asha@example.com"}, {"care_of_input", "Father"}, {"dob_input", "01/01/2000"},
            {"address_input", "Delhi"}, {"district_input", "New Delhi"}, {"tehsil_input", "Saket"}};
        for (String[] field : fields) type(form, field[0], field[1]);
        for (String spinner : new String[] {"exam_spinner", "language1_spinner", "language2_spinner", "exam_center_city_spinner", "option_spinner"}) {
            ((Spinner) view(form, spinner)).setSelection(1);
        }
        click(form, "yes_radio");
        idle();
        click(form, "submit");
        waitFor(form::isFinishing);
        assertEquals("Form submitted", ShadowToast.getTextOfLatestToast());
    }
}
