/*
 * Tells DiffUtil how MatchedQuestion items compare. Two entries are the same item when their
 * question IDs are equal, and unchanged when the objects themselves are equal by equals.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.MatchedQuestion;

import kotlin.jvm.internal.Intrinsics;

public final class MatchedQuestionDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((MatchedQuestion) oldItem, (MatchedQuestion) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        MatchedQuestion oldQuestion = (MatchedQuestion) oldItem;
        MatchedQuestion newQuestion = (MatchedQuestion) newItem;
        return Intrinsics.areEqual(oldQuestion.getQuestionId(), newQuestion.getQuestionId());
    }
}
