/*
 * Base for cloneable API options: clone delegates to the abstract copy, so each subclass defines
 * copying in one place.
 */
package auth.api.internal;

import com.google.android.gms.common.api.Api;

public abstract class AuthApiOptions implements Api.ApiOptions, Cloneable {
    public boolean initialized;

    public abstract AuthApiOptions copy();

    @Override
    public Object clone() {
        return this.copy();
    }
}
