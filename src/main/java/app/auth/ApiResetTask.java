package app.auth;

import java.util.TimerTask;

/**
 * Runs when the earliest purchased course expires: the course lists are fetched again, so the
 * expired course no longer shows as bought.
 */
public final class ApiResetTask extends TimerTask {
    private final ApiVersionPrefs apiVersionPrefs;

    public ApiResetTask(ApiVersionPrefs apiVersionPrefs) {
        this.apiVersionPrefs = apiVersionPrefs;
    }

    @Override
    public void run() {
        apiVersionPrefs.resetVersion("NORMAL_COURSE_LIST_API_VERSION");
        apiVersionPrefs.resetVersion("NORMAL_COURSE_CATEGORY_API_VERSION");
    }
}
