package doubts;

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

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import start.AppTest;

/** A doubt asked shows in the discussion and takes a comment; an uploaded question shows its answer. */
public class DoubtsTest extends AppTest {

    @Test
    public void askedDoubtShowsAndTakesAComment() throws Exception {
        signIn();
        DoubtActivity doubts = open(DoubtActivity.class, new Intent().putExtra("isMyDoubt", false));
        RecyclerView list = (RecyclerView) view(doubts, "doubt_recycler");
        assertTrue(waitFor(() -> list.getChildCount() == 1));
        EditText question = (EditText) view(doubts, "ask_question");
        question.setText("   ");
        click(doubts, "post_doubt");
        assertEquals("Enter a doubt to post", ShadowToast.getTextOfLatestToast());
        question.setText("What is 15% of 240?");
        click(doubts, "post_doubt");
        assertTrue(waitFor(() -> texts(list).contains("What is 15% of 240?")));
        assertEquals(2, list.getChildCount());

        press(list.findViewHolderForAdapterPosition(1).itemView);
        Intent next = shadowOf(doubts).getNextStartedActivity();
        DoubtCommentActivity page = open(DoubtCommentActivity.class, next);
        assertTrue(texts(page).contains("What is 15% of 240?"));
        type(page, "comment", "10% is 24 and 5% is 12: 36");
        click(page, "post_reply");
        RecyclerView comments = (RecyclerView) view(page, "comments_recycler");
        assertTrue(waitFor(() -> texts(comments).contains("10% is 24 and 5% is 12: 36")));
    }

    @Test
    public void uploadedQuestionShowsItsAnswer() throws Exception {
        signIn();
        InstantDoubtsActivity matches = open(InstantDoubtsActivity.class, new Intent().putExtra("imageUrl", BackendServer.baseUrl() + "files/q1.png"));
        assertTrue(waitFor(() -> texts(matches).contains("From Series")));
        RecyclerView list = (RecyclerView) view(matches, "similar_questions");
        press(list.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(waitFor(() -> shadowOf(matches).peekNextStartedActivity() != null));
        Intent answer = shadowOf(matches).getNextStartedActivity();
        assertEquals("Next in 2, 4, 8, ?", ((InstantDoubtsAnswerModel) answer.getSerializableExtra("answer")).getOcrText());
        InstantDoubtsAnswerActivity page = open(InstantDoubtsAnswerActivity.class, answer);
        assertTrue(texts(page).contains("Series"));
    }
}
