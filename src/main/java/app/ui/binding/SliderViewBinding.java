/*
 * A multi-purpose holder whose three untyped fields change meaning with kind. Kind 1, from bind,
 * holds a card slider with its indicator. Kind 2 keeps three parallel lists sorted by insert. Kind
 * 3 holds two custom-event adapters and a banner listener. Kind 5 sends a session transaction in
 * onResult. Kind 7 keeps a lock object and an insertion-ordered map used by clearEntries and
 * removeEntry. Each method casts the fields to the types its kind stores.
 */
package app.ui.binding;

import android.os.Parcel;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import adcallbacks.AdapterCallback;
import adlisteners.BannerListener;
import adsdk.EventSink;
import adsdk.EventTarget;
import adsdk.ParcelCodec;
import adsdk.RemoteBinder;
import adsdk.ResourceHolder;
import adsdk.SessionInfo;
import adsdk.SessionRef;
import adsdk.SessionServiceProxy;
import adsdk.SessionSource;

import com.tornevo.mahesh_guruji.R;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SliderViewBinding implements AdapterCallback, EventSink, ResourceHolder {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 3 stores the first adapter in third, the second adapter in first and the listener in
     * second.
     */
    public SliderViewBinding(CustomEventAdapter customEventAdapter, CustomEventAdapter customEventAdapter2, BannerListener bannerListener) {
        this.kind = 3;
        this.third = customEventAdapter;
        this.first = customEventAdapter2;
        this.second = bannerListener;
    }

    public static SliderViewBinding bind(View view) {
        // i is updated before each lookup so the exception names the first missing view.
        int i = R.id.indicator;
        CardSliderIndicator cardSliderIndicator = (CardSliderIndicator) ViewBindings.findChildViewById(view, i);
        if (cardSliderIndicator != null) {
            i = R.id.testimonial_slider;
            CardSliderViewPager cardSliderViewPager = (CardSliderViewPager) ViewBindings.findChildViewById(view, i);
            if (cardSliderViewPager != null) {
                // The view passed in must be a RelativeLayout. Kind 1 stores it in first, the
                // indicator in second and the pager in third.
                return new SliderViewBinding((RelativeLayout) view, cardSliderIndicator, cardSliderViewPager, 1);
            }
        }
        // Reached when either child view is missing; getResourceName gives the full name of the id
        // last searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final void clearEntries() {
        // first is the lock object created by the namespace constructor; every access to the map
        // in second holds it.
        synchronized (this.first) {
            ((Map) this.second).clear();
        }
    }

    public final void removeEntry(int key) {
        // The key is boxed to match the map's Integer keys; removing a key that is absent leaves
        // the map unchanged.
        synchronized (this.first) {
            ((Map) this.second).remove(Integer.valueOf(key));
        }
    }

    @Override
    public final void onResult(Object obj) {
        // Under kind 5, first is the session source and second and third are the two strings sent
        // with it.
        switch (this.kind) {
            case 5:
                SessionSource sessionSource = (SessionSource) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                RemoteBinder remoteBinder = (SessionServiceProxy) obj;
                // The session source must be a SessionRef, whose two parts make up the
                // SessionInfo.
                SessionRef sessionRef = (SessionRef) sessionSource;
                SessionInfo sessionInfo = new SessionInfo(sessionRef.first, sessionRef.second);
                Parcel data = remoteBinder.obtainData();
                ParcelCodec.writeTyped(data, sessionInfo);
                data.writeString(str);
                data.writeString(str2);
                // Writes the session info, then the two strings, in that order; the receiver must
                // read them in the same order.
                remoteBinder.sendTransaction(2, data);
                return;
            default:
                // Other kinds only cast the argument, so anything that is not an EventTarget
                // throws ClassCastException.
                EventTarget eventTarget = (EventTarget) obj;
                return;
        }
    }

    /** Inserts the entry at the position given by its sort keys and returns this instance. */
    public final SliderViewBinding insert(String name, double primaryKey, double secondaryKey) {
        int i = 0;
        // first holds the names, third the primary keys and second the secondary keys; the three
        // lists must stay the same length. The scan stops at the first entry whose key pair is
        // greater, so equal pairs go after existing ones. With primary keys [1, 2, 2], secondary
        // keys [0, 1, 3] and a new entry (2, 2), i stops at 2, giving [1, 2, 2, 2] and [0, 1, 2,
        // 3].
        while (i < ((List) this.first).size()) {
            double doubleValue = ((Double) ((List) this.third).get(i)).doubleValue();
            double doubleValue2 = ((Double) ((List) this.second).get(i)).doubleValue();
            if (primaryKey < doubleValue || (doubleValue == primaryKey && secondaryKey < doubleValue2)) {
                break;
            }
            i++;
        }
        ((List) this.first).add(i, name);
        ((List) this.third).add(i, Double.valueOf(primaryKey));
        ((List) this.second).add(i, Double.valueOf(secondaryKey));
        return this;
    }

    /**
     * Generic constructor, also used for kind 1 by bind and for kind 5.
     */
    public SliderViewBinding(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public SliderViewBinding(String namespace) {
        this.kind = 7;
        // A null namespace throws before any field is set.
        Intrinsics.checkNotNullParameter(namespace, "namespace");
        this.third = namespace;
        this.first = new Object();
        this.second = new LinkedHashMap();
    }

    /**
     * Kind 2 starts with three empty lists for insert.
     */
    public SliderViewBinding() {
        this.kind = 2;
        this.first = new ArrayList();
        this.second = new ArrayList();
        this.third = new ArrayList();
    }
}
