/*
 * Serves as one small callback object for many roles, with two mutable slots, first and second,
 * plus a kind code fixed at construction. accept, dispatch and fail switch on kind to decide how
 * to cast the slots and what to call. then, buildStream and parseResponse always read the slots
 * with the same casts, whatever the kind. parseResponse turns a JSON stream into ResponseData and
 * wraps it with the JSONObject and ResponseContext held in the slots. Each constructor fixes the
 * kind and fills the slots, so a caller must pair a constructor with the method whose casts match
 * what it stored.
 */
package app.ui.binding;

import android.util.JsonReader;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.android.gms.internal.ads.zzezj;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import ads.AdResponse;
import ads.AdWebViewBase;
import ads.ByteArrayStreamSource;
import ads.CharPredicate;
import ads.CompositeStreamSource;
import ads.EmptyCharPredicate;
import ads.EventHandler;
import ads.LoadCoordinator;
import ads.LoadState;
import ads.OutcomeCallback;
import ads.RequestTracker;
import ads.ResponseContext;
import ads.ResponseData;
import ads.ResponseTransformer;
import ads.SplitIterable;
import ads.SplitStrategy;
import ads.StatusListener;
import ads.StatusUpdate;
import ads.StreamSource;
import ads.StreamSourceFactory;
import ads.StreamStats;
import ads.TrackedRequest;
import ads.ValueHandler;
import apiclient.ApiClient;
import apiclient.ApiClientImpl;
import apiclient.ApiRequest;
import apiclient.FallbackApiRequest;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import callbacks.ValueReceiver;
import kotlin.jvm.internal.Intrinsics;
import client.RemoteAdService;
import json.JsonValues;
import com.google.android.gms.common.util.IOUtils;
import support.MultiFunction;

public class ResponseHandler implements ValueReceiver, StreamSourceFactory, OutcomeCallback, ResponseTransformer,
        ValueHandler, EventHandler, Continuation {
    public final int kind;

    public Object first;

    public Object second;

    /**
     * Kind 4 with both slots left null; the slots are public and can be set afterward.
     */
    public ResponseHandler() {
        this.kind = 4;
    }

    /**
     * Clears both slots; kind is final and stays as constructed.
     */
    public final void reset() {
        this.first = null;
        this.second = null;
    }

    /**
     * Both branches return first cast to CardView.
     */
    public final CardView getCard() {
        switch (this.kind) {
            case 0:
                return (CardView) this.first;
            default:
                return (CardView) this.first;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Kind 11 sends the key in first and the value in second to a RemoteAdService. Kinds 14
        // and 15 only cast obj to StatusListener and call nothing. Every other kind hands the
        // StatusUpdate in second to the listener's onStatus.
        switch (this.kind) {
            case 11: {
                String key = (String) this.first;
                String value = (String) this.second;
                ((RemoteAdService) obj).updateValue(key, value);
                return;
            }
            case 14: {
                StatusListener listener = (StatusListener) obj;
                return;
            }
            case 15: {
                StatusListener listener = (StatusListener) obj;
                return;
            }
            default: {
                StatusUpdate update = (StatusUpdate) this.second;
                ((StatusListener) obj).onStatus(update);
                int code = update.code;
                return;
            }
        }
    }

    @Override
    public final void dispatch(Object obj) {
        switch (this.kind) {
            case 8:
                ((AdWebViewBase) obj).sendMessage((String) this.first, (Map) this.second);
                return;
            // The load state is marked finished before onLoaded runs with the name in first, so
            // the state already reads finished during that callback.
            case 9:
                ((LoadState) obj).finished = true;
                ((LoadCoordinator) this.second).callbacks.onLoaded((String) this.first);
                return;
            // Covers every kind except 8 and 9, including the default kind 4. Here second must be
            // a RequestTracker and first the TrackedRequest whose completion is reported.
            default:
                ((RequestTracker) this.second).owner.listener.onRequestComplete((TrackedRequest) this.first);
                return;
        }
    }

    @Override
    public final Object then(Task operation) {
        if (operation.getException() instanceof UnsupportedApiCallException) {
            ApiClient client = (ApiClientImpl) this.second;
            FallbackApiRequest request = (FallbackApiRequest) (ApiRequest) this.first;
            request.useFallback = true;
            operation = client.execute(request);
        }
        return operation;
    }

    @Override
    public final void fail(Throwable th) {
        // Kinds 8 and 9 drop the error; all others report it with the same tracker and request
        // pair that dispatch uses on success.
        switch (this.kind) {
            case 8:
            case 9:
                return;
            default:
                ((RequestTracker) this.second).owner.listener.onRequestError((TrackedRequest) this.first, th);
                return;
        }
    }

    @Override
    public final StreamSource buildStream() {
        StreamSourceFactory factory = (StreamSourceFactory) this.first;
        byte[] bytes = (byte[]) this.second;
        int openCount = StreamStats.openCount;
        StreamSource source = factory.buildStream();
        ByteArrayStreamSource prefix = new ByteArrayStreamSource(bytes);
        return new CompositeStreamSource(prefix, bytes.length, source);
    }

    public ResponseHandler(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The operands are stored swapped: the first argument goes to `second` and the second to `first`. The fourth
     * argument only selects this overload.
     */
    public ResponseHandler(Object second, Object first, int kind, app.callbacks.OverloadMarker marker) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 8 with the fixed message name in first. It pairs with dispatch's kind 8 branch, which
     * sends that name and the map to an AdWebViewBase.
     */
    public ResponseHandler(Map map) {
        this.kind = 8;
        this.first = "sendMessageToNativeJs";
        this.second = map;
    }

    /**
     * Kind 13: the strategy goes to second, and first starts as the empty predicate instance.
     */
    public ResponseHandler(SplitStrategy strategy) {
        this.kind = 13;
        this.second = strategy;
        this.first = EmptyCharPredicate.INSTANCE;
    }

    /**
     * Kind 3 for an androidx Fragment, which is stored in first; checkNotNullParameter throws if
     * fragment is null.
     */
    public ResponseHandler(Fragment fragment) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.first = fragment;
    }

    @Override
    public final Object parseResponse(Object obj) throws zzezj {
        JSONObject jSONObject = (JSONObject) this.first;
        ResponseContext context = (ResponseContext) this.second;
        InputStream stream = (InputStream) obj;
        Object defaultValue = AdResponse.DEFAULT;
        InputStreamReader reader = new InputStreamReader(stream);
        ResponseData response;
        try {
            JsonReader jsonReader = new JsonReader(reader);
            HashMap headers = new HashMap<>();
            long latency = -1L;
            String body = "";
            jsonReader.beginObject();
            int status = 0;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if ("response".equals(nextName)) {
                    status = jsonReader.nextInt();
                } else {
                    if ("body".equals(nextName)) {
                        body = jsonReader.nextString();
                    } else {
                        if ("latency".equals(nextName)) {
                            latency = jsonReader.nextLong();
                        } else {
                            if ("headers".equals(nextName)) {
                                // A repeated headers key replaces the earlier map rather than
                                // merging into it.
                                headers = new HashMap<>();
                                jsonReader.beginObject();
                                while (jsonReader.hasNext()) {
                                    headers.put(jsonReader.nextName(), JsonValues.readValue(jsonReader));
                                }
                                jsonReader.endObject();
                            } else {
                                jsonReader.skipValue();
                            }
                        }
                    }
                }
            }
            jsonReader.endObject();
            response = new ResponseData();
            response.statusCode = status;
            if (body != null) {
                response.body = body;
            }
            response.latency = latency;
            response.headers = headers;
        } catch (IOException | IllegalStateException | NumberFormatException | AssertionError e) {
            throw new zzezj("Unable to parse Response", e);
        } finally {
            // Closing the reader also closes the input stream it wraps.
            IOUtils.closeQuietly(reader);
        }
        return new AdResponse(response, jSONObject, context);
    }

    /**
     * Uses the same kind 3 as the androidx overload, but the framework Fragment is stored in
     * second and first stays null.
     */
    public ResponseHandler(android.app.Fragment fragment) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.second = fragment;
    }

    /**
     * Wraps the predicate in a MultiFunction built with 9 and passes it to the SplitStrategy
     * constructor, so the result has kind 13.
     */
    public static ResponseHandler create(CharPredicate predicate) {
        return new ResponseHandler(new MultiFunction(predicate, 9));
    }

    /**
     * Rejects a null sequence immediately and returns a SplitIterable that pairs this handler with
     * the sequence.
     */
    public final Iterable iterate(CharSequence charSequence) {
        Objects.requireNonNull(charSequence);
        return new SplitIterable(this, charSequence);
    }
}
