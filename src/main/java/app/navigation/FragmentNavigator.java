package app.navigation;

import android.content.Context;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The app's fragment and text helpers. The context handed in must be the FragmentActivity that
 * holds the container. addFragment lays the fragment over the container and keeps it on the back
 * stack; replaceFragment makes it the container's content, and loadFragment does the same and keeps
 * it on the back stack (the screens that load their first fragment with it count that entry when
 * back is pressed); showFragment and show make it the content, but keep the content they cover on
 * the back stack, so back brings it again.
 */
public final class FragmentNavigator {

    private FragmentNavigator() {
    }

    public static void addFragment(Context context, int containerId, Fragment fragment, String tag) {
        manager(context).beginTransaction().add(containerId, fragment, tag).addToBackStack(tag).commit();
    }

    public static void replaceFragment(Context context, int containerId, Fragment fragment, String tag) {
        manager(context).beginTransaction().replace(containerId, fragment, tag).commit();
    }

    public static void loadFragment(Context context, int containerId, Fragment fragment, String tag) {
        manager(context).beginTransaction().replace(containerId, fragment, tag).addToBackStack(tag).commit();
    }

    public static void showFragment(Context context, int containerId, Fragment fragment, String tag) {
        FragmentManager manager = manager(context);
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction().replace(containerId, fragment, tag);
        if (manager.findFragmentById(containerId) != null) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    public static void show(Context context, int containerId, Fragment fragment, String tag) {
        showFragment(context, containerId, fragment, tag);
    }

    /** Shows text that holds HTML markup as formatted text. */
    public static void setHtmlText(String html, TextView textView) {
        textView.setText(HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    public static void setFormattedText(String html, TextView textView) {
        setHtmlText(html, textView);
    }

    @SafeVarargs
    public static <T> ArrayList<T> createArrayList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    private static FragmentManager manager(Context context) {
        return ((FragmentActivity) context).getSupportFragmentManager();
    }
}
