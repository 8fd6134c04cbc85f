package video;

import org.junit.Before;

import backend.BackendServer;
import start.AppTest;

/** DownloadTest's start: the shared one (AppTest), with the backend's base URL at hand. */
abstract class BackendTest extends AppTest {
    protected String base;

    @Before
    public void keepBaseUrl() {
        base = BackendServer.baseUrl();
    }
}
