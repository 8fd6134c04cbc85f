package doubts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.tornevo.core.activity.TimerActivity;
import com.tornevo.mahesh_guruji.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;

import app.ui.fragments.VideoDoubtFragment;
import start.AppTest;

/**
 * A bought course's live doubt: connecting to a teacher opens the timer on the live doubt's own node, and the doubt is
 * closed when the time is up; its video doubt, a photo picked and submitted through the same form, is listed under the
 * tab's My doubts with its photo.
 */
public class LiveDoubtTest extends AppTest {

    @Test
    public void connectWaitsOnTheDoubtAndClosesItWhenTheTimeIsUp() throws Exception {
        // The bought course's Live doubts tab: its Upload asks a live doubt.
        Activity course = boughtCourse(1, "49900", "SSC Complete Course");
        tap(course, "Live doubts");
        click(course, "upload");
        CourseLiveDoubtsActivity screen = (CourseLiveDoubtsActivity) next(course);
        assertFalse(screen.getIntent().getBooleanExtra("isVideoDoubt", true));
        // Its toolbar with Up sits on top at its own height, above the form.
        View bar = view(screen, "toolbar");
        assertTrue(bar.getTop() == 0 && bar.getHeight() > 24 * screen.getResources().getDisplayMetrics().density && bar.getBottom() <= view(screen, "connect").getTop());
        chooseTheFirstTopic(screen);
        click(screen, "connect");
        assertTrue(waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent next = shadowOf(screen).getNextStartedActivity();
        String key = next.getStringExtra("key");
        assertNotNull(next.toString(), key);

        TimerActivity timer = open(TimerActivity.class, next);
        // Five minutes counting down (a second or two gone while the screen opened, under load more).
        assertTrue(texts(timer).toString(), texts(timer).stream().anyMatch(text -> text.matches("0[45]:\\d\\d")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301));
        Object status = FirebaseDatabase.getInstance().getReference("liveDoubts").child(key).child("status").get().getResult().getValue();
        assertEquals(0L, ((Number) status).longValue());
    }

    @Test
    public void submittedVideoDoubtIsListedUnderMyDoubts() throws Exception {
        // The bought course's Video doubts tab: its gallery and camera show, its Upload opens the form as "Submit Doubt".
        Activity course = boughtCourse(1, "49900", "SSC Complete Course");
        tap(course, "Video doubts");
        VideoDoubtFragment tab = shown(((FragmentActivity) course).getSupportFragmentManager());
        assertTrue(tab.binding.pickFromGallery.getHeight() > 0 && tab.binding.takePhoto.getHeight() > 0);
        press(tab.binding.pickFromGallery);
        pickAPhoto(course);
        press(tab.binding.upload);
        CourseLiveDoubtsActivity form = (CourseLiveDoubtsActivity) next(course);
        assertTrue(texts(form).contains("Submit Doubt"));
        chooseTheFirstTopic(form);
        click(form, "connect");
        assertTrue(waitFor(form::isFinishing));
        // Its My doubts: the user's video doubts, the one just submitted among them.
        press(tab.binding.myDoubts);
        Activity mine = next(course);
        assertTrue(texts(mine).toString(), waitFor(() -> texts(mine).containsAll(List.of(form.selectedExamName, form.selectedSubjectName, "Percentages"))));
        // Its row shows its photo, which the backend keeps as a file.
        RecyclerView rows = (RecyclerView) view(mine, "recycler_view");
        assertTrue(waitFor(() -> rows.getChildCount() == 1 && ((ImageView) rows.getChildAt(0).findViewById(R.id.image)).getDrawable() != null));
    }

    /**
     * A photo from the gallery that the screen opened, cropped whole (the cropper's answer: its crop screen needs java.io
     * opened on JDK 17). The gallery hands a content address whose bytes the resolver serves.
     */
    static void pickAPhoto(Activity screen) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri photo = Uri.parse("content://com.android.providers.media.documents/document/image%3A1");
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(png.toByteArray()));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo));
        idle();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImageView.CropResult(photo, null)));
        idle();
    }

    /** The user's choice of the form's first exam, its first subject and that subject's first topic (Percentages). */
    static void chooseTheFirstTopic(CourseLiveDoubtsActivity form) throws InterruptedException {
        for (String spinner : new String[] {"exam_spinner", "subject_spinner", "topic_spinner"}) {
            Spinner choice = (Spinner) view(form, spinner);
            assertTrue(waitFor(() -> choice.getCount() > 1 && choice.getSelectedView() != null));
            choice.setSelection(1, false);
        }
        assertTrue(waitFor(() -> form.selectedTopicName.equals("Percentages")));
    }

    /** The video doubt tab that the screen shows, among its fragments and theirs. */
    static VideoDoubtFragment shown(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof VideoDoubtFragment && fragment.getView() != null && fragment.getView().isShown()) return (VideoDoubtFragment) fragment;
            VideoDoubtFragment inner = fragment.isAdded() ? shown(fragment.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
