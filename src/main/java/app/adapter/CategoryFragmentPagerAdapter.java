/*
 * Supplies a state-saving view pager with one PdfNotesFragment per note, each built from the
 * category of the note at that position; the number of pages always equals the size of the notes
 * list.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.fragments.PdfNotesFragment;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;

import java.util.List;

public final class CategoryFragmentPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public List<PDFNotesDynamicDataModel> notes;
    public List<StudyMaterialUniqueCategoryData> categories;

    public CategoryFragmentPagerAdapter(FragmentManager fm, List notes, List categories) {
        super(fm);
        this.notes = notes;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return notes.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built for each requested page. For example, with three notes, page 2
        // is built from notes.get(2).getCategory().
        return new PdfNotesFragment(notes.get(position).getCategory());

    }
}
