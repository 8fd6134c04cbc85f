/*
 * Publishes ad web view events, handles async load results and encodes event messages, all in one
 * class whose behavior depends on kind and on what target and payload hold. The dispatch methods
 * build JSON from their arguments and publish it as named events on the web view held in target.
 * attach and onFailure react to a finished future: kind 3 records a tracking event from the load
 * context, and any other kind installs the ready web view in the controller and loads it. The
 * no-argument constructor instead makes target a byte buffer and payload a stream over it for
 * toBytes.
 */
package app.ui.binding;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdConfiguration;
import ads.AdEventFactory;
import ads.AdEventForwarder;
import ads.AdEventTracker;
import ads.AdLoadContext;
import ads.AdLog;
import ads.AdRequestInfo;
import ads.AdWebViewBase;
import ads.AdWebViewController;
import ads.EventPublisher;
import ads.EventTarget;
import ads.ForwardedEvent;
import ads.ResourceHolder;
import ads.ResponseListener;
import ads.ResultCallback;
import ads.WebViewState;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

public class WebEventBridge implements ResultCallback, ResponseListener, ResourceHolder {
    /**
     * 1 is the byte encoder, 3 a load context with a string and 4 a web view controller; the
     * three-argument constructor accepts any value.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public WebEventBridge( Object target,  Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Only this dispatch method checks target for null; payload must be a String here, sent as the
     * action next to the message.
     */
    public final void dispatchError(String message) {
        try {
            JSONObject subject = new JSONObject().put("message", message).put("action", (String) this.payload);
            EventPublisher publisher = (AdWebViewBase) this.target;

            if (publisher != null) {
                publisher.publishEvent("onError", subject);
            }

        } catch (JSONException e) {
            AdLog.e("Error occurred while dispatching error event.", e);
        }

    }

    public final void dispatchScreenInfo(int width, int height, int maxSizeWidth, int maxSizeHeight, float density, int rotation) {
        try {
            // density is widened to double for JSONObject.put; a JSONException is only logged, so
            // no event is sent in that case.
            JSONObject info = (new JSONObject()).put("width", width).put("height", height).put("maxSizeWidth", maxSizeWidth).put("maxSizeHeight", maxSizeHeight).put("density", (double) density).put("rotation", rotation);
            AdWebViewBase webView = (AdWebViewBase) this.target;

            webView.publishEvent("onScreenInfoChanged", info);

        } catch (JSONException e) {
            AdLog.e("Error occurred while obtaining screen information.", e);
        }

    }

    public final void dispatchSize(int x, int y, int width, int height) {
        try {
            JSONObject size = (new JSONObject()).put("x", x).put("y", y).put("width", width).put("height", height);
            AdWebViewBase webView = (AdWebViewBase) this.target;

            webView.publishEvent("onSizeChanged", size);

        } catch (JSONException e) {
            AdLog.e("Error occurred while dispatching size change.", e);
        }

    }

    public final void dispatchState(String state) {
        try {
            JSONObject data = (new JSONObject()).put("state", state);
            AdWebViewBase webView = (AdWebViewBase) this.target;

            webView.publishEvent("onStateChanged", data);

        } catch (JSONException e) {
            AdLog.e("Error occurred while dispatching state change.", e);
        }

    }

    @Override
    public final void attach(Object result) {
        // For kind 3 the result is the asset path, target is the string passed to the factory, and
        // the configuration's extraParams go along.
        switch (this.kind) {
            case 3:
                String assetPath = (String) result;
                AdEventTracker tracker = ((AdLoadContext) payload).tracker;
                AdEventFactory loader = ((AdLoadContext) payload).eventFactory;
                AdRequestInfo adManager = ((AdLoadContext) payload).requestInfo;
                AdConfiguration ad = ((AdLoadContext) payload).configuration;
                tracker.track(loader.create(adManager, ad, false, (String) target, assetPath, ad.extraParams));
                break;
            default:
                // Any kind other than 3 treats the result as the web view: it is stored under the
                // state's lock, target is then loaded, and readySignal is set last, after the view
                // is stored and loading has started.
                AdWebViewBase engine = (AdWebViewBase) result;
                WebViewState factoryLock = ((AdWebViewController) payload).state;
                WebViewState locked = factoryLock;
                synchronized (locked) {
                    ((WebViewState) locked).webView = engine;
                }

                ((AdWebViewController) payload).load((String) target, true);
                ((AdWebViewController) payload).readySignal.set(Boolean.TRUE);

        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Only kind 3 reacts, tracking the same event as attach but with a null asset path; other
        // kinds ignore the failure.
        switch (this.kind) {
            case 3:
                AdEventTracker tracker = ((AdLoadContext) payload).tracker;
                AdEventFactory loader = ((AdLoadContext) payload).eventFactory;
                AdRequestInfo adManager = ((AdLoadContext) payload).requestInfo;
                AdConfiguration ad = ((AdLoadContext) payload).configuration;
                tracker.track(loader
                        .create(adManager, ad, false, (String) target, null, ad.extraParams));
        }

    }

    @Override
    public final void onResponse(Object responseObject) {
        final EventTarget parser = (EventTarget) responseObject;
    }

    @Override
    public final void forward() {
        // Needs target to be an AdEventForwarder and payload the event it delivers to its
        // listener.
        final AdEventForwarder forwarder = (AdEventForwarder) target;
        final ForwardedEvent event;
        event = (ForwardedEvent) payload;
        forwarder.listener.deliver(event);
    }

    /**
     * Both streams share one buffer with 512 bytes of initial capacity, which toBytes reuses on
     * every call.
     */
    public WebEventBridge() {
        kind = 1;
        target = new ByteArrayOutputStream(512);
        payload = new DataOutputStream((OutputStream) target);
    }

    // Writes the two strings zero-terminated, then both longs and the raw data.
    public final byte[] toBytes(EventMessage event) {
        ((ByteArrayOutputStream) target).reset();
        // The buffer was reset above, so the array holds only this event: scheme "ab" with a null
        // value writes a, b, 0, 0, two 8-byte big-endian longs and then the data, 20 bytes plus
        // the data length.
        try {
            DataOutputStream dataOutputStream = (DataOutputStream) payload;
            // writeBytes keeps only the low byte of each char, so characters above 255 lose their
            // high byte.
            dataOutputStream.writeBytes(event.schemeIdUri);
            dataOutputStream.writeByte(0);
            String value = event.value;
            if (value == null) {
                value = "";
            }
            dataOutputStream.writeBytes(value);
            dataOutputStream.writeByte(0);
            dataOutputStream.writeLong(event.durationMs);
            dataOutputStream.writeLong(event.id);
            dataOutputStream.write(event.messageData);
            dataOutputStream.flush();
            return ((ByteArrayOutputStream) target).toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds kind 4: payload is the controller that attach fills, and target is the fixed string
     * it loads.
     */
    public WebEventBridge(AdWebViewController payload) {
        kind = 4;
        this.payload = payload;
        target = "Google";
    }

    /**
     * Builds kind 3: target is the string handed to the event factory in attach and onFailure.
     */
    public WebEventBridge(AdLoadContext context, String string) {
        kind = 3;
        payload = context;
        target = string;
    }
}
