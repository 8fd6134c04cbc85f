/*
 * Holds one API key as client options, with equality and hashing based on that key, and a copy
 * operation that builds a fresh instance from it.
 */
package auth.api.internal;

import java.util.Arrays;

import ua.u00;

public final class ApiKeyOptions extends AuthApiOptions {
    public final String apiKey;

    public ApiKeyOptions(String apiKey) {
        la.p_2.f(apiKey, "A valid API key must be provided");
        this.apiKey = apiKey;
    }

    /**
     * Overrides the base clone, which delegates to copy. Because copy here calls clone, both must
     * stay overridden together, or the two would call each other endlessly.
     */
    @Override
    public final Object clone() {
        u00 keyHolder = new u00(this.apiKey, 1);
        ApiKeyOptions options = new ApiKeyOptions(keyHolder.A);
        return options;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ApiKeyOptions)) {
            return false;
        } else {
            ApiKeyOptions otherOptions = (ApiKeyOptions) other;
            return la.n_2.a(this.apiKey, otherOptions.apiKey);
        }
    }

    /**
     * Hashing a one-element array gives 31 + apiKey.hashCode(), or exactly 31 when the key is
     * null.
     */
    @Override
    public final int hashCode() {
        Object[] values = new Object[]{this.apiKey};
        return Arrays.hashCode(values);
    }

    @Override
    public final AuthApiOptions copy() {
        return (ApiKeyOptions) this.clone();
    }
}
