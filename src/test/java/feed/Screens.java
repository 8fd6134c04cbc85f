package feed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The backend stand-in around each test, and the steps a user takes on a screen. */
public abstract class Screens {

    @Before
    public void startBackend() throws Exception {
        System.setProperty("app.api.baseUrl", BackendServer.start(0));
        start.StartApp.giveDeviceId(RuntimeEnvironment.getApplication());
        start.StartApp.freshProcess();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /** Opens the screen with the intent its caller builds, and lets it load. */
    static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return screen;
    }

    /** Signs the demo user in on the sign-in screen. */
    static void signIn() throws InterruptedException {
        Activity screen = open(com.tornevo.core.activity.SignInActivity.class, new Intent());
        ((android.widget.EditText) view(screen, "email")).setText("asha@example.com");
        ((android.widget.EditText) view(screen, "password")).setText("secret1");
        view(screen, "button1").performClick();
        for (int i = 0; i < 100 && !new utils.LoginManager(screen).isLoggedIn(); i++) idle();
    }

    /** Runs the main looper while the backend answers. */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts that the screen shows. */
    static List<String> texts(Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Taps the row at that position of the list, as a finger on its first clickable view would. */
    static void clickItem(View list, int position) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView recycler = (androidx.recyclerview.widget.RecyclerView) list;
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 1080, 4000);
        clickable(recycler.findViewHolderForAdapterPosition(position).itemView).performClick();
        idle();
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners() || !(view instanceof ViewGroup)) return view;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View child = clickable(((ViewGroup) view).getChildAt(i));
            if (child.hasOnClickListeners()) return child;
        }
        return view;
    }

    /** The first view with that id name on the screen. */
    static View view(Activity screen, String idName) {
        return screen.findViewById(screen.getResources().getIdentifier(idName, "id", screen.getPackageName()));
    }
}
