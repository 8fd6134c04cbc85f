package app.listeners;

/**
 * The name the adapters and screens use for the shared click listener of BuyNowClickListener:
 * kind picks the branch there, and target and payload must be the types that branch casts to.
 */
public final class ActionClickListener3 extends BuyNowClickListener {

    public ActionClickListener3(Object target, Object payload, int kind) {
        super(target, payload, kind);
    }
}
