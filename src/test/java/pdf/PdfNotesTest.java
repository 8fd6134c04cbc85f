package pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.mahesh_guruji.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import live.Screens;
import live.SignedIn;

/** A category's PDF notes list and each opens its own file; the e-book and external-book shelves list theirs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfNotesTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void categoryPdfsListAndOpenTheirOwnFile() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFDynamicCategoryActivity.class).putExtra("category", "Maths");
        PDFDynamicCategoryActivity notes = Robolectric.buildActivity(PDFDynamicCategoryActivity.class, intent).setup().get();
        assertTrue(Screens.waitFor(() -> Screens.texts(notes).contains("Algebra short notes")));
        assertTrue(Screens.texts(notes).contains("Maths formula sheet"));

        RecyclerView list = (RecyclerView) Screens.find(notes, "recycler_view");
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        row.findViewById(R.id.view).performClick();
        Intent viewer = shadowOf(notes).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(signedIn.base + "files/algebra.pdf", viewer.getStringExtra("url"));
    }

    @Test
    public void eBooksAndExternalBooksList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyMaterialActivity.class).putExtra("isEBook", true);
        StudyMaterialActivity eBooks = Robolectric.buildActivity(StudyMaterialActivity.class, intent).setup().get();
        assertTrue(Screens.waitFor(() -> Screens.texts(eBooks).contains("English Grammar e-book")));
        assertTrue(Screens.texts(eBooks).contains("Quantitative Aptitude e-book"));

        ExternalBookActivity external = Robolectric.buildActivity(ExternalBookActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> Screens.texts(external).contains("Polity handbook (external)")));
        assertTrue(Screens.texts(external).contains("NCERT History (external)"));
    }
}
