/*
 * Shares two slots, source and cached, across three uses picked by constructor. It can be a scope
 * factory that creates a child environment holding one read-only binding. With variant 3 it lazily
 * holds the black-pixel BitMatrix of a ZXing Binarizer. With variant 1 it holds a pair of maps
 * selected by getMap.
 */
package app.ui.binding;

import com.google.zxing.Binarizer;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

public class InstructorListTypeToken implements db.ScopeFactory {
    public final int variant;
    public final Object source;
    public Object cached;

    public InstructorListTypeToken(Object source, Object cached, int variant) {
        this.variant = variant;
        this.source = source;
        this.cached = cached;
    }

    @Override
    public final ScopeEnvironment create(db.Value param) {
        // Defines the name stored in cached as a binding for param in a new child of the source
        // environment, then records the same name as true in the child's readOnly map.
        ScopeEnvironment environment = ((ScopeEnvironment) this.source).createChild();
        String key = (String) this.cached;
        environment.define(key, param);
        ((Map) environment.readOnly).put(key, Boolean.TRUE);
        return environment;
    }

    /**
     * Computes the matrix on the first call and reuses it afterwards. If getBlackMatrix throws
     * NotFoundException, cached stays null, so the next call tries again.
     */
    public final BitMatrix getResult() throws NotFoundException {
        if ((BitMatrix) this.cached == null) {
            this.cached = ((Binarizer) this.source).getBlackMatrix();
        }
        return (BitMatrix) this.cached;
    }

    public InstructorListTypeToken() {
        this.variant = 1;
        this.source = new HashMap();
        this.cached = new HashMap();
    }

    public InstructorListTypeToken(Binarizer image) {
        this.variant = 3;
        this.source = image;
    }

    /**
     * true selects the cached map and false the source map. After the no-arg constructor these are
     * two distinct empty HashMaps.
     */
    public final Map getMap(boolean currentStream) {
        return currentStream ? (Map) this.cached : (Map) this.source;
    }

    @Override
    public final String toString() {
        switch (variant) {
            // Yields the matrix text, or an empty string when binarization throws
            // NotFoundException.
            case 3:
                String result = "";
                try {
                    if (false) {
                        throw (NotFoundException) null;
                    }
                    result = getResult().toString();
                } catch (NotFoundException unused) {
                    return result;
                }
                return result;
            default:
                return super.toString();
        }
    }
}
