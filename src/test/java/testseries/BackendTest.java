package testseries;

import org.junit.After;
import org.junit.Before;

import backend.BackendServer;

/** The tests of this package run against the backend stand-in, signed in as its demo user. */
public abstract class BackendTest {

    @Before
    public void startSignedIn() throws Exception {
        Screens.startSignedIn();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }
}
