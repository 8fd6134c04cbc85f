// Stand-in for the builder of Firebase Dynamic Links (package links), which no registry serves: the
// Firebase app that a link is built for. Links are not built.
package links;

import com.google.firebase.FirebaseApp;

public class LinkBuilder {
    public final FirebaseApp app;

    public LinkBuilder(FirebaseApp app) {
        this.app = app;
    }
}
