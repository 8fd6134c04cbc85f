package video;

import org.junit.After;
import org.junit.Before;

import backend.BackendServer;

/** The video tests run against the backend stand-in, started for each test, with the app pointed at it. */
abstract class BackendTest {
    protected String base;

    @Before
    public void startBackend() throws Exception {
        base = BackendServer.start(0);
        System.setProperty("app.api.baseUrl", base);
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }
}
