/*
 * Predicate that casts each tested value to NewTestQuestionCombinedModel and accepts it only when
 * its attempt type is correct; INSTANCE is a shared instance.
 */
package app.ui.fragments;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;

import java.util.function.Predicate;

public final class CorrectAttemptFilter implements Predicate {
    public static final CorrectAttemptFilter INSTANCE = new CorrectAttemptFilter();

    @Override
    public boolean test(Object value) {
        NewTestQuestionCombinedModel m = (NewTestQuestionCombinedModel)value;
        return (m.getType() == AttemptType.correct);
    }
}
