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

import org.junit.Test;

import backend.BackendServer;
import start.AppTest;

/** A category's PDF notes list and each opens its own file; the e-book and external-book shelves list theirs. */
public class PdfNotesTest extends AppTest {

    @Test
    public void categoryPdfsListAndOpenTheirOwnFile() throws Exception {
        signIn();
        PDFDynamicCategoryActivity notes = open(PDFDynamicCategoryActivity.class, new Intent().putExtra("category", "Maths"));
        assertTrue(waitFor(() -> texts(notes).contains("Algebra short notes")));
        assertTrue(texts(notes).contains("Maths formula sheet"));

        RecyclerView list = (RecyclerView) view(notes, "recycler_view");
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        press(row.findViewById(R.id.view));
        Intent viewer = shadowOf(notes).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(BackendServer.baseUrl() + "files/algebra.pdf", viewer.getStringExtra("url"));
    }

    @Test
    public void eBooksAndExternalBooksList() throws Exception {
        signIn();
        StudyMaterialActivity eBooks = open(StudyMaterialActivity.class, new Intent().putExtra("isEBook", true));
        assertTrue(waitFor(() -> texts(eBooks).contains("English Grammar e-book")));
        assertTrue(texts(eBooks).contains("Quantitative Aptitude e-book"));

        ExternalBookActivity external = open(ExternalBookActivity.class);
        assertTrue(waitFor(() -> texts(external).contains("Polity handbook (external)")));
        assertTrue(texts(external).contains("NCERT History (external)"));
    }
}
