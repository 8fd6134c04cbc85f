// Plain stand-in for a part of the reporting SDK (Google's data transport) that the build merged into
// the app (package cct); reporting is not rebuilt: only the members that the app's classes call.
package cct;

import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

public class CctTransportBackend {
    public DataEncoder dataEncoder;
    public int readTimeout;

    /** One upload: where it goes, the optional API key and the body that dataEncoder writes. */
    public static final class HttpRequest {
        public final URL url;
        public final Object requestBody;
        public final String apiKey;

        public HttpRequest(URL url, Object requestBody, String apiKey) {
            this.url = url;
            this.requestBody = requestBody;
            this.apiKey = apiKey;
        }
    }

    /** The server's answer: its status, a redirect target or null, and how long to wait before the next request. */
    public static final class HttpResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
