/*
 * Resolves an incoming deep link into a content type and id and saves them for a later step.
 * onSuccess takes the URI from the pending dynamic-link data, or from the activity's launch intent
 * when that data is null, and parses it in path form or in query form. A recognised link is
 * written to the "IS_DEEP_LINK" preferences file before DeferredActionRunnable with kind 0 is
 * posted, so the saved values are in place when it runs. If neither source gives a URI, or the
 * query has no type, the user goes to SplashActivity. An unrecognised type returns with nothing
 * saved and no navigation.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.SplashActivity;

import java.util.Iterator;
import java.util.List;

import logging.Logger;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

/**
 * Takes a pending dynamic-link lookup result. A usable link is saved under "IS_DEEP_LINK" and
 * DeferredActionRunnable is posted 1 s later; otherwise the app goes to SplashActivity.
 */
public final class DeepLinkHandler implements OnSuccessListener {

    /**
     * The activity that supplies the launch intent, preferences and navigation; onSuccess
     * overwrites its sharedPreferences field.
     */
    public final DynamicLinksActivity activity;

    public DeepLinkHandler(DynamicLinksActivity activity) {
        this.activity = activity;
    }

    @Override public final void onSuccess(Object o) {
        DynamicLinksActivity activity = this.activity;
        PendingDynamicLinkData pendingLinkData = (PendingDynamicLinkData) o;
        Logger.debug("DeepLink:dynamic link caught");
        Uri uri = null;
        // Dynamic-link data takes priority, and the intent's data URI is read only when the lookup
        // returned null, so a plain app link can still resolve.
        if (pendingLinkData != null) {
            uri = pendingLinkData.getLink();
        } else if (activity.getIntent().getData() != null) {
            uri = activity.getIntent().getData();
        }
        if (uri != null) {
            Logger.debug("DeepLink:URL:" + uri);
            List<String> pathSegments = uri.getPathSegments();
            // Set to empty because several branches below never assign it, yet later lines still
            // read it.
            String course = "";
            String book;
            String test;
            String type;
            // Path form: the first segment is the type and the second is the id. For example,
            // /courses/42 gives type "courses" and course "42". A path with fewer than two segments
            // is read in query form.
            if (pathSegments != null && pathSegments.size() > 1) {
                type = pathSegments.get(0);
                switch (type) {
                    case "test-series":
                        test = pathSegments.get(1);
                        book = "";
                        break;
                    case "folder-courses":
                    case "courses":
                        course = pathSegments.get(1);
                        book = "";
                        test = "";
                        break;
                    case "books":
                        book = pathSegments.get(1);
                        test = "";
                        break;
                    // Any other first segment, such as /profile/3, returns without saving anything
                    // or leaving the activity.
                    default:
                        return;
                }
            } else {
                // Query form: for example, ?type=book&book=7 gives type "books" and book "7". A
                // missing "type" parameter goes to SplashActivity.
                String queryParameter = uri.getQueryParameter("type");
                if (queryParameter == null) {
                    activity.startActivity(new Intent(activity, SplashActivity.class));
                    activity.finish();
                    return;
                }
                // The query type is first mapped to an index, and the index then picks the id
                // parameter and the stored type, so both "course" and "folder-courses" end up
                // stored as type "courses".
                int typeIndex;
                switch (queryParameter) {
                    case "course":
                        typeIndex = 0;
                        break;
                    case "folder-courses":
                        typeIndex = 1;
                        break;
                    case "book":
                        typeIndex = 2;
                        break;
                    case "test":
                        typeIndex = 3;
                        break;
                    default:
                        typeIndex = -1;
                        break;
                }
                String queryCourse;
                switch (typeIndex) {
                    case 0:
                        queryCourse = uri.getQueryParameter("course");
                        type = "courses";
                        test = "";
                        break;
                    case 1:
                        // The id comes from a parameter named after the type, so
                        // ?type=folder-courses&folder-courses=9 gives course "9".
                        queryCourse = uri.getQueryParameter("folder-courses");
                        type = "courses";
                        test = "";
                        break;
                    case 2:
                        course = uri.getQueryParameter("book");
                        queryCourse = "";
                        type = "books";
                        test = "";
                        break;
                    case 3:
                        test = uri.getQueryParameter("test");
                        queryCourse = "";
                        type = "test-series";
                        break;
                    default:
                        // An unknown query type, such as ?type=video, returns here with nothing
                        // saved.
                        return;
                }
                // "course" held the book id until here.
                book = course;
                course = queryCourse;
            }
            // Only logs each path segment, and nothing below reads the result.
            Iterator<String> iterator = pathSegments.iterator();
            while (iterator.hasNext()) {
                Logger.debug("path: %s", (String) iterator.next());
            }
            // Every value goes into the "IS_DEEP_LINK" file in private mode (0). Each put uses its
            // own edit and apply, so the writes are asynchronous and are not one batch.
            activity.sharedPreferences = activity.getSharedPreferences("IS_DEEP_LINK", 0);
            activity.sharedPreferences.edit().putString("isdeeplink", "true").apply();
            activity.sharedPreferences.edit().putString("DEEP_LINK", uri.toString()).apply();
            activity.sharedPreferences.edit().putString("type", type).apply();
            // Exactly one id key is written, chosen by type: "course" for course types, "test" for
            // test-series and "book" for books. Keys left by an earlier link are not removed here.
            if (!"courses".equalsIgnoreCase(type) && !"folder-courses".equalsIgnoreCase(type)) {
                if ("test-series".equalsIgnoreCase(type)) {
                    activity.sharedPreferences.edit().putString("test", test).apply();
                } else if ("books".equalsIgnoreCase(type)) {
                    activity.sharedPreferences.edit().putString("book", book).apply();
                }
            } else {
                activity.sharedPreferences.edit().putString("course", course).apply();
            }
            // Waits 1000 ms before running DeferredActionRunnable with kind 0.
            new Handler().postDelayed(new DeferredActionRunnable(activity, 0), 1000L);
        } else {
            // Neither source gave a URI, so the user goes to SplashActivity and this activity is
            // finished, which takes it off the back stack.
            activity.startActivity(new Intent(activity, SplashActivity.class));
            activity.finish();
        }
    }
}
