package purchase;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import start.StartApp;

/** A user's way in: the app started as Android starts it, signed in, and taps on rows. */
final class FromHome {

    /** Home, as the demo user reaches it from the launcher (with the server's tiles and tabs). */
    static Activity signedIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity signIn = StartApp.follow(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        return StartApp.follow(StartApp.signIn(signIn, "asha@example.com", "secret1"));
    }

    /**
     * A user's tap on the view that shows button, in the row that shows text of a shown list under
     * view (laid out whole); false if there is none.
     */
    static boolean tapRow(View view, String text, String button) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 20000);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                View row = list.findViewHolderForAdapterPosition(i).itemView;
                if (StartApp.visibleTexts(row).contains(text)) return clickText(row, button);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tapRow(((ViewGroup) view).getChildAt(i), text, button)) return true;
        }
        return false;
    }

    /** Clicks the innermost view under view that has a click listener and shows text. */
    static boolean clickText(View view, String text) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return view.hasOnClickListeners() && StartApp.visibleTexts(view).contains(text) && view.performClick();
    }
}
