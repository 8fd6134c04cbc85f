package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.tornevo.core.activity.AboutActivity;
import com.tornevo.core.activity.DashboardAllActivity;
import com.tornevo.core.activity.DeveloperAccessActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SeeMoreActivity;
import com.tornevo.core.activity.SocialHelpActivity;
import com.tornevo.core.firebase.MyFirebaseMessagingService;
import com.tornevo.mahesh_guruji.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import start.StartApp;
import utils.LoginManager;

/** Home after sign-in: its tiles, drawer and tabs, logout, notifications and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    @Before
    public void startBackend() throws Exception {
        StartApp.freshProcess();
        System.setProperty("app.api.baseUrl", BackendServer.start(0));
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /** Starts the app as Android would and signs the demo user in: the home screen. */
    static Activity signedInHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StartApp.giveDeviceId(context);
        Activity signIn = StartApp.follow(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Activity home = StartApp.follow(StartApp.signIn(signIn, "asha@example.com", "secret1"));
        idle(1500);
        return home;
    }

    static void idle(int ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the row at position of a list, as a user's tap on it. */
    static void tap(Activity screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static String started(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    static List<String> texts(Activity screen) {
        return StartApp.visibleTexts(screen.getWindow().getDecorView());
    }

    @Test
    public void homeKeepsTheUserAndOpensTilesAndDrawerEntries() throws Exception {
        Activity home = signedInHome();
        assertTrue(LoginManager.getInstance().isLoggedIn());
        assertTrue(texts(home).containsAll(List.of("Hello Asha Demo!", "Test series", "HOME", "MY COURSES", "PROFILE")));
        tap(home, R.id.tiles_recycler, 2);
        assertEquals("com.tornevo.core.activity.TestSeriesActivity", started(home));
        tap(home, R.id.nav_items, 1);
        assertEquals("com.tornevo.core.activity.SettingActivity", started(home));
    }

    @Test
    public void profileShowsTheUsersDetailsAndSavesThem() throws Exception {
        MainActivity home = (MainActivity) signedInHome();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_profile);
        idle(800);
        assertTrue(texts(home).containsAll(List.of("Asha Demo", "9000000001", "Update profile", "Disable Account")));
        home.findViewById(R.id.update_profile).performClick();
        idle(300);
        ((EditText) home.findViewById(R.id.name_input)).setText("Asha Kumari");
        home.findViewById(R.id.submit_button).performClick();
        idle(800);
        assertEquals("Updated", ShadowToast.getTextOfLatestToast());
        assertEquals("Asha Kumari", LoginManager.getInstance().getName());
        home.getSupportFragmentManager().popBackStackImmediate();
        idle(800);
        assertTrue(texts(home).contains("Asha Kumari"));
    }

    @Test
    public void myCoursesWithoutAPurchaseBrowsesTheCatalogue() throws Exception {
        MainActivity home = (MainActivity) signedInHome();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_my_courses);
        idle(800);
        assertTrue(texts(home).contains("You have not bought a course yet"));
        home.findViewById(R.id.browse_course).performClick();
        assertEquals("com.tornevo.core.activity.CourseActivity", started(home));
    }

    @Test
    public void logoutReturnsToSignInAndTheNextSignInShowsHomeAgain() throws Exception {
        Activity home = signedInHome();
        RecyclerView drawer = home.findViewById(R.id.nav_items);
        tap(home, R.id.nav_items, drawer.getAdapter().getItemCount() - 1);
        assertFalse(LoginManager.getInstance().isLoggedIn());
        Activity signIn = StartApp.follow(shadowOf(home).getNextStartedActivity());
        assertEquals("com.tornevo.core.activity.SignInActivity", signIn.getClass().getName());
        Activity again = StartApp.follow(StartApp.signIn(signIn, "asha@example.com", "secret1"));
        idle(1500);
        assertTrue(texts(again).containsAll(List.of("Test series", "NOTIFICATIONS")));
        assertEquals(drawer.getAdapter().getItemCount(), ((RecyclerView) again.findViewById(R.id.nav_items)).getAdapter().getItemCount());
    }

    @Test
    public void notificationListShowsTheMessageWithTheNameFilledIn() throws Exception {
        MainActivity home = (MainActivity) signedInHome();
        Map<String, String> data = new HashMap<>();
        data.put("notification_id", "7");
        data.put("title", "Hello {name}");
        data.put("body", "Hi {name}, a new class");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_notifications);
        idle(500);
        assertTrue(texts(home).toString(), texts(home).containsAll(List.of("Hello Asha Demo", "Hi Asha Demo, a new class")));
    }

    @Test
    public void theFourHomeScreensShowWhatTheirCallersHandThem() throws Exception {
        signedInHome();
        Intent live = new Intent(RuntimeEnvironment.getApplication(), DashboardAllActivity.class).putExtra("type", "livecourse").putExtra("title", "Live Courses");
        Activity all = Robolectric.buildActivity(DashboardAllActivity.class, live).setup().get();
        idle(800);
        assertTrue(texts(all).toString(), texts(all).containsAll(List.of("Live Courses", "Live: Series", "Special live class")));
        Activity more = Robolectric.buildActivity(SeeMoreActivity.class).setup().get();
        idle(800);
        assertTrue(texts(more).containsAll(List.of("All courses", "SSC Complete Course", "Free Maths Basics")));
        Activity help = Robolectric.buildActivity(SocialHelpActivity.class).setup().get();
        idle(300);
        assertTrue(texts(help).toString(), texts(help).containsAll(List.of("EMAIL", "PHONE", "YOUTUBE", "TELEGRAM")));
        Intent about = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class).putExtra("android.intent.extra.TEXT", "");
        assertTrue(texts(Robolectric.buildActivity(AboutActivity.class, about).setup().get()).containsAll(List.of("Mahesh Guruji", "Version 500")));
        DeveloperAccessActivity developer = Robolectric.buildActivity(DeveloperAccessActivity.class).setup().get();
        developer.findViewById(R.id.section).performClick();
        idle(300);
        assertEquals("com.tornevo.core.fragment.DeveloperAccessContentFragment",
                developer.getSupportFragmentManager().findFragmentById(R.id.developer_access_host).getChildFragmentManager().getPrimaryNavigationFragment().getClass().getName());
    }
}
