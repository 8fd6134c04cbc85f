/*
 * Holds four untyped slots, uri, protocol, key and headers, whose meaning is set by the
 * constructor and recorded in kind. In kind 5 it builds a WebSocket client handshake: the
 * constructor makes a random key, and buildHandshakeRequest writes the HTTP upgrade request.
 * checkStatusLine and validateUpgradeHeaders then check the server's reply. Other kinds hold
 * views, run script in a WebView, lazily create two service clients, or collect the inputs to
 * buildAeadParameters. Methods that read the slots cast them, so each works only for a kind that
 * stored matching types.
 */
package app.ui.binding;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.firebase.database.tubesock.WebSocketException;

import java.net.URI;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import ck.UpdateOptions;
import client.AppConfigHolder;
import th.ActivityCallbacks;
import ua.AdCallbacks;
import ua.AeadParameters;
import ua.ConfigDefaults;
import ua.ConfigKeys;
import ua.HashType;
import ua.ResultCallback;
import ua.ServiceClient;
import ua.TagVariant;

public final class WebSocketHandshake {

    public final int kind;

    public Object uri;
    public Object protocol;
    public Object key;
    public Object headers;

    /**
     * The caller picks kind here. getLayout returns uri, the ViewGroup, for kind 1 and the view
     * otherwise, so the chosen slot must hold a LinearLayout.
     */
    public WebSocketHandshake(ViewGroup viewGroup, View view, TextView textView, TextView textView2, int kind) {
        this.kind = kind;
        uri = viewGroup;
        protocol = view;
        key = textView;
        headers = textView2;
    }

    public WebSocketHandshake(LinearLayout linearLayout, ImageView imageView, CardView cardView, TextView textView) {
        this.kind = 2;
        protocol = linearLayout;
        headers = imageView;
        uri = cardView;
        key = textView;
    }

    public WebSocketHandshake(Activity activity, WebView webView, ActivityCallbacks activityCallbacks, Map map) {
        // The constructor runs script in the WebView at once, built by joining the map's
        // functionStart and functionEnd entries; a missing entry is joined as the text null.
        this.kind = 6;
        uri = activity;
        key = activityCallbacks;
        headers = map;
        protocol = webView;
        ((WebView) protocol).loadUrl("javascript:" + ((String) ((Map) headers).get("functionStart")) + ((String) ((Map) headers).get("functionEnd")));
    }

    public WebSocketHandshake() {
        // Kind 3 gives uri and protocol fresh objects that serve as locks for getOrCreateBridge
        // and getOrCreateFallback. key and headers start null, so each client is built on its
        // first call.
        this.kind = 3;
        this.uri = new Object();
        this.protocol = new Object();
    }

    public WebSocketHandshake(URI uri, Map headers) {
        this.kind = 5;
        this.key = null;
        this.uri = uri;
        this.protocol = null;
        this.headers = headers;
        // The 16 random bytes form the handshake nonce. Flag 2 is NO_WRAP, so the 24-character
        // Base64 key contains no line break.
        byte[] nonce = new byte[16];
        for (int i = 0; i < 16; i++) {
            nonce[i] = (byte) (int) (Math.random() * 255);
        }
        this.key = Base64.encodeToString(nonce, 2);
    }

    public WebSocketHandshake(UpdateOptions updateOptions) {
        this.kind = 4;
        this.uri = null;
        this.protocol = null;
        this.key = null;
        this.headers = TagVariant.DEFAULT;
    }

    public final byte[] buildHandshakeRequest() {
        // For a URI with path /chat, query x=1 and port 8080, the request path is /chat?x=1 and
        // Host gets :8080 appended. getPort returns -1 when no port is given, and the port is then
        // left out.
        String path = ((URI) uri).getPath();
        String query = ((URI) uri).getQuery();
        path = path + (query == null ? "" : "?" + query);
        String host = ((URI) uri).getHost();
        if (((URI) uri).getPort() != -1) {
            host += ":" + ((URI) uri).getPort();
        }
        // Insertion order is kept, so the required upgrade fields are written first in this order
        // and caller headers follow them.
        LinkedHashMap<String, String> fields = new LinkedHashMap<>();
        fields.put("Host", host);
        fields.put("Upgrade", "websocket");
        fields.put("Connection", "Upgrade");
        fields.put("Sec-WebSocket-Version", "13");
        fields.put("Sec-WebSocket-Key", (String) key);
        if (protocol != null) {
            fields.put("Sec-WebSocket-Protocol", (String) protocol);
        }
        if (headers != null) {
            for (String name : (Set<String>) ((Map) headers).keySet()) {
                // Caller headers never replace a required field of the same exact name;
                // containsKey is case-sensitive, so a name differing only in case is added as
                // another line.
                if (!fields.containsKey(name)) {
                    fields.put(name, (String) ((Map) headers).get(name));
                }
            }
        }
        // Each header line ends in CRLF, and a final empty CRLF line closes the header block.
        String handshake = "GET " + path + " HTTP/1.1\r\n";
        String lines = new String();
        for (String name : fields.keySet()) {
            lines += name + ": " + ((String) fields.get(name)) + "\r\n";
        }
        handshake += lines;
        handshake += "\r\n";
        byte[] bytes = handshake.getBytes(Charset.defaultCharset());
        byte[] lead = new byte[bytes.length];
        System.arraycopy(bytes, 0, lead, 0, bytes.length);
        return lead;
    }

    public final LinearLayout getLayout() {
        return switch (kind) {
            case 1 -> (LinearLayout) uri;
            default -> (LinearLayout) protocol;
        };
    }

    public final void validateUpgradeHeaders(HashMap headers) {
        // Names are looked up in lower case and the values must match exactly, so the map must
        // hold lower-cased names and values. Upgrade is checked first, so a reply missing both
        // fields reports Upgrade.
        if (!"websocket".equals(headers.get("upgrade"))) {
            throw new WebSocketException("connection failed: missing header field in server handshake: Upgrade");
        } else if (!"upgrade".equals(headers.get("connection"))) {
            throw new WebSocketException("connection failed: missing header field in server handshake: Connection");
        }
    }

    public final void checkStatusLine(String statusLine) {
        // In a line like "HTTP/1.1 101 Switching Protocols", characters 9 to 11 are the code. Only
        // 101 passes. A line shorter than 12 characters throws StringIndexOutOfBoundsException,
        // and non-digits throw NumberFormatException.
        String status = statusLine.substring(9, 12);
        int code = Integer.parseInt(status);
        if (code == 407) {
            throw new WebSocketException("connection failed: proxy authentication not supported");
        } else if (code == 404) {
            throw new WebSocketException("connection failed: 404 not found");
        } else if (code != 101) {
            throw new WebSocketException("connection failed: unknown status code " + code);
        }
    }

    public final ServiceClient getOrCreateBridge(Context context, AdCallbacks callback, ResultCallback resultCallback) {
        // The null check and the creation happen under the lock, so only the first caller builds
        // the client. Later callers get the same one, and their arguments are ignored.
        synchronized (uri) {
            if (((ServiceClient) key) == null) {
                Object companion = ServiceClient.Companion;
                Context safeContext = context.getApplicationContext();
                if (safeContext == null) {
                    safeContext = context;
                }
                // This client takes its class-name argument from app config, while
                // getOrCreateFallback uses the default value of the same setting.
                String className = (String) AppConfigHolder.instance.flags.read(ConfigKeys.serviceClientSetting);
                key = new ServiceClient(safeContext, callback, className, resultCallback);
            }
            return (ServiceClient) key;
        }
    }

    public final ServiceClient getOrCreateFallback(Context context, AdCallbacks callback, ResultCallback resultCallback) {
        synchronized (protocol) {
            if (((ServiceClient) headers) == null) {
                Context safeContext = context.getApplicationContext();
                if (safeContext == null) {
                    safeContext = context;
                }
                headers = new ServiceClient(safeContext, callback, (String) ConfigDefaults.serviceClientSetting.value(), resultCallback);
            }
            return (ServiceClient) headers;
        }
    }

    public final AeadParameters buildAeadParameters() throws GeneralSecurityException {
        // The kind 4 constructor sets only the variant, to DEFAULT, so key size, tag size and hash
        // type must be assigned before this runs. Each unset slot gives its own error, in this
        // order.
        Integer mKeySizeInBytes = (Integer) uri;
        if (mKeySizeInBytes == null) {
            throw new GeneralSecurityException("key size is not set");
        }
        Integer mTagSizeInBytes = (Integer) protocol;
        if (mTagSizeInBytes == null) {
            throw new GeneralSecurityException("tag size is not set");
        }
        HashType mHashType = (HashType) key;
        if (mHashType == null) {
            throw new GeneralSecurityException("hash type is not set");
        }
        TagVariant tagVariant = (TagVariant) headers;
        if (tagVariant == null) {
            throw new GeneralSecurityException("variant is not set");
        }
        // The key must be at least 16 bytes, and the tag from 10 bytes up to the hash output
        // length. For example, SHA256 accepts a 32-byte tag but rejects 33. Any hash type other
        // than the five listed is refused.
        if (mKeySizeInBytes < 16) {
            throw new InvalidAlgorithmParameterException(
                    String.format("Invalid key size in bytes %d; must be at least 16 bytes", mKeySizeInBytes));
        }
        if (mTagSizeInBytes < 10) {
            throw new GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; must be at least 10 bytes", mTagSizeInBytes));
        }
        if (mHashType == HashType.SHA1) {
            if (mTagSizeInBytes > 20) {
                throw new GeneralSecurityException(
                        String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", mTagSizeInBytes));
            }
        } else if (mHashType == HashType.SHA224) {
            if (mTagSizeInBytes > 28) {
                throw new GeneralSecurityException(
                        String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", mTagSizeInBytes));
            }
        } else if (mHashType == HashType.SHA256) {
            if (mTagSizeInBytes > 32) {
                throw new GeneralSecurityException(
                        String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", mTagSizeInBytes));
            }
        } else if (mHashType == HashType.SHA384) {
            if (mTagSizeInBytes > 48) {
                throw new GeneralSecurityException(
                        String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", mTagSizeInBytes));
            }
        } else if (mHashType == HashType.SHA512) {
            if (mTagSizeInBytes > 64) {
                throw new GeneralSecurityException(
                        String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", mTagSizeInBytes));
            }
        } else {
            throw new GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512");
        }
        return new AeadParameters(mKeySizeInBytes, mTagSizeInBytes, tagVariant, mHashType);
    }
}
