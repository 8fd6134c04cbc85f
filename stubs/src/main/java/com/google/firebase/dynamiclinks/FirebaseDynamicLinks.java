// Stand-in for Firebase Dynamic Links' entry point (firebase-dynamic-links is not served): short
// links are made on this machine: a short code, from the long link, under the given domain.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class FirebaseDynamicLinks {
    private static FirebaseDynamicLinks instance;

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) instance = new FirebaseDynamicLinks();
        return instance;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder(this);
    }

    Uri shorten(String domainUriPrefix, Uri longLink) {
        String code = Integer.toString(longLink.toString().hashCode() & 0x7fffffff, 36);
        return Uri.parse(domainUriPrefix).buildUpon().appendPath(code).build();
    }
}
