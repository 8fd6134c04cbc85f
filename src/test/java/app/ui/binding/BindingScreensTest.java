package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** Screens whose bindings are built by hand from their lookups show what those bindings carry. */
@RunWith(RobolectricTestRunner.class)
public class BindingScreensTest {

    @Before
    public void startBackend() throws Exception {
        System.setProperty("app.api.baseUrl", BackendServer.start(0));
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /** Each blog row's binding holds the row's own title view, so the served blog's title shows. */
    @Test
    public void blogListShowsTheServedBlogTitle() throws Exception {
        assertTrue(shownTexts(BlogActivity.class, "How to plan for SSC").contains("How to plan for SSC"));
    }

    /**
     * DialogChooseImageBinding stands for three layouts (web page, quiz list, timetable): the web
     * page screen's constructor keeps its own web view as the content that the screen loads.
     */
    @Test
    public void webPageScreenLoadsItsUrlIntoItsOwnWebView() {
        String url = System.getProperty("app.api.baseUrl");
        Activity activity = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", url)).setup().get();
        WebView page = activity.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
    }

    /** Opens the screen and runs its looper and network calls until the text shows, or 5 s pass. */
    private static List<String> shownTexts(Class<? extends Activity> screen, String awaited) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains(awaited); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            texts = visibleTexts(activity.getWindow().getDecorView());
            Thread.sleep(50);
        }
        return texts;
    }

    private static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) return texts;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
