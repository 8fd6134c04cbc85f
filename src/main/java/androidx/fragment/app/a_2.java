package androidx.fragment.app;

import utils.LoginManager;

/**
 * The app's helper that the build moved here: the signed-in user's id as the number that the
 * purchase and checksum calls send. The id must be numeric, or parseInt throws.
 */
public final class a_2 {

    private a_2() {
    }

    public static int a(LoginManager loginManager) {
        return Integer.parseInt(loginManager.getUserId());
    }
}
