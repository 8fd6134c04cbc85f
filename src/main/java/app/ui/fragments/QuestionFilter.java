/*
 * Filters quiz data in one of two modes set by its int: mode 0 keeps question models whose attempt
 * type is wrong, and any other mode keeps strings longer than zero characters. The two shared
 * instances cover both modes, and and, negate and or fall back to the Predicate defaults in every
 * mode.
 */
package app.ui.fragments;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;

import java.util.function.Predicate;

/**
 * Implements the raw Predicate, so test casts its argument; an object of the wrong type for the
 * mode throws ClassCastException, and a null string in the second mode throws
 * NullPointerException.
 */
public final class QuestionFilter implements Predicate {
    public static final QuestionFilter WRONG_ANSWERS = new QuestionFilter(0);
    public static final QuestionFilter NON_EMPTY = new QuestionFilter(1);
    // 0 keeps wrongly answered questions, any other value keeps non-empty strings
    public final int mode;

    @Override
    public final boolean test(Object value) {
        switch (mode) {
            case 0:
                {
                    NewTestQuestionCombinedModel model = (NewTestQuestionCombinedModel) value;
                    int defaultIndex = PollOptionIncorrectClickListener.DEFAULT_INDEX;
                    return model.getType() == AttemptType.wrong;
                }
            default:
                return ((String) value).length() > 0;
        }
    }

    public QuestionFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        switch (mode) {
            case 0:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (mode) {
            case 0:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (mode) {
            case 0:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }
}
