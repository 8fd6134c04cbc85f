// Plain stand-in for a part of the ad SDK that the build merged into the app (package ads); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package ads;

public class AdWebViewBase extends EventPublisher {
    public AdConfig getAdConfig() { return null; }

    public static class AdConfig {
        public boolean eventLoggingEnabled;
        public boolean extendedLogging;
    }
    public Object getContext() { return null; }
    public Overlay getOverlay() { return null; }

    public interface Overlay {
        void setListener(Object listener);
    }
    public SessionInfo getSessionInfo() { return null; }

    public static class SessionInfo {
        public String sessionId;
    }
    public void publishEvent(String p0, org.json.JSONObject p1) { }
    public void sendMessage(String p0, java.util.Map p1) { }
}
