/*
 * Several unrelated roles share one class, selected by kind: a binding for a card slider with its
 * indicator (0), a JS engine handoff callback (2), a session notifier (3), a pair of Snapshot
 * objects with a list of Snapshot entries (5), and a bundle built from a LinkBuilder (6). The
 * three Object fields hold different things per kind, and each method casts them according to
 * kind. A method called on an instance of the wrong kind therefore fails with ClassCastException
 * or does nothing.
 */
package app.ui.binding;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.tornevo.mahesh_guruji.R;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;

import java.util.ArrayList;
import java.util.List;

import ads.Callback;
import ads.EngineEvent;
import ads.EventHandler;
import ads.EventTarget;
import ads.Flags;
import ads.JsEngine;
import ads.JsEngineHolder;
import ads.ResourceHolder;
import ads.ResultCallback;
import ads.SessionListener;
import ads.SessionSource;
import ads.StatusRecorder;
import db.Snapshot;
import links.LinkBuilder;
import com.google.firebase.FirebaseApp;
import support.AdLog;

public final class SliderBinding implements EventHandler, Callback, ResourceHolder {
    // Selects which of the roles below this instance plays.
    public final int kind;
    /**
     * first and second can be reassigned after construction, but third cannot; for kind 5 its list
     * therefore grows by adding entries, as clone does.
     */
    public Object first;
    public Object second;
    public final Object third;

    public SliderBinding(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @NonNull
    public static SliderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so a failed lookup leaves the matching ID for the
            // exception message.
            id = R.id.card_slider;
            CardSliderViewPager cardSlider = (CardSliderViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.card_slider);
            if (cardSlider != null) {
                id = R.id.indicator;
                CardSliderIndicator indicator = (CardSliderIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.indicator);
                if (indicator != null) {
                    return new SliderBinding((RelativeLayout) rootView, cardSlider, indicator, 0);
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public final RelativeLayout getRoot() {
        return (RelativeLayout) this.first;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        switch (this.kind) {
            case 5: {
                // The copy's first is a clone of this instance's first, and its second is cloned
                // again from that copy by the constructor; this instance's second is not carried
                // over. Each list entry is cloned into the copy's new list.
                SliderBinding copy = new SliderBinding(((Snapshot) this.first).clone());
                for (Snapshot entry : (List<Snapshot>) this.third) {
                    ((List) copy.third).add(entry.clone());
                }
                return copy;
            }
            default:
                return super.clone();
        }
    }

    @Override
    public final void dispatch(Object obj) {
        int i = this.kind;
        if (i == 2) {
            EngineEvent event = (EngineEvent) obj;
            // The swap, the state reset and the callback delivery all run under the holder's lock.
            // The previous engine is released only when a different one is being installed, so
            // dispatching again with the already installed engine keeps it.
            synchronized (((JsEngineHolder) this.third).lock) {
                ((JsEngineHolder) this.third).state = 0;
                JsEngine engine = ((JsEngineHolder) this.third).engine;
                if (engine != null && ((JsEngine) this.first) != engine) {
                    AdLog.log("New JS engine is loaded, marking previous one as destroyable.");
                    ((JsEngineHolder) this.third).engine.release();
                }
                ((JsEngineHolder) this.third).engine = (JsEngine) this.first;
                // Status is delivered only when the flag is on and a callback is registered;
                // setReady runs before build, so the built result reports readiness.
                if (((Boolean) Flags.JS_ENGINE_CALLBACK.get()).booleanValue()) {
                    ResultCallback resultCallback = ((JsEngineHolder) this.third).callback;
                    if (resultCallback != null) {
                        ((StatusRecorder) this.second).setReady(true);
                        resultCallback.onResult(((StatusRecorder) this.second).build());
                    }
                }
            }
            return;
        }
        // Kinds other than 2 and 3 only cast the argument and return.
        if (i != 3) {
            EventTarget target = (EventTarget) obj;
            return;
        }
        SessionListener listener = (SessionListener) obj;
        Object source = this.first;
        listener.onSession((SessionSource) source, (String) this.second, (String) this.third);
    }

    public SliderBinding(JsEngineHolder holder, JsEngine engine, StatusRecorder recorder) {
        this.kind = 2;
        this.third = holder;
        this.first = engine;
        this.second = recorder;
    }

    public SliderBinding() {
        this.kind = 5;
        // Builds two distinct Snapshot objects from the same arguments, so first and second never
        // share an instance; the list starts empty.
        this.first = new Snapshot("", 0L, null);
        this.second = new Snapshot("", 0L, null);
        this.third = new ArrayList<>();
    }

    public SliderBinding(Snapshot snapshot) {
        this.kind = 5;
        this.first = snapshot;
        this.second = snapshot.clone();
        this.third = new ArrayList<>();
    }

    public SliderBinding(LinkBuilder builder) {
        this.kind = 6;
        this.first = builder;
        // second is the outer bundle carrying the app's API key, and third is the nested bundle
        // stored in it under "parameters". builder.app must be non-null, since getName and
        // getOptions are called on it.
        BaseBundle bundle = new Bundle();
        this.second = bundle;
        FirebaseApp app = builder.app;
        app.getName();
        bundle.putString("apiKey", app.getOptions().getApiKey());
        this.third = new Bundle();
        ((Bundle) this.second).putBundle("parameters", (Bundle) this.third);
    }
}
