package pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.DoubtCommentActivity;
import com.tornevo.core.activity.InstantDoubtsActivity;
import com.tornevo.core.activity.InstantDoubtsAnswerActivity;
import com.tornevo.core.model.InstantDoubtsAnswerModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import live.Screens;
import live.SignedIn;

/** A doubt asked shows in the discussion and takes a comment; an uploaded question shows its answer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoubtsTest {
    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void askedDoubtShowsAndTakesAComment() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoubtActivity.class).putExtra("isMyDoubt", false);
        DoubtActivity doubts = Robolectric.buildActivity(DoubtActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) Screens.find(doubts, "doubt_recycler");
        assertTrue(Screens.waitFor(() -> list.getChildCount() == 1));
        EditText question = (EditText) Screens.find(doubts, "ask_question");
        question.setText("   ");
        Screens.find(doubts, "post_doubt").performClick();
        assertEquals("Enter a doubt to post", ShadowToast.getTextOfLatestToast());
        question.setText("What is 15% of 240?");
        Screens.find(doubts, "post_doubt").performClick();
        assertTrue(Screens.waitFor(() -> Screens.texts(list).contains("What is 15% of 240?")));
        assertEquals(2, list.getChildCount());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(doubts).getNextStartedActivity();
        DoubtCommentActivity page = Robolectric.buildActivity(DoubtCommentActivity.class, next).setup().get();
        assertTrue(Screens.texts(page).contains("What is 15% of 240?"));
        ((EditText) Screens.find(page, "comment")).setText("10% is 24 and 5% is 12: 36");
        Screens.find(page, "post_reply").performClick();
        RecyclerView comments = (RecyclerView) Screens.find(page, "comments_recycler");
        assertTrue(Screens.waitFor(() -> Screens.texts(comments).contains("10% is 24 and 5% is 12: 36")));
    }

    @Test
    public void uploadedQuestionShowsItsAnswer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InstantDoubtsActivity.class).putExtra("imageUrl", signedIn.base + "files/q1.png");
        InstantDoubtsActivity matches = Robolectric.buildActivity(InstantDoubtsActivity.class, intent).setup().get();
        assertTrue(Screens.waitFor(() -> Screens.texts(matches).contains("From Series")));
        RecyclerView list = (RecyclerView) Screens.find(matches, "similar_questions");
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(Screens.waitFor(() -> shadowOf(matches).peekNextStartedActivity() != null));
        Intent answer = shadowOf(matches).getNextStartedActivity();
        assertEquals("Next in 2, 4, 8, ?", ((InstantDoubtsAnswerModel) answer.getSerializableExtra("answer")).getOcrText());
        InstantDoubtsAnswerActivity page = Robolectric.buildActivity(InstantDoubtsAnswerActivity.class, answer).setup().get();
        assertTrue(Screens.texts(page).contains("Series"));
    }
}
