/*
 * Maps a TeacherModel to its name; a single shared instance serves all callers.
 */
package app.ui.fragments;

import com.tornevo.core.model.TeacherModel;

import java.util.function.Function;

public final class TeacherNameMapper implements Function {
    public static final TeacherNameMapper INSTANCE = new TeacherNameMapper();

    @Override
    public final Object apply(Object value) {
        // Any input that is not a TeacherModel throws ClassCastException.
        TeacherModel model = (TeacherModel) value;
        int noSelection = CustomDoubtsFragment.NO_SELECTION;
        return model.getName();
    }
}
