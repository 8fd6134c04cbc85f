package doubts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.DoubtCommentActivity;
import com.tornevo.core.activity.InstantDoubtsActivity;
import com.tornevo.core.activity.InstantDoubtsAnswerActivity;
import com.tornevo.core.model.InstantDoubtsAnswerModel;
import com.tornevo.mahesh_guruji.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import start.AppTest;

/**
 * A doubt asked with a photo shows in the discussion with its photo, the form stays on the window under many doubts, and
 * the doubt takes a comment; an uploaded question shows its answer.
 */
public class DoubtsTest extends AppTest {

    @Test
    public void askedDoubtShowsAndTakesAComment() throws Exception {
        // Home's Discussion tile; the user has allowed the photos.
        Activity home = signedInHome();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        tapItem(view(home, "tiles_recycler"), 12);
        Activity doubts = next(home);
        // The screen says what it is.
        assertTrue(texts(doubts).toString(), texts(doubts).contains("Doubts"));
        RecyclerView list = (RecyclerView) view(doubts, "doubt_recycler");
        assertTrue(waitFor(() -> list.getChildCount() == 1));
        EditText question = (EditText) view(doubts, "ask_question");
        question.setText("   ");
        click(doubts, "post_doubt");
        assertEquals("Enter a doubt to post", ShadowToast.getTextOfLatestToast());
        // Add image -> Gallery -> a photo, posted with the doubt: its row shows it.
        click(doubts, "upload_image");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Gallery");
        LiveDoubtTest.pickAPhoto(doubts);
        question.setText("What is 15% of 240?");
        click(doubts, "post_doubt");
        assertTrue(waitFor(() -> texts(list).contains("What is 15% of 240?")));
        assertEquals(2, list.getChildCount());
        assertTrue(waitFor(() -> ((ImageView) list.getChildAt(1).findViewById(R.id.doubt_image)).getDrawable() != null));

        // Many doubts later, the form's Add image is still on the window, at a size.
        for (int i = 3; i <= 8; i++) {
            int rows = i;
            question.setText("Doubt " + i);
            click(doubts, "post_doubt");
            assertTrue(waitFor(() -> list.getAdapter().getItemCount() == rows));
        }
        View addImage = view(doubts, "upload_image");
        int[] at = new int[2];
        addImage.getLocationInWindow(at);
        assertTrue(addImage.isShown() && addImage.getHeight() > 0 && at[1] + addImage.getHeight() <= doubts.getWindow().getDecorView().getHeight());

        press(list.findViewHolderForAdapterPosition(1).itemView);
        Intent next = shadowOf(doubts).getNextStartedActivity();
        DoubtCommentActivity page = open(DoubtCommentActivity.class, next);
        assertTrue(texts(page).contains("What is 15% of 240?"));
        assertTrue(waitFor(() -> ((ImageView) view(page, "doubt_image")).getDrawable() != null));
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
        // The answer's player and its speed (1x) are on the window, above the question's subject.
        View speed = view(page, "spinner"), subject = view(page, "subject");
        int[] at = new int[2];
        subject.getLocationInWindow(at);
        assertTrue(speed.isShown() && speed.getHeight() > 0 && view(page, "video_view").getHeight() > 0
                && at[1] + subject.getHeight() <= page.getWindow().getDecorView().getHeight());
        // Its own toolbar, with Up, is on top: nothing above it.
        Toolbar toolbar = (Toolbar) view(page, "toolbar");
        toolbar.getLocationInWindow(at);
        assertTrue(toolbar.isShown() && toolbar.getNavigationIcon() != null && at[1] == 0);
    }

    /**
     * A photo goes with the post it was picked for: the doubt, and the comment, posted next without one show no photo.
     */
    @Test
    public void aPickedPhotoGoesWithOnePostOnly() throws Exception {
        Activity home = signedInHome();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        tapItem(view(home, "tiles_recycler"), 12);
        Activity doubts = next(home);
        RecyclerView list = (RecyclerView) view(doubts, "doubt_recycler");
        assertTrue(waitFor(() -> list.getChildCount() == 1));
        click(doubts, "upload_image");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Gallery");
        LiveDoubtTest.pickAPhoto(doubts);
        type(doubts, "ask_question", "What is 15% of 240?");
        click(doubts, "post_doubt");
        assertTrue(waitFor(() -> list.getChildCount() == 2));
        type(doubts, "ask_question", "And 20% of 240?");
        click(doubts, "post_doubt");
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 3));
        assertEquals("", newest("doubts").get("image").getAsString());

        press(list.findViewHolderForAdapterPosition(1).itemView);
        DoubtCommentActivity page = open(DoubtCommentActivity.class, shadowOf(doubts).getNextStartedActivity());
        // The form's field (each comment's row holds a text of the same id).
        EditText comment = (EditText) view(page, "comment");
        click(page, "upload_image");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Gallery");
        LiveDoubtTest.pickAPhoto(page);
        comment.setText("36");
        click(page, "post_reply");
        RecyclerView comments = (RecyclerView) view(page, "comments_recycler");
        assertTrue(waitFor(() -> texts(comments).contains("36")));
        comment.setText("10% is 24, 5% is 12");
        click(page, "post_reply");
        assertTrue(waitFor(() -> texts(comments).contains("10% is 24, 5% is 12")));
        assertEquals("", newest("doubt_comments").get("image").getAsString());
    }
}
