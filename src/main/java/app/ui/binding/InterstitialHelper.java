/*
 * Packs several unrelated helpers into two untyped fields whose meaning depends on which
 * constructor ran. As a ScopeFactory, it creates a child of an environment with one named value
 * defined. getMap lazily builds and caches a read-only copy of a map. show sets an interstitial
 * adapter's show mode and displays it through one of two delegate calls, chosen by comparing a
 * config version with a threshold from AppConfigHolder flags. Every method casts the fields, so
 * each must be used with the constructor that stored matching types.
 */
package app.ui.binding;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdex;
import com.google.android.gms.internal.ads.zzfaf;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import client.AppConfigHolder;
import adsdk.AdLog;
import adsdk.AdShowHandler;
import adsdk.AdapterHolder;
import adsdk.ConfigKeys;
import adsdk.EventTarget;
import adsdk.InterstitialRequest;
import adsdk.MediationAdapterWrapper;
import adsdk.ResourceHolder;
import adsdk.ShowCallback;
import androidx.collection.ArrayMap;
import db.ScopeFactory;
import db.Value;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class InterstitialHelper implements AdShowHandler, ResourceHolder, ScopeFactory {
    public Object primary;
    public Object secondary;

    public InterstitialHelper(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final ScopeEnvironment create(Value value) {
        // primary holds the parent environment and secondary the name; the value is defined on the
        // new child, not on primary.
        ScopeEnvironment environment = ((ScopeEnvironment) this.primary).createChild();
        environment.define((String) this.secondary, value);
        return environment;
    }

    /**
     * Synchronized so that concurrent first calls build the copy only once. A null secondary means
     * the copy has not been built yet, and later changes to the source map do not show up after
     * the first call.
     */
    public final synchronized Map getMap() {
        if (((Map) this.secondary) == null)
            this.secondary = Collections.unmodifiableMap(new HashMap((Map) this.primary));
        return (Map) this.secondary;
    }

    @Override // adsdk.AdShowHandler
    public final void show(boolean showFlag, Context context, ShowCallback callback) throws zzdex {
        InterstitialRequest request = (InterstitialRequest) this.primary;
        AdapterHolder adapterHolder = (AdapterHolder) this.secondary;
        // A null request fails here with NullPointerException, outside the try and so without
        // being wrapped.
        Objects.requireNonNull(request);
        try {
            ((MediationAdapterWrapper) adapterHolder.adapter).setShowMode(showFlag);
            // Below the threshold the delegate is shown without a context; otherwise the context
            // is wrapped with ObjectWrapper and passed in. For example, version 3 against
            // threshold 5 takes the plain show() path.
            if (request.config.version < ((Integer) AppConfigHolder.instance.flags.get(ConfigKeys.showThreshold)).intValue()) {
                MediationAdapterWrapper wrapper = (MediationAdapterWrapper) adapterHolder.adapter;
                Objects.requireNonNull(wrapper);
                try {
                    wrapper.delegate.show();
                } catch (Throwable th) {
                    // Wrapping any Throwable in zzfaf sends failures from both branches to the
                    // single catch below.
                    throw new zzfaf(th);
                }
            } else {
                MediationAdapterWrapper wrapper = (MediationAdapterWrapper) adapterHolder.adapter;
                Objects.requireNonNull(wrapper);
                try {
                    wrapper.delegate.showWithContext(ObjectWrapper.wrap(context));
                } catch (Throwable th) {
                    throw new zzfaf(th);
                }
            }
        } catch (zzfaf exception) {
            AdLog.log("Cannot show interstitial.");
            // Logs the failure and rethrows it as zzdex carrying the delegate's original cause,
            // not the zzfaf wrapper.
            throw new zzdex(exception.getCause());
        }
    }

    /**
     * Stores a string and a string array in the two fields.
     */
    public InterstitialHelper(String str, String[] strArr) {
        this.primary = str;
        this.secondary = strArr;
    }

    /**
     * kind 2 stores a HashMap in primary and leaves secondary null. kind 4 stores a 512-byte
     * initial buffer in primary and a DataOutputStream writing into it in secondary. kind 5 leaves
     * both fields null. Any other value stores an AtomicReference and an ArrayMap.
     */
    public InterstitialHelper(int kind) {
        if (kind != 2) {
            if (kind != 4) {
                if (kind != 5) {
                    this.primary = new AtomicReference();
                    this.secondary = new ArrayMap<>();
                    return;
                }
                return;
            }
            this.primary = new ByteArrayOutputStream(512);
            this.secondary = new DataOutputStream((ByteArrayOutputStream) this.primary);
            return;
        }
        this.primary = new HashMap();
    }

    @Override
    public final void onResult(Object target) {
        // target must be an EventTarget; any other type throws ClassCastException.
        EventTarget eventTarget = (EventTarget) target;
    }
}
