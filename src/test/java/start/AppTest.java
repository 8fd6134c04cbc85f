package start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.mahesh_guruji.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import api.ApiClient;
import api.ApiService;
import backend.BackendServer;
import config.AppConfig;

/**
 * What the app's tests share. Each test is a new start of the app's process, on a device with its
 * ANDROID_ID, against the backend stand-in, started before the test and stopped after it; the
 * static methods are the steps a user takes: sign in, open a screen, wait for the backend's
 * answers, tap, read what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {

    @Before
    public void startApp() throws Exception {
        System.setProperty("app.api.baseUrl", BackendServer.start(0));
        StartApp.freshProcess();
        StartApp.giveDeviceId(RuntimeEnvironment.getApplication());
        // Robolectric's native runtime sets up its JNI class references once, at the first call that needs them; made
        // first on a Glide thread (while it tries a video link's thumbnail, which the picture decoders refuse), their
        // lookup fails and aborts the JVM. A first buffer copy here, on the test's thread, sets them up.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /** The backend stand-in's newest record of that collection (as it keeps it: "orders", "helps", ...). */
    public static JsonObject newest(String collection) throws Exception {
        List<JsonObject> records = records(collection);
        return records.get(records.size() - 1);
    }

    /** The backend stand-in's records of that collection, as it keeps them: a test that changes them undoes it. */
    @SuppressWarnings("unchecked")
    public static List<JsonObject> records(String collection) throws Exception {
        Field store = BackendServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Field data = store.getType().getDeclaredField("data");
        data.setAccessible(true);
        return ((Map<String, List<JsonObject>>) data.get(store.get(null))).get(collection);
    }

    /** Starts the app from its launcher screen, as Android does, and signs the demo user in there: the home screen. */
    public static Activity signedInHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity signIn = StartApp.follow(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // A user types while the splash's last call ends: home's drawer shows the social links that it keeps.
        waitFor(() -> PreferenceManager.getDefaultSharedPreferences(context).contains("SOCIAL_LINKS"));
        Activity home = StartApp.follow(StartApp.signIn(signIn, "asha@example.com", "secret1"));
        idle();
        return home;
    }

    /** Home -> Courses -> the free course's "View course" -> Recorded -> Arithmetic -> Fractions (one concept): that topic's records. */
    public static Activity freeCourseTopicRecords(Activity home) throws Exception {
        return freeCourseTopicRecords(home, "Arithmetic", "Fractions");
    }

    /** The same walk to another subject's topic (Geometry -> Triangles). */
    public static Activity freeCourseTopicRecords(Activity home, String subject, String topic) throws Exception {
        tap(home, "Courses");
        Activity courses = next(home);
        tap(courses, "View course");
        Activity course = next(courses);
        tap(course, "Recorded");
        tap(course, subject);
        tap(course, topic);
        return next(course);
    }

    /**
     * Signs the demo user in, buys the course with a payment that the test itself confirms, and
     * opens the course from home's MY COURSES, once it lists the course: the screen it opens.
     */
    public static Activity boughtCourse(int courseId, String amount, String courseName) throws Exception {
        Intent home = signIn();
        // The course's doubt tabs ask for the media permission as the pager makes them, and the upload tab for the
        // camera once that is answered (one may come after the screen a test waits on): the user has given both, so
        // no request lands among the started screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        ApiService api = ApiClient.getInstance().getApi();
        String order = api.createRazorPayOrder("1", String.valueOf(courseId), "1", null, null, "0", "0", null, null, null, null, null)
                .execute().body().getOrderId();
        BackendServer.confirmPayment(order);
        api.addPurchase("1", courseId, order, 1, amount, "0", "0", "-1").execute();
        MainActivity main = (MainActivity) open(home);
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_my_courses);
        waitFor(() -> texts(main).contains(courseName));
        tapItem(main.findViewById(R.id.course_list), 0);
        return next(main);
    }

    /** Signs the demo user in on a new sign-in screen; returns the screen that sign-in opens (home). */
    public static Intent signIn() throws InterruptedException {
        return signIn("asha@example.com", "secret1");
    }

    /** Fills a new sign-in screen and presses sign in; returns the screen that it opens, or null when it opens none. */
    public static Intent signIn(String email, String password) throws InterruptedException {
        Activity screen = open(SignInActivity.class);
        // On opening, sign-in asks for the notification permission (API 33+), a started activity that is not sign-in's answer.
        shadowOf(screen).clearNextStartedActivities();
        return StartApp.signIn(screen, email, password);
    }

    /** Keeps the app's configuration, as the backend serves it, where the start (the splash screen) keeps it. */
    public static void keepConfiguration() throws Exception {
        HttpURLConnection served = (HttpURLConnection) new URL(System.getProperty("app.api.baseUrl") + "get_configuration").openConnection();
        String configuration = JsonParser.parseString(new String(served.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("configuration_model").toString();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(AppConfig.CONFIGURATION_KEY, configuration).commit();
    }

    /** Opens the screen with the intent that its caller builds, and lets it load. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        T screen = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        idle();
        return screen;
    }

    public static <T extends Activity> T open(Class<T> type) throws InterruptedException {
        return open(type, new Intent());
    }

    /** Opens the screen that the intent names. */
    public static Activity open(Intent intent) throws Exception {
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Opens the screen that this one starts next, once it does. */
    public static Activity next(Activity screen) throws Exception {
        return open(StartApp.nextStarted(screen));
    }

    /** Runs the main looper for about a second, while the backend answers. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, waiting on the backend between runs, until the condition holds (15 s at the most); says whether it does. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    private static boolean waitUninterrupted(BooleanSupplier done) {
        try {
            return waitFor(done);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The view with that id name on the screen. */
    public static View view(Activity screen, String id) {
        return screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
    }

    public static void type(Activity screen, String id, String text) {
        ((TextView) view(screen, id)).setText(text);
    }

    public static void click(Activity screen, String id) {
        press(view(screen, id));
    }

    /**
     * A user's tap on the view, once it shows: fails where a user couldn't tap it (not shown, or 0 px wide or high) or
     * wouldn't know it for a control (no word or picture in it or its children: a blank strip).
     */
    public static boolean press(View view) {
        BooleanSupplier tappable = () -> view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && showsWordOrPicture(view);
        if (!tappable.getAsBoolean() && !waitUninterrupted(tappable)) {
            String id = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
            throw new AssertionError("a user can't tap " + id + ": shown " + view.isShown() + ", " + view.getWidth() + "x" + view.getHeight() + " px"
                    + (showsWordOrPicture(view) ? "" : ", no word or picture"));
        }
        return view.performClick();
    }

    /** Whether the view, or a view inside it, is shown with a size and shows a word (text) or a picture (a drawable, a page). */
    private static boolean showsWordOrPicture(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return false;
        if (view instanceof TextView && (((TextView) view).getText().toString().trim().length() > 0
                || Arrays.stream(((TextView) view).getCompoundDrawablesRelative()).anyMatch(Objects::nonNull)
                || Arrays.stream(((TextView) view).getCompoundDrawables()).anyMatch(Objects::nonNull))) return true;
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null || view instanceof CompoundButton) return true;
        // A web page (a quiz option's MathView), a player's surface or a progress bar shows what it holds, as the driver counts it.
        if (view instanceof WebView || view instanceof SurfaceView || view instanceof TextureView || view instanceof ProgressBar) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsWordOrPicture(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    public static void tap(Activity screen, String text) throws InterruptedException {
        tap(screen.getWindow().getDecorView(), text);
    }

    /** Taps the view that shows this text, once it shows, or the nearest of its parents that takes taps. */
    public static void tap(View root, String text) throws InterruptedException {
        View[] shown = new View[1];
        if (!waitFor(() -> (shown[0] = find(root, text)) != null)) throw new AssertionError("no view shows " + text + ": " + texts(root));
        View view = shown[0];
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        press(view);
        idle();
    }

    /**
     * A user's tap on the view that shows button, in the row that shows text of a shown list under
     * view (laid out whole); false if there is none.
     */
    public static boolean tapRow(View view, String text, String button) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 20000);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                View row = list.findViewHolderForAdapterPosition(i).itemView;
                if (texts(row).contains(text)) return clickText(row, button);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tapRow(((ViewGroup) view).getChildAt(i), text, button)) return true;
        }
        return false;
    }

    /** Clicks the innermost view under view that has a click listener and shows text. */
    private static boolean clickText(View view, String text) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return view.hasOnClickListeners() && texts(view).contains(text) && press(view);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the row at that position of the list, laid out on a phone's width, as a finger on its first view that takes taps. */
    public static void tapItem(View list, int position) throws InterruptedException {
        RecyclerView recycler = (RecyclerView) list;
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 1080, 20000);
        press(clickable(recycler.findViewHolderForAdapterPosition(position).itemView));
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

    /**
     * A finger pulls down from the list's top and lets go, the window drawn for a second after it; says whether the
     * pull is taken (the refresh's spinner turns). Robolectric plays the spinner's animation without the draw pass that
     * tells the spinner, on a device, that it has come to rest (and so starts the refresh): told here.
     */
    public static boolean pull(View list, SwipeRefreshLayout refresh) throws Exception {
        View window = list.getRootView();
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f, y = at[1] + 10;
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int k = 1; k <= 8; k++) window.dispatchTouchEvent(MotionEvent.obtain(t, t + 40 * k, MotionEvent.ACTION_MOVE, x, y + 50 * k, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y + 400, 0));
        Canvas frame = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(frame);
        }
        if (!refresh.isRefreshing()) return false;
        Method atRest = View.class.getDeclaredMethod("onAnimationEnd");
        atRest.setAccessible(true);
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof ImageView) atRest.invoke(refresh.getChildAt(i));
        }
        return true;
    }

    /** Whether a user sees the whole view on the screen's window, laid out afresh: shown, with a size, from its top to its foot. */
    public static boolean onWindow(Activity screen, View view) {
        View window = screen.getWindow().getDecorView();
        window.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[1] >= 0 && at[1] + view.getHeight() <= window.getHeight();
    }

    /** The texts that the screen shows, in the order of its views. */
    public static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** The texts shown in the view and the views inside it (an empty field's hint in brackets). */
    public static List<String> texts(View view) {
        return StartApp.visibleTexts(view);
    }
}
