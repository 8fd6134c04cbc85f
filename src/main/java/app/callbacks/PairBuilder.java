/*
 * Holds two objects and a kind, and serves several single-method callbacks that cast those two
 * fields to fixed types. The size-taking constructor instead makes first and second into lists,
 * which addFirst and addSecond fill and build hands to l42. Which constructor made an instance
 * decides which methods can be called on it without a ClassCastException.
 */
package app.callbacks;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ua.a11;
import ua.a40;
import ua.fz;
import ua.io1;
import ua.kn1;
import ua.l42;
import ua.lq0;
import ua.lt;
import ua.m40;
import ua.m72;
import ua.n42;
import ua.n72;
import ua.po;
import ua.qn1;
import ua.sp0;
import ua.v30;
import ua.x00;

public final class PairBuilder implements t9.c_2, qn1, kn1, a11 {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * Stores the arguments swapped: obj becomes second and obj2 becomes first.
     */
    public PairBuilder(Object obj, Object obj2, int i) {
        kind = i;
        first = obj2;
        second = obj;
    }

    @Override
    public final void b(i9.a_2 result) {
        // A RemoteException from the call is passed to x00.e with an empty message and is not
        // rethrown.
        try {
            ((lt) first).l(result.a());
        } catch (RemoteException e) {
            x00.e("", e);
        }
    }

    @Override
    public final void g(Object obj) {
        switch (kind) {
            // Kind 8 casts second to po, and any other kind casts it to lq0; first is read as a
            // String in both.
            case 8:
                ((m40) obj).X((String) first, (po) second);
                return;
            default:
                sp0 tracker = (sp0) obj;
                // J on the argument is set to true before the key is passed to request.C.
                tracker.J = true;
                lq0 request = (lq0) second;
                String key = (String) first;
                request.C.d(key);
                return;
        }
    }

    /**
     * Unlike the two-argument form, this keeps argument order, and the marker argument is not
     * stored.
     */
    public PairBuilder(Object obj, Object obj2, int i, app.callbacks.OverloadMarker marker) {
        kind = i;
        first = obj;
        second = obj2;
    }

    /**
     * The first argument is not stored; the next two become first and second.
     */
    public PairBuilder(Object o,
                Object first,
                Object second,
                int kind
               ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public PairBuilder(m72 owner, String str) {
        kind = 11;
        first = owner;
        second = str;
    }

    /**
     * Each size is an initial capacity. A zero gives Collections.emptyList(), which rejects add,
     * so addFirst or addSecond on that side throws UnsupportedOperationException. A negative size
     * throws IllegalArgumentException from ArrayList.
     */
    public PairBuilder(int firstSize, int secondSize) {
        kind = 10;
        List arrayList;
        if (firstSize == 0) {
            arrayList = Collections.emptyList();
        } else {
            arrayList = new ArrayList(firstSize);
        }
        first = arrayList;
        if (secondSize == 0) {
            arrayList = Collections.emptyList();
        } else {
            arrayList = new ArrayList(secondSize);
        }
        second = arrayList;
    }

    /**
     * Returns this so calls chain; usable only on an instance from the size constructor, where
     * second is a List.
     */
    public final PairBuilder addSecond(n42 variant) {
        ((List) second).add(variant);
        return this;
    }

    public final PairBuilder addFirst(n42 variant) {
        ((List) first).add(variant);
        return this;
    }

    /**
     * Hands the builder's own two lists to l42, first then second.
     */
    public final l42 build() {
        return new l42(((List) first), ((List) second));
    }

    @Override
    public final void d_5(Object obj) {
        n72 target = (n72) obj;
    }

    @Override
    public final io1 zza_3() {
        a40 component = (a40) first;
        qn1 source = (qn1) second;
        // source.zza_3() is called anew on every call. component is passed both as its fields C, P
        // and Q and as itself, plus an fz wrapping it with 1.
        return new v30(component.C, source.zza_3(), component.P, component.Q, component, new fz(component, 1));
    }

    @Override
    public final void u(Throwable th) {
    }

}
