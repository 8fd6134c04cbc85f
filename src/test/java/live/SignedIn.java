package live;

import org.junit.rules.ExternalResource;

import backend.BackendServer;

/** Starts the backend stand-in, points the app at it and signs the demo user in; stops the backend after the test. */
public final class SignedIn extends ExternalResource {
    /** The backend's base URL. */
    public String base;

    @Override
    protected void before() throws Throwable {
        base = BackendServer.start(0);
        System.setProperty("app.api.baseUrl", base);
        Screens.signIn();
    }

    @Override
    protected void after() {
        BackendServer.stop();
    }
}
