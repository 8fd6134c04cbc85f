package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The start in short: a new user reaches sign-in, and signing in reaches the home screen. */
public class StartTest extends AppTest {

    @Test
    public void launcherOpensSignInThenHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity first = StartApp.follow(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertEquals("com.tornevo.core.activity.SignInActivity", first.getClass().getName());
        Activity home = StartApp.follow(StartApp.signIn(first, "asha@example.com", "secret1"));
        assertEquals("com.tornevo.core.activity.MainActivity", home.getClass().getName());
    }

    /** Android refuses, without asking, a permission that the manifest doesn't declare: each one the app asks for is declared. */
    @Test
    public void theManifestDeclaresEachPermissionTheAppAsksFor() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<String> declared = Arrays.asList(context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        for (String asked : new String[] {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS}) {
            assertTrue(asked, declared.contains(asked));
        }
    }

    /** A tapped push hands the launcher its data: one that names an item but no item type, with a blank notification title and dismiss time, opens home. */
    @Test
    public void aPushWithNoItemTypeOpensHome() throws Exception {
        signedInHome();
        Context context = RuntimeEnvironment.getApplication();
        Intent push = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).putExtra("itemid", "3")
                .putExtra("notification_title", "").putExtra("dismiss_after", "");
        assertEquals("com.tornevo.core.activity.MainActivity", StartApp.follow(push).getClass().getName());
    }
}
