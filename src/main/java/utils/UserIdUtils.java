package utils;

/**
 * The app's helper: the signed-in user's id as the number that the
 * purchase and checksum calls send. The id must be numeric, or parseInt throws.
 */
public final class UserIdUtils {

    private UserIdUtils() {
    }

    public static int parseUserId(LoginManager loginManager) {
        return Integer.parseInt(loginManager.getUserId());
    }
}
