/*
 * Keeps four untyped slots and a variant, and plays several roles. As a RequestModifier it copies
 * a header value, a payload name, a payload type and a label from its slots into a request
 * builder. As an EngineCallback (variant 5) it registers a pending callback under a fresh UUID and
 * calls a named script function with that id and the encoded arguments. The other constructors
 * only park views or boolean arrays in the slots. Each role casts the slots to its own types, so
 * it works only on an instance built for that role.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.UUID;

import org.json.JSONObject;

import internal.CallTracker;
import internal.MessageBuilder;
import internal.WebScriptEngine;
import internal.ResultFuture;
import internal.EngineCallback;
import internal.PendingCallback;
import internal.ScriptFunction;
import internal.RequestModifier;
import internal.PayloadMessageBuilder;
import internal.CallbackRegistry;
import internal.PayloadMessage;
import internal.PayloadType;
import internal.RequestMessageBuilder;
import internal.RequestMessage;
import internal.ItemGroup;
import internal.HeaderValue;
import internal.ScriptEngine;
import internal.HeaderMessageBuilder;
import internal.LogUtil;
import internal.HeaderMessage;

public final class JsCallTask implements EngineCallback, RequestModifier {
    public final int variant;
    public final Object owner;
    public final Object payload;
    public final Object extra;
    public final Object target;

    public JsCallTask(Object owner, Object payload, Object extra, Object target, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
        this.target = target;
    }

    @Override
    public final void applyToRequest(RequestMessageBuilder request) {
        // These casts fix the slot layout this method needs: owner is the HeaderValue, payload the
        // name, extra the PayloadType and target the label string.
        HeaderValue headerValue = (HeaderValue) this.owner;
        String name = (String) this.payload;
        PayloadType type = (PayloadType) this.extra;
        String label = (String) this.target;

        // The header is edited through a builder and then written back into the request.
        // copyOnWrite is called before every write to a builder's instance, both on this header
        // builder and on the request itself.
        MessageBuilder builder = (HeaderMessageBuilder) request.getHeader().toBuilder();
        builder.copyOnWrite();
        HeaderMessage.setValue((HeaderMessage) builder.instance, headerValue);

        request.copyOnWrite();
        RequestMessage.setHeader((RequestMessage) request.instance, (HeaderMessage) builder.build());

        // The payload is read from the request after the new header was set, so both edits build
        // up on the same request instance before the label is applied last.
        builder = (PayloadMessageBuilder) ((RequestMessage) request.instance).getPayload().toBuilder();
        builder.copyOnWrite();
        PayloadMessage.setName((PayloadMessage) builder.instance, name);
        builder.copyOnWrite();
        PayloadMessage.setType((PayloadMessage) builder.instance, type);

        request.copyOnWrite();
        RequestMessage.setPayload((RequestMessage) request.instance, (PayloadMessage) builder.build());

        request.copyOnWrite();
        RequestMessage.setLabel((RequestMessage) request.instance, label);
    }

    /**
     * Both branches return owner; the four-view constructors store the container LinearLayout
     * there.
     */
    public final LinearLayout getContainer() {
        switch (variant) {
            case 0:
                return (LinearLayout) owner;
            default:
                return (LinearLayout) owner;
        }
    }

    /**
     * Variant 2 keeps the RelativeLayout in owner. Every other variant reads payload, which is
     * where the RelativeLayout constructor stores root.
     */
    public final RelativeLayout getRootLayout() {
        switch (variant) {
            case 2:
                return (RelativeLayout) owner;
            default:
                return (RelativeLayout) payload;
        }
    }

    @Override
    public final void invokeJavaScript(Object engineObject) {
        ScriptEngine engine = (WebScriptEngine) engineObject;
        ScriptFunction function = (ScriptFunction) this.target;
        CallTracker tracker = (CallTracker) this.owner;
        Object args = this.payload;
        ResultFuture result = (ResultFuture) this.extra;
        try {
            support.ClientUtils utils = runtime.AppGlobals.instance.clientUtils;
            // The same random id serves as the registry key and as the id field of the JSON sent,
            // e.g. {"id": "<uuid>", "args": <encoded args>}.
            String requestId = UUID.randomUUID().toString();
            // The callback is registered before callFunction runs, so its entry already exists
            // when the script is invoked.
            CallbackRegistry.callbacks.register(requestId, new PendingCallback(function, tracker, result));
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", requestId);
            jsonObject.put("args", function.argsEncoder.encode(args));
            engine.callFunction(function.functionName, jsonObject);
        } catch (Exception exc) {
            try {
                result.setException(exc);
                LogUtil.logError("Unable to invokeJavascript", exc);
            } finally {
                tracker.release();
            }
        }
    }

    public JsCallTask(ScriptFunction function, CallTracker tracker, Object args, ResultFuture result) {
        this.variant = 5;
        this.target = function;
        this.owner = tracker;
        this.payload = args;
        this.extra = result;
    }

    /**
     * Variant 7 sizes both new arrays from the group's count, and keeps validRowTypes as given.
     */
    public JsCallTask(ItemGroup logger, boolean[] validRowTypes) {
        this.variant = 7;
        this.owner = logger;
        this.payload = validRowTypes;
        int length = logger.count;
        this.extra = new boolean[length];
        this.target = new boolean[length];
    }

    public JsCallTask(CardView cardView, TextView titleView, LinearLayout container, RecyclerView recyclerView) {
        this.variant = 4;
        this.payload = cardView;
        this.extra = titleView;
        this.owner = container;
        this.target = recyclerView;
    }

    public JsCallTask(RelativeLayout root, LinearLayout container, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        this.variant = 3;
        this.payload = root;
        this.owner = container;
        this.extra = swipeRefresh;
        this.target = recyclerView;
    }
}
