package app.listeners;

/**
 * The name TestSeriesAdapter uses for the shared click listener of ActionClickListener10: kind
 * picks the branch there (14 opens a test title's PDF behind the purchase check), and target and
 * payload must be the types that branch casts to.
 */
public final class AdapterClickListener extends ActionClickListener10 {

    public AdapterClickListener(Object target, Object payload, int kind) {
        super(target, payload, kind);
    }
}
